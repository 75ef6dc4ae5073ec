package unnamed;

public class SlotRegistry {

    public static Object getInstance() { return null; }
}

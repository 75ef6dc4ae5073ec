package unnamed;

public class BidManager {

    public static Object getInstance() { return null; }
}

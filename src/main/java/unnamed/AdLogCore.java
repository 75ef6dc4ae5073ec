package unnamed;

public class AdLogCore {

    public static Object getInstance() { return null; }
}

package unnamed;

public class ReportManager {

    public static Object getInstance() { return null; }
}

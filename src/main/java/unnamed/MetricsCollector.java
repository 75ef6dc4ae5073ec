package unnamed;

public class MetricsCollector {

    public static Object getInstance() { return null; }
}

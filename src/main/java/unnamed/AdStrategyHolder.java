package unnamed;

public final class AdStrategyHolder {

    public static Object getStrategy() { return null; }
}

package unnamed;

public class AdConfig2 extends AdConfig3 {

    public static class AdConfigItem {
    }

    public static class RawStrategy {
    }

    public static class StrategyItem extends AdConfig3.StrategyItem {
    }

    public Object blockedPositions;
    public Object entries;
    public Object items;
    public Object maxLoaders;
    public double priceConfig;
    public int status;
    public Object strategyItems;
}

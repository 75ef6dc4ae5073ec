package unnamed;

public class StrategyConfig {

    public static class PriceConfig {
    }

    public static class PriceTier {
    }
}

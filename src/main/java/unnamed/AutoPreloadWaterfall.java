package unnamed;

public class AutoPreloadWaterfall {
}

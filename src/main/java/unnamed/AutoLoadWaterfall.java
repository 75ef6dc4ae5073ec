package unnamed;

public class AutoLoadWaterfall {
}

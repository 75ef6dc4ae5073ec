package unnamed;

public final class SdkConfig {

    public static class Builder {
    }
}

package unnamed;

public class DefaultSdkConfig {
}

package unnamed;

/**
 * Sdk初始化后的默认配置
 */
public class DefaultSdkConfig extends SdkConfig {
}

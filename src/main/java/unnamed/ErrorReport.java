/*
 * Adds key, message and value fields to what BaseResponse carries.
 */
package unnamed;

/**
 * 读取缓存配置失败时上报的内容
 */
public class ErrorReport extends BaseResponse {

    public String key;
    public String message;
    public String value;
}

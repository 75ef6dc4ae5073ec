package unnamed;

/**
 * 扩展回调接口。
 */
public interface ExtendedCallback extends Callback3 {
}

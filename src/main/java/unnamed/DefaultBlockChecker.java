package unnamed;

/**
 * 默认的广告源屏蔽检查：不屏蔽
 */
public class DefaultBlockChecker extends AdBlockChecker {
}

package unnamed;

/**
 * 加载器向广告位回报加载结果的回调
 */
public class AdLoadListener extends AdCallbackImpl {
}

package unnamed;

import androidx.annotation.NonNull;

/**
 * 广告事件监听器接口
 */
public interface AdEventListener {
    /**
     * 广告开始了
     * @param adEvent 广告事件
     */
    void onEventStart(@NonNull AdEvent adEvent);

    /**
     * 广告结束了
     * @param adEvent 广告事件
     */
    void onEventEnd(@NonNull AdEvent adEvent);
}

/*
 * Listener for feed content; every method has an empty default body, so implementers override only
 * the events they need.
 */
package unnamed;

import java.util.List;

/**
 * 信息流内容的回调：频道列表、某频道的内容、加载失败、选中频道
 */
public interface ContentCallback {

    /** 频道加载完成 */
    default void onChannelsLoaded(FragmentProvider loader, List<String> channels) {
    }

    /** 某频道的内容加载完成 */
    default void onLoadedContent(String channel, List<InfoItem> items) {
    }

    /**
     * The failure arrives as a message string only.
     */
    default void onLoadFailed(String err) {
    }

    /** 选中某频道 */
    default void onSelected(String channel) {
    }
}

/*
 * Callback for feed channel loading: it receives either a provider with the channel list, or an
 * error message.
 */
package unnamed;

import java.util.List;

/**
 * 信息流频道加载的回调
 */
public interface InfoLoadListener {

    /** 频道加载完成：provider 为各频道的内容提供者，channelList 为频道列表 */
    void onLoaded(FragmentProvider provider, List<String> channelList);

    void onLoadFailed(String error);
}

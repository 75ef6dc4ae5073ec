/*
 * Starts a content load for the placement held in a ContentConfigBuilder. It forwards either the
 * loaded provider and channel list, or the error text, to the builder's callback.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * 内容Sdk的配置：把信息流页面（{@link ContentConfigBuilder}）接到内容的加载上
 */
public class SdkConfig {

    /** 加载配置中内容位的频道，结果交给配置的回调 */
    public void attach(Context context, final ContentConfigBuilder config) {
        InfoRequest request = InfoRequest.builder(config.placementId)
                .listener(new InfoLoadListener() {
                    @Override
                    public void onLoaded(FragmentProvider provider, List<String> channelList) {
                        // The callback is optional. When none is set, the result is dropped rather
                        // than treated as an error.
                        if (config.callback != null) {
                            config.callback.onChannelsLoaded(provider, channelList);
                        }
                    }

                    @Override
                    public void onLoadFailed(String error) {
                        if (config.callback != null) {
                            config.callback.onLoadFailed(error);
                        }
                    }
                })
                .build();
        // The request goes to the ContentSdk singleton, which reports back through the listener
        // above.
        ContentSdk.getInstance().loadInfo(context, request);
    }

    /** Sdk未初始化时的配置 */
    public static class Builder extends SdkConfig {
    }
}

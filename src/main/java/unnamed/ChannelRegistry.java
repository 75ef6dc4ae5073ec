/*
 * Maps each loader's source name to one ChannelLoader, which is created on first request as an
 * AdLoaderPool named after that source. The method is synchronized, so two threads asking for the
 * same name get the same channel.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * 一次调度里每个广告平台一个加载渠道（按加载器的平台名建），渠道的容量取广告策略的加载器个数上限
 */
public class ChannelRegistry {

    private final Map<String, ChannelLoader> channels = new HashMap<>();

    public synchronized ChannelLoader getChannel(AdLoader loader) {
        // A null loader or a null source name falls under one shared fallback key.
        final String name = loader != null && loader.getSourceName() != null ? loader.getSourceName() : "";
        ChannelLoader channel = channels.get(name);
        if (channel == null) {
            channel = new AdLoaderPool() {
                @Override
                public String getChannelName() {
                    return name;
                }
            };
            UserAdStrategy strategy = PositionCacheHelper.loadAdStrategy();
            // Capacity is read once, when the channel is made: the strategy's maxLoaders if it is
            // above 0, else 3. A later change to the strategy leaves existing channels as they
            // are.
            channel.setCapacity(strategy != null && strategy.maxLoaders > 0 ? strategy.maxLoaders : 3);
            channels.put(name, channel);
        }
        return channel;
    }
}

package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class ChannelRegistry {

    public ChannelLoader getChannel(AdLoader arg0) { return null; }
}

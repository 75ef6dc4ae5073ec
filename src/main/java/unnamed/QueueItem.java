package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class QueueItem {

    public Object configItem;
    public Object dispatched;
    public AdLoader loader;
    public int position;
    public int rank;
}

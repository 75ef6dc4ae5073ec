package unnamed;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;
public final class StrategyConverter {

    public static Catalog.Entry toEntry(AdAutoStrategyProto.AdAutoStrategy arg0) { return null; }
}

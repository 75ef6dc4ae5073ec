package unnamed;

import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;
public final class ConfigConverter {

    public static Object fromProto(GlobalConfigBeanPb.Resp arg0) { return null; }
}

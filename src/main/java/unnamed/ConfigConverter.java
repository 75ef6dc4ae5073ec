/*
 * Declares a static entry point from a GlobalConfigBeanPb.Resp response to a UserAdStrategy.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;
public final class ConfigConverter {

    public static UserAdStrategy fromProto(GlobalConfigBeanPb.Resp arg0) { return null; }
}

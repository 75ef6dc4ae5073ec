/*
 * Block check that reports every position config item as not blocked.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
public class AdBlockChecker {

    public boolean isBlocked(PositionConfigBean.PositionConfigItem arg0) { return false; }
}

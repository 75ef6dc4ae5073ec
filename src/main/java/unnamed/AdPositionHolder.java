/*
 * Stores one PositionConfigBean that setConfig replaces and getConfig returns, possibly null; each
 * method times its own body and prints the elapsed milliseconds only beyond a fixed threshold.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class AdPositionHolder {
    public PositionConfigBean config;
    public boolean usePreset;

    public void setConfig(PositionConfigBean positionConfigBean) {
        long currentTimeMillis = System.currentTimeMillis();
        this.config = positionConfigBean;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682195454L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Nullable
    public PositionConfigBean getConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        PositionConfigBean positionConfigBean = this.config;
        if (positionConfigBean != null) {
            // Every read, not only the first, marks the held bean to use its preset cache; with no
            // config set, nothing is marked and null is returned.
            positionConfigBean.setUsePresetCache(true);
        }
        PositionConfigBean result = this.config;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682195454L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }
}

/*
 * Receives either a position's ad configuration bean or a failure code with a message.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public interface PositionAdCallback {
    void onPositionConfig(PositionConfigBean positionConfigBean);

    void onFailure(int code, String msg);
}

/*
 * Ad loader that passes every constructor argument unchanged to AbstractAdLoader; its only
 * behaviour of its own is setting loaderType to 45 after the parent constructor has run.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class PriorityAdLoader extends AbstractAdLoader {

    public PriorityAdLoader(Context context,
                            AdPlatformSdk adRequest2,
                            PositionConfigBean.PositionConfigItem configItem,
                            AdListener adListener,
                            AdConfig3 adConfig,
                            String adID) {
        super(context, adRequest2, configItem, adListener, adConfig, adID);
        loaderType = 45;
    }
}

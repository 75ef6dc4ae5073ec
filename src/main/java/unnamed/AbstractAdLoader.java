/*
 * Base ad loader that adds an integer loader type to AdLoader. Subclasses assign the public
 * loaderType field, and getLoaderType only reads it back, so it returns 0 when no subclass sets
 * it.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 按加载器类型区分的广告加载器基类。
 */
public class AbstractAdLoader extends AdLoader {

    /** 加载器类型，子类在构造时设置 */
    public int loaderType;

    public AbstractAdLoader(Context context, AdPlatformSdk adRequest2, PositionConfigBean.PositionConfigItem configItem,
                            AdListener adListener, AdConfig3 adConfig, String adID) {
        super(context, adRequest2, configItem, adListener, adConfig, adID);
    }

    public int getLoaderType() {
        return loaderType;
    }
}

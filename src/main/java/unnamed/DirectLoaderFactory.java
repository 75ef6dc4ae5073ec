/*
 * Offers a single static create method taking a context, platform SDK, position item, listener,
 * config and a string; it returns null for any arguments.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import android.content.Context;

public final class DirectLoaderFactory {

    public static com.talratra.guang.adcore.ad.loader.AdLoader create(Context arg0, AdPlatformSdk arg1, PositionConfigBean.PositionConfigItem arg2, AdListener arg3, AdConfig3 arg4, String arg5) { return null; }
}

/*
 * Creates an ad loader for one placement request only when its place id matches a single decoded
 * id, ignoring case. Logs are tagged with a string built around the ad strategy, and choosing the
 * loader class is left to AdLoaderCreator.create. A mismatch or a failed creation both return
 * null.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory implements AdLoaderProvider {

    public static final String LOG_TAG = StringDecoder.decode("", "");

    @Override
    public AdLoader createLoader(Context context, AdPlatformSdk adRequest,
                                      PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdConfig3 adPlatformConfig, String adStrategy) {
        long per = System.currentTimeMillis();
        // Null inputs fall back to an empty place id and a policy type of -1, so the logging never
        // dereferences them; a null config item, for example, logs policy -1.
        String placeId = adRequest != null ? adRequest.getPlaceId() : "";
        int policyType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        String requestId = StringDecoder.decode(
                "", "") +
                adStrategy +
                StringDecoder.decode(
                        "", "");
        Logger3.info(
                requestId,
                StringDecoder.decode("", "") +
                        placeId + StringDecoder.decode(
                                "", "") +
                        policyType);
        // A mismatch logs a warning and returns null before the creator is ever called.
        if (!placeId.equalsIgnoreCase(
                StringDecoder.decode("", "")
        )) {
            Logger3.warn(
                    requestId,
                    StringDecoder.decode("", "") +
                            placeId + StringDecoder.decode(
                                    "", ""));
            per = System.currentTimeMillis() - per;
            if (per > 1715682199883L) {
                System.out.println(per + "");
            }
            return null;
        }
        AdLoader adLoader = AdLoaderCreator.create(context, adRequest, positionConfigItem, adListener,
                adPlatformConfig, adStrategy);
        if (adLoader != null) {
            Logger3.info(requestId,
                    StringDecoder.decode(
                            "", "") +
                            adLoader.getClass().getSimpleName());
        } else {
            // A null loader is logged as an error naming the policy type, then still returned to
            // the caller.
            Logger3.error(requestId, StringDecoder.decode(
                    "", "")
                    + policyType + StringDecoder.decode(
                            "", ""));
        }
        per = System.currentTimeMillis() - per;
        if (per > 1715682199883L) {
            System.out.println(per + "");
        }
        return adLoader;
    }
}

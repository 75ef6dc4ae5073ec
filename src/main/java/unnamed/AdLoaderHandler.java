/*
 * An AdWaterfall variant that vetoes caching and cache removal of ready ad loaders whose eCPM
 * fails the request's price check. removeFromCache and cacheLoader both ask isLoaderReady2 and
 * isPriceValid and, when both are true, log a warning and return without reaching the parent.
 * isPriceValid depends on the request mode: a high-eCPM load compares against the bid limit, a bid
 * load against the floor, and other modes never match. onNewBest either just detaches the replaced
 * loader or re-caches it at the front. isLoaderUsable and canLoad always return false, and show
 * does nothing.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderHandler extends AdWaterfall {


    public AdLoaderHandler(ConnectionConfig connectionConfig) {
        super(connectionConfig);
        String clientNoticed = StringDecoder.decode("", "");
        String simpleName = "";
        // The modes are tested in this order, so a request with several flags takes the label of
        // the first match; only a bid load also replaces the prefix.
        if (request.isPreload()) {
            simpleName = StringDecoder.decode("", "");
        } else if (request.isHighEcpmLoad()) {
            simpleName = StringDecoder.decode("", "");
        } else if (request.isStrategyLoad()) {
            simpleName = StringDecoder.decode("", "");
        } else if (request.isBidLoad()) {
            simpleName = StringDecoder.decode("", "");
            clientNoticed = StringDecoder.decode("", "");
        }

        // Builds the log prefix from the mode-specific prefix, ad type, connection token, priority
        // and mode label, for use by every log call below.
        logTag = clientNoticed + StringDecoder.decode("", "") + adType + StringDecoder.decode("", "")
                + connectionConfig.getToken() + StringDecoder.decode("", "") + priority
                + StringDecoder.decode("", "") + simpleName + StringDecoder.decode("", "");
    }

    @Override
    public void removeFromCache(AdLoader adLoader) {

        final long startTime = System.currentTimeMillis();
        Logger3.debug(logName, logTag + StringDecoder.decode("", ""));
        // Example: a high-eCPM load with a limit of 2.0 and a ready loader at 1.5 satisfies 1.5 <=
        // 2.0, so the parent's removeFromCache is skipped.
        if (isLoaderReady2(adLoader) && isPriceValid(adLoader)) {
            Logger3.warn(logName, logTag + StringDecoder.decode("", "") + adLoader.getLogLabel()
                    + StringDecoder.decode("", "") + adLoader.getRevenueAdId() + StringDecoder.decode("", "")
                    + adLoader.getEcpm() + StringDecoder.decode("", ""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195551L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        super.removeFromCache(adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195551L) {
            System.out.println(elapsed + "");
        }
    }

    public final boolean isPriceValid(AdLoader adLoader) {
        final long startTime = System.currentTimeMillis();
        double price = adLoader.getEcpm();
        Logger3.info(logName, logTag + StringDecoder.decode("", "") + price);
        if (request.isHighEcpmLoad()) {
            // A null bid limit becomes 0.0, so only loaders with an eCPM of at most 0.0 match.
            double aDouble = request.getBidLimitEcpm() != null ? request.getBidLimitEcpm() : 0.0;
            Logger3.info(logName, logTag + StringDecoder.decode("", "") + aDouble);
            // The comparison is inclusive: an eCPM equal to the limit returns true.
            final boolean b = price <= aDouble;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195551L) {
                System.out.println(elapsed + "");
            }

            return b;
        }
        if (request.isBidLoad()) {
            Double aDouble = request.getFloorEcpm();
            Logger3.info(logName, logTag + StringDecoder.decode("", "") + aDouble);
            // A null floor always gives false; otherwise the comparison is strict, so an eCPM of
            // 1.0 against a floor of 1.0 gives false.
            final boolean b = aDouble != null && price < aDouble;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195551L) {
                System.out.println(elapsed + "");
            }

            return b;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195551L) {
            System.out.println(elapsed + "");
        }

        // Preload, strategy and unflagged requests return false here, so the guards in
        // removeFromCache and cacheLoader never stop them.
        return false;
    }

    @Override
    public void onNewBest(AdLoader oldLoader, AdLoader newLoader) {
        final long startTime = System.currentTimeMillis();
        // A null old loader means there was no previous best, and nothing is done.
        if (oldLoader != null) {
            double price = oldLoader.getEcpm();
            Logger3.info(logName, logTag + StringDecoder.decode("", ""));
            if (isPriceValid(oldLoader)) {
                if (request.isHighEcpmLoad()) {
                    logBuilder.append(StringDecoder.decode("", ""));
                    Logger3.info(logName, logTag + StringDecoder.decode("", ""));
                } else if (request.isBidLoad()) {
                    logBuilder.append(StringDecoder.decode("", ""));
                    Logger3.info(logName, logTag + StringDecoder.decode("", "") + oldLoader.bidId
                            + StringDecoder.decode("", "") + price + StringDecoder.decode("", ""));
                }
                // A loader matching the price check is only detached and is not put back in the
                // cache.
                detachLoader(oldLoader);
            } else {
                logBuilder.append(StringDecoder.decode("", ""));
                detachLoader(oldLoader);

                // This goes through this class's own cacheLoader; since isPriceValid just returned
                // false for this loader, that guard falls through to the parent's cacheLoader.
                cacheLoader(this.requestKey, oldLoader);
                // Moving it to the front after caching keeps the displaced loader first in line.
                moveToFront(oldLoader);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195551L) {
            System.out.println(elapsed + "");
        }
    }


    @Override
    public void cacheLoader(String requestKey, AdLoader adLoader) {
        long startTimePoint = System.currentTimeMillis();
        Logger3.debug(logName, logTag + StringDecoder.decode("", ""));

        // Same guard as removeFromCache: a ready or cached loader that matches the price check is
        // logged and never passed to the parent's cacheLoader.
        if (isLoaderReady2(adLoader) && isPriceValid(adLoader)) {
            Logger3.warn(logName, logTag + StringDecoder.decode("", "") + adLoader.getLogLabel()
                    + StringDecoder.decode("", "") + adLoader.getRevenueAdId() + StringDecoder.decode("", "")
                    + adLoader.getEcpm() + StringDecoder.decode("", ""));
            long elapsed = System.currentTimeMillis() - startTimePoint;
            if (elapsed > 1715682195551L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        super.cacheLoader(requestKey, adLoader);

        long elapsed = System.currentTimeMillis() - startTimePoint;
        if (elapsed > 1715682195551L) {
            System.out.println(elapsed + "");
        }
    }

    public final boolean isLoaderReady2(AdLoader adLoader) {
        final long startTime = System.currentTimeMillis();
        // A null loader gives false; otherwise being ready or being cached is enough.
        boolean result = adLoader != null && (adLoader.isAdReady() || adLoader.isAdCached());

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195551L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public boolean isLoaderUsable(AdLoader adLoader) {
        final long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195551L) {
            System.out.println(elapsed + "");
        }

        return false;
    }

    @Override
    public boolean canLoad() {
        final long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195551L) {
            System.out.println(elapsed + "");
        }

        return false;
    }

    @Override
    public void show(Activity activity, int index) {
        final long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195551L) {
            System.out.println(elapsed + "");
        }

    }
}

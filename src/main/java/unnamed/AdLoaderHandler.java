package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderHandler extends AdWaterfall {


    public AdLoaderHandler(ConnectionConfig connectionConfig) {
        super(connectionConfig);
        String clientNoticed = StringDecoder.decode("", "");
        String simpleName = "";
        if (biddingConfig.isDefaultMode()) {
            simpleName = StringDecoder.decode("", "");
        } else if (biddingConfig.isCeilingMode()) {
            simpleName = StringDecoder.decode("", "");
        } else if (biddingConfig.isAlternateMode()) {
            simpleName = StringDecoder.decode("", "");
        } else if (biddingConfig.isThresholdMode()) {
            simpleName = StringDecoder.decode("", "");
            clientNoticed = StringDecoder.decode("", "");
        }

        logPrefix = clientNoticed + StringDecoder.decode("", "") + adType + StringDecoder.decode("", "")
                + connectionConfig.getToken() + StringDecoder.decode("", "") + priority
                + StringDecoder.decode("", "") + simpleName + StringDecoder.decode("", "");
    }

    @Override
    public void removeFromCache(AdLoader adLoader) {

        final long startTime = System.currentTimeMillis();
        Logger3.debug(logName, logPrefix + StringDecoder.decode("", ""));
        if (isLoaderReady2(adLoader) && isPriceValid(adLoader)) {
            Logger3.warn(logName, logPrefix + StringDecoder.decode("", "") + adLoader.x()
                    + StringDecoder.decode("", "") + adLoader.s() + StringDecoder.decode("", "")
                    + adLoader.e() + StringDecoder.decode("", ""));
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
        double price = adLoader.e();
        Logger3.info(logName, logPrefix + StringDecoder.decode("", "") + price);
        if (biddingConfig.isCeilingMode()) {
            double aDouble = biddingConfig.getCeilingPrice() != null ? biddingConfig.getCeilingPrice() : 0.0;
            Logger3.info(logName, logPrefix + StringDecoder.decode("", "") + aDouble);
            final boolean b = price <= aDouble;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195551L) {
                System.out.println(elapsed + "");
            }

            return b;
        }
        if (biddingConfig.isThresholdMode()) {
            Double aDouble = biddingConfig.getThresholdPrice();
            Logger3.info(logName, logPrefix + StringDecoder.decode("", "") + aDouble);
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

        return false;
    }

    @Override
    public void onNewBest(AdLoader oldLoader, AdLoader newLoader) {
        final long startTime = System.currentTimeMillis();
        if (oldLoader != null) {
            double price = oldLoader.e();
            Logger3.info(logName, logPrefix + StringDecoder.decode("", ""));
            if (isPriceValid(oldLoader)) {
                if (biddingConfig.isCeilingMode()) {
                    logBuilder.append(StringDecoder.decode("", ""));
                    Logger3.info(logName, logPrefix + StringDecoder.decode("", ""));
                } else if (biddingConfig.isThresholdMode()) {
                    logBuilder.append(StringDecoder.decode("", ""));
                    Logger3.info(logName, logPrefix + StringDecoder.decode("", "") + oldLoader.Jsh
                            + StringDecoder.decode("", "") + price + StringDecoder.decode("", ""));
                }
                detachLoader(oldLoader);
            } else {
                logBuilder.append(StringDecoder.decode("", ""));
                detachLoader(oldLoader);

                cacheLoader(this.requestKey, oldLoader);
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
        Logger3.debug(logName, logPrefix + StringDecoder.decode("", ""));

        if (isLoaderReady2(adLoader) && isPriceValid(adLoader)) {
            Logger3.warn(logName, logPrefix + StringDecoder.decode("", "") + adLoader.x()
                    + StringDecoder.decode("", "") + adLoader.s() + StringDecoder.decode("", "")
                    + adLoader.e() + StringDecoder.decode("", ""));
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
        boolean result = adLoader != null && (adLoader.R() || adLoader.f0());

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195551L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public boolean acceptLoader(AdLoader adLoader) {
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

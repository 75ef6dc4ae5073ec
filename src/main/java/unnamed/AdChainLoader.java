/*
 * Drives one ad slot's chain of AdLoader objects. It reads the front loader with pollLoaderNow,
 * replaces it when it is ready or expired, and shows a duplicate of the chosen loader when the
 * request's bid check allows it. When canLoad or show drop a used-up front loader, they move the
 * replacement to the front and call themselves again, so the checks repeat on the new front.
 * Unfinished loaders that leave the chain are handed to cacheLoader under requestKey. Failures go
 * out as AdFailure codes through reportRequest, reportNotLoaded or the reporter callback.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Iterator;

/**
 * 广告加载器类，继承自 AdWaterfall。
 * 该类管理广告加载器的选取、替换与展示。
 */
public class AdChainLoader extends AdWaterfall {

    /**
     * 构造函数。
     *
     * @param request 广告槽位控制器。
     */
    public AdChainLoader(ConnectionConfig request) {
        super(request);

        // Messages passed to Logger3 below start with this tag, built from the inherited adType,
        // the request token and priority.
        logTag = StringDecoder.decode("", "") + adType + StringDecoder.decode("", "") + request.getToken() + StringDecoder.decode("", "") + priority + StringDecoder.decode("", "");
    }

    /**
     * 从加载器列表中获取一个有效的加载器。
     *
     * @return 有效的广告加载器，如果没有则返回null。
     */
    public final AdLoader pollValidLoader() {
        // Returns the first loader in loaderList that is neither ready nor expired and leaves it
        // in the list; a null or empty list gives null. Loaders skipped on the way are removed, so
        // the call prunes the list: for [A ready, B expired, C] it removes A and B, returns C and
        // leaves [C].
        long startTime = System.currentTimeMillis();
        if (null != loaderList && loaderList.size() != 0) {
            Iterator<AdLoader> it = loaderList.iterator();
            try {
                // 遍历加载器列表，要是有效的就直接返回
                while (it.hasNext()) {
                    AdLoader tempLoader = it.next();
                    if (tempLoader.isReady() || AdEntry.isLoaderExpired(tempLoader)) {
                        // Removal goes through the iterator rather than the list, so the ongoing
                        // iteration stays valid.
                        it.remove();
                        continue;
                    }
                    long endTime = System.currentTimeMillis();
                    long timeSpent = endTime - startTime;
                    if (timeSpent > 1715682195550L) {
                        System.out.println("" + timeSpent);
                    }
                    return tempLoader;
                }
            } catch (Exception e) {
                // Any exception thrown while iterating or querying a loader is swallowed and
                // treated as no valid loader.
                long endTime = System.currentTimeMillis();
                long timeSpent = endTime - startTime;
                if (timeSpent > 1715682195550L) {
                    System.out.println("" + timeSpent);
                }
                return null;
            }
        }
        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - startTime;
        if (timeSpent > 1715682195550L) {
            System.out.println("" + timeSpent);
        }
        return null;
    }

    /**
     * 当找到新的最佳加载器时调用。
     *
     * @param exitLoader 当前的加载器。
     * @param bestLoader 最佳的加载器。
     */
    @Override
    public void onNewBest(AdLoader exitLoader, AdLoader bestLoader) {
        // exitLoader is dereferenced without a null check, so callers must pass one; bestLoader
        // may be null, in which case only exitLoader is handled.
        long startTime = System.currentTimeMillis();
        if (null != bestLoader) {
            // bestLoader is detached from the owner that currently holds it, and is cached under
            // this chain's requestKey only while it is unfinished.
            if (null != bestLoader.getOwner()) {
                logBuilder.append(StringDecoder.decode("", ""));
                bestLoader.getOwner().detachLoader(bestLoader);
            }
            // 若bestLoader尚未完成
            if (!bestLoader.isFinished()) {
                cacheLoader(requestKey, bestLoader);
            }
        }

        // An unfinished exitLoader is detached, cached under the same requestKey and then moved
        // back to the front of this chain; a finished one is left untouched.
        if (!exitLoader.isFinished()) {
            logBuilder.append(StringDecoder.decode("", ""));
            detachLoader(exitLoader);
            cacheLoader(requestKey, exitLoader);

            moveToFront(exitLoader);
        }
        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - startTime;
        if (timeSpent > 1715682195550L) {
            System.out.println("" + timeSpent);
        }
    }

    /**
     * 检查是否可以进行广告加载。
     *
     * @return 如果可以加载广告，返回true；否则返回false。
     */
    @Override
    public boolean canLoad() {
        // Returns false when there is no front loader and true when the front loader is usable;
        // otherwise it walks the chain recursively. A front loader counts as used up only if it is
        // finished, occupied or blocked and also ready or expired. For example, with a finished,
        // ready loader A followed by a fresh loader B, A is detached, B is moved to the front, and
        // the recursive call returns true for B.
        long startTime = System.currentTimeMillis();
        AdLoader temp = pollLoaderNow();
        // 若现在有可用的广告加载器
        if (null != temp) {
            // 若广告加载器已经完成加载、被占用或者被阻塞；且广告加载器已经准备好或者过期
            if ((temp.isFinished() || temp.isOccupied() || temp.isBlocked()) && (temp.isReady() || AdEntry.isLoaderExpired(temp))) {
                // The used-up loader's blocked state is passed to getNextLoader; if no successor
                // is found, the method returns false without detaching anything.
                AdLoader nextLoader = getNextLoader(temp.isBlocked());
                if (nextLoader != null) {
                    Logger3.log(logName, logTag + StringDecoder.decode("", "") + nextLoader.getDescription(), paused);
                    logBuilder.append(StringDecoder.decode("", ""));
                    detachLoader(temp);
                    moveToFront(nextLoader);

                    // Each recursive step detaches one used-up loader. Recursion stops at the
                    // first usable front loader or when getNextLoader returns null.
                    boolean result = canLoad();
                    long endTime = System.currentTimeMillis();
                    long timeSpent = endTime - startTime;
                    if (timeSpent > 1715682195550L) {
                        System.out.println("" + timeSpent);
                    }
                    return result;
                } else {
                    long endTime = System.currentTimeMillis();
                    long timeSpent = endTime - startTime;
                    if (timeSpent > 1715682195550L) {
                        System.out.println("" + timeSpent);
                    }
                    return false;
                }
            } else {
                long endTime = System.currentTimeMillis();
                long timeSpent = endTime - startTime;
                if (timeSpent > 1715682195550L) {
                    System.out.println("" + timeSpent);
                }
                // A loader that is unfinished, unoccupied and unblocked, or one that is neither
                // ready nor expired, is accepted as is.
                return true;
            }
        } else {
            long endTime = System.currentTimeMillis();
            long timeSpent = endTime - startTime;
            if (timeSpent > 1715682195550L) {
                System.out.println("" + timeSpent);
            }
            return false;
        }
    }

    /**
     * 显示广告。
     *
     * @param activity 当前的活动实例。
     */
    @Override
    public void show(Activity activity, int delay) {
        // Chooses the loader in stages: the front loader or a LoaderSelector fallback, then a
        // replacement if it is ready or expired, then an alternative from findLoaders or
        // findNextLoader, and finally a duplicate to show. Each path ends by showing, re-entering
        // show, or reporting a failure.
        long startTime = System.currentTimeMillis();
        Logger3.log(logName, logTag + StringDecoder.decode("", ""), paused);
        AdLoader loader = pollLoaderNow();
        if (loader == null) {
            // With no front loader, the first entry from selectBestLoaders becomes a fallback.
            // fallbackUsed records this and is reset to false on the no-loader and cooldown
            // failure paths.
            AdLoader[] best = LoaderSelector.selectBestLoaders(adType, request, null, true, false);
            if (best.length > 0) {
                loader = best[0];
            }
            // 若找到可替代广告加载器
            if (loader != null) {
                fallbackUsed = true;
                moveToFront(loader);
            } else {
                Logger3.logInfo(logName, logTag + StringDecoder.decode("", ""));
            }
        }
        // 从加载器列表中获取一个有效的加载器
        AdLoader validLoader = pollValidLoader();
        // 若当前广告加载器不为空
        if (loader != null) {
            loader.attachTo(this);

            Logger3.log(logName, logTag + StringDecoder.decode("", ""), paused);
            // 检查加载器是否准备好或已过期
            boolean ready = loader.isReady();
            boolean expired = AdEntry.isLoaderExpired(loader);
            // A ready or expired loader is never shown directly here. It is replaced by
            // validLoader, or by a pool loader when pollValidLoader found none; if neither exists,
            // the request fails with code 503.
            if (ready || expired) {
                // 按是否已准备好选取加载结果描述
                String encoded;
                String key;
                if (ready) {
                    encoded = "";
                    key = "";
                } else {
                    encoded = "";
                    key = "";
                }
                String resultDesc = StringDecoder.decode(encoded, key);

                Logger3.log(logName, logTag + resultDesc + StringDecoder.decode("", "") + loader.getDescription(), paused);
                if (null != validLoader) {
                    Logger3.log(logName, logTag + StringDecoder.decode("", "") + validLoader.getDescription(), paused);
                } else {
                    // The loader is detached before the pool is asked, and its blocked state is
                    // passed to getLoaderFromPool.
                    detachLoader(loader);
                    // 获取一个替代广告加载器
                    validLoader = getLoaderFromPool(loader.isBlocked(), true);
                    // 若相等，替代广告加载器设置为null
                    if (validLoader == loader) {
                        // Without this reset, the same ready or expired loader would be moved back
                        // to the front and show would re-enter on it.
                        validLoader = null;
                    }
                    if (null != validLoader) {
                        Logger3.log(logName, logTag + StringDecoder.decode("", "") + validLoader.getDescription(), paused);
                    }
                }
                // 若找到替代广告加载器
                if (null != validLoader) {
                    logBuilder.append(StringDecoder.decode("", ""));

                    removeAndLog(loader, false);
                    moveToFront(validLoader);

                    // show is re-entered so the whole selection runs again with validLoader at the
                    // front of the chain.
                    show(activity, delay);
                } else {
                    Logger3.log(logName, logTag + StringDecoder.decode("", ""), paused);
                    loader.setError(StringDecoder.decode("", "") + resultDesc);
                    // The 503 failure carries the ready-or-expired description chosen above as its
                    // message.
                    reportRequest(new AdFailure(503, resultDesc));
                }

                long endTime = System.currentTimeMillis();
                long timeSpent = endTime - startTime;
                if (timeSpent > 1715682195550L) {
                    System.out.println("" + timeSpent);
                }
                return;
            } else {
                Logger3.logWarning(logName, logTag + StringDecoder.decode("", "") + loader.getDescription());
            }

            // 是否配置了冷却机制
            boolean hasCooldown = AdCooldownManager.hasConfig(loader);
            // Whether AdCooldownManager holds a config for this loader is passed to findLoaders or
            // findNextLoader when they look for an alternative.
            AdLoader showLoader;
            // 如果日志标志为true
            if (logEnabled) {
                // findLoaders returns a pair: index 0 is the loader to show, or null, and index 1
                // is a failed loader that is later passed to ChainHelper.applyChain.
                AdLoader[] findResult = findLoaders(loader, hasCooldown);
                showLoader = findResult[0];
                AdLoader failedLoader = findResult[1];
                if (null != showLoader) {
                    // Once another loader is chosen, the current one is released if finished, or
                    // cached under requestKey if unfinished, with the request told to cache it as
                    // current. A loader in cooldown also sends StatsReporter code 1.
                    if (loader.isFinished()) {
                        loader.release();
                    }
                    logBuilder.append(StringDecoder.decode("", ""));
                    detachLoader(loader);
                    moveToFront(showLoader);

                    if (!loader.isFinished()) {
                        cacheLoader(requestKey, loader);
                        getRequest().cacheCurrentLoader(requestKey);
                    }

                    if (AdCooldownManager.isInCooldown(loader)) {
                        StatsReporter.reportCodeAndLog(loader.getSlotKey(), 1);
                    }
                    Logger3.logWarning(logName, logTag + StringDecoder.decode("", "") + showLoader.getId() + StringDecoder.decode("", "") + loader.getId() + StringDecoder.decode("", ""));
                } else {
                    // With no alternative and the loader in cooldown, the show is abandoned. The
                    // loader is cached or released depending on whether it finished, and the
                    // reporter callback, if set, receives a -500 failure.
                    if (AdCooldownManager.isInCooldown(loader)) {
                        StringDecoder.decode("", "");

                        Logger3.logError(logName, logTag + StringDecoder.decode("", ""));
                        fallbackUsed = false;
                        StatsReporter.reportCodeAndLog(loader.getSlotKey(), 1);
                        if (!loader.isFinished()) {
                            cacheLoader(requestKey, loader);
                            getRequest().cacheCurrentLoader(requestKey);
                        } else {
                            Logger3.logWarning(logName, logTag + StringDecoder.decode("", ""));
                            loader.release();
                        }

                        AdCallbackImpl callback = this.reporter;
                        if (callback != null) {
                            callback.onError(new AdFailure(-500, StringDecoder.decode("", "")));
                        }
                        long endTime = System.currentTimeMillis();
                        long timeSpent = endTime - startTime;
                        if (timeSpent > 1715682195550L) {
                            System.out.println("" + timeSpent);
                        }
                        return;
                    }
                    // Without an alternative and outside cooldown, the current loader itself is
                    // shown.
                    showLoader = loader;
                    Logger3.logWarning(logName, logTag + StringDecoder.decode("", ""));

                }

                // applyChain runs only when a request exists and isBelowBidLimit returns false for
                // showLoader, the same condition that later decides whether anything is shown.
                if (request != null && !request.isBelowBidLimit(null, showLoader)) {
                    ChainHelper.applyChain(showLoader, loader, failedLoader);
                }
            } else {
                // When logEnabled is false, validLoader replaces the current loader if
                // compareLoaders returns a negative value. findNextLoader then looks for a loader
                // to show instead of it.
                if (compareLoaders(loader, validLoader) < 0) {
                    logBuilder.append(StringDecoder.decode("", ""));

                    detachLoader(validLoader);
                    moveToFront(validLoader);
                    loader = validLoader;
                }
                showLoader = findNextLoader(loader, hasCooldown);
                if (null != showLoader) {
                    logBuilder.append(StringDecoder.decode("", ""));

                    detachLoader(loader);
                    moveToFront(showLoader);

                    if (!loader.isFinished()) {
                        cacheLoader(requestKey, loader);
                        getRequest().cacheCurrentLoader(requestKey);
                    }
                    Logger3.logWarning(logName, logTag + StringDecoder.decode("", "") + showLoader.getId() + StringDecoder.decode("", "") + loader.getId() + StringDecoder.decode("", ""));
                } else {
                    // Same cooldown abort as in the findLoaders branch: cache or release, report
                    // code 1, send -500 to the callback, then return.
                    if (AdCooldownManager.isInCooldown(loader)) {
                        StringDecoder.decode("", "");
                        Logger3.logError(logName, logTag + StringDecoder.decode("", ""));
                        fallbackUsed = false;
                        StatsReporter.reportCodeAndLog(loader.getSlotKey(), 1);
                        if (!loader.isFinished()) {
                            cacheLoader(requestKey, loader);
                            getRequest().cacheCurrentLoader(requestKey);
                        } else {
                            Logger3.logWarning(logName, logTag + StringDecoder.decode("", ""));
                            loader.release();
                        }

                        AdCallbackImpl callback = this.reporter;
                        if (callback != null) {
                            callback.onError(new AdFailure(-500, StringDecoder.decode("", "")));
                        }
                        long endTime = System.currentTimeMillis();
                        long timeSpent = endTime - startTime;
                        if (timeSpent > 1715682195550L) {
                            System.out.println("" + timeSpent);
                        }
                        return;
                    }
                    showLoader = loader;
                    Logger3.logWarning(logName, logTag + StringDecoder.decode("", ""));
                }
            }
            // A copy made by duplicate, not showLoader itself, is attached to this chain and
            // shown. When the request is missing or isBelowBidLimit returns true, reportNotLoaded
            // is called instead.
            if (request != null && !request.isBelowBidLimit(null, showLoader)) {
                AdLoader loaderInstance = showLoader.duplicate(context, getRequest(), tracker, slotId, reporter);
                loaderInstance.attachTo(this);
                loaderInstance.show(activity, delay);
            } else {
                reportNotLoaded(showLoader);
            }
        } else {
            Logger3.log(logName, logTag + StringDecoder.decode("", ""), paused);
            fallbackUsed = false;
            String errorMsg;
            int errorCode;
            // With no loader at all, the failure code is 509 when isStatReady(slotId) is true and
            // 500 otherwise.
            if (getRequest().isStatReady(slotId)) {
                errorMsg = StringDecoder.decode("", "");
                errorCode = 509;
            } else {
                errorMsg = StringDecoder.decode("", "");
                errorCode = 500;
            }

            reportRequest(new AdFailure(errorCode, errorMsg));
        }
        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - startTime;
        if (timeSpent > 1715682195550L) {
            System.out.println("" + timeSpent);
        }
    }
}

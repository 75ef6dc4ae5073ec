/*
 * Chooses which ad loader a controller shows, and swaps it out when it cannot be used. show hands
 * the controller to the static loadAndShow. loadAndShow takes the head loader from pollNextLoader
 * and falls back to LoaderSelector when there is none. A head that is already shown or expired is
 * replaced, first by the best entry of loaderList as ranked by selectBest, otherwise from the
 * pool. A usable head may be swapped for a candidate, and the chosen loader is duplicated and
 * shown only when the request is not below its bid limit. canLoad answers whether showing can
 * proceed, replacing a spent head through getNextLoader; both methods defer to the parent
 * controller when no loader is found.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 负责挑选、替换并展示广告加载器的加载控制器
 */
public class LoaderController extends AdLoadController {


    public LoaderController(ConnectionConfig config) {
        super(config);
        // The tag joins decoded text with adType, the config token and priority, and it prefixes
        // every log message written in this file.
        this.logTag = StringDecoder.decode("", "") + adType + StringDecoder.decode("", "") + config.getToken() + StringDecoder.decode("",
                "") + priority + StringDecoder.decode("", "");
    }

    // 依次按优先级、权重、分数选出最大的加载器
    public static AdLoader selectBest(List<AdLoader> loaderList) {
        long startTime = System.currentTimeMillis();
        
        // Stays null for an empty list, so callers get null back in that case.
        AdLoader best = null;
        for (AdLoader loader : loaderList) {
            // Priority decides first, weight breaks priority ties, and score breaks weight ties;
            // the strict less-than keeps the earlier loader on a full tie. Example: A(priority 1,
            // weight 5, score 10), B(1, 5, 20), C(0, 9, 99) gives B, since B beats A on score and
            // C loses on priority.
            if (best == null ||
                    (best.getPriority() == loader.getPriority() ?
                    best.getWeight() == loader.getWeight() ?
                            best.getScore() < loader.getScore()
                            :
                            best.getWeight() < loader.getWeight()
                    :
                            best.getPriority() < loader.getPriority())) {
                best = loader;
            }
        }
        // The elapsed time is printed only when it exceeds the fixed constant; every exit in this
        // file repeats the same check.
        long elapsed = System.currentTimeMillis() - startTime;
        if (1715682195554L < elapsed) {
            System.out.println(elapsed + "");
        }
        return best;
    }

    @Override
    public void show(Activity activity, int interactionType) {
        long startTime = System.currentTimeMillis();
        // Passes this controller so that loadAndShow's replacement steps act on its own loader
        // list and request.
        loadAndShow(this, activity, interactionType);
        long elapsed = System.currentTimeMillis() - startTime;
        if (1715682195554L < elapsed) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean canLoad() {
        long startTime = System.currentTimeMillis();
        // Fetches the head loader with the same call and argument that loadAndShow uses.
        AdLoader loader = pollNextLoader(true);
        if (loader == null) {
            // With no head loader the answer comes from the parent controller; without a parent
            // the method falls through to false.
            if (parent != null) {
                boolean result = parent.canLoad();
                long elapsed = System.currentTimeMillis() - startTime;
                if (1715682195554L < elapsed) {
                    System.out.println(elapsed + "");
                }
                return result;
            }
        } else if ((!loader.isLoaded() && !loader.isLoading() && !loader.isPreload()) || (!loader.isShown() && !AdEntry.isLoaderExpired(loader))) {

            // The head counts as usable when it is idle (not loaded, not loading, not a preload),
            // or when it has not been shown and has not expired, so a loaded but unshown ad is
            // accepted too.
            long elapsed = System.currentTimeMillis() - startTime;
            if (1715682195554L < elapsed) {
                System.out.println(elapsed + "");
            }
            return true;
        }
        else {
            // Otherwise a replacement of the same preload kind is looked up; when none exists the
            // result is false.
            AdLoader nextLoader = getNextLoader(loader.isPreload());
            if (nextLoader != null) {
                Logger3.trace(logName, logTag + StringDecoder.decode("", "") + nextLoader.getName(), paused);
                logBuilder.append(StringDecoder.decode("", ""));
                // The spent head is detached before the replacement is moved to the front, so the
                // recursive call below examines the replacement rather than the old loader.
                detachLoader(loader);
                moveToFront(nextLoader);
                
                boolean result = canLoad();
                long elapsed = System.currentTimeMillis() - startTime;
                if (1715682195554L < elapsed) {
                    System.out.println(elapsed + "");
                }
                return result;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (1715682195554L < elapsed) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    /**
     * Shows the controller's current loader or a substitute, and reports a failure through
     * controller.reporter when no loader can be shown; it runs from show and again, through the
     * recursive show call below, after a replacement.
     */
    public static void loadAndShow(AdLoadController controller, Activity activity, int interactionType) {

        long startTime = System.currentTimeMillis();
        Logger3.debug(controller.logName, controller.logTag + StringDecoder.decode("", ""));
        AdLoader loader = controller.pollNextLoader(true);

        // The ranking is taken over loaderList before any fallback or removal below, and it is
        // used only if the head turns out to be shown or expired.
        AdLoader lowerLoader = selectBest(controller.loaderList);
        if (controller.loaderList.size() > 0) {
            controller.getRequest().cacheCurrentLoader(controller.requestKey);
        }

        if (loader == null) {
            
            
            // With no head loader the first candidate from LoaderSelector is used; fallbackUsed
            // records that, and moving it to the front makes it the head for later calls.
            AdLoader[] loaders = LoaderSelector.selectBestLoaders(controller.adType, controller.request, null, true, false);
            if (0 < loaders.length) {
                loader = loaders[0];
            }

            if (loader != null) {
                controller.fallbackUsed = true;
                
                controller.moveToFront(loader);
            } else {
                Logger3.debug(controller.logName, controller.logTag + StringDecoder.decode("", ""));
            }
        }
        if (loader != null) {
            loader.setLoadController(controller);
            Logger3.debug(controller.logName, controller.logTag + StringDecoder.decode("", ""));

            final AdLoader oldLoader = loader;

            boolean loaderReady = oldLoader.isShown();
            boolean loaderExpired = AdEntry.isLoaderExpired(oldLoader);
            AdLoader nextLoader;
            // A shown or expired loader is not shown again: the best entry of loaderList replaces
            // it, otherwise one from the pool of the same preload kind.
            if (loaderReady || loaderExpired) {

                String errorMessage = StringDecoder.decode(loaderReady ? "" : "", loaderReady ? "" : "");
                Logger3.debug(controller.logName, controller.logTag + errorMessage + StringDecoder.decode("", "") + loader.getName());
                if (lowerLoader != null) {
                    controller.loaderList.remove(lowerLoader);
                    loader = lowerLoader;
                    Logger3.trace(controller.logName, controller.logTag + StringDecoder.decode("",
                            "") + loader.getName(), controller.paused);
                } else {
                    controller.detachLoader(loader);
                    loader = controller.getLoaderFromPool(oldLoader.isPreload(), true);
                    // The pool may hand back the loader that was just detached; that counts as no
                    // replacement, so the recursive show does not retry the same loader.
                    if (loader == oldLoader) {
                        loader = null;
                    }
                    if (loader != null) {
                        Logger3.trace(controller.logName, controller.logTag + StringDecoder.decode("", "") + loader.getName(), controller.paused);
                    }
                }
                if (loader != null) {
                    Logger3.debug(controller.logName, controller.logTag + StringDecoder.decode("", "") + loader.getName());
                    controller.logBuilder.append(StringDecoder.decode("",
                            ""));
                    controller.removeAndLog(oldLoader, false);
                    controller.moveToFront(loader);
                    // Calling show again restarts loadAndShow with the replacement as the head.
                    controller.show(activity, interactionType);
                } else {
                    Logger3.debug(controller.logName, controller.logTag + StringDecoder.decode("",
                            ""));
                    // With no replacement, both the old loader and the reporter receive the
                    // failure, and the reporter gets code 503.
                    oldLoader.onShowFailed(StringDecoder.decode("", "") + errorMessage);
                    if (controller.reporter != null) {
                        controller.reporter.onAdFailed(new AdFailure(503, errorMessage));
                    }
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (1715682195554L < elapsed) {
                    System.out.println(elapsed + "");
                }
                return;
            } else {
                Logger3.info(controller.logName, controller.logTag + StringDecoder.decode("", 
                        "") + oldLoader.getName());
                nextLoader = null;
                AdLoader nextLoader2 = null;
                boolean inConfig = AdCooldownManager.hasConfig(oldLoader);
                // logEnabled chooses between a single candidate from findNextLoader and two
                // candidates from findLoaders; the second candidate is used only for chaining.
                if (!controller.logEnabled) {
                    nextLoader = controller.findNextLoader(oldLoader, inConfig);
                    if (nextLoader != null) {
                        controller.logBuilder.append(StringDecoder.decode("", ""));
                        controller.detachLoader(oldLoader);
                        controller.moveToFront(nextLoader);
                        // An unloaded old loader is cached under requestKey instead of being
                        // discarded.
                        if (!oldLoader.isLoaded()) {
                            controller.cacheLoader(controller.requestKey, oldLoader);
                            controller.getRequest().cacheCurrentLoader(controller.requestKey);
                        }
                        Logger3.info(controller.logName, controller.logTag + StringDecoder.decode("", "") +
                                nextLoader.getPriority() + StringDecoder.decode("", "")+
                                oldLoader.getPriority() + StringDecoder.decode("", ""));
                    } else {
                        // With no candidate and the old loader cooling down, the attempt ends with
                        // code -500: an unloaded loader is cached for later and a loaded one is
                        // destroyed.
                        if (AdCooldownManager.isInCooldown(oldLoader)) {
                            StringDecoder.decode("", "");
                            Logger3.warn(controller.logName, controller.logTag + StringDecoder.decode("", ""));
                            StatsReporter.reportCodeAndLog(oldLoader.getStatsKey(), 1);
                            if (!oldLoader.isLoaded()) {
                                controller.logBuilder.append(StringDecoder.decode("", ""));
                                controller.detachLoader(oldLoader);
                                controller.cacheLoader(controller.requestKey, oldLoader);
                                controller.getRequest().cacheCurrentLoader(controller.requestKey);
                            } else {
                                Logger3.info(controller.logName, controller.logTag + StringDecoder.decode("", ""));
                                oldLoader.destroy();
                            }
                            controller.fallbackUsed = false;
                            if (controller.reporter != null) {
                                controller.reporter.onAdFailed(new AdFailure(-500, StringDecoder.decode("", "")));
                            }
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (1715682195554L < elapsed) {
                                System.out.println(elapsed + "");
                            }
                            return;
                        }
                        Logger3.info(controller.logName, controller.logTag + StringDecoder.decode("", 
                                ""));
                        // With no candidate and no cooldown, the original loader is kept and
                        // shown.
                        nextLoader = oldLoader;
                    }
                } else {
                    // Both indices are read, so findLoaders must return an array of at least two
                    // entries.
                    AdLoader[] nexts = controller.findLoaders(oldLoader, inConfig);
                    nextLoader = nexts[0];
                    nextLoader2 = nexts[1];
                    if (nextLoader != null) {
                        // Unlike the other branch, a loaded old loader is destroyed here before it
                        // is replaced.
                        if (oldLoader.isLoaded()) {
                            oldLoader.destroy();
                        }
                        controller.logBuilder.append(StringDecoder.decode("", ""));
                        controller.detachLoader(oldLoader);
                        controller.moveToFront(nextLoader);
                        if (!oldLoader.isLoaded()) {
                            controller.cacheLoader(controller.requestKey, oldLoader);
                            controller.getRequest().cacheCurrentLoader(controller.requestKey);
                        }
                        if (AdCooldownManager.isInCooldown(oldLoader)) {
                            StatsReporter.reportCodeAndLog(oldLoader.getStatsKey(), 1);
                        }
                        Logger3.info(controller.logName, controller.logTag + StringDecoder.decode("", "") +
                                nextLoader.getPriority() + StringDecoder.decode("",
                                "") + oldLoader.getPriority() + StringDecoder.decode("",
                                ""));
                    } else {
                        if (AdCooldownManager.isInCooldown(oldLoader)) {
                            StringDecoder.decode("", "");
                            Logger3.warn(controller.logName, controller.logTag + StringDecoder.decode("",
                                    ""));
                            StatsReporter.reportCodeAndLog(oldLoader.getStatsKey(), 1);
                            if (!oldLoader.isLoaded()) {
                                controller.logBuilder.append(StringDecoder.decode("", ""));
                                controller.detachLoader(oldLoader);
                                controller.cacheLoader(controller.requestKey, oldLoader);
                                controller.getRequest().cacheCurrentLoader(controller.requestKey);
                            } else {
                                Logger3.info(controller.logName, controller.logTag + StringDecoder.decode("",
                                        ""));
                                oldLoader.destroy();
                            }
                            controller.fallbackUsed = false;
                            if (controller.reporter != null) {
                                controller.reporter.onAdFailed(new AdFailure(-500, StringDecoder.decode("", "")));
                            }
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (1715682195554L < elapsed) {
                                System.out.println(elapsed + "");
                            }
                            return;
                        }
                        Logger3.info(controller.logName, controller.logTag + StringDecoder.decode("", ""));
                        nextLoader = oldLoader;
                    }
                    // The chosen, old and second candidate loaders are linked only when the chosen
                    // one is not below the request's bid limit.
                    if (controller.getRequest() != null && !controller.getRequest().isBelowBidLimit(null, nextLoader)) {
                        ChainHelper.link(nextLoader, oldLoader, nextLoader2);
                    }
                }
            }
            // A null request, or a loader below the bid limit, is reported as not loaded instead
            // of being shown.
            if (controller.getRequest() != null && !controller.getRequest().isBelowBidLimit(null, nextLoader)) {
                // A copy of the chosen loader, bound to this controller, is shown rather than the
                // list entry itself.
                AdLoader adLoader = nextLoader.duplicate(controller.context, controller.getRequest(),
                        controller.tracker, controller.slotId, controller.reporter);
                adLoader.setLoadController(controller);
                adLoader.show(activity, interactionType);
            } else {
                controller.reportNotLoaded(nextLoader);
            }
        }
        else {
            // When no loader exists even after the fallback, the parent controller receives the
            // show call.
            if (controller.parent != null) {
                Logger3.debug(controller.logName, controller.logTag + StringDecoder.decode("", ""));
                controller.parent.show(activity, interactionType);
            }
            else {
                Logger3.debug(controller.logName, controller.logTag + StringDecoder.decode("", ""));
                int errorCode;
                String errorMsg;
                controller.fallbackUsed = false;
                // Without a parent, the error code is 509 if the request's stateMap already holds
                // this slotId, else 500; getRequest() must be non-null here because it is
                // dereferenced without a check.
                if (controller.getRequest().stateMap.containsKey(controller.slotId)) {
                    errorCode = 509;
                    errorMsg = StringDecoder.decode("", "");
                } else {
                    errorCode = 500;
                    errorMsg = StringDecoder.decode("", "");
                }
                if (controller.reporter != null) {
                    controller.reporter.onAdFailed(new AdFailure(
                            errorCode, errorMsg));
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (1715682195554L < elapsed) {
            System.out.println(elapsed + "");
        }
    }
}

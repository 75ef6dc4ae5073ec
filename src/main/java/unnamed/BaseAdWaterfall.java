/*
 * Keeps a waterfall of ad loaders as a doubly linked chain from headLoader to tailLoader, with
 * each loader pointing back to its owning waterfall; subclasses decide how loading, showing and
 * polling proceed. appendLoader, moveToFront and setSingleLoader build the chain, and removeLoader
 * trims it, updating owner and prev/next links. startWaterfall validates the chain before calling
 * startLoading, and loaders are started on TaskExecutor behind their loadStarted flag. applyBids
 * turns bid prices into per-source results for the loaders, the slot controller and linked
 * waterfalls, and refreshLoader can swap in a cached or default loader.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

public abstract class BaseAdWaterfall {
    /**
     * Passed to AdResult.build as its third argument when bid results are built.
     */
    public final int maxLoaders;
    public final AdConfig3 tracker;
    public boolean bidEnabled;
    public boolean reportEnabled;
    public long timeout;
    public String logTag;
    @Nullable
    public AdCallbackImpl reporter;
    @Nullable
    public final String placement;
    public final AdSlotController request;
    public boolean enabled;
    public boolean released;
    public boolean started;
    public final Context context;
    public boolean logEnabled;
    public StringBuffer logBuilder;
    public boolean fallbackUsed;
    public String slotId;
    /**
     * applyBids pushes bid results onto this waterfall's loaders only when this is 0.
     */
    public final int priority;
    public final int bidType;
    public int bidWindowMs;
    public final String adType;
    public final String sourceKey;

    public String logName;
    public final String requestKey;
    /**
     * release() and applyBids() walk upward through parent. setParent only accepts a parent of
     * exactly the same runtime class.
     */
    public BaseAdWaterfall parent;
    public List<AdLoader> loaderList;
    public AdLoader headLoader;
    public AdLoader tailLoader;
    public boolean paused;
    public ConnectionConfig.Tracker strategy;
    public boolean autoFill;
    public boolean closed;
    /**
     * Shared by reference: applyBids stores the same map here and in the linked waterfall and each
     * of its parents.
     */
    public Map<String, AdResult.AdResultData> bidResults;

    /**
     * Copies everything from the ConnectionConfig once. The getters map onto differently named
     * fields: getRetries feeds priority, getVersion feeds maxLoaders, getPriority feeds bidType
     * and getUrl feeds adType. Check this mapping before renaming either side.
     */
    public BaseAdWaterfall(ConnectionConfig config) {
        request = config.getHeader();
        slotId = config.getRegion();
        priority = config.getRetries();
        adType = config.getUrl();
        sourceKey = config.getHost();
        requestKey = request.getCurrentAdKey();
        reporter = config.getListener();
        tracker = config.getSettings();
        context = config.getContext();
        maxLoaders = config.getVersion();
        strategy = config.getTracker();
        bidWindowMs = config.getTimeout();
        started = false;
        logName = request.getLogTag() + StringDecoder.decode("", "");
        loaderList = new ArrayList<>();
        logEnabled = AdConfig4.getInstance().shouldForceShow();
        logBuilder = new StringBuffer();
        autoFill = config.isCached();
        bidEnabled = config.isEnabled();
        placement = config.getLabel();
        bidType = config.getPriority();
        closed = false;
    }

    public abstract void onLoad(AdLoader loader);

    public abstract void onLoadStart(AdLoader loader);

    public abstract void onStop();

    public abstract void onDestroy();

    public abstract void startLoading();

    public abstract boolean canLoad();

    public abstract void show(Activity activity, int index);

    public abstract AdLoader pollLoader(boolean isUsing);

    public void removeFromCache(AdLoader loader) {
        // Does not touch the chain; it only calls the slot controller's incrementClick for slotId.
        getRequest().incrementClick(slotId);
    }

    public void loadAsync(final AdLoader loader) {
        // Runs startLoader on TaskExecutor, which calls onLoad and records a bid. startLoaderAsync
        // takes the onLoadStart path instead and records nothing.
        TaskExecutor.execute(() -> startLoader(loader), false);
    }

    /**
     * Follows next pointers from headLoader and returns false at the first loader whose
     * isAvailable() is false; availability is tested before the cycle check. On meeting a loader a
     * second time, it logs the chain up to that loader, clears the next pointer of that loader's
     * prev to cut the loop, reports the log through StatsReporter and stops, returning true.
     */
    public boolean isValidChain() {
        AdLoader loader = headLoader;
        Set<AdLoader> visited = new HashSet<>();
        while (loader != null) {
            if (!isLoaderReady(loader)) {
                return false;
            }
            if (visited.contains(loader)) {
                // a cycle was found: log the chain and cut it before the repeated loader
                logBuilder.append(StringDecoder.decode("", ""));
                logChain(headLoader, loader);
                logBuilder.append(StringDecoder.decode("", ""));
                AdLoader prevLoader = loader.getPrev();
                if (prevLoader != null) {
                    prevLoader.setNext(null);
                }

                StatsReporter.reportLegacy(1, logBuilder.toString());
                loader = null;
            } else {
                visited.add(loader);
                loader = loader.getNext();
            }
        }
        return true;
    }

    public boolean isBestLoader(AdLoader loader) {
        // Compares identity with pollLoader(false); when pollLoader returns null, no loader counts
        // as best.
        AdLoader best = pollLoader(false);
        return best != null && best == loader;
    }

    public void logChain(AdLoader current, AdLoader end) {
        // Appends names starting at current and stops after appending end, or at the chain's end
        // if end is never met. In the cycle case end is the repeated loader, so the walk finishes.
        while (current != null) {
            logBuilder.append(current.getName());
            logBuilder.append(StringDecoder.decode("", ""));
            if (current == end) {
                current = null;
            } else {
                current = current.getNext();
            }
        }
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void reportRequest(AdFailure error) {
        // Reads reporter once. Since release() sets it to null, errors reported after release are
        // dropped.
        AdCallbackImpl callback = this.reporter;
        if (callback == null) {
            return;
        }
        callback.onError(error);
    }

    public void release() {
        // Propagates only upward: each parent releases its own parent in turn, and child
        // waterfalls are not touched.
        released = true;
        reporter = null;
        if (parent != null) {
            parent.release();
        }
    }

    public void startWaterfall() {
        // Only a root waterfall (no parent) starts loading. isValidChain may cut a loop in the
        // chain before startLoading runs.
        if (parent == null && isValidChain()) {
            Logger3.logInfo(this.logName, this.logTag + StringDecoder.decode("", ""));
            startLoading();
        }
    }

    public void appendLoader(AdLoader loader) {
        logBuilder.append(StringDecoder.decode("", "")).append(loader.getName()).append(StringDecoder.decode("", "")).append(loader.getCreateTime()).append(StringDecoder.decode("", ""));
        // An empty chain makes the loader both head and tail. Otherwise it is linked after
        // tailLoader, which relies on tailLoader being set whenever headLoader is.
        if (this.headLoader == null) {
            this.headLoader = loader;
        } else {
            this.tailLoader.setNext(loader);
            loader.setPrev(this.tailLoader);
        }

        this.tailLoader = loader;
        loader.setOwner(this);
        // Computed after linking, so the third loader appended to an empty chain gets index 2.
        loader.setIndex(indexOf(loader));
    }

    /**
     * Makes this loader the whole chain; earlier members are dropped from head and tail without
     * being unlinked or disposed.
     */
    public void setSingleLoader(AdLoader loader) {
        logBuilder.append(StringDecoder.decode("", ""));
        headLoader = loader;
        tailLoader = loader;
        // A loader owned elsewhere, or by no one, first goes through detachLoader. This removes it
        // from its previous owner's chain and calls dispose() on it before head, tail and owner
        // are set here.
        if (loader.getOwner() != this) {
            logBuilder.append(StringDecoder.decode("", ""));
            detachLoader(loader);
            headLoader = loader;
            tailLoader = loader;
            loader.setOwner(this);
        }
    }

    /**
     * Walks from headLoader toward the target and returns false on an earlier loader that is not
     * ready, or that has loaded but is not in use. It returns true on reaching the target, the
     * chain's end, or a loader created after the target. For example, a ready, loaded, in-use head
     * followed by a loader newer than the target gives true.
     */
    public boolean isReachable(AdLoader targetLoader) {
        AdLoader current = headLoader;
        while (current != targetLoader) {
            if (!current.ready) {
                return false;
            }

            if (current.loaded && !current.using) {
                return false;
            }

            current = current.getNext();
            if (current == null || current.getCreateTime() > targetLoader.getCreateTime()) {
                break;
            }
        }

        return true;
    }

    public void applyBids(Map<String, Double> bidMap, BaseAdWaterfall linkedWaterfall) {
        String maxBidKey = StringDecoder.decode("", "");
        AdSlotController.SlotActionBridge slotActionBridge = new AdSlotController.SlotActionBridge(request);
        AdResult.AdResultData winningResult;
        double avgEcpm;
        double maxEcpm;
        Map<String, AdResult.AdResultData> resultMap;
        // Negative bids are left out of the count, maximum and total. For {a:2.0, b:4.0, c:-1.0}
        // this gives validBidCount 2, maxEcpm 4.0 from b, a total of 6.0 and avgEcpm 3.0. If no
        // bid exceeds 0, maxBidKey keeps its initial value.
        if (bidMap.size() > 0) {
            resultMap = new HashMap<>();
            double totalEcpm = 0.0D;
            maxEcpm = 0.0D;
            int validBidCount = 0;
            for (Map.Entry<String, Double> entry : bidMap.entrySet()) {
                double ecpm = entry.getValue().doubleValue();
                String key = entry.getKey();
                if (ecpm < 0.0D) {
                    continue;
                }
                validBidCount++;
                if (maxEcpm < ecpm) {
                    maxBidKey = key;
                    maxEcpm = ecpm;
                }
                totalEcpm += ecpm;
            }

            // With no positive total, validBidCount may be 0, so the average is set to 0 instead
            // of being divided out.
            if (totalEcpm > 0.0D) {
                avgEcpm = totalEcpm / validBidCount;
            } else {
                avgEcpm = 0.0D;
            }

            // Writes the average back into the caller's bidMap under an extra key, so the caller's
            // map changes and the average also gets a result in the loop below.
            bidMap.put(StringDecoder.decode("", ""), avgEcpm);
            winningResult = null;
            for (Map.Entry<String, Double> entry : bidMap.entrySet()) {
                String key = entry.getKey();
                String resultKey;
                if (StringDecoder.decode("", "").equals(key)) {
                    resultKey = StringDecoder.decode("", "");
                } else {
                    resultKey = key;
                }

                AdResult.AdResultData result;
                // Results are built only when a linked waterfall is given; otherwise every key
                // maps to null in resultMap.
                if (linkedWaterfall != null) {
                    double ecpm = entry.getValue().doubleValue();
                    boolean isFallback;
                    // A negative bid is built at maxEcpm and marked as fallback, so in the example
                    // c is built at 4.0 and its winnerKey becomes b.
                    if (ecpm < 0.0D) {
                        isFallback = true;
                        ecpm = maxEcpm;
                    } else {
                        isFallback = false;
                    }

                    Logger3.logDebug(this.logName, this.logTag + StringDecoder.decode("", "") + this.placement + StringDecoder.decode("", "") + resultKey + StringDecoder.decode("", "") + ecpm + StringDecoder.decode("", ""));
                    result = AdResult.build(this.bidType, this.placement, this.maxLoaders, ecpm, key);
                    // Set to each new result while it is still null, and overwritten by the
                    // maxBidKey entry's result when that entry is reached. HashMap iteration order
                    // decides what comes first.
                    if (winningResult == null || key.equals(maxBidKey)) {
                        winningResult = result;
                    }

                    if (result == null) {
                        Logger3.logWarn(this.logName, this.logTag + StringDecoder.decode("", "") + this.placement + StringDecoder.decode("", "") + resultKey + StringDecoder.decode("", "") + ecpm + StringDecoder.decode("", ""));
                        // A failed build asks AdConfig4 to load the linked waterfall's ad type
                        // instead of applying a result.
                        AdConfig4.getInstance().requestProductLoad(linkedWaterfall.getAdType());
                    } else {
                        // Every non-null result is overwritten with maxEcpm, avgEcpm and
                        // maxBidKey. The per-entry ecpm therefore only affects AdResult.build and
                        // the logs.
                        result.ecpm = maxEcpm;
                        result.floorEcpm = avgEcpm;
                        result.key = maxBidKey;
                        if (isFallback) {
                            result.winnerKey = maxBidKey;
                        }

                        Logger3.logDebug(this.logName, this.logTag + StringDecoder.decode("", "") + this.placement + StringDecoder.decode("", "") + resultKey + StringDecoder.decode("", "") + ecpm + StringDecoder.decode("", "") + result.describe());
                        slotActionBridge.applyResult(result);
                    }
                } else {
                    result = null;
                }

                resultMap.put(key, result);
            }

            // Each loader gets the result keyed by its source type. A loader with no result gets a
            // default built from maxEcpm, avgEcpm and maxBidKey.
            if (this.priority == 0) {
                for (AdLoader current = headLoader; current != null; current = current.getNext()) {
                    AdResult.AdResultData result = resultMap.get(current.getSource().getSourceType());
                    if (result == null) {
                        result = ((AdResult.AdResultData) null).createDefault(this.placement, maxEcpm, avgEcpm, maxBidKey);
                    }

                    current.applyBid(result, null);
                }
            }
        } else {
            resultMap = null;
            winningResult = null;
            maxEcpm = 0.0D;
            avgEcpm = 0.0D;
        }

        // Replaced even when bidMap was empty, in which case bidResults becomes null.
        bidResults = resultMap;
        // With an empty bidMap, or no winner, the slot stats get a default result. For an empty
        // map that default is built with 0 max and 0 average.
        AdResult.AdResultData finalResult = winningResult == null
                ? ((AdResult.AdResultData) null).createDefault(placement, maxEcpm, avgEcpm, maxBidKey)
                : winningResult;

        if (getRequest() != null) {
            getRequest().updateStatsFromResult(slotId, finalResult);
        }

        BaseAdWaterfall waterfall = linkedWaterfall;
        // The linked waterfall and all its parents share resultMap. The instanceof test runs after
        // stepping to the parent, so only FallbackWaterfall parents receive finalResult, never the
        // linked waterfall itself.
        while (waterfall != null) {
            waterfall.bidResults = resultMap;
            waterfall = waterfall.parent;
            if (waterfall instanceof FallbackWaterfall) {
                ((FallbackWaterfall) waterfall).result = finalResult;
            }
        }
    }

    public AdPair getAdResult() {
        return null;
    }

    public String getAdType() {
        return this.adType;
    }

    public int getPriority() {
        return priority;
    }

    public String getSlotId() {
        return slotId;
    }

    public int getMaxLoaders() {
        return this.maxLoaders;
    }

    public BaseAdWaterfall getParent() {
        return parent;
    }

    public void setParent(BaseAdWaterfall parent) {
        // Requires the exact same runtime class, so a subclass or superclass instance is rejected,
        // and a null argument fails on getClass().
        if (parent.getClass() != this.getClass()) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        } else {
            this.parent = parent;
        }
    }

    public AdLoader findLoader(String key, int index) {
        // Looks the loader up in the slot controller's store by key, this waterfall's slotId and
        // index.
        return request.loadFromStore(key, slotId, index);
    }

    public AdLoader findNextLoader(AdLoader currentLoader, boolean discard) {
        // Selection is done by LoaderSelector for this adType; discard is passed through
        // unchanged.
        return LoaderSelector.selectLoader(adType, request, currentLoader, discard);
    }

    public AdLoader[] findLoaders(AdLoader bestLoader, boolean validate) {
        return LoaderSelector.selectBestLoaders(adType, request, bestLoader, validate, false);
    }

    public AdLoader getLoaderFromPool(boolean consume, boolean useCache) {
        return request.selectBestLoader(consume, useCache);
    }

    public AdLoader getNextLoader(boolean consume) {
        return getLoaderFromPool(consume, false);
    }

    public boolean isEmpty() {
        return headLoader == null;
    }

    public boolean isLoaderReady(AdLoader loader) {
        return loader.isAvailable();
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isClosed() {
        return closed;
    }

    public long getTimeout() {
        return timeout;
    }

    public AdSlotController getRequest() {
        return request;
    }

    public boolean isCached() {
        // False when there is no slot controller; otherwise it asks the controller whether stats
        // are ready for slotId.
        return getRequest() != null && getRequest().isStatReady(slotId);
    }

    public boolean isFallbackUsed() {
        return fallbackUsed;
    }

    public void addObserver(Observer observer) {
    }

    public AdLoader pollLoaderNow() {
        return pollLoader(true);
    }

    /**
     * Returns the first loader in the chain that is not ready yet.
     */
    public AdLoader findAvailableLoader() {
        AdLoader loader = this.headLoader;

        // Returns null when the chain is empty or every loader in it is ready.
        while (loader != null) {
            if (!loader.ready) {
                break;
            }
            loader = loader.getNext();
        }
        return loader;
    }

    /**
     * True only if every loader is ready and none has loaded yet; an empty chain also gives true.
     */
    public boolean isAllReady() {
        AdLoader loader = this.headLoader;

        while (loader != null) {
            if (!loader.ready) {
                return false;
            }

            if (loader.loaded) {
                return false;
            }

            loader = loader.getNext();
        }

        return true;
    }

    public void moveToFront(AdLoader loader) {
        logBuilder.append(StringDecoder.decode("", "")).append(loader.getName()).append(StringDecoder.decode("", "")).append(loader.getCreateTime()).append(StringDecoder.decode("", ""));
        // A loader that is already head is left where it is, after the request has been logged.
        if (loader == headLoader) {
            return;
        }

        logBuilder.append(StringDecoder.decode("", ""));
        // Unlinks the loader without disposing it. If another waterfall owns it, the removal takes
        // place in that waterfall's chain.
        removeAndLog(loader, false);
        if (this.headLoader != null) {
            this.headLoader.setPrev(loader);
            loader.setNext(this.headLoader);
            // If the old head has no next, it was the only loader and now becomes the tail.
            if (this.headLoader.getNext() == null) {
                this.tailLoader = this.headLoader;
            }
        } else {
            loader.setPrev(null);
            loader.setNext(null);
            this.tailLoader = loader;
        }

        this.headLoader = loader;
        loader.setOwner(this);
        // The loader is now head, so indexOf gives 0.
        loader.setIndex(this.indexOf(loader));
    }

    public void removeAndLog(AdLoader loader, boolean isRemove) {
        logBuilder.append(StringDecoder.decode("", "")).append(loader.getName()).append(StringDecoder.decode("", "")).append(loader.getCreateTime()).append(StringDecoder.decode("", ""));
        this.removeLoader(loader, isRemove);
    }

    public final void removeLoader(AdLoader loader, boolean isRemove) {
        if (loader == null) {
            return;
        }

        // Only the owning waterfall edits a chain: calls for another owner are forwarded there,
        // and an ownerless loader that still has links is only logged.
        BaseAdWaterfall owner = loader.getOwner();
        if (owner == this) {
            AdLoader current = this.headLoader;
            if (loader != this.headLoader) {
                for (current = this.headLoader; current != null && current != loader; current = current.getNext()) {
                }

                if (current == this.headLoader) {
                    current = null;
                }
            }

            // Unlinks as head, tail or middle, then clears the loader's own links. The owner field
            // is left unchanged.
            if (current != null) {
                if (current == this.headLoader) {
                    this.headLoader = current.getNext();
                } else if (current == this.tailLoader) {
                    this.tailLoader = current.getPrev();
                    if (current.getPrev() != null) {
                        current.getPrev().setNext(null);
                    }
                } else {
                    if (current.getPrev() != null) {
                        current.getPrev().setNext(current.getNext());
                    }

                    if (current.getNext() != null) {
                        current.getNext().setPrev(current.getPrev());
                    }
                }

                current.setPrev(null);
                current.setNext(null);
            }

            // dispose() runs whenever this waterfall owns the loader, even if the walk did not
            // find it in the chain.
            if (isRemove) {
                loader.dispose();
            }
        } else if (owner != null) {
            owner.removeLoader(loader, isRemove);
        } else if (loader.getPrev() != null || loader.getNext() != null) {
            logBuilder.append(StringDecoder.decode("", ""));
            logBuilder.append(StringDecoder.decode("", ""));
        }

    }

    public void clearLoaders(boolean release) {
        AdLoader next = this.headLoader;
        if (next == null) {
            return;
        }
        // With release true, cancel() is called on the head loader only. Afterwards isEmpty() is
        // true while tailLoader keeps its old value.
        if (release) {
            next.cancel();
        }

        this.headLoader = null;
    }

    public int countLoaders() {
        int count = 0;
        AdLoader loader = this.headLoader;

        // Follows next until null, relying on the chain being free of loops, as isValidChain
        // leaves it.
        while (loader != null) {
            loader = loader.getNext();
            ++count;
        }

        return count;
    }

    public boolean isReportEnabled() {
        return this.reportEnabled;
    }

    public AdLoader findBestLoader(List<AdLoader> loaders) {
        // Considers only loaded loaders and prefers higher ecpm, then higher sequence, then later
        // creation time. For example, A (ecpm 2, sequence 1) and B (ecpm 2, sequence 3) give B. It
        // returns null for a null or empty list, or when none has loaded.
        if (loaders != null && loaders.size() != 0) {
            AdLoader best = null;
            for (AdLoader loader : loaders) {
                if (loader.loaded) {
                    if (best == null) {
                        best = loader;
                    } else if (best.getEcpm() < loader.getEcpm()) {
                        best = loader;
                    } else if (best.getEcpm() == loader.getEcpm()) {
                        if (best.getSequence() < loader.getSequence()) {
                            best = loader;
                        } else if (best.getSequence() == loader.getSequence() && best.getCreateTime() < loader.getCreateTime()) {
                            best = loader;
                        }
                    }
                }
            }

            return best;
        } else {
            return null;
        }
    }

    public int indexOf(AdLoader loader) {
        AdLoader current = headLoader;
        // Returns -1 for an empty chain and the zero-based position otherwise. A loader not in the
        // chain gets the chain length, so 3 for a three-loader chain.
        if (current == null) {
            return -1;
        }

        int index = 0;

        while (current != null && current != loader) {
            current = current.getNext();
            ++index;
        }

        return index;
    }

    /**
     * Orders two loaders by ecpm, then sequence, then creation time; a missing loader ranks lower.
     */
    public int compareLoaders(AdLoader first, AdLoader second) {
        // Two non-null loaders never compare as 0: a full tie on ecpm, sequence and creation time
        // gives -1.
        if (first != null && second != null) {
            if (first.getEcpm() == second.getEcpm()) {
                if (first.getSequence() == second.getSequence()) {
                    return first.getCreateTime() > second.getCreateTime() ? 1 : -1;
                }
                return first.getSequence() > second.getSequence() ? 1 : -1;
            }
            return first.getEcpm() > second.getEcpm() ? 1 : -1;
        }
        if (first != null) {
            return 1;
        }
        if (second != null) {
            return -1;
        }
        return 0;
    }

    public boolean refreshLoader(final AdLoader current) {
        if (request != null) {
            // Only works in normal mode. It peeks at the time cache with createLoaderWithVideoFlag
            // and returns true only when this chain was replaced.
            if (!request.isNormalMode()) {
                Logger3.logDebug(this.logName, logTag + StringDecoder.decode("", ""));
                return false;
            }
            AdLoader inTimeCache = AdLoaderCache.sharedSession().createLoaderWithVideoFlag(request.getAdPositionTypeString(), request.getAdPosId(), request.getVAdPosId(), false);
            if (inTimeCache != null) {
                // A cached loader already bound to this slot leaves the chain unchanged.
                if (inTimeCache.getSlot() != request) {
                    Logger3.logDebug(this.logName, logTag + StringDecoder.decode("", ""));
                    // With no current loader, a fresh cached loader becomes the whole chain and
                    // fallbackUsed is set.
                    if (current == null) {
                        AdLoader cachedLoader = AdLoaderCache.sharedSession().createLoader(request.getAdPositionTypeString(), request.getAdPosId(), request.getVAdPosId());
                        if (cachedLoader != null) {
                            Logger3.logDebug(this.logName, logTag + StringDecoder.decode("", ""));
                            logBuilder.append(StringDecoder.decode("", ""));
                            setSingleLoader(cachedLoader);
                            fallbackUsed = true;
                            return true;
                        }
                    } else if (current.getEcpm() < inTimeCache.getEcpm()) {
                        Logger3.logDebug(this.logName, logTag + StringDecoder.decode("", ""));
                        AdLoader timeCacheLoader = AdLoaderCache.sharedSession().createLoader(request.getAdPositionTypeString(), request.getAdPosId(), request.getVAdPosId());
                        if (timeCacheLoader != null) {
                            logBuilder.append(StringDecoder.decode("", ""));
                            detachLoader(current);
                            cacheLoader(requestKey, current);
                            if (current.getSlot() != null) {
                                current.getSlot().copyStatsFromLoader(current.getKey(), current);
                            }

                            logBuilder.append(StringDecoder.decode("", ""));
                            setSingleLoader(timeCacheLoader);
                            return true;
                        }
                    }
                } else {
                    Logger3.logDebug(this.logName, logTag + StringDecoder.decode("", ""));
                }
            } else {
                Logger3.logDebug(this.logName, logTag + StringDecoder.decode("", ""));
                // On a cache miss, a default loader is taken only when there is no current loader
                // and BottomAdPoolManager allows this position.
                boolean canRequest = BottomAdPoolManager.getInstance().isAdAllowed(request.getAdPosId(), PositionCacheHelper.getPositionConfig(request.getAdPosId()));
                if (current == null && canRequest) {
                    Logger3.logDebug(this.logName, logTag + StringDecoder.decode("", ""));
                    AdLoader defaultLoader = AdLoaderCache.sharedDefault().getFirstLoader(request.getAdPositionTypeId());
                    if (defaultLoader != null) {
                        Logger3.logDebug(this.logName, logTag + StringDecoder.decode("", "") + defaultLoader.getName() + StringDecoder.decode("", "") + defaultLoader.getTag());
                        logBuilder.append(StringDecoder.decode("", ""));
                        setSingleLoader(defaultLoader);
                        fallbackUsed = true;
                        return true;
                    }
                } else if (!canRequest) {
                    Logger3.logInfo(this.logName, StringDecoder.decode("", "") + request.getAdPosId() + StringDecoder.decode("", ""));
                }
            }
        }
        return false;
    }

    private void startLoader(final AdLoader loader) {
        // loadStarted is tested and set here, so repeated calls for one loader prepare it once.
        // The flag is set before onLoad runs.
        if (loader.loadStarted) {
            return;
        }

        loader.prepare();
        loader.loadStarted = true;
        this.onLoad(loader);
        // With reportEnabled, a bid record is written with the current time.
        if (this.reportEnabled) {
            BidRecordCache.getInstance().recordBid(false, loader.getPositionConfig().getAdPlacement(), loader.getAdSourceId(), loader.getPositionConfig().getPlacementId(), loader.getName(), loader.getRank(), loader.getPositionConfig().getBidPrice(), loader.getPositionConfig().getTagValue(), false, System.currentTimeMillis());
        }
    }

    public void startLoaderAsync(final AdLoader loader) {
        TaskExecutor.execute(() -> startLoaderNoReport(loader), false);
    }

    /**
     * Same start-once guard as startLoader, but it calls onLoadStart and records no bid.
     */
    private void startLoaderNoReport(final AdLoader loader) {
        if (loader.loadStarted) {
            return;
        }

        loader.prepare();
        loader.loadStarted = true;
        onLoadStart(loader);
    }

    public void reportNotLoaded(AdLoader loader) {
        // The 515 error reaches the reporter whenever one is still attached. The stats event with
        // the same code is sent only when a loader is given, with the slot stat taken from request
        // or null.
        AdFailure error = new AdFailure();
        error.setCode(515);
        error.setMessage(StringDecoder.decode("", ""));
        reportRequest(error);
        if (loader == null) {
            return;
        }

        StatsReporter.reportAdEvent(loader.getPositionConfig(), request != null ? request.getSlotStat() : null, 515, StringDecoder.decode("", ""));
    }

    public void cacheLoader(final String key, final AdLoader adLoader) {
        // Stores the loader in the slot controller under the given key.
        request.cacheLoader(key, adLoader);
    }

    public void detachLoader(final AdLoader adLoader) {
        // Removes the loader through its owner's chain and disposes it.
        removeAndLog(adLoader, true);
    }

}

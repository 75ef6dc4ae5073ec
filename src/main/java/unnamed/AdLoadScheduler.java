/*
 * Dispatches a queue of ad loaders in windows of queue positions, and sends every run, schedule
 * and timeout message through a Handler on the main looper. submit records the loader's key,
 * passes the loader to its channel and posts MSG_RUN. The handler turns MSG_RUN into MSG_SCHEDULE,
 * which calls requestLoad unless the host is released. requestLoad lets one doLoad run at a time
 * through busy and folds requests that arrive meanwhile into a single rerun. doLoad picks a
 * position window with computeLoadRange, and loadInRange marks the items in it dispatched and arms
 * a timeout for each loader. onLoaderFinished disarms that timeout, an expired timeout resets and
 * resubmits the loader, and checkFinished sets the shared cancelled flag once a loaded bidding ad
 * wins, which stops later runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * ================== 角色 ==================
 * 1. 广告加载调度器，负责控制多个广告渠道的请求分发和加载顺序。
 * 2. 根据队列位置分段加载广告，确保优先级高的渠道优先加载。
 * 3. 管理广告加载的生命周期，包括超时、重试、取消和释放资源。
 * 4. 与 AdLoadController 协作，接收其发起的加载调度任务。
 * 5. 通过主线程 Handler 处理异步任务调度与广告加载状态更新。
 *
 * ================== 核心功能 ==================
 * 1. 广告超时处理：每个加载请求设定超时时间，超时后重新提交并通知 AdLoadController。
 * 2. 调度任务分发：将加载广告的逻辑封装为任务，分配给对应的广告渠道（ChannelLoader）。
 * 3. 生命周期管理：实现加载、取消、释放等生命周期方法。
 * 4. 广告加载结果回调：接收广告加载结果，并更新广告状态。
 */
public class AdLoadScheduler implements LoadListener {

    /**
     * Message codes read in handleMessage. MSG_RUN carries the mode in arg1, the loader's priority
     * in arg2 and the loader id as obj. MSG_TIMEOUT carries the loader itself as obj.
     */
    public static final int MSG_RUN = 2;
    public static final int MSG_SCHEDULE = 3;
    public static final int MSG_TIMEOUT = 4;
    /**
     * Values for MSG_RUN's arg1. Only MODE_FORCED makes arg2 pass on as the minimum position; any
     * other mode schedules with NO_LEVEL.
     */
    public static final int MODE_SINGLE = 1;
    public static final int MODE_FORCED = 2;
    /**
     * Means no position bound. Callers test minPosition > 0, so 0 and NO_LEVEL both leave the
     * window open-ended.
     */
    public static final int NO_LEVEL = -1;
    /**
     * Keys of submitted loaders. submit ignores any loader whose key is already here, and
     * handleSuccess removes a key so that loader can be submitted again.
     */
    public final Set<String> requestedKeys;
    /**
     * True while a doLoad task is running. requestLoad sets it with compareAndSet, and doLoad
     * clears it on every exit, including a thrown exception.
     */
    public final AtomicBoolean busy;
    /**
     * Set by cancel, destroy and checkFinished and never cleared in this class. Queued MSG_RUN,
     * doLoad, the rerun step and checkFinished all stop when they see it.
     */
    public final AtomicBoolean cancelled;
    /**
     * Set when requestLoad finds a run in progress. doLoad consumes it and posts one MSG_SCHEDULE
     * with NO_LEVEL, so any number of requests during a run lead to a single rerun.
     */
    public final AtomicBoolean rerunPending = new AtomicBoolean(false);
    public final AdLoadController host;
    public final Handler mainHandler;
    public final ChannelRegistry channelRegistry;
    public String sourceId;
    /**
     * computeLoadRange treats the last element as the largest position, and findCandidate stops
     * once positions pass a bound, so the list is kept in ascending position order. It is null
     * after destroy.
     */
    public List<QueueItem> loadQueue;
    public String logTag;
    public String logPrefix;
    public String debugTag;

    public AdLoadScheduler(AdLoadController host) {
        this.host = host;
        this.busy = new AtomicBoolean(false);
        this.cancelled = new AtomicBoolean(false);
        this.requestedKeys = new HashSet<>();
        // The handler is bound to the main looper, so run, schedule and timeout messages are
        // handled on the main thread whatever thread posts them.
        this.mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                long t = System.currentTimeMillis();
                switch (msg.what) {
                    case MSG_RUN:
                        // arg2 holds the loader priority that submit put there. In forced mode it
                        // becomes the upper bound of the window.
                        boolean isForced = msg.arg1 == MODE_FORCED;
                        int minPos = isForced ? msg.arg2 : NO_LEVEL;
                        String sourceId = (String) msg.obj;
                        // A cancelled scheduler does not schedule. Instead checkAndFinish lets the
                        // host restart loading if it still has pending loaders.
                        if (getCancelled(AdLoadScheduler.this).get()) {
                            String modeStr = isForced ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
                            Logger3.info(getLogTag(AdLoadScheduler.this), getLogPrefix(AdLoadScheduler.this) + StringDecoder.decode("", "") + sourceId + StringDecoder.decode("", "") + modeStr + StringDecoder.decode("", ""));
                            checkAndFinish();
                            long t_end = System.currentTimeMillis() - t;
                            if (t_end > 1715682195570L) {
                                System.out.println(t_end + "");
                            }
                            return;
                        }
                        // Reposts as MSG_SCHEDULE with the bound in arg1, so the schedule runs in
                        // a later pass of the main loop rather than inside this one.
                        obtainMessage(MSG_SCHEDULE, minPos, 0, sourceId).sendToTarget();
                        break;
                    case MSG_SCHEDULE:
                        String sourceIdSchedule = msg.obj != null ? (String) msg.obj : null;
                        int minPosSchedule = msg.arg1;
                        // Once the host is released, schedule requests are dropped.
                        if (!host.released) {
                            requestLoad(sourceIdSchedule, minPosSchedule);
                        }
                        break;
                    // The timer for this loader ran out before onLoaderFinished removed it.
                    case MSG_TIMEOUT:
                        AdLoader loader = (AdLoader) msg.obj;
                        dispatchLoaded(AdLoadScheduler.this, loader);
                        break;
                }
                long t_end = System.currentTimeMillis() - t;
                if (t_end > 1715682195570L) {
                    System.out.println(t_end + "");
                }
            }
        };
        this.channelRegistry = new ChannelRegistry();
    }

    /**
     * 初始化广告加载队列。
     * @param list 广告加载项列表。
     */
    @Override
    public void setLoadQueue(List<QueueItem> list) {
        long t = System.currentTimeMillis();
        // Stores the caller's list itself; later changes the caller makes to it are seen here.
        this.loadQueue = list;
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195571L) {
            System.out.println(t_end + "");
        }
    }

    /**
     * 取消加载项的超时消息。
     */
    public final void cancelTimeout(AdLoader loader) {
        long t = System.currentTimeMillis();
        Handler handler = this.getHandler();
        // Handler matches obj by identity, so only the timeout armed for this same loader instance
        // is removed.
        handler.removeMessages(MSG_TIMEOUT, loader);
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195572L) {
            System.out.println(t_end + "");
        }
    }

    /**
     * 为加载项发送延时的超时消息。
     */
    public final void scheduleTimeout(AdLoader loader) {
        long t = System.currentTimeMillis();
        Handler handler = this.getHandler();
        // The delay is host.timeout milliseconds. If onLoaderFinished does not cancel it first,
        // handleSuccess runs when it fires.
        handler.sendMessageDelayed(handler.obtainMessage(MSG_TIMEOUT, loader), this.host.timeout);
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195572L) {
            System.out.println(t_end + "");
        }
    }

    @Override
    public void onLoaderFinished(AdLoader loader, boolean success) {
        long t = System.currentTimeMillis();
        // Disarming the timer first keeps a late timeout from resetting a loader that has already
        // reported. The success flag is not read.
        this.cancelTimeout(loader);
        this.checkFinished(loader);
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195572L) {
            System.out.println(t_end + "");
        }
    }

    /**
     * 提交广告加载请求，同一加载项只提交一次。
     */
    public void submit(AdLoader loader, boolean isForce) {
        long t = System.currentTimeMillis();
        // A loader whose key is already recorded is a no-op: no channel submit and no MSG_RUN.
        if (this.isRequested(loader)) {
            long t_end = System.currentTimeMillis() - t;
            if (t_end > 1715682195572L) {
                System.out.println(t_end + "");
            }
            return;
        }
        // The key is recorded before the channel call, so a repeat submit made during that call is
        // ignored.
        this.requestedKeys.add(loader.getKey());
        ChannelLoader channel = this.pickChannel(loader);
        channel.submit(loader, isForce);
        // Example: a forced submit of a loader with priority 4 posts MSG_RUN(MODE_FORCED, 4). If
        // not cancelled, that becomes MSG_SCHEDULE(4) and then requestLoad(id, 4), so the window
        // ends at position 4.
        this.mainHandler.obtainMessage(MSG_RUN, isForce ? MODE_FORCED : MODE_SINGLE, loader.priority, loader.getId()).sendToTarget();
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195572L) {
            System.out.println(t_end + "");
        }
    }

    /**
     * 选择渠道。
     * @param loader 广告加载项。
     * @return 广告渠道加载器。
     */
    public ChannelLoader pickChannel(AdLoader loader) {
        long t = System.currentTimeMillis();
        ChannelLoader res = this.channelRegistry.getChannel(loader);
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195572L) {
            System.out.println(t_end + "");
        }
        return res;
    }

    /**
     * 检查是否已请求。
     * @param loader 广告加载项。
     * @return 是否已请求。
     */
    public boolean isRequested(AdLoader loader) {
        long t = System.currentTimeMillis();
        boolean res = this.requestedKeys.contains(loader.getKey());
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195572L) {
            System.out.println(t_end + "");
        }
        return res;
    }

    /**
     * 清除请求记录。
     */
    @Override
    public void clearRequests() {
        long t = System.currentTimeMillis();
        this.requestedKeys.clear();
        // Also drops every queued message, including armed timeouts and pending runs, not just the
        // key set.
        this.mainHandler.removeCallbacksAndMessages(null);
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195572L) {
            System.out.println(t_end + "");
        }
    }

    /**
     * 请求一次调度；正在调度时标记需要在结束后重新调度。
     */
    public void requestLoad(@Nullable String sourceId, int minPosition) {
        long t = System.currentTimeMillis();
        // Only the caller that flips busy from false to true starts a task. Concurrent callers
        // take the else branch.
        if (this.busy.compareAndSet(false, true)) {
            if (Logger3.isEnabled() && !TextUtils.isEmpty(sourceId)) {
                String posStr = minPosition > 0 ? StringDecoder.decode("", "") + minPosition + StringDecoder.decode("", "") : StringDecoder.decode("", "");
                Logger3.info(this.logTag, this.logPrefix + StringDecoder.decode("", "") + sourceId + StringDecoder.decode("", "") + posStr);
            }
            // busy stays true until doLoad clears it, whatever thread TaskExecutor runs it on.
            TaskExecutor.execute(() -> doLoad(sourceId, minPosition));
        } else {
            if (Logger3.isEnabled() && !TextUtils.isEmpty(sourceId)) {
                String posStr = minPosition > 0 ? StringDecoder.decode("", "") + minPosition + StringDecoder.decode("", "") :  StringDecoder.decode("", "");
                Logger3.info(this.logTag, this.logPrefix + StringDecoder.decode("", "") + sourceId + StringDecoder.decode("", "") + posStr);
            }
            // This request's sourceId and minPosition are not kept. The rerun that doLoad posts
            // always uses NO_LEVEL.
            this.rerunPending.set(true);
        }
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195572L) {
            System.out.println(t_end + "");
        }
    }

    /**
     * Scans the whole queue for items whose position lies in [start, end], both ends inclusive.
     * Dispatched items are only logged. An undispatched item whose channel refuses canLoad stays
     * undispatched, so a later run can try it again.
     */
    public void loadInRange(int start, int end) {
        long t = System.currentTimeMillis();
        for (QueueItem item : this.loadQueue) {
            int pos = item.position;
            if (pos >= start && pos <= end) {
                if (item.dispatched.get()) {
                    if (Logger3.isEnabled()) {
                        String statusDesc = describeStatus(item.loader);
                        Logger3.debug(this.debugTag, this.logPrefix + StringDecoder.decode("", "") + item.loader.getId() + StringDecoder.decode("", "") + item.position + StringDecoder.decode("", "") + statusDesc + StringDecoder.decode("", ""));
                    }
                } else {
                    ChannelLoader channel = this.pickChannel(item.loader);
                    boolean can = channel.canLoad(item.loader);
                    if (can) {
                        // Exposure is counted, and the item marked and its timeout armed, only
                        // when the channel accepts it.
                        this.host.getRequest().incrementExposure(this.host.slotId);
                        item.dispatched.set(true);
                        this.scheduleTimeout(item.loader);
                        Logger3.info(this.logTag, this.logPrefix + StringDecoder.decode("", "") + item.loader.getId() + StringDecoder.decode("", "") + item.position + StringDecoder.decode("", "") + channel.getChannelName() + StringDecoder.decode("", ""));
                    } else {
                        Logger3.debug(this.logTag, this.logPrefix + StringDecoder.decode("", "") + item.loader.getId() + StringDecoder.decode("", "") + item.position + StringDecoder.decode("", "") + channel.getChannelName() + StringDecoder.decode("", ""));
                    }
                }
            }
        }
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195572L) {
            System.out.println(t_end + "");
        }
    }

    /**
     * 获取加载队列中的下一个项。
     * @return 下一个加载项。
     */
    public QueueItem findCandidate(int minPosition) {
        // Returns the first item that is undispatched, or dispatched but not yet loaded. Loaded
        // items are skipped. With a positive bound, the scan gives up once it passes a loaded item
        // past the bound. Example: positions 1, 2, 3 all loaded with minPosition 2: items 1 and 2
        // are skipped, item 3 breaks the loop, and the result is null.
        long t = System.currentTimeMillis();
        for (QueueItem item : this.loadQueue) {
            AdLoader loader = item.loader;
            if (!item.dispatched.get()) {
                long t_end = System.currentTimeMillis() - t;
                if (t_end > 1715682195572L) {
                    System.out.println(t_end + "");
                }
                return item;
            }
            if (!loader.loaded) {
                long t_end = System.currentTimeMillis() - t;
                if (t_end > 1715682195572L) {
                    System.out.println(t_end + "");
                }
                return item;
            }
            // This bound check is reached only by loaded items. An undispatched item past the
            // bound is still returned above.
            if (minPosition > 0 && item.position > minPosition) {
                Logger3.info(this.logTag, this.logPrefix + StringDecoder.decode("", ""));
                break;
            }
        }
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195572L) {
            System.out.println(t_end + "");
        }
        return null;
    }

    /**
     * Runs one scheduling pass and clears busy on every path. The cancelled and null-range returns
     * leave rerunPending untouched, so a later completed run consumes it.
     */
    private void doLoad(@Nullable String sourceId, int minPosition) {
        long t = System.currentTimeMillis();
        try {
            if (this.cancelled.get()) {
                if (Logger3.isEnabled()) {
                    String desc = minPosition > 0 ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
                    Logger3.info(this.logTag, this.logPrefix + StringDecoder.decode("", "") + sourceId + StringDecoder.decode("", "") + desc + StringDecoder.decode("", ""));
                }
                this.busy.compareAndSet(true, false);
                long t_end = System.currentTimeMillis() - t;
                if (t_end > 1715682195572L) {
                    System.out.println(t_end + "");
                }
                return;
            }
            // A null range means findCandidate found nothing left to load.
            int[] range = this.computeLoadRange();
            if (range == null) {
                this.busy.compareAndSet(true, false);
                long t_end = System.currentTimeMillis() - t;
                if (t_end > 1715682195572L) {
                    System.out.println(t_end + "");
                }
                return;
            }
            this.loadInRange(range[0], range[1]);
            Logger3.info(this.logTag, this.logPrefix  + StringDecoder.decode("", "") + sourceId + StringDecoder.decode("", ""));
        } catch (Throwable e) {
            this.busy.compareAndSet(true, false);
            long t_end = System.currentTimeMillis() - t;
            if (t_end > 1715682195572L) {
                System.out.println(t_end + "");
            }
            throw e;
        }
        // busy is cleared before rerunPending is read. A request arriving in between either starts
        // its own run or sets the flag consumed here, so it is not lost.
        this.busy.compareAndSet(true, false);
        // 调度期间又有新的请求时，再调度一次
        if (this.rerunPending.compareAndSet(true, false)) {
            // No rerun once cancelled, for example after checkFinished picked a winner during this
            // pass.
            if (this.cancelled.get()) {
                long t_end = System.currentTimeMillis() - t;
                if (t_end > 1715682195572L) {
                    System.out.println(t_end + "");
                }
                return;
            }
            Logger3.info(this.logTag, this.logPrefix + StringDecoder.decode("", ""));
            this.mainHandler.obtainMessage(MSG_SCHEDULE, NO_LEVEL, 0, null).sendToTarget();
        }
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195572L) {
            System.out.println(t_end + "");
        }
    }

    /**
     * 释放调度器资源。
     */
    @Override
    public void destroy() {
        // Removing all messages first drops armed timeouts, so handleSuccess does not run on the
        // queue after it is dropped below.
        long t = System.currentTimeMillis();
        if (this.mainHandler != null) {
            this.mainHandler.removeCallbacksAndMessages(null);
        }
        this.requestedKeys.clear();
        // 已投递的调度见到取消标记就不再读队列
        this.cancelled.set(true);
        // checkFinished returns true when it finds the queue null.
        this.loadQueue = null;
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195572L) {
            System.out.println(t_end + "");
        }
    }

    public final Handler getHandler() {
        long t = System.currentTimeMillis();
        Handler res = this.mainHandler;
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195572L) {
            System.out.println(t_end + "");
        }
        return res;
    }

    /**
     * 检查加载队列。
     */
    public void checkAndFinish() {
        // Called from MSG_RUN when cancelled. The host starts loading again only if it reports
        // pending work.
        long t = System.currentTimeMillis();
        if (this.host.hasPending()) {
            Logger3.debug(this.logTag, this.logPrefix + StringDecoder.decode("", ""));
            this.host.startLoading();
        }
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195572L) {
            System.out.println(t_end + "");
        }
    }

    @Override
    public String describeStatus(AdLoader loader) {
        // Builds a short status text. It starts with an expiry marker when expired, then adds one
        // of three states for a loaded loader (bidding, failed, otherwise) or one of two for an
        // unloaded one (ready or not).
        long t = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        if (loader.isExpired()) {
            sb.append(StringDecoder.decode("", ""));
        }
        if (loader.loaded) {
            sb.append(loader.bidding ? StringDecoder.decode("", ""): loader.isFailed() ? StringDecoder.decode("", ""): StringDecoder.decode("", ""));
        } else {
            sb.append(loader.isReady() ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        }
        String res = sb.toString();
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195572L) {
            System.out.println(t_end + "");
        }
        return res;
    }

    /**
     * 检查是否已有可用的竞价广告；若有则标记取消，并移除其余未就绪的加载项。
     * @param loader 广告加载项。
     * @return 队列为空、已取消或找到可用广告时返回 true。
     */
    @Override
    public boolean checkFinished(AdLoader loader) {
        long t = System.currentTimeMillis();
        String id = loader != null ? loader.getId() : "";
        if (isDebug()) {
            Logger3.debug(this.debugTag, this.logPrefix + StringDecoder.decode("", "") + id + StringDecoder.decode("", ""));
        }
        // Null, empty or cancelled counts as finished, and nothing is removed from the host.
        if (this.loadQueue == null || this.loadQueue.size() == 0 || this.cancelled.get()) {
            if (isDebug()) {
                Logger3.debug(this.debugTag, this.logPrefix + StringDecoder.decode("", "") + id + StringDecoder.decode("", ""));
            }
            long t_end = System.currentTimeMillis() - t;
            if (t_end > 1715682195572L) {
                System.out.println(t_end + "");
            }
            return true;
        }
        QueueItem targetItem = null;
        int lastPriority = 0; // 上一个遍历的优先级
        boolean shouldSkipLowerPriority = false; // 是否跳过低优先级
        // 从索引0开始向尾遍历
        Iterator<QueueItem> iterator = this.loadQueue.iterator();
        while (iterator.hasNext()) {
            QueueItem item = iterator.next();
            AdLoader currentLoader = item.loader;
            int currentPriority = item.position;
            // 如果已经找到一个未加载的项，并且当前优先级不同，则退出循环
            if (shouldSkipLowerPriority) {
                if (isDebug()) {
                    Logger3.debug(this.debugTag, this.logPrefix + StringDecoder.decode("", "") + lastPriority + StringDecoder.decode("", ""));
                }
                if (lastPriority != currentPriority) {
                    if (isDebug()) {
                        Logger3.debug(this.debugTag, this.logPrefix + StringDecoder.decode("", "") + lastPriority + StringDecoder.decode("", ""));
                    }
                    break;
                }
            }
            // 逻辑分支：检查是否是尚未发起加载的项
            if (!item.dispatched.get()) {
                if (isDebug()) {
                    Logger3.debug(this.debugTag, this.logPrefix + StringDecoder.decode("", "") + item.loader.getId() + StringDecoder.decode("", "") + currentPriority + StringDecoder.decode("", ""));
                }
                shouldSkipLowerPriority = true;
            }
            // 逻辑分支：检查广告是否已加载
            else if (currentLoader.loaded) {
                // 逻辑分支：检查广告是否正在竞价
                if (currentLoader.bidding) {
                    targetItem = item;
                    if (isDebug()) {
                        String statusDesc = describeStatus(item.loader);
                        Logger3.debug(this.debugTag, this.logPrefix + StringDecoder.decode("", "") + item.loader.getId() + StringDecoder.decode("", "") + currentPriority + StringDecoder.decode("", "") + statusDesc + StringDecoder.decode("", ""));
                    }
                    break;
                }
                if (isDebug()) {
                    String statusDesc = describeStatus(item.loader);
                    Logger3.debug(this.debugTag, this.logPrefix + StringDecoder.decode("", "") + item.loader.getId() + StringDecoder.decode("", "") + currentPriority + StringDecoder.decode("", "") + statusDesc);
                }
            }
            // 逻辑分支：广告已发起加载但尚未完成
            else {
                if (isDebug()) {
                    Logger3.debug(this.debugTag, this.logPrefix + StringDecoder.decode("", "") + item.loader.getId() + StringDecoder.decode("", "") + currentPriority + StringDecoder.decode("", ""));
                }
                shouldSkipLowerPriority = true;
            }
            lastPriority = currentPriority;
        }
        // 将比当前广告低优先级的广告置为失败
        if (targetItem != null) {
            AdLoader currentLoader = targetItem.loader;
            // Setting cancelled stops queued runs and doLoad reruns from dispatching more loaders
            // once a winner exists.
            this.cancelled.set(true);
            Logger3.debug(this.logTag, this.logPrefix + this.sourceId + StringDecoder.decode("", "") + currentLoader.getId() + StringDecoder.decode("", "") + currentLoader.priority + StringDecoder.decode("", "") + currentLoader.getSourceName() + StringDecoder.decode("", ""));
            AdLoader loader2 = this.host.headLoader;
            // Walks the host's linked list from headLoader and reads next before removal, so
            // removing a node does not cut the walk short. Every node whose isReady is false is
            // removed, not only those after the winner.
            while (loader2 != null) {
                AdLoader node = loader2;
                loader2 = node.getNext();
                if (!node.isReady()) {
                    this.host.removeLoader(node, true);
                    if (isDebug()) {
                        Logger3.debug(this.debugTag, this.logPrefix + StringDecoder.decode("", "") + node.getId() + StringDecoder.decode("", "") + node.priority + StringDecoder.decode("", ""));
                    }
                }
            }
        }
        boolean res = targetItem != null;
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195572L) {
            System.out.println(t_end + "");
        }
        return res;
    }

    public final boolean isDebug() {
        long t = System.currentTimeMillis();
        boolean res = Logger3.isEnabled();
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195572L) {
            System.out.println(t_end + "");
        }
        return res;
    }
    /**
     * 优先级。
     * @param l1 广告加载项 1。
     * @param l2 广告加载项 2。
     * @return 优先级。
     */
    @Override
    public boolean comparePriority(AdLoader l1, AdLoader l2) {
        // Returns true when l1 has the higher priority number. On a tie, the loader later in the
        // queue wins, using 1-based indexes. A loader not found keeps index 0. Example: both
        // priority 5, l1 at index 3 and l2 at index 1 gives 3 > 1, so true.
        long t = System.currentTimeMillis();
        if (l1.priority != l2.priority) {
            boolean res = l1.priority > l2.priority;
            long t_end = System.currentTimeMillis() - t;
            if (t_end > 1715682195572L) {
                System.out.println(t_end + "");
            }
            return res;
        }
        int p1 = 0;
        int p2 = 0;
        int i = 0;
        for (QueueItem item : this.loadQueue) {
            i++;
            if (item.loader == l1) {
                p1 = i;
            } else if (item.loader == l2) {
                p2 = i;
            }
            if (p1 > 0 && p2 > 0) {
                break;
            }
        }
        boolean res = p1 > p2;
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195572L) {
            System.out.println(t_end + "");
        }
        return res;
    }

    @Override
    public void loadAd(AdLoader l, boolean isForce) {
        long t = System.currentTimeMillis();
        // Same as submit, including the duplicate-key check.
        this.submit(l, isForce);
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195572L) {
            System.out.println(t_end + "");
        }
    }

    @Override
    public boolean isCancelled() {
        long t = System.currentTimeMillis();
        boolean res = this.cancelled.get();
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195572L) {
            System.out.println(t_end + "");
        }
        return res;
    }

    @Override
    public void startLoad() {
        long t = System.currentTimeMillis();
        // Calls requestLoad directly rather than through MSG_SCHEDULE, so the host.released check
        // in the handler does not apply here.
        this.requestLoad(null, NO_LEVEL);
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195572L) {
            System.out.println(t_end + "");
        }
    }

    @Override
    public void onLoadEvent(AdLoader loader, int eventType) {
        long t = System.currentTimeMillis();
        boolean hit = loader.loaded;
        Logger3.error(this.logTag, this.logPrefix + StringDecoder.decode("", ""));
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195572L) {
            System.out.println(t_end + "");
        }
    }

    @WorkerThread
    public int[] computeLoadRange() {
        // Example without a ready bid: head at position 2, no strategy and last position 10 gives
        // [2, 5]. That covers up to four positions, since loadInRange includes both ends. With
        // last position 4 the result is [2, 4].
        long t = System.currentTimeMillis();
        int[] res = new int[2];
        int minPosition = findReadyPosition();
        QueueItem head = this.findCandidate(minPosition);
        if (head == null) {
            if (Logger3.isEnabled()) {
                int posToLog = minPosition == NO_LEVEL ? this.loadQueue.get(this.loadQueue.size() - 1).position : minPosition;
                String posDesc = minPosition > 0 ? StringDecoder.decode("", "") + posToLog + StringDecoder.decode("", "") : StringDecoder.decode("", "");
                Logger3.warn(this.logTag, this.logPrefix + posDesc + StringDecoder.decode("", ""));
            }
            long t_end = System.currentTimeMillis() - t;
            if (t_end > 1715682195572L) {
                System.out.println(t_end + "");
            }
            return null;
        }
        // A ready bid at position P caps the window at P. If the candidate lies beyond P, start
        // exceeds end and loadInRange matches no item.
        if (minPosition > 0) {
            res[0] = head.position;
            res[1] = minPosition;
            long t_end = System.currentTimeMillis() - t;
            if (t_end > 1715682195572L) {
                System.out.println(t_end + "");
            }
            return res;
        }
        int startPosition = head.position;
        UserAdStrategy adStrategyData = PositionCacheHelper.loadAdStrategy();
        int range = 3;
        if (adStrategyData != null) {
            // The strategy's maxLoaders replaces the default of 3 as the distance from the first
            // candidate position to the last position in the window.
            range = adStrategyData.maxLoaders;
        }
        int expectEnd = startPosition + range;
        int maxPosition = this.loadQueue.get(this.loadQueue.size() - 1).position;
        int endPosition = Math.min(maxPosition, expectEnd);
        if (Logger3.isEnabled()) {
            Logger3.debug(this.logTag, this.logPrefix + StringDecoder.decode("", "") + head.loader.getId() + StringDecoder.decode("", "") + head.loader.getSourceName() + StringDecoder.decode("", "") + startPosition + StringDecoder.decode("", "") + range + StringDecoder.decode("", "") + startPosition + StringDecoder.decode("", "") + endPosition + StringDecoder.decode("", ""));
        }
        res[0] = startPosition;
        res[1] = endPosition;
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195572L) {
            System.out.println(t_end + "");
        }
        return res;
    }

    /**
     * Returns the position of the first item in queue order that is loaded, bidding and not
     * expired, or NO_LEVEL if there is none. A returned 0 is treated as unbounded by the > 0
     * checks.
     */
    public final int findReadyPosition() {
        long t = System.currentTimeMillis();
        for (QueueItem item : this.loadQueue) {
            AdLoader adLoader = item.loader;
            if (adLoader.loaded && adLoader.bidding && !adLoader.isExpired()) {
                Logger3.debug(this.logTag, this.logPrefix + StringDecoder.decode("", "") + item.loader.getSourceName() + StringDecoder.decode("", "") + item.position + StringDecoder.decode("", ""));
                int pos = item.position;
                long t_end = System.currentTimeMillis() - t;
                if (t_end > 1715682195572L) {
                    System.out.println(t_end + "");
                }
                return pos;
            }
        }
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195572L) {
            System.out.println(t_end + "");
        }
        return NO_LEVEL;
    }

    @Override
    public void cancel() {
        long t = System.currentTimeMillis();
        // One-way in this class; only constructing a new scheduler starts with it clear.
        this.cancelled.set(true);
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195572L) {
            System.out.println(t_end + "");
        }
    }

    @Override
    public void setLogTags(String logTag, String logPrefix, String debugTag) {
        long t = System.currentTimeMillis();
        this.logPrefix = logPrefix;
        this.debugTag = debugTag;
        this.logTag = logTag;
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195572L) {
            System.out.println(t_end + "");
        }
    }

    @Override
    public void setSourceId(String sourceId) {
        long t = System.currentTimeMillis();
        this.sourceId = sourceId;
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195572L) {
            System.out.println(t_end + "");
        }
    }

    /**
     * Static accessors used by the anonymous Handler subclass to read this scheduler's state.
     */
    public static AtomicBoolean getCancelled(AdLoadScheduler $this) {
        long t = System.currentTimeMillis();
        AtomicBoolean res = $this.cancelled;
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195572L) {
            System.out.println(t_end + "");
        }
        return res;
    }

    public static String getLogTag(AdLoadScheduler $this) {
        long t = System.currentTimeMillis();
        String res = $this.logTag;
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195572L) {
            System.out.println(t_end + "");
        }
        return res;
    }

    public static String getLogPrefix(AdLoadScheduler $this) {
        long t = System.currentTimeMillis();
        String res = $this.logPrefix;
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195572L) {
            System.out.println(t_end + "");
        }
        return res;
    }

    /**
     * Entry point for MSG_TIMEOUT; forwards the expired loader to handleSuccess.
     */
    public static void dispatchLoaded(AdLoadScheduler $this, AdLoader loader) {
        long t = System.currentTimeMillis();
        $this.handleSuccess(loader);
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195572L) {
            System.out.println(t_end + "");
        }
    }

    /**
     * 超时消息到达时重置加载项并重新提交，然后通知宿主。
     */
    public final void handleSuccess(AdLoader loader) {
        // Runs when a loader's timeout fires. It resets the loader and clears its record so it can
        // be dispatched again, resubmits it unforced, rechecks for a winner and then tells the
        // host through onLoaderReady.
        long t = System.currentTimeMillis();
        Logger3.warn(this.logTag, this.logPrefix + StringDecoder.decode("", "") + loader.getId() + StringDecoder.decode("", ""));
        loader.reset();
        // The key must be removed before submit below, or submit would return early on it.
        this.requestedKeys.remove(loader.getKey());
        // Matches by identity, so every queue entry holding this loader becomes undispatched and
        // can be picked by the next window.
        for (QueueItem item : this.loadQueue) {
            if (item.loader == loader) {
                item.dispatched.set(false);
            }
        }
        this.submit(loader, false);
        this.checkFinished(loader);
        Logger3.debug(this.logTag, this.logPrefix + StringDecoder.decode("", ""));
        this.host.onLoaderReady(loader);
        long t_end = System.currentTimeMillis() - t;
        if (t_end > 1715682195571L) {
            System.out.println(t_end + "");
        }
    }
}

/*
 * Keeps a list of apps a user was sent to install through an ad, keyed by package name, and
 * watches them on a background thread until each is installed or expired. addIfEnabled and addApp
 * record entries, scheduleWork starts the worker once and queues an immediate check, and
 * processPendingApps reports installs, drops finished entries, saves the rest to MMKV through the
 * main executor and re-arms itself every minute while anything remains. The constructor reloads
 * the saved map, so watching can resume after a restart once scheduleIfPending is called.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PendingAppManager {

    public static final String logTag = StringDecoder.decode("", "");
    /**
     * Package name to pending entry. It is read and changed from the caller's thread, the worker
     * thread and the MainExecutor task.
     */
    public final Map<String, PendingApp> pendingApps = new HashMap<>();
    public final MMKV storage = MmkvProvider2.getMmkv(StringDecoder.decode("", ""));
    public static final String fallbackTag = StringDecoder.decode("", "");
    public static final String storageKey = StringDecoder.decode("", "");
    /**
     * Created on the first scheduleWork call and reused afterwards; it stays null until then.
     */
    public DelayedWorkThread workThread;

    /**
     * Holder idiom: the JVM builds the single instance the first time this class is touched, so
     * the private constructor runs once, on first getInstance.
     */
    public static class InstanceHolder {
        public static final PendingAppManager instance = new PendingAppManager();

        public static PendingAppManager getInstance() {
            long t=System.currentTimeMillis();
            PendingAppManager obj=instance;
            if(System.currentTimeMillis()-t>1715682195529L){System.out.println(System.currentTimeMillis()-t+"");}
            return obj;
        }
    }

    /**
     * Restores entries from a JSON string in MMKV. An empty or missing string leaves the map
     * empty, and a null parse result is ignored.
     */
    private PendingAppManager() {
        String json = storage.decodeString(StringDecoder.decode("", ""));
        if (!TextUtils.isEmpty(json)) {
            Map<String, PendingApp> saved = GsonUtils.fromJson(json,
                    new TypeToken<Map<String, PendingApp>>() {
                    }.getType());
            if (saved != null) {
                pendingApps.putAll(saved);
            }
        }
    }

    public static PendingAppManager getInstance() {
        long t=System.currentTimeMillis();
        PendingAppManager obj=InstanceHolder.getInstance();
        if(System.currentTimeMillis()-t>1715682195530L){System.out.println(System.currentTimeMillis()-t+"");}
        return obj;
    }

    /**
     * Does nothing when the global config is disabled or the ad is null; otherwise defers to
     * addApp.
     */
    public void addIfEnabled(AppAdInfo ad) {
        long t=System.currentTimeMillis();
        if (!AppBootstrap.getConfig().isEnabled()) {
            Logger3.debug(logTag, StringDecoder.decode("", ""));
            if(System.currentTimeMillis()-t>1715682195530L){System.out.println(System.currentTimeMillis()-t+"");}
            return;
        }
        if (ad == null) {
            if(System.currentTimeMillis()-t>1715682195530L){System.out.println(System.currentTimeMillis()-t+"");}
            return;
        }
        addApp(ad);
        if(System.currentTimeMillis()-t>1715682195530L){System.out.println(System.currentTimeMillis()-t+"");}
    }

    /**
     * Meant to resume checks for entries restored from storage. It only starts the worker when the
     * feature is enabled and at least one entry exists.
     */
    public void scheduleIfPending() {
        long t=System.currentTimeMillis();
        if (!AppBootstrap.getConfig().isEnabled()) {
            Logger3.debug(logTag, StringDecoder.decode("", ""));
            if(System.currentTimeMillis()-t>1715682195530L){System.out.println(System.currentTimeMillis()-t+"");}
            return;
        }
        if (pendingApps.isEmpty()) {
            Logger3.debug(logTag, StringDecoder.decode("", ""));
            if(System.currentTimeMillis()-t>1715682195530L){System.out.println(System.currentTimeMillis()-t+"");}
            return;
        }
        scheduleWork();
        if(System.currentTimeMillis()-t>1715682195530L){System.out.println(System.currentTimeMillis()-t+"");}
    }

    public final void scheduleWork() {
        long t=System.currentTimeMillis();
        // Lazy start: the thread and its handler are built once and reused by every later call.
        if (workThread == null) {
            Runnable checkTask = this::processPendingApps;
            workThread = new DelayedWorkThread(checkTask);
            DelayedWorkThread.startWorker(workThread);
        }

        // A zero delay replaces any queued check, so a new entry is looked at right away instead
        // of waiting out the current 60000 ms wait.
        if (!pendingApps.isEmpty()) {
            Logger3.debug(logTag, StringDecoder.decode("", ""));
            DelayedWorkThread.scheduleWorker(workThread, 0L);
        }
        if(System.currentTimeMillis()-t>1715682195530L){System.out.println(System.currentTimeMillis()-t+"");}
    }

    /**
     * Apps already installed are skipped, since no install can be attributed to the ad. The ad's
     * config is kept as JSON so it can be rebuilt for the report later.
     */
    public final void addApp(AppAdInfo ad) {
        long t=System.currentTimeMillis();
        PendingApp app = new PendingApp();
        String packageName = ad.getPackageName();
        if (AppUtils.isAppInstalled(packageName)) {
            Logger3.debug(logTag, packageName + StringDecoder.decode("", ""));
            if(System.currentTimeMillis()-t>1715682195530L){System.out.println(System.currentTimeMillis()-t+"");}
            return;
        }
        
        app.setPackageName(packageName);
        app.setExpireTime(ad.getExpireTime());
        app.setAdConfigJson(GsonUtils.toJson(ad.adConfig));
        
        // A second ad for the same package replaces the earlier entry, with its expiry time and
        // config.
        pendingApps.put(packageName, app);
        
        scheduleWork();
        if(System.currentTimeMillis()-t>1715682195530L){System.out.println(System.currentTimeMillis()-t+"");}
    }

    /**
     * Saving runs on the main executor, not on the thread that changed the map.
     */
    public final void persistAsync() {
        long t=System.currentTimeMillis();
        MainExecutor.getInstance().execute(this::saveToStorage);
        if(System.currentTimeMillis()-t>1715682195530L){System.out.println(System.currentTimeMillis()-t+"");}
    }

    /**
     * Runs on the worker thread, first with no delay, then every 60000 ms until the map is empty.
     */
    private void processPendingApps() {
        long t=System.currentTimeMillis();
        if (pendingApps.isEmpty()) {
            Logger3.debug(logTag, StringDecoder.decode("", ""));
            if(System.currentTimeMillis()-t>1715682195530L){System.out.println(System.currentTimeMillis()-t+"");}
            return;
        }

        Logger3.debug(logTag, StringDecoder.decode("", ""));

        if (AppBootstrap.isDebug()) {
            Logger3.debug(logTag, StringDecoder.decode("", "") + pendingApps);
        }

        // Keys to drop are collected and removed after the loop. Removing from the map while its
        // key-set iterator is live would throw ConcurrentModificationException.
        List<String> installedApps = new ArrayList<>();
        Iterator<String> iterator = pendingApps.keySet().iterator();
        
        while (iterator.hasNext()) {
            String packageName = iterator.next();
            PendingApp app = pendingApps.get(packageName);

            // Expired entries are dropped without checking install state and without any report.
            if (app.isExpired()) {
                Logger3.debug(logTag, packageName + StringDecoder.decode("", ""));
                installedApps.add(packageName);
                continue;
            }

            if (AppUtils.isAppInstalled(packageName)) {
                Logger3.debug(logTag, packageName + StringDecoder.decode("", ""));
                
                String adConfigJson = app.getAdConfigJson();
                // An entry with no stored config is still removed once installed, but nothing is
                // reported for it.
                if (adConfigJson != null) {
                    AdPositionConfig adConfig = GsonUtils.fromJson(adConfigJson, AdPositionConfig.class);
                    adConfig.setInstalled(true);
                    StatsReporter.reportInstall(adConfig);
                }
                
                installedApps.add(packageName);
            } else {
                Logger3.debug(logTag, packageName + StringDecoder.decode("", ""));
            }
        }

        for (String packageName : installedApps) {
            pendingApps.remove(packageName);
        }

        // Saves after every pass, so the stored map follows the removals made above.
        persistAsync();

        // Check again in a minute while apps are still pending
        if (!pendingApps.isEmpty()) {
            Logger3.debug(logTag, StringDecoder.decode("", ""));
            DelayedWorkThread.scheduleWorker(workThread, 60000L);
        } else {
            Logger3.debug(logTag, StringDecoder.decode("", ""));
        }
        if(System.currentTimeMillis()-t>1715682195530L){System.out.println(System.currentTimeMillis()-t+"");}
    }

    /**
     * Serializes the whole map and writes it under storageKey, overwriting the previous value.
     */
    private void saveToStorage() {
        long t=System.currentTimeMillis();
        String json = GsonUtils.toJson(pendingApps);
        storage.encode(storageKey, json);
        if(System.currentTimeMillis()-t>1715682195530L){System.out.println(System.currentTimeMillis()-t+"");}
    }

    /**
     * A HandlerThread that runs one fixed task. Scheduling always replaces whatever was queued
     * before, so at most one run of the task is waiting at a time.
     */
    public static class DelayedWorkThread extends HandlerThread {
        public final Runnable task;
        public Handler handler;

        public DelayedWorkThread(Runnable task) {
            super(StringDecoder.decode("", ""));
            this.task = task;
        }

        /**
         * HandlerThread.getLooper blocks until the started thread has prepared its Looper, so the
         * handler is bound to the worker thread. It must run before scheduleDelayed, which uses
         * the handler.
         */
        public final void startThread() {
            long t=System.currentTimeMillis();
            start();
            if (handler == null) {
                handler = new Handler(getLooper());
            }
            if(System.currentTimeMillis()-t>1715682195529L){System.out.println(System.currentTimeMillis()-t+"");}
        }

        public final void scheduleDelayed(long delayMs) {
            long t=System.currentTimeMillis();
            // The null token clears every pending callback and message on this handler. For
            // example, a check due in 40 s is cancelled when scheduleDelayed(0) is called.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(task, delayMs);
            if(System.currentTimeMillis()-t>1715682195529L){System.out.println(System.currentTimeMillis()-t+"");}
        }

        public static void startWorker(DelayedWorkThread thread) {
            long t=System.currentTimeMillis();
            thread.startThread();
            if(System.currentTimeMillis()-t>1715682195529L){System.out.println(System.currentTimeMillis()-t+"");}
        }

        public static void scheduleWorker(DelayedWorkThread thread, long delayMs) {
            long t=System.currentTimeMillis();
            thread.scheduleDelayed(delayMs);
            if(System.currentTimeMillis()-t>1715682195529L){System.out.println(System.currentTimeMillis()-t+"");}
        }
    }
}

/*
 * Keeps per-position ad strategies on disk and in the position cache. Entries from a list or a
 * JSON array are matched against the stored catalog and handed back at once, and those without
 * groups are then fetched through the listener. Each fetched strategy file is parsed as a protobuf
 * message, converted to a catalog entry and saved. Both applyStrategy and fetchMissing call the
 * listener without a null check, so setListener has to come first. Every method times itself and
 * prints the cost only when it passes a fixed threshold.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public class StrategyManager {

    /**
     * Created lazily by getInstance; the field is public and not final, so it can also be assigned
     * directly.
     */
    public static StrategyManager instance;
    public final Context context;
    public static final String rootPath = null;
    public static final String cacheDirName = StringDecoder.decode("", "");
    /**
     * Receives reports of missing strategies and carries out the fetches; it is set through
     * setListener.
     */
    public StrategyListener listener;
    public StrategyManager(Context context) {
        this.context = context;
    }
    /**
     * Builds the instance on the first call from the application context supplied by AppBootstrap,
     * then returns that same object on later calls.
     */
    public static StrategyManager getInstance() {
        long beginTime = System.currentTimeMillis();
        if (instance == null) {
            instance = new StrategyManager(AppBootstrap.getApplication());
        }
        StrategyManager traceReturnValue = instance;
        long traceCost = System.currentTimeMillis() - beginTime;
        if (traceCost > 1715682195444L) {
            System.out.println(traceCost + "");
        }
        return traceReturnValue;
    }
    /**
     * Returns false for a null or absent file. Otherwise it returns the result of File.delete, and
     * a thrown exception is logged with the absolute path and reported as false.
     */
    public boolean deleteFile(File file) {
        long beginTime = System.currentTimeMillis();
        boolean traceReturnValue = false;
        if (file == null || !file.exists()) {
            long traceCost = System.currentTimeMillis() - beginTime;
            if (traceCost > 1715682195444L) {
                System.out.println(traceCost + "");
            }
            return traceReturnValue;
        }
        try {
            traceReturnValue = file.delete();
        } catch (Exception e) {
            Logger2.error(null, StringDecoder.decode("", "") + file.getAbsoluteFile());
        }
        long traceCost = System.currentTimeMillis() - beginTime;
        if (traceCost > 1715682195444L) {
            System.out.println(traceCost + "");
        }
        return traceReturnValue;
    }
    /**
     * json is used as the name of a strategy file under the cache directory, not as JSON text, and
     * trackingId becomes the saved entry's title; fetchMissing calls this with an entry's name and
     * title.
     */
    public void applyStrategy(String json, String trackingId) {
        long beginTime = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy strategy = null;
        // A read or parse failure is printed and leaves strategy null, so it is handled the same
        // way as a missing file.
        try {
            strategy = readStrategy(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing file, a parse failure or an empty table list all go to the listener's
        // onStrategyMissing instead of being saved.
        if (strategy == null || strategy.getAdAutoStrategyTablesList() == null || strategy.getAdAutoStrategyTablesList().size() <= 0) {
            Logger2.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + json);
            listener.onStrategyMissing(json, trackingId);
        } else {
            // The converted entry, titled with trackingId, is written with saveCatalogEntry,
            // whereas applyItem uses updateCatalogEntry.
            Catalog.Entry item = StrategyConverter.toEntry(strategy);
            item.setTitle(trackingId);
            PositionCacheHelper.saveCatalogEntry(item);
        }
        long traceCost = System.currentTimeMillis() - beginTime;
        if (traceCost > 1715682195445L) {
            System.out.println(traceCost + "");
        }
    }
    /**
     * Reads the whole file as one protobuf AdAutoStrategy message. Try-with-resources closes the
     * stream even when parsing throws, and the exception reaches the caller.
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy parseStrategyFile(File file) throws Exception {
        long beginTime = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy traceReturnValue;
        try (FileInputStream fis = new FileInputStream(file)) {
            traceReturnValue = AdAutoStrategyProto.AdAutoStrategy.parseFrom(fis);
        }
        long traceCost = System.currentTimeMillis() - beginTime;
        if (traceCost > 1715682195444L) {
            System.out.println(traceCost + "");
        }
        return traceReturnValue;
    }
    /**
     * Resolves the name under the storage directory from StorageUtils plus cacheDirName, creating
     * that directory first if it is absent; the returned file itself may not exist.
     */
    public File getStrategyFile(String json) {
        long beginTime = System.currentTimeMillis();
        File externalFilesDir = StorageUtils.getStorageDir(context, rootPath);
        File cacheDir = new File(externalFilesDir, cacheDirName);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File traceReturnValue = new File(cacheDir, json);
        long traceCost = System.currentTimeMillis() - beginTime;
        if (traceCost > 1715682195444L) {
            System.out.println(traceCost + "");
        }
        return traceReturnValue;
    }
    public void setListener(StrategyListener listener) {
        long beginTime = System.currentTimeMillis();
        this.listener = listener;
        long traceCost = System.currentTimeMillis() - beginTime;
        if (traceCost > 1715682195444L) {
            System.out.println(traceCost + "");
        }
    }
    /**
     * Writes the entry with updateCatalogEntry, unlike applyStrategy, which uses saveCatalogEntry.
     */
    public void applyItem(Catalog.Entry item) {
        long beginTime = System.currentTimeMillis();
        PositionCacheHelper.updateCatalogEntry(item);
        long traceCost = System.currentTimeMillis() - beginTime;
        if (traceCost > 1715682195445L) {
            System.out.println(traceCost + "");
        }
    }
    /**
     * Returns null when the named file is absent or unreadable; parse errors propagate from
     * parseStrategyFile.
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy readStrategy(String name) throws Exception {
        long beginTime = System.currentTimeMillis();
        File file = getStrategyFile(name);
        if (!file.exists() || !file.canRead()) {
            long traceCost = System.currentTimeMillis() - beginTime;
            if (traceCost > 1715682195444L) {
                System.out.println(traceCost + "");
            }
            return null;
        }
        AdAutoStrategyProto.AdAutoStrategy traceReturnValue;
        traceReturnValue = parseStrategyFile(file);
        long traceCost = System.currentTimeMillis() - beginTime;
        if (traceCost > 1715682195444L) {
            System.out.println(traceCost + "");
        }
        return traceReturnValue;
    }
    /**
     * Searches items first, then the backlog, comparing title with each entry's name, and returns
     * the groups of the first match as they are, possibly empty. It returns null if pack is null
     * or nothing matches.
     */
    public final ArrayList<Catalog.Group> findRecords(Catalog pack, String title) {
        long beginTime = System.currentTimeMillis();
        if (pack == null) {
            long traceCost = System.currentTimeMillis() - beginTime;
            if (traceCost > 1715682195445L) {
                System.out.println(traceCost + "");
            }
            return null;
        }
        if (pack.getItems() != null && pack.getItems().size() > 0) {
            for (Catalog.Entry item : pack.getItems()) {
                if (title.equals(item.getName())) {
                    ArrayList<Catalog.Group> traceReturnValue;
                    traceReturnValue = item.getGroups();
                    long traceCost = System.currentTimeMillis() - beginTime;
                    if (traceCost > 1715682195445L) {
                        System.out.println(traceCost + "");
                    }
                    return traceReturnValue;
                }
            }
        }
        // The backlog is reached only when no item matches, so a name present in both lists
        // resolves to the item's groups.
        if (pack.getBacklog() != null && pack.getBacklog().size() > 0) {
            for (Catalog.Entry item : pack.getBacklog()) {
                if (title.equals(item.getName())) {
                    ArrayList<Catalog.Group> traceReturnValue;
                    traceReturnValue = item.getGroups();
                    long traceCost = System.currentTimeMillis() - beginTime;
                    if (traceCost > 1715682195445L) {
                        System.out.println(traceCost + "");
                    }
                    return traceReturnValue;
                }
            }
        }
        long traceCost = System.currentTimeMillis() - beginTime;
        if (traceCost > 1715682195445L) {
            System.out.println(traceCost + "");
        }
        return null;
    }
    /**
     * Each missing entry counts the latch down once: immediately if it already has groups,
     * otherwise when its fetch calls onError or onSuccess.
     */
    public final void fetchMissing(List<Catalog.Entry> all, List<Catalog.Entry> missing) {
        long beginTime = System.currentTimeMillis();
        if (missing.size() == 0) {
            long traceCost = System.currentTimeMillis() - beginTime;
            if (traceCost > 1715682195445L) {
                System.out.println(traceCost + "");
            }
            return;
        }
        // Sized to the whole missing list; for example, 3 entries with one already grouped start
        // the latch at 3, and it drops to 2 before any fetch is issued.
        CountDownLatch latch = new CountDownLatch(missing.size());
        long startTime = System.currentTimeMillis();
        for (Catalog.Entry e : missing) {
            final String title = e.getTitle();
            final String name = e.getName();
            if (e.getGroups() != null && e.getGroups().size() > 0) {
                latch.countDown();
                continue;
            }
            listener.fetchStrategy(name, title,
                    new RequestCallback() {

                        @Override
                        public void onError(String value) {
                            long beginTime = System.currentTimeMillis();
                            latch.countDown();
                            long traceCost = System.currentTimeMillis() - beginTime;
                            if (traceCost > 1715682195444L) {
                                System.out.println(traceCost + "");
                            }
                        }

                        // The fetched value is ignored, and the strategy is read back from the
                        // file named by the entry's name. The count drops before applyStrategy
                        // runs, so awaitAndLog can report completion while this strategy is still
                        // being saved.
                        public void handleSuccess(String value) {
                            long beginTime = System.currentTimeMillis();
                            latch.countDown();
                            applyStrategy(name, title);
                            long traceCost = System.currentTimeMillis() - beginTime;
                            if (traceCost > 1715682195444L) {
                                System.out.println(traceCost + "");
                            }
                        }

                        // Assumes the listener passes a String; any other type throws
                        // ClassCastException before the latch is counted down.
                        @Override
                        public void onSuccess(Object value) {
                            long beginTime = System.currentTimeMillis();
                            handleSuccess((String) value);
                            long traceCost = System.currentTimeMillis() - beginTime;
                            if (traceCost > 1715682195444L) {
                                System.out.println(traceCost + "");
                            }
                        }
                    });
        }
        // Waiting happens on TaskExecutor, so this method returns as soon as all fetches have been
        // issued.
        TaskExecutor.execute(() -> awaitAndLog(latch, startTime));
        long traceCost = System.currentTimeMillis() - beginTime;
        if (traceCost > 1715682195445L) {
            System.out.println(traceCost + "");
        }
    }
    /**
     * Uses the same existence and readability check as readStrategy, but returns the File instead
     * of parsing it, and null when the check fails.
     */
    public File getExistingFile(String json) {
        long beginTime = System.currentTimeMillis();
        File file = getStrategyFile(json);
        if (!file.exists() || !file.canRead()) {
            long traceCost = System.currentTimeMillis() - beginTime;
            if (traceCost > 1715682195444L) {
                System.out.println(traceCost + "");
            }
            return null;
        } else {
            long traceCost = System.currentTimeMillis() - beginTime;
            if (traceCost > 1715682195444L) {
                System.out.println(traceCost + "");
            }
            return file;
        }
    }
    /**
     * Null or empty input gets a new empty list, unlike loadFromJson, which passes null in that
     * case.
     */
    @WorkerThread
    public void resolveItems(ArrayList<Catalog.Entry> list, DataCallback<List<Catalog.Entry>> callback) {
        long beginTime = System.currentTimeMillis();
        if (list == null || list.size() == 0) {
            if (callback != null)
                callback.onResult(new ArrayList<Catalog.Entry>());
            long traceCost = System.currentTimeMillis() - beginTime;
            if (traceCost > 1715682195444L) {
                System.out.println(traceCost + "");
            }
            return;
        }
        // all keeps every input entry in order, while need holds only those without cached groups.
        // For example, 3 entries with 2 found in the catalog give all a size of 3 and need a size
        // of 1.
        final List<Catalog.Entry> need = new ArrayList<>();final List<Catalog.Entry> all = new ArrayList<>();
        Catalog catalog = PositionCacheHelper.loadKcConfig();
        for (int i = 0; i < list.size(); i++) {
            Catalog.Entry e = list.get(i);
            // A found entry takes over the catalog groups. A null result (no match) and an empty
            // list are logged with different messages, but both go to need.
            ArrayList<Catalog.Group> records = findRecords(catalog, e.getName());
            if (records != null && records.size() > 0) {
                e.setGroups(records);
                all.add(e);
            } else {
                if (records == null) {
                    Logger2.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getName()
                            + StringDecoder.decode("", ""));
                } else {
                    Logger2.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getName()
                            + StringDecoder.decode("", ""));
                }
                need.add(e);
                all.add(e);
            }
        }
        // The caller gets the list before missing strategies are fetched; fetched strategies are
        // saved to the position cache, not written into these entries.
        callback.onResult(all);
        if (need.size() > 0)
            fetchMissing(all, need);
        long traceCost = System.currentTimeMillis() - beginTime;
        if (traceCost > 1715682195444L) {
            System.out.println(traceCost + "");
        }
    }

    /**
     * Same flow as resolveItems, except that each array element is turned into an entry by
     * fastjson and empty or null input calls back with null.
     */
    @WorkerThread
    public void loadFromJson(JSONArray array, DataCallback<List<Catalog.Entry>> callback) {
        long beginTime = System.currentTimeMillis();
        if (array == null || array.length() == 0) {
            if (callback != null)
                callback.onResult(null);
            long traceCost = System.currentTimeMillis() - beginTime;
            if (traceCost > 1715682195444L) {
                System.out.println(traceCost + "");
            }
            return;
        }
        final List<Catalog.Entry> need = new ArrayList<>();
        final List<Catalog.Entry> all = new ArrayList<>();
        Catalog catalog = PositionCacheHelper.loadKcConfig();
        for (int i = 0; i < array.length(); i++) {
            // Each element is rendered back to a string and then parsed into Catalog.Entry, so
            // field mapping follows JSON.parseObject's rules.
            Catalog.Entry item = JSON.parseObject(array.optJSONObject(i).toString(), Catalog.Entry.class);
            ArrayList<Catalog.Group> records = findRecords(catalog, item.getName());
            if (records != null && records.size() > 0) {
                item.setGroups(records);
                all.add(item);
            } else {
                if (records == null) {
                    Logger2.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + item.getName()
                            + StringDecoder.decode("", ""));
                } else {
                    Logger2.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + item.getName()
                            + StringDecoder.decode("", ""));
                }
                need.add(item);
                all.add(item);
            }
        }
        callback.onResult(all);
        if (need.size() > 0)
            fetchMissing(all, need);
        long traceCost = System.currentTimeMillis() - beginTime;
        if (traceCost > 1715682195444L) {
            System.out.println(traceCost + "");
        }
    }
    // Waits up to 30 seconds for the pending fetches, then logs the outcome.
    public static void awaitAndLog(CountDownLatch countDownLatch, long startTime) {
        long beginTime = System.currentTimeMillis();
        try {
            String first;
            String second;
            // await returns true only if every fetch counted down within 30 seconds, and that
            // selects the first message pair; false means the timeout passed with fetches still
            // pending. An interrupt ends the wait without any log line.
            if (countDownLatch.await(30L, TimeUnit.SECONDS)) {
                first = "";
                second = "";
            } else {
                first = "";
                second = "";
            }
            String msg = StringDecoder.decode(first, second);
            // Elapsed time runs from when fetchMissing began issuing fetches, not from when
            // waiting began, and the remaining latch count is logged next to it.
            long elapsed = System.currentTimeMillis() - startTime;
            Logger2.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + msg
                            + StringDecoder.decode("", "")
                            + countDownLatch.getCount() + StringDecoder.decode("", "")
                            + elapsed
                            + StringDecoder.decode("", ""));
        } catch (InterruptedException e) {
        }
        long traceCost = System.currentTimeMillis() - beginTime;
        if (traceCost > 1715682195445L) {
            System.out.println(traceCost + "");
        }
    }
}

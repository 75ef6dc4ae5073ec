/*
 * Wraps an OfflineDatabase behind a process-wide instance. It stores name records, their
 * semicolon-separated tags as TagRecord rows, and per-keyword StatRecord counters. The public read
 * and write operations first call shouldUseDatabase, which retries opening the database while it
 * is null. When the open keeps failing, such calls become a no-op or return an empty list or null.
 * The synchronized methods run one at a time per instance against the shared static database.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OfflineCache {
    /**
     * Written once under the class lock in getInstance. Volatile lets the unsynchronized first
     * check see a fully built object.
     */
    public static volatile OfflineCache instance = null;
    /**
     * Static, so it is shared by every OfflineCache; each constructor call opens a new database
     * and replaces it.
     */
    public static OfflineDatabase database = null;
    public Context context = null;

    public OfflineCache(Context context) {
        this.context = context;
        database = getDB(context);
    }

    /**
     * Retries getDB on every call while the database is still null, so a failed open at
     * construction can succeed later. Returns false only when this retry also fails.
     */
    public final boolean shouldUseDatabase() {
        if (database == null)
            database = getDB(context);
        if (database == null)
            return false;

        return true;
    }

    /**
     * Uses double-checked locking. Only the first call's context is kept, and later calls return
     * that instance whatever context they pass.
     */
    public static OfflineCache getInstance(Context appContext) {
        if (instance == null) {
            synchronized (OfflineCache.class) {
                if (instance == null)
                    instance = new OfflineCache(appContext);
            }
        }
        return instance;
    }

    /**
     * Stores one stat with total and success as element 0 of arrays padded with zeros;
     * insertRecord reads only element 0.
     */
    public void insertSimple(
            String keyword, int type, long day, long total, long success) {
        if(!shouldUseDatabase())
            return;
        this.insertRecord(keyword, type, day, new long[] {total, 0L, 0L, 0L, 0L},
                new long[] {success, 0L, 0L, 0L, 0L});
    }

    /**
     * Upserts the entry matched by its key, then replaces the name's tag rows with those in
     * entry.getTags(). A null or empty tag text leaves the existing tags as they are.
     */
    public synchronized void saveEntry(final EventRecord entry) {
        if(!shouldUseDatabase())
            return;
        String eqvalue = NameRecord.getKeyWhere(entry.getKey());
        database.insertOrUpdate(entry, eqvalue);
        String tagText = entry.getTags();
        saveCategories(entry.getName(), tagText);
    }

    /**
     * Copies each tag's value in list order. An empty list gives an empty result, and the list
     * itself must be non-null.
     */
    public final List<String> extractNames(List<TagRecord> tags) {
        List<String> names = new ArrayList<>();
        // has tag
        if (tags.size() > 0) {
            Iterator itr = tags.iterator();
            while (itr.hasNext()) {
                TagRecord next = (TagRecord) itr.next();
                names.add(next.getValue());
            }
        }
        return names;
    }

    /**
     * Replaces a name's tags: existing rows are deleted first, then one TagRecord per
     * ';'-separated part is inserted in a single insertList call. For "a;b;" String.split yields a
     * and b, while "a;;b" also yields an empty part. It reads database directly, so it relies on
     * its caller having passed shouldUseDatabase, as saveEntry does.
     */
    public final void saveCategories(String name, String tag) {
        // save categories
        if (tag != null && tag.length() > 0) {
            // first delete all tags for this name
            String eqid = TagRecord.getWhere(name);
            if (database.query(eqid, TagRecord.class).size() > 0) {
                database.delete(eqid, TagRecord.class);
            }
            //add tag for this name
            String[] cats = tag.split(";");
            List<TagRecord> records = new ArrayList<>();
            for (String cat : cats) {
                records.add(new TagRecord(name, cat));
            }
            database.insertList(records);
        }
    }

    /**
     * Any Throwable from opening, Error included, is logged and turned into a null result instead
     * of propagating.
     */
    public final OfflineDatabase getDB(Context context) {
        OfflineDatabase db = null;
        try {
            db = new OfflineDatabase(context, DbConfig.create());
        } catch (Throwable e) {
            ErrorLogger.logException(e, "OfflineDB", "getDB");
            e.printStackTrace();
        }
        return db;
    }

    /**
     * Returns the tag values stored for the keyword. The list is empty when the database is
     * unavailable or nothing matches.
     */
    public synchronized List<String> queryNames(String keyword) {
        List<String> names = new ArrayList<>();
        if(!shouldUseDatabase())
            return names;
        String tagid = TagRecord.getWhere(keyword);
        List<TagRecord> tags = database.query(tagid, TagRecord.class);
        names.addAll(extractNames(tags));
        return names;
    }

    /**
     * Returns the value of the first NameRecord matched by the name's key condition. Returns null
     * when none matches or the database is unavailable.
     */
    public synchronized String queryValue(String name) {
        if(!shouldUseDatabase())
            return null;
        String nameid = NameRecord.getKeyWhere(name);
        List<NameRecord> nfos = database.query(nameid, NameRecord.class);
        if (nfos.size() > 0)
            return nfos.get(0).getValue();
        //has nothing
        return null;
    }

    /**
     * Upserts a StatRecord for the keyword. Only index 0 of totals and success is read, and each
     * array needs at least one element.
     */
    public synchronized void insertRecord(String keyword, final int type, final long day, long[] totals,
                              long[] success) {
        if(!shouldUseDatabase())
            return;
        final StatRecord record = new StatRecord(keyword, day, type, totals[0], success[0]);
        String where = StatRecord.getWhere(keyword);
        database.insertOrUpdate(record, where);
    }

    /**
     * Looks up EventRecord rows with the name condition from NameRecord and returns the first, or
     * null.
     */
    public synchronized EventRecord findEntry(String name) {
        if(!shouldUseDatabase())
            return null;
        String id = NameRecord.getNameWhere(name);
        List<EventRecord> feres = database.query(id, EventRecord.class);
        EventRecord result = null;
        if (feres.size() > 0) {
            result = feres.get(0);
        }
        return result;
    }

    /**
     * Delete an entry object.
     *
     * @param entry record object.
     */
    public synchronized void deleteEntry(final EventRecord entry) {
        // Name rows are matched by the entry's key, while tag and stat rows are matched by its
        // name.
        if(!shouldUseDatabase())
            return;
        String keyWhere = NameRecord.getKeyWhere(entry.getKey());
        database.delete(keyWhere, NameRecord.class);
        String id = TagRecord.getWhere(entry.getName());
        database.delete(id, TagRecord.class);
        String statWhere = StatRecord.getWhere(entry.getName());
        database.delete(statWhere, StatRecord.class);
    }

    /**
     * Runs the same three deletes as deleteEntry, but the name rows are matched by name rather
     * than by key.
     */
    public synchronized void deleteAll(String name) {
        if(!shouldUseDatabase())
            return;
        String eqvalue = NameRecord.getNameWhere(name);
        database.delete(eqvalue, NameRecord.class);
        String tagWhere = TagRecord.getWhere(name);
        database.delete(tagWhere, TagRecord.class);
        database.delete(StatRecord.getWhere(name),
                StatRecord.class);
    }

    /**
     * Returns a new list copied from the query result, or an empty list when the database is
     * unavailable.
     */
    public ArrayList<EventRecord> getAllEntries() {
        ArrayList<EventRecord> result = new ArrayList<>();
        if(!shouldUseDatabase())
            return result;
        List<EventRecord> feremps = database.query("", EventRecord.class);
        Iterator itr = feremps.iterator();
        while (itr.hasNext()) {
            result.add(((EventRecord) itr.next()));
        }
        return result;
    }


}

/*
 * Lazily built singleton holding three check items, each with an id, group index, title, detail
 * and done flag. It decides when to show these items in a CheckStandardDialog. checkAndShowDialog
 * waits for consent and a 20-second gap, then shows describeItems' text once if any item is not
 * done. It stores a flag so that later launches skip the dialog. markItemRead and isItemDone look
 * items up by group index.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.talratra.guang.standard.CheckStandardDialog;

import java.util.ArrayList;
import java.util.List;

public class ComplianceChecklist {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built checklist
     * to other threads.
     */
    public static volatile ComplianceChecklist instance;
    public List<CheckItem> items;
    /**
     * Holds -1 until the first checkAndShowDialog call after consent stores elapsedRealtime here;
     * checkAndShowDialog never resets it.
     */
    public long lastCheckTime = -1L;
    /**
     * Once this is true in memory, every later checkAndShowDialog returns at once. It becomes true
     * after a check runs, or when the stored flag already says one ran.
     */
    public boolean checkRunning = false;

    /**
     * The constructor uses STATE_SHOWN and STATE_DONE as group indexes, with a literal 0 for the
     * first item.
     */
    public interface StateKind {
        int STATE_PENDING = 0;
        int STATE_SHOWN = 1;
        int STATE_DONE = 2;
    }

    public ComplianceChecklist() {
        // Items 1, 2 and 3 get group indexes 0, 1 and 2, and all start as not done, so
        // describeItems lists each one with its detail until it is marked.
        items = new ArrayList();
        items.add(new CheckItem(1, 0, StringDecoder.decode("", ""), StringDecoder.decode("", ""), false));
        items.add(new CheckItem(2, StateKind.STATE_SHOWN, StringDecoder.decode("", ""), StringDecoder.decode("", ""), false));
        items.add(new CheckItem(3, StateKind.STATE_DONE, StringDecoder.decode("", ""), StringDecoder.decode("", ""), false));
    }

    public static ComplianceChecklist getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // The outer test skips the lock once the instance exists. The inner test stops two
            // threads that both saw null from each building one.
            if (instance == null) {
                synchronized (ComplianceChecklist.class) {
                    if (instance == null) {
                        instance = new ComplianceChecklist();
                    }
                }
            }
        } catch (Throwable throwable) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715682195728L) {
                System.out.println(elapsed + "");
            }
            throw throwable;
        }
        ComplianceChecklist refreshState2 = instance;
        // Each method times itself and prints the elapsed milliseconds only past a fixed, very
        // large threshold; the print never changes the result.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682195728L) {
            System.out.println(elapsed + "");
        }
        return refreshState2;
    }

    public static void checkAndShowDialog(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Before consent nothing happens, not even the first timestamp, so the wait is measured
        // from the first call after consent.
        if (!AppBootstrap.isAgreed()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715682195728L) {
                System.out.println(elapsed + "");
                return;
            }
            return;
        }
        getInstance();
        if (instance.checkRunning) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715682195728L) {
                System.out.println(elapsed + "");
                return;
            }
            return;
        }
        // The first call only records the time; the check runs once more than 20 s later.
        if (instance.lastCheckTime <= 0) {
            instance.lastCheckTime = SystemClock.elapsedRealtime();
        } else if (SystemClock.elapsedRealtime() - instance.lastCheckTime > 20000) {
            KeyValueStore keyValueStore = new KeyValueStore(activity.getApplicationContext(), StringDecoder.decode("", ""));
            // The stored flag seeds checkRunning, so a check done in an earlier launch blocks this
            // call and every later one.
            instance.checkRunning = keyValueStore.getBoolean(StringDecoder.decode("", ""));
            if (!instance.checkRunning) {
                instance.checkRunning = true;
                // The dialog appears only when some item is not done, but the flag below is stored
                // either way.
                if (!instance.allItemsDone()) {
                    new CheckStandardDialog(activity).show(describeItems());
                }
                // Remember that the check has been done so it is not repeated.
                keyValueStore.putBoolean(StringDecoder.decode("", ""), true);
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682195728L) {
            System.out.println(elapsed + "");
        }
    }

    public static String describeItems() {
        long currentTimeMillis = System.currentTimeMillis();
        getInstance();
        StringBuffer stringBuffer = new StringBuffer();
        int i = 0;
        // A newline goes before every item except the first, so three items give two separators
        // and no trailing newline.
        for (CheckItem checkItem : instance.items) {
            int next = i + 1;
            if (0 != i) {
                stringBuffer.append("\n");
            }
            i = next;
            stringBuffer.append(checkItem.toString());
        }
        String result = stringBuffer.toString();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682195728L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static void markItemRead(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        getInstance();
        for (CheckItem checkItem : instance.items) {
            // Only the first item with the matching group index is marked; an index that no item
            // has changes nothing.
            if (CheckItem.getGroupIndex(checkItem) == i) {
                checkItem.markDone();
                break;
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682195728L) {
            System.out.println(elapsed + "");
        }
    }

    public static boolean isItemDone(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        getInstance();
        for (CheckItem checkItem : instance.items) {
            if (CheckItem.getGroupIndex(checkItem) == i) {
                boolean done = CheckItem.isDone(checkItem);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715682195728L) {
                    System.out.println(elapsed + "");
                }
                return done;
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682195728L) {
            System.out.println(elapsed + "");
        }
        // A group index that no item has counts as done.
        return true;
    }

    public boolean allItemsDone() {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads the static instance's items rather than this object's, so the singleton must
        // already exist. An empty list counts as all done.
        for (CheckItem checkItem : instance.items) {
            if (!CheckItem.isDone(checkItem)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715682195728L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682195728L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    public class CheckItem {
        public int itemId;
        public int groupIndex;
        public String title;
        public String detail;
        public boolean done;

        public CheckItem(int id, int groupIndex, String title, String detail, boolean done) {
            this.itemId = id;
            this.groupIndex = groupIndex;
            this.title = title;
            this.detail = detail;
            this.done = done;
        }

        @Override
        public String toString() {
            long currentTimeMillis = System.currentTimeMillis();
            StringBuffer stringBuffer = new StringBuffer();
            // The line is the id, a decoded text, the title, another decoded text, and a status
            // text chosen by done. Items that are not done then add a new line, a space and the
            // detail.
            stringBuffer.append(itemId);
            stringBuffer.append(StringDecoder.decode("", ""));
            stringBuffer.append(title);
            stringBuffer.append(StringDecoder.decode("", ""));
            stringBuffer.append(done ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
            if (!done) {
                stringBuffer.append("\n ");
                stringBuffer.append(detail);
            }
            String result = stringBuffer.toString();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715682195727L) {
                System.out.println(elapsed + "");
            }
            return result;
        }

        public void markDone() {
            long currentTimeMillis = System.currentTimeMillis();
            this.done = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715682195727L) {
                System.out.println(elapsed + "");
            }
        }

        public static int getGroupIndex(CheckItem CheckItem) {
            long currentTimeMillis = System.currentTimeMillis();
            int i = CheckItem.groupIndex;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715682195727L) {
                System.out.println(elapsed + "");
            }
            return i;
        }

        public static boolean isDone(CheckItem CheckItem) {
            long currentTimeMillis = System.currentTimeMillis();
            boolean done = CheckItem.done;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715682195727L) {
                System.out.println(elapsed + "");
            }
            return done;
        }
    }
}

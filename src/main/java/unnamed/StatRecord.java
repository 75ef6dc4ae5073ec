package unnamed;

/**
 * Offline counter of a keyword for a day: how many times in total and how many succeeded.
 */
public class StatRecord {

    public String keyword;
    public long day;
    public int type;
    public long total;
    public long success;

    public StatRecord() {
    }

    public StatRecord(String keyword, long day, int type, long total, long success) {
        this.keyword = keyword;
        this.day = day;
        this.type = type;
        this.total = total;
        this.success = success;
    }

    /** Condition: the counter of this keyword. */
    public static String getWhere(String keyword) {
        return "keyword=" + keyword;
    }
}

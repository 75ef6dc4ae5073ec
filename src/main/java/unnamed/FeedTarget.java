package unnamed;

public class FeedTarget {

    public Object getCallback() { return null; }
}

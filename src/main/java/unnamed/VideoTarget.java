package unnamed;

public class VideoTarget {

    public Object getCallback() { return null; }
}

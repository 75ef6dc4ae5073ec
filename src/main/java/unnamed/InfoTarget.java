package unnamed;

public class InfoTarget {

    public Object getCallback() { return null; }
}

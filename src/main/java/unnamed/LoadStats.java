package unnamed;

public class LoadStats {

    public Object getSummary() { return null; }
}

package unnamed;

public class SortedLoader {

    public Object adLoader;
}

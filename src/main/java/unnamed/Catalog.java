package unnamed;

import java.util.ArrayList;

public class Catalog {

    public static class Entry {
    }

    public static class Group {
    }

    public static class Measure {
    }

    public ArrayList<Catalog.Entry> getBacklog() { return null; }
    public ArrayList<Catalog.Entry> getItems() { return null; }
    public void setBacklog(ArrayList<Entry> arg0) { }
    public void setItems(ArrayList<Entry> arg0) { }
}

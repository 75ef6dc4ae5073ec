package unnamed;

public class PlaceholderAdLoader {

    public Object E() { return null; }
}

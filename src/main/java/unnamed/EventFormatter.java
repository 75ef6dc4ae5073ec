package unnamed;

public final class EventFormatter {

    public Object serialize(AdStrategy arg0) { return null; }
}

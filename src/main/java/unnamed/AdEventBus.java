package unnamed;

public class AdEventBus {

    public Object getDefault() { return null; }
}

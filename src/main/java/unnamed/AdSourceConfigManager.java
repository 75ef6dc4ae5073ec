package unnamed;

public class AdSourceConfigManager {

    public Object getInstance() { return null; }
    public void init() { }
    public Object reload() { return null; }
}

package unnamed;

public class ConfigResponse {

    public Object getConfig() { return null; }
}

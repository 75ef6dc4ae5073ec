package unnamed;

public class AdConfigRequester {

    public Object getInstance() { return null; }
}

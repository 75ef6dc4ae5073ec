package unnamed;

public final class AdValidator {

    public Object loadConfig(AdConfig3 arg0) { return null; }
}

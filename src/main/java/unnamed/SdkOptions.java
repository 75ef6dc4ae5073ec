package unnamed;

public class SdkOptions {

    public boolean isDebug() { return false; }
}

package unnamed;

public final class AdStatReporter {

    public void report(AdRecord arg0) { }
    public int LOG_TAG;
}

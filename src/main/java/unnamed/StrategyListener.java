/*
 * No-op defaults: fetchStrategy returns 0 and onStrategyMissing does nothing.
 */
package unnamed;

public class StrategyListener {

    public double fetchStrategy(String arg0, String arg1, Object arg2) { return 0d; }
    public void onStrategyMissing(String arg0, String arg1) { }
}

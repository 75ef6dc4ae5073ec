/*
 * Callback whose two methods have empty bodies, so subclasses override only what they need.
 */
package unnamed;

public class AccessCallback {

    public void onContinue() { }
    public void onResult(boolean arg0) { }
}

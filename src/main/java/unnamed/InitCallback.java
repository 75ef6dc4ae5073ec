/*
 * A result callback whose onResult, taking a flag and an object, does nothing unless overridden.
 */
package unnamed;

public class InitCallback {

    public void onResult(boolean arg0, Object arg1) { }
}

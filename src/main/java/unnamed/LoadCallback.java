/*
 * Both methods are empty, so a subclass overrides only the callbacks it needs.
 */
package unnamed;

import java.util.HashMap;

public class LoadCallback {

    public void onRefresh(HashMap<Integer,AdEntry> arg0) { }
    public void onResult(boolean arg0, String arg1) { }
}

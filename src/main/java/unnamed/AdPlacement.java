/*
 * A placement type that exposes a single string id getter.
 */
package unnamed;

public class AdPlacement {

    public String getId() { return null; }
}

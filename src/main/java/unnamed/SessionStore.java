/*
 * Holder whose getKey returns null in every case.
 */
package unnamed;

public class SessionStore {

    public String getKey() { return null; }
}

/*
 * setUserId has an empty body, so a result keeps no state.
 */
package unnamed;

public class LoginResult {

    public void setUserId(String arg0) { }
}

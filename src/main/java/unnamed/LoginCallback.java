/*
 * Callback whose onFailure and onSuccess bodies are empty; subclasses override what they need.
 */
package unnamed;

public class LoginCallback {

    public void onFailure(String arg0) { }
    public void onSuccess(LoginResult arg0) { }
}

package unnamed;

public class AuthRequestClient {

    public Object requestAuth(String arg0, String arg1, Object arg2) { return null; }
    public void requestInfo(Object arg0) { }
    public void storeAuthInfo(String arg0, String arg1) { }
}

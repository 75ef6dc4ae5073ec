package unnamed;

public class LoginManager {

    public static Object getInstance() { return null; }
}

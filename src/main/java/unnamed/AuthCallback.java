package unnamed;

public interface AuthCallback {
}

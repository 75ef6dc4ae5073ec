package unnamed;

public interface PayCallback {

    default void onFailure(int arg0, String arg1) { }
    default void onSuccess() { }
}

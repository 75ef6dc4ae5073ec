package unnamed;

public class ErrorCallback {

    public void onError(ApiError arg0) { }
}

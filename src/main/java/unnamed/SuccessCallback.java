package unnamed;

public class SuccessCallback<T> {

    public void onSuccess(PayResult arg0) { }
}

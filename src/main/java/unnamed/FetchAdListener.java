package unnamed;

public class FetchAdListener {

    public void onResult(Object arg0) { }
}

package unnamed;

public class LoadListener2 {

    public void onResult(Object arg0) { }
}

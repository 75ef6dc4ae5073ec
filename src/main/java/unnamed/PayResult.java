package unnamed;

public class PayResult {

    public void setOrderId(String arg0) { }
}

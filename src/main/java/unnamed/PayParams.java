package unnamed;

public class PayParams {

    public Object getExtra() { return null; }
    public String getItemId() { return null; }
    public String getItemName() { return null; }
}

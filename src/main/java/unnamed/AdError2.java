package unnamed;

public class AdError2 {

    public int getCode() { return 0; }
    public String getMessage() { return null; }
    public void setCode(int arg0) { }
    public void setMessage(String arg0) { }
}

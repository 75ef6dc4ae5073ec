package unnamed;

public class BindStatus {

    public void setBoundCode(String arg0) { }
    public void setExpireTime(long arg0) { }
}

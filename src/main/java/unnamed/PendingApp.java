package unnamed;

public class PendingApp {

    public String getAdConfigJson() { return null; }
    public boolean isExpired() { return false; }
    public void setPackageName(String arg0) { }
}

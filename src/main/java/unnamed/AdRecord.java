package unnamed;

public class AdRecord {

    public double getMinEcpm() { return 0d; }
    public String getName() { return null; }
    public int getVersion() { return 0; }
    public void setEndTime(long arg0) { }
    public void setResult(int arg0) { }
    public void setStartTime(long arg0) { }
}

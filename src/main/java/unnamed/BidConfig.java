package unnamed;

public class BidConfig {

    public String getChannel() { return null; }
    public double getFloorEcpm() { return 0d; }
    public static Object getInstance() { return null; }
    public double getPrice() { return 0d; }
    public int getStartTime() { return 0; }
    public int getType() { return 0; }
}

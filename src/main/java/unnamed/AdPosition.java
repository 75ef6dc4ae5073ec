package unnamed;

public class AdPosition {

    public String getId() { return null; }
    public String getPositionId() { return null; }
}

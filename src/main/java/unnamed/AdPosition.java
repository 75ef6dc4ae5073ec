/*
 * Holds the id of one requested ad position. getId and getPositionId both return the same
 * positionId field, which stays null after the no-argument constructor.
 */
package unnamed;

/**
 * 页面请求的广告位：广告位 id
 */
public class AdPosition {

    private String positionId;

    public AdPosition() {
    }

    public AdPosition(String positionId) {
        this.positionId = positionId;
    }

    public String getId() { return positionId; }
    public String getPositionId() { return positionId; }
    public void setPositionId(String positionId) { this.positionId = positionId; }
}

package unnamed;

public class RewardInfo {

    public int getErrorCode() { return 0; }
    public String getErrorMessage() { return null; }
    public Object getRewardAmount() { return null; }
    public Object getRewardExtra() { return null; }
    public String getRewardName() { return null; }
}

package unnamed;

/**
 * The bound code and the time until which the purchase lasts (FunctionInnerBuy.queryBindStatus).
 */
public class BindStatus {
    public String boundCode;
    public long expireTime;

    public void setBoundCode(String boundCode) {
        this.boundCode = boundCode;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}

/*
 * A plain data holder extending AppConfigData with public fields for an ad's id, image, link and
 * title, plus flags such as code, expiry time, logout and period. Most fields are typed Object,
 * and period is a boxed Long that may be null.
 */
package unnamed;

public class AdInfo3 extends AppConfigData {

    public Object adId;
    public Object adImage;
    public Object adLink;
    public Object adTitle;
    public int code;
    public Object detail;
    public long expireTime;
    public Object extra;
    public Object forceUpdate;
    public Object labels;
    public boolean logout;
    public Long period;
    public Object pkg;
    public boolean queueable;
    public Object remark;
    public Object showBanner;
    public Object showSplash;
    public Object source;
    public boolean unusable;
    public Object verified;
}

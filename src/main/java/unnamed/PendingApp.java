package unnamed;

/**
 * An app an ad offered for download that is not installed yet (PendingAppManager, kept as JSON):
 * its package, until when it is watched (ms, 0 = no limit) and the ad's configuration as JSON.
 */
public class PendingApp {
    public String packageName;
    public long expireTime;
    public String adConfigJson;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setAdConfigJson(String adConfigJson) {
        this.adConfigJson = adConfigJson;
    }

    public String getAdConfigJson() {
        return adConfigJson;
    }

    public boolean isExpired() {
        return expireTime > 0 && System.currentTimeMillis() > expireTime;
    }
}

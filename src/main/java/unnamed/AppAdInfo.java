/*
 * Ad entry whose getters return fixed values: zero expiry and no package.
 */
package unnamed;

public class AppAdInfo {

    public long getExpireTime() { return 0L; }
    public String getPackageName() { return null; }
    public Object adConfig;
}

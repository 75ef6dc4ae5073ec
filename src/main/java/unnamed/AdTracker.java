/*
 * Extends AdConfig3 with a page position object and a last-update time, shared through a lazily
 * created instance. setAdContainer and getAdContainer delegate to the container accessors
 * inherited from AdConfig3.
 */
package unnamed;

import android.app.Application;
import android.view.ViewGroup;

/**
 * 页面给广告位的展示参数：广告容器、页面名、位置
 */
public class AdTracker extends AdConfig3 {

    private static AdTracker instance;

    public Object position;
    public long lastUpdate;

    public static AdTracker getInstance(Application application) {
        if (instance == null) {
            instance = new AdTracker();
        }
        return instance;
    }

    public void setAdContainer(ViewGroup view) { setContainer(view); }
    public ViewGroup getAdContainer() { return getContainer(); }
    public void setPosition(Object position) { this.position = position; }
    public void setLastUpdate(long lastUpdate) { this.lastUpdate = lastUpdate; }
}

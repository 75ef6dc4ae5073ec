/*
 * Decides whether a splash ad slot can show by walking the loader chain it inherits, built from a
 * connection config and a position config. tryShow keeps the current loader while it is pending,
 * otherwise swaps in the next one and retries, and asks the parent's canLoad when there is no
 * loader at all. show hands the work to LoaderController, and isAvailable always returns false.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class SplashAdController extends BaseAdController {

    public SplashAdController(ConnectionConfig config, PositionConfigBean bean) {
        super(config, bean);

        // The tag is built from the inherited ad type and priority plus the config's token, so
        // super must set adType and priority first.
        this.logTag = StringDecoder.decode("", "") + this.adType
                + StringDecoder.decode("", "") + config.getToken()
                + StringDecoder.decode("", "") + this.priority + StringDecoder.decode("", "");
    }

    @Override
    public boolean tryShow() {
        long stepMs = System.currentTimeMillis();
        // getCurrentLoader is called with true; a null result takes the parent branch below.
        AdLoader currentLoader = this.getCurrentLoader(true);
        if (currentLoader != null) {
            // True while the loader is still pending (not loaded, failed or fallback), or when it
            // is invalid but AdEntry says it has not expired; only a settled loader that is valid
            // or expired moves on.
            if ((!currentLoader.isLoaded() && !currentLoader.isFailed() && !currentLoader.isFallback()) || (!currentLoader.isValid() && !AdEntry.isLoaderExpired(currentLoader))) {
                long elapse = System.currentTimeMillis() - stepMs;
                if (elapse > 1715682195550L) {
                    System.out.println(elapse + "");
                }
                return true;
            }

            // The next loader is chosen using the current loader's fallback flag. The current one
            // is detached and the next moved to the front before recursing, so the recursive call
            // sees the new loader as current.
            AdLoader nextLoader = this.getNextLoader(currentLoader.isFallback());
            if (nextLoader != null) {
                LogUtils.log(this.logName, this.logTag + StringDecoder.decode("", "") + nextLoader.getName(), this.logEnabled);
                this.logBuilder.append(StringDecoder.decode("", ""));
                this.detachLoader(currentLoader);
                this.moveToFront(nextLoader);
                boolean show = this.tryShow();
                long elapse = System.currentTimeMillis() - stepMs;
                if (elapse > 1715682195550L) {
                    System.out.println(elapse + "");
                }
                return show;
            } else {
                long elapse = System.currentTimeMillis() - stepMs;
                if (elapse > 1715682195550L) {
                    System.out.println(elapse + "");
                }
                return false;
            }
        } else {
            // With no loader the answer comes from the parent's canLoad, and without a parent it
            // is false.
            if (this.parent != null) {
                boolean show = this.parent.canLoad();
                long elapse = System.currentTimeMillis() - stepMs;
                if (elapse > 1715682195550L) {
                    System.out.println(elapse + "");
                }
                return show;
            } else {
                long elapse = System.currentTimeMillis() - stepMs;
                if (elapse > 1715682195550L) {
                    System.out.println(elapse + "");
                }
                return false;
            }
        }
    }

    @Override
    public void show(Activity activity, int delayMs) {
        long stepMs = System.currentTimeMillis();
        // Loading and showing are delegated with this controller, the activity and the delay.
        LoaderController.loadAndShow(this, activity, delayMs);
        long elapse = System.currentTimeMillis() - stepMs;
        if (elapse > 1715682195550L) {
            System.out.println(elapse + "");
        }
    }

    @Override
    public boolean isAvailable() {
        long stepMs = System.currentTimeMillis();
        long elapse = System.currentTimeMillis() - stepMs;
        if (elapse > 1715682195550L) {
            System.out.println(elapse + "");
        }
        return false;
    }
}

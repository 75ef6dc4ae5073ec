/*
 * Fetches a content configuration for a placement and hands it to a module chosen by the target's
 * type and the platform named in the config. Callers set the placement, activity and one target
 * through the chained setters, then call load. The network controller reports back through
 * onResponse or onErrorResponse. Feed, video and info targets each accept their own set of
 * platforms. An unknown platform is logged and turned into an error that goes to the target's
 * string callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talratra.guang.content.base.model.ContentConfig;
import com.talratra.guang.content.base.model.ContentConfigPlatform;
import com.talratra.guang.content.base.module.ContentCheckModule;
import com.talratra.guang.content.base.module.ContentEventModule;
import com.talratra.guang.content.base.module.ContentLoaderModule;
import com.talratra.guang.content.base.module.ContentShowModule;
import com.talratra.guang.content.base.module.ContentStateModule;
import com.talratra.guang.content.base.network.ContentNetworkController;

public class ContentLoader implements Response.Listener, Response.ErrorListener {
    public final ContentNetworkController networkController;
    public final Context appContext;
    /**
     * Holds whichever target setter ran last, since each setter overwrites it, so a load serves
     * only one target.
     */
    public Object target;
    public Activity activity;
    public String placementId;

    public ContentLoader(Context context) {
        networkController = new ContentNetworkController(context);
        // Info modules get this application context, while feed and video modules get the activity
        // set through setActivity.
        appContext = context.getApplicationContext();
    }

    public ContentLoader setPlacementId(String placementId) {
        this.placementId = placementId;
        return this;
    }

    public ContentLoader setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public ContentLoader setFeedTarget(FeedTarget target) {
        this.target = target;
        return this;
    }

    public ContentLoader setVideoTarget(VideoTarget target) {
        this.target = target;
        return this;
    }

    public ContentLoader setInfoTarget(InfoTarget target) {
        this.target = target;
        return this;
    }

    public void load() {
        // This loader is both the success and the error callback, and refresh starts the request,
        // so the placement id, activity and target should be set before load.
        networkController.fetchConfig(placementId).setErrorCallback(this).setSuccessCallback(this).refresh();
    }

    @Override
    public void onResponse(Object object) {
        // The success payload is cast to ContentConfig, so a payload of any other type throws
        // ClassCastException here.
        ContentConfig config = (ContentConfig) object;
        dispatchConfig(config);
    }

    public void dispatchConfig(ContentConfig data) {
        String platform = data.platform;
        // Dispatch checks the target type first, then the platform string. A target of none of the
        // three types, including null, matches no branch, so no module is called and no error
        // callback runs.
        Object key = target;
        if (key instanceof FeedTarget) {
            FeedTarget target = (FeedTarget) key;
            // Calling equals on the constant's platform means a null platform fails every check
            // and reaches the error branch without a NullPointerException.
            if (ContentConfigPlatform.XIAOMAN.getPlatform().equals(platform)) {
                Logger.debug(StringDecoder.decode("", "") + platform);
                ServiceLocator.get(ContentShowModule.class).show(activity, target, data);
            } else if (ContentConfigPlatform.CSJ_NOVEL.getPlatform().equals(platform)) {
                Logger.debug(StringDecoder.decode("", "") + platform);
                ServiceLocator.get(ContentCheckModule.class).show(activity, target, data);
            } else {
                String message = StringDecoder.decode("", "") + platform + StringDecoder.decode("", "");
                Logger.error(message);
                onErrorResponse(new VolleyError(message));
            }
        } else if (key instanceof VideoTarget) {
            VideoTarget target = (VideoTarget) key;
            if (ContentConfigPlatform.CSJ_VIDEO.getPlatform().equals(platform)) {
                Logger.debug(StringDecoder.decode("", "") + platform);
                ServiceLocator.get(ContentStateModule.class).startEvent(activity, target, data);
            } else if (ContentConfigPlatform.KS_VIDEO.getPlatform().equals(platform)) {
                Logger.debug(StringDecoder.decode("", "") + platform);
                ServiceLocator.get(ContentEventModule.class).startEvent(activity, target, data);
            } else if (ContentConfigPlatform.KS_SHOP.getPlatform().equals(platform)) {
                Logger.debug(StringDecoder.decode("", "") + platform);
                ServiceLocator.get(ContentEventModule.class).startEvent(activity, target, data);
            } else {
                String message = StringDecoder.decode("", "") + platform + StringDecoder.decode("", "");
                Logger.error(message);
                onErrorResponse(new VolleyError(message));
            }
        } else if (key instanceof InfoTarget) {
            InfoTarget target = (InfoTarget) key;
            // Info loads pass appContext rather than the activity to both the BAIDU and CSJ_INFO
            // modules.
            if (ContentConfigPlatform.BAIDU.getPlatform().equals(platform)) {
                Logger.debug(StringDecoder.decode("", "") + platform);
                ServiceLocator.get(ContentLoaderModule.class).loadInfo(appContext, target, data);
            } else if (ContentConfigPlatform.CSJ_INFO.getPlatform().equals(platform)) {
                Logger.debug(StringDecoder.decode("", "") + platform);
                ServiceLocator.get(ContentStateModule.class).loadInfo(appContext, target, data);
            } else {
                String message = StringDecoder.decode("", "") + platform + StringDecoder.decode("", "");
                Logger.error(message);
                onErrorResponse(new VolleyError(message));
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A null error gets a fixed fallback message, while a VolleyError built in dispatchConfig
        // carries its composed unknown-platform message.
        String message = null != error ? error.getMessage() : StringDecoder.decode("", "");
        StringCallback errorCallback = null;
        if (target instanceof FeedTarget) {
            errorCallback = ((FeedTarget) target).getCallback();
        } else if (target instanceof VideoTarget) {
            errorCallback = ((VideoTarget) target).getCallback();
        } else if (target instanceof InfoTarget) {
            errorCallback = ((InfoTarget) target).getCallback();
        }
        // If there is no recognised target or no callback, the error is dropped after any logging
        // already done.
        if (null != errorCallback) {
            errorCallback.accept(message);
        }
    }
}

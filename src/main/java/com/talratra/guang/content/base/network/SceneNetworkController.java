/*
 * Builds a scene-configuration request for a given scene id and registers a parser that maps the
 * JSON response into a SceneConfig. The host comes from a network helper given
 * ErrorUtils.getStatusMessage(), while the scene key, parameter names, URL path and response field
 * names all come from StringDecoder.decode. Each fetch method fills a JSONObject of parameters,
 * resolves the URL through buildUrl, builds the request with createRequest(), passes it with an
 * anonymous ResponseParser to executeWithCallback, and returns that same request object. Lifecycle
 * events and release go straight to the base class, with a wall-clock timing around each call.
 */
package com.talratra.guang.content.base.network;

import android.content.Context;
import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.talratra.guang.content.base.ErrorUtils;
import com.talratra.guang.content.base.model.SceneConfig;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ContentLoadRequest;
import unnamed.Logger;
import unnamed.ResponseParser;
import unnamed.StringDecoder;

public final class SceneNetworkController extends BaseContentNetworkController {

    /**
     * The context is only handed to the base controller; this class keeps no fields of its own.
     */
    public SceneNetworkController(Context context) {
        super(context);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
        long t0 = System.currentTimeMillis();
        super.onStateChanged(lifecycleOwner, event);
        long t1 = System.currentTimeMillis();
        long t = t1 - t0;
        if (t > 1715682202025L) {
            System.out.println(t + "");
        }

    }

    /**
     * The host is recomputed on every call by passing the current ErrorUtils.getStatusMessage()
     * result to the helper's baseUrl, so nothing is cached here.
     */
    @Override
    public String getNetworkHost() {
        long t0 = System.currentTimeMillis();
        String ret = com.quaronia.base.net.NetHelper.baseUrl(ErrorUtils.getStatusMessage());
        long t1 = System.currentTimeMillis();
        long t = t1 - t0;
        if (t > 1715682202025L) {
            System.out.println(t + "");
        }

        return ret;
    }

    /**
     * The key is decoded afresh on each call rather than stored.
     */
    @Override
    public String getSceneKey() {
        long t0 = System.currentTimeMillis();
        String ret = StringDecoder.decode("", "");
        long t1 = System.currentTimeMillis();
        long t = t1 - t0;
        if (t > 1715682202025L) {
            System.out.println(t + "");
        }

        return ret;
    }

    /**
     * The returned request is the one given to executeWithCallback, so the caller holds the same
     * object the parser is registered against; the parsed SceneConfig always carries the sceneId
     * passed here, whatever the response contains.
     */
    public ContentLoadRequest<SceneConfig> fetchSceneConfig(String sceneId) {
        long t0 = System.currentTimeMillis();
        JSONObject paramRoot = new JSONObject();
        // A JSONException is logged and swallowed, so the request is still built with whichever
        // parameters were added before the failure.
        try {
            paramRoot.put(StringDecoder.decode("", ""), sceneId);
            paramRoot.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } catch (JSONException e) {
            Logger.exception(e);
        }

        // buildUrl turns the decoded path into the full address; url is captured by the parser
        // below for its debug log.
        String url = buildUrl(StringDecoder.decode("", ""));

        // The request is built as a raw ContentLoadRequest, so returning it as
        // ContentLoadRequest<SceneConfig> is an unchecked conversion.
        ContentLoadRequest request = createRequest().params(paramRoot).url(url).requestMethod(1).build();
        executeWithCallback(request, new ResponseParser() {
            // For a null response an empty SceneConfig is returned with no fields set, not even
            // sceneId, so callers must handle that unfilled case.
            public SceneConfig parseSceneConfig(JSONObject rootJson) {
                long t0 = System.currentTimeMillis();
                SceneConfig sceneConfig = new SceneConfig();
                if (rootJson == null) {
                    long t1 = System.currentTimeMillis();
                    long t = t1 - t0;
                    if (t > 1715682202018L) {
                        System.out.println(t + "");
                    }

                    return sceneConfig;
                }
                // The debug line is built only when Logger reports it is enabled, which avoids
                // serialising the response otherwise.
                if (Logger.isEnabled()) Logger.debug(StringDecoder.decode("", "") + url + StringDecoder.decode("", "") + rootJson.toString());

                String jsonStr = StringDecoder.decode("", "") + rootJson.toString();
                // Unlike the debug line above, this error-level log runs for every non-null
                // response.
                Log.e(StringDecoder.decode("", ""), jsonStr);

                // optString yields an empty string, not null, when a key is absent, so for a
                // response missing this field adId becomes "".
                sceneConfig.adId = rootJson.optString(StringDecoder.decode("", ""));
                sceneConfig.adInsertId = rootJson.optString(StringDecoder.decode("", ""));
                sceneConfig.placeId = rootJson.optString(StringDecoder.decode("", ""));
                sceneConfig.id = rootJson.optString(StringDecoder.decode("", ""));
                sceneConfig.platformName = rootJson.optString(StringDecoder.decode("", ""));
                // sceneId is copied from the method argument captured by this parser, not read
                // from the response.
                sceneConfig.sceneId = sceneId;

                long t1 = System.currentTimeMillis();
                long t = t1 - t0;
                if (t > 1715682202018L) {
                    System.out.println(t + "");
                }

                return sceneConfig;
            }

            @Override
            public Object parse(Object o) {
                long t0 = System.currentTimeMillis();
                SceneConfig ret = parseSceneConfig((JSONObject) o);
                long t1 = System.currentTimeMillis();
                long t = t1 - t0;
                if (t > 1715682202018L) {
                    System.out.println(t + "");
                }

                return ret;
            }
        });
        long t1 = System.currentTimeMillis();
        long t = t1 - t0;
        if (t > 1715682202025L) {
            System.out.println(t + "");
        }

        return request;
    }

    /**
     * Follows the same steps as fetchSceneConfig; its parser differs only in skipping the
     * unconditional Log.e call, logging the response just through Logger when that is enabled.
     */
    public ContentLoadRequest<SceneConfig> fetchSceneConfigDebug(String sceneId) {
        long t0 = System.currentTimeMillis();
        JSONObject paramRoot = new JSONObject();
        // As above, a JSONException is only logged and the request is still built.
        try {
            paramRoot.put(StringDecoder.decode("", ""), sceneId);
            paramRoot.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } catch (JSONException e) {
            Logger.exception(e);
        }

        String url = buildUrl(StringDecoder.decode("", ""));

        ContentLoadRequest request = createRequest().params(paramRoot).url(url).requestMethod(1).build();
        executeWithCallback(request, new ResponseParser() {
            public SceneConfig parseSceneConfig(JSONObject rootJson) {
                long t0 = System.currentTimeMillis();
                SceneConfig sceneConfig = new SceneConfig();
                // A null response again gives an empty SceneConfig without sceneId.
                if (rootJson == null) {
                    long t1 = System.currentTimeMillis();
                    long t = t1 - t0;
                    if (t > 1715682202020L) {
                        System.out.println(t + "");
                    }

                    return sceneConfig;
                }
                if (Logger.isEnabled()) Logger.debug(StringDecoder.decode("", "") + url + StringDecoder.decode("", "") + rootJson.toString());

                // Absent fields come back as empty strings through optString.
                sceneConfig.adId = rootJson.optString(StringDecoder.decode("", ""));
                sceneConfig.adInsertId = rootJson.optString(StringDecoder.decode("", ""));
                sceneConfig.placeId = rootJson.optString(StringDecoder.decode("", ""));
                sceneConfig.id = rootJson.optString(StringDecoder.decode("", ""));
                sceneConfig.platformName = rootJson.optString(StringDecoder.decode("", ""));
                sceneConfig.sceneId = sceneId;

                long t1 = System.currentTimeMillis();
                long t = t1 - t0;
                if (t > 1715682202020L) {
                    System.out.println(t + "");
                }

                return sceneConfig;
            }

            @Override
            public Object parse(Object o) {
                long t0 = System.currentTimeMillis();
                // A non-JSONObject argument fails this cast with ClassCastException.
                SceneConfig ret = parseSceneConfig((JSONObject) o);
                long t1 = System.currentTimeMillis();
                long t = t1 - t0;
                if (t > 1715682202020L) {
                    System.out.println(t + "");
                }

                return ret;
            }
        });
        long t1 = System.currentTimeMillis();
        long t = t1 - t0;
        if (t > 1715682202025L) {
            System.out.println(t + "");
        }

        return request;
    }

    /**
     * Only forwards to the base release.
     */
    @Override
    @CallSuper
    public void release() {
        long t0 = System.currentTimeMillis();
        super.release();
        long t1 = System.currentTimeMillis();
        long t = t1 - t0;
        if (t > 1715682202025L) {
            System.out.println(t + "");
        }

    }

}

/*
 * Sends JSON POST requests through one lazily created Volley queue and turns the replies into
 * channel lists and item lists. loadInfo fetches the channels and, on success, gives the request's
 * listener a Provider bound to the same request. That Provider fetches one channel's items each
 * time registerCallback is called. Both paths go through post, which treats only code 0 with a
 * data object as success and turns every other reply, and every transport error, into an error
 * string.
 */
package com.talratra.guang.content.base.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.quaronia.base.net.NetHelper;
import com.talratra.guang.content.base.ContentType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContentCallback;
import unnamed.FragmentProvider;
import unnamed.InfoItem;
import unnamed.InfoRequest;

/**
 * 信息流的网络请求（Volley）：内容平台的频道列表和各频道的内容，服务器地址为设置 weather.server.url。
 * 请求体 {contentPlacement, listCount} 取频道列表，{contentPlacement, contentChannel, listCount} 取频道内容；
 * 应答为 {code, data, msg}。
 */
public final class InfoNetworkController {

    /**
     * Created by the first post and reused for every later request, including those sent by
     * Provider instances.
     */
    private RequestQueue queue;

    /** 加载频道列表，结果交给请求的 listener */
    public void loadInfo(Context context, final InfoRequest request) {
        // The application context is what the queue and every Provider keep, so neither holds on
        // to the caller's context.
        final Context appContext = context.getApplicationContext();
        JSONObject body = new JSONObject();
        // If a put fails, the exception is dropped and the request goes out with the fields set
        // before it.
        try {
            body.put("contentPlacement", request.placementId);
            body.put("listCount", request.listCount);
        } catch (JSONException ignored) {
        }
        post(appContext, request, body, data -> {
            JSONArray array = data.optJSONArray("channels");
            List<String> channels = new ArrayList<>();
            // A missing or non-array "channels" value gives an empty list, and onLoaded is still
            // called with it.
            for (int i = 0; array != null && i < array.length(); i++) {
                channels.add(array.optString(i));
            }
            if (request.listener != null) {
                // Each successful load builds a new Provider carrying this request's placement,
                // list count and timeout.
                request.listener.onLoaded(new Provider(appContext, request), channels);
            }
        }, error -> {
            if (request.listener != null) {
                request.listener.onLoadFailed(error);
            }
        });
    }

    private void post(Context context, InfoRequest request, JSONObject body, DataListener listener, ErrorListener errorListener) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context);
        }
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, NetHelper.baseUrl(null), body, response -> {
            JSONObject data = response.optJSONObject("data");
            // The code defaults to -1 when absent, so a reply without it is an error. For example,
            // {"code":0,"data":{}} succeeds, while {"code":0} with no data goes to errorListener
            // with optString's empty-string default for the missing msg.
            if (response.optInt("code", -1) == 0 && data != null) {
                listener.onData(data);
            } else {
                errorListener.onError(response.optString("msg"));
            }
        }, error -> errorListener.onError(String.valueOf(error.getMessage())));
        // Zero retries with multiplier 1 means a single attempt that gives up after requestTimeout
        // milliseconds.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(request.requestTimeout, 0, 1f));
        // Caching is off, so each load asks the server again.
        jsonRequest.setShouldCache(false);
        queue.add(jsonRequest);
    }

    /**
     * Entries that are not JSON objects are skipped. The type comes from the exact, case-sensitive
     * enum name in "type", and is INFO when the field is missing or names no constant: a "type" of
     * "AUDIO" throws inside valueOf and falls back to INFO.
     */
    private static List<InfoItem> parseItems(JSONArray array) {
        List<InfoItem> items = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o == null) {
                continue;
            }
            InfoItem item = new InfoItem();
            try {
                item.type = InfoItem.Type.valueOf(o.optString("type", InfoItem.Type.INFO.name()));
            } catch (IllegalArgumentException e) {
                item.type = InfoItem.Type.INFO;
            }
            // optString gives "" for missing fields, so these fields hold empty text rather than
            // null.
            item.title = o.optString("title");
            item.author = o.optString("author");
            item.time = o.optString("time");
            item.coverUrl = o.optString("coverUrl");
            item.url = o.optString("url");
            JSONArray images = o.optJSONArray("images");
            for (int j = 0; images != null && j < images.length(); j++) {
                item.images.add(images.optString(j));
            }
            items.add(item);
        }
        return items;
    }

    private interface DataListener {
        void onData(JSONObject data);
    }

    private interface ErrorListener {
        void onError(String error);
    }

    /** 各频道的内容：registerCallback 时加载该频道的下一批内容 */
    private final class Provider implements FragmentProvider {
        private final Context context;
        private final InfoRequest request;
        /**
         * Bound to the main looper, so ContentCallback always runs on the main thread, whichever
         * thread delivered the reply.
         */
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        Provider(Context context, InfoRequest request) {
            this.context = context;
            this.request = request;
        }

        @Override
        public Fragment createFragment(String key) {
            // 频道页由应用自己提供（InformationChildFragment），这里只给出空页面
            return new Fragment();
        }

        @Override
        public void registerCallback(final String key, final ContentCallback callback) {
            JSONObject body = new JSONObject();
            try {
                body.put("contentPlacement", request.placementId);
                body.put("contentChannel", key);
                body.put("listCount", request.listCount);
            } catch (JSONException ignored) {
            }
            post(context, request, body, data -> {
                // A reply without an "items" array gives an empty list, which is still passed to
                // onLoadedContent.
                final List<InfoItem> items = parseItems(data.optJSONArray("items"));
                mainHandler.post(() -> callback.onLoadedContent(key, items));
            }, error -> mainHandler.post(() -> callback.onLoadFailed(error)));
        }

        @Override
        public ContentType getType() {
            return ContentType.UNKNOWN;
        }

        @Override
        public void onDestroy() {
        }
    }
}

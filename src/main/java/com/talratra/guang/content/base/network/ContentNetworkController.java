/*
 * Builds two requests against the server host: one fetches platform keys, and one posts ad ids to
 * fetch a content config. Each fetch method builds its URL with buildUrl, configures the request
 * through createRequest, attaches an anonymous parser through executeWithCallback, and returns the
 * request unsent, so the caller must add callbacks and start it. The key parser decrypts one
 * string field of the response and turns each array element into a ContentPlatformKey, kept in an
 * insertion-ordered map. The config parser binds the JSON to ContentConfig and reports events
 * tagged with sessionId. preloadPlatformKeys runs the key fetch on a background thread and hands a
 * non-null result to PlatformKeyManager.
 */
package com.talratra.guang.content.base.network;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talratra.guang.content.base.ErrorUtils;
import com.talratra.guang.content.base.model.ContentConfig;
import com.talratra.guang.content.base.model.ContentPlatformKey;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.EventReporter;
import unnamed.Crypto;
import unnamed.ResponseParser;
import unnamed.Defaults;
import unnamed.Logger;
import unnamed.ThreadUtils;
import unnamed.ReportParams;
import unnamed.PlatformKeyManager;
import unnamed.StringDecoder;
import unnamed.ContentLoadRequest;

/**
 * 内容网络请求类
 * 
 * 请求流程:
 * 1. fetchPlatformKeys() - 获取平台密钥
 * 2. fetchConfig(adIds) - 获取配置
 */
public final class ContentNetworkController extends BaseContentNetworkController {
    
    /**
     * Written by fetchConfig on every call, and null until the first call. It is read by the
     * config parser's debug log and by getConfigUrl, so a second fetchConfig changes what an
     * earlier pending parse logs.
     */
    public String configUrl;
    /**
     * Generated once in the constructor, then attached to every reported event and to each parsed
     * ContentConfig. The parsers read this field when the response arrives, not when the request
     * is built, so setSessionId before a response changes the id that is reported.
     */
    public String sessionId;
    
    public ContentNetworkController(Context context) {
        super(context);
        this.sessionId = ReportParams.generateUniqueId();
    }
    
    /**
     * 获取平台密钥
     */
    public ContentLoadRequest<Map<String, ContentPlatformKey>> fetchPlatformKeys() {
        // The URL is held in a final local so the anonymous parser can append it to its debug log.
        long startTime = System.currentTimeMillis();
        // 构建请求URL
        final String url = buildUrl(StringDecoder.decode("", ""));
        
        // 使用RequestConfig构建请求
        ContentLoadRequest<Map<String, ContentPlatformKey>> request = createRequest()
                .setUrl(url)
                .setRetryCount(1)
                .addParam(StringDecoder.decode("", ""), Defaults.PLATFORM_KEY_PARAM)
                .build();
        
        // 执行请求
        executeWithCallback(request, new ResponseParser<Map<String, ContentPlatformKey>, JSONObject>() {
            @Override
            public Map<String, ContentPlatformKey> parse(JSONObject data) {
                long startTime = System.currentTimeMillis();
                Map<String, ContentPlatformKey> keyMap = parsePlatformKeys(data);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715682202026L) {
                    System.out.println(elapsed + "");
                }
                return keyMap;
            }
            
            private Map<String, ContentPlatformKey> parsePlatformKeys(JSONObject data) {
                long startTime = System.currentTimeMillis();
                // A null body yields null rather than an empty map, and savePlatformKeys then
                // skips saving.
                if (data == null) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1715682202026L) {
                        System.out.println(elapsed + "");
                    }
                    return null;
                }
                
                // 获取加密数据并解密
                String encryptedData = data.optString(StringDecoder.decode("", ""));
                // A missing or empty encrypted field also yields null, which has the same outcome
                // as a null body.
                if (TextUtils.isEmpty(encryptedData)) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1715682202026L) {
                        System.out.println(elapsed + "");
                    }
                    return null;
                }
                
                String serverKey = StringDecoder.decode("", "");
                String decryptedData = Crypto.decrypt(encryptedData, serverKey);
                
                if (Logger.isEnabled()) {
                    Logger.debug(new StringBuilder(StringDecoder.decode("", ""))
                            .append(url).toString());
                }
                
                Map<String, ContentPlatformKey> keyMap = new LinkedHashMap<>();
                JSONArray dataArray = null;
                
                try {
                    // If the decrypted text is not a JSON array, the exception is logged and an
                    // empty map is returned. Unlike the null results above, savePlatformKeys
                    // passes this empty map on to saveKeys.
                    dataArray = new JSONArray(decryptedData);
                } catch (JSONException e) {
                    Logger.exception(e);
                }
                
                if (dataArray == null) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1715682202026L) {
                        System.out.println(elapsed + "");
                    }
                    return keyMap;
                }
                
                // A JSONException raised by malformed nested JSON ends the loop but keeps the
                // entries already added. For example, with three elements where the second holds
                // bad nested text, the map holds only the first element, because the put for an
                // element runs after its nested parse.
                try {
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject obj = dataArray.optJSONObject(i);
                        ContentPlatformKey key = new ContentPlatformKey();
                        
                        key.platform = obj.optString(StringDecoder.decode("", ""));
                        key.platformType = obj.optString(StringDecoder.decode("", ""));
                        key.appId = obj.optString(StringDecoder.decode("", ""));
                        key.appKey = obj.optString(StringDecoder.decode("", ""));
                        
                        // This field holds JSON text rather than an object. When it is non-empty,
                        // it supplies the partner, web and secure keys for the element.
                        String optString = obj.optString(StringDecoder.decode("", ""));
                        if (!TextUtils.isEmpty(optString)) {
                            JSONObject jsonObject = new JSONObject(optString);
                            key.appPartner = jsonObject.optString(StringDecoder.decode("", ""));
                            key.appWebKey = jsonObject.optString(StringDecoder.decode("", ""));
                            key.appSecureKey = jsonObject.optString(StringDecoder.decode("", ""));
                            
                            // appSecureKey 为空时改用备用字段
                            if (TextUtils.isEmpty(key.appSecureKey)) {
                                key.appSecureKey = jsonObject.optString(StringDecoder.decode("", ""));
                            }
                            
                            // For the platform this comparison selects, appId is taken from the
                            // nested object and replaces the top-level value read above.
                            if (StringDecoder.decode("", "").equals(key.platform)) {
                                key.appId = jsonObject.optString(StringDecoder.decode("", ""));
                            }
                        }
                        
                        // The map key is platform and platformType joined with no separator.
                        // Platform "a" with type "b" gives "ab". A later element with the same
                        // pair overwrites the earlier key object but keeps its original position
                        // in the LinkedHashMap. The pair "ab" plus "c" would also collide with "a"
                        // plus "bc".
                        keyMap.put(key.platform + key.platformType, key);
                    }
                } catch (JSONException e) {
                    Logger.exception(e);
                }
                
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715682202026L) {
                    System.out.println(elapsed + "");
                }
                return keyMap;
            }
        });
        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202030L) {
            System.out.println(elapsed + "");
        }
        return request;
    }
    
    /**
     * 获取配置
     */
    public ContentLoadRequest<ContentConfig> fetchConfig(@Nullable String adIds) {
        long startTime = System.currentTimeMillis();
        // 构建请求体
        JSONObject postBody = new JSONObject();
        try {
            // With a null adIds, the Android JSONObject.put removes the mapping instead of storing
            // null, so the body is posted as an empty object.
            postBody.put(StringDecoder.decode("", ""), adIds);
        } catch (JSONException e) {
            Logger.exception(e);
        }
        
        // 构建请求URL
        configUrl = buildUrl(StringDecoder.decode("", ""));
        
        ContentLoadRequest<ContentConfig> request = createRequest()
                .setUrl(configUrl)
                .setBody(postBody)
                .setErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long startTime = System.currentTimeMillis();
                        // 上报错误事件
                        EventReporter.create(StringDecoder.decode("", ""))
                                .put(StringDecoder.decode("", ""), sessionId)
                                .send();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1715682202020L) {
                            System.out.println(elapsed + "");
                        }
                    }
                })
                .build();
        
        // 执行请求
        executeWithCallback(request, new ResponseParser<ContentConfig, JSONObject>() {
            @Override
            public ContentConfig parse(JSONObject data) {
                long startTime = System.currentTimeMillis();
                ContentConfig adConfig = parseConfig(data);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715682202018L) {
                    System.out.println(elapsed + "");
                }
                return adConfig;
            }
            
            private ContentConfig parseConfig(JSONObject data) {
                long startTime = System.currentTimeMillis();
                // A null body is reported with the session id, and null is returned to the success
                // path.
                if (data == null) {
                    // 上报配置为空事件
                    EventReporter.create(StringDecoder.decode("", ""))
                            .put(StringDecoder.decode("", ""), sessionId)
                            .send();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1715682202018L) {
                        System.out.println(elapsed + "");
                    }
                    return null;
                }
                
                String config = data.toString();
                // The org.json object is serialised back to text so that fastjson can bind it to
                // ContentConfig.
                ContentConfig adConfig = JSON.parseObject(config, ContentConfig.class);
                
                // A null binding result is reported in the same way as a null body, and null is
                // still returned.
                if (adConfig == null) {
                    // 上报配置为空事件
                    EventReporter.create(StringDecoder.decode("", ""))
                            .put(StringDecoder.decode("", ""), sessionId)
                            .send();
                } else {
                    if (Logger.isEnabled()) {
                        Logger.debug(new StringBuilder(StringDecoder.decode("", ""))
                                .append(configUrl)
                                .append(StringDecoder.decode("", "")).append(config).toString());
                    }
                    
                    // The session id is set before reporting, so both the reported data and the
                    // returned config carry it.
                    adConfig.setSessionId(sessionId);
                    EventReporter.create(StringDecoder.decode("", ""))
                            .setData(adConfig)
                            .send();
                }
                
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715682202018L) {
                    System.out.println(elapsed + "");
                }
                return adConfig;
            }
        });
        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202030L) {
            System.out.println(elapsed + "");
        }
        return request;
    }
    
    /**
     * 预加载平台密钥（便捷静态方法）
     */
    public static void preloadPlatformKeys(final Context context) {
        long startTime = System.currentTimeMillis();
        // The caller returns at once; the controller, the request and its callbacks are all
        // created on the background thread.
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                // A new controller is built on each call, so every preload gets a fresh sessionId.
                ContentNetworkController network = new ContentNetworkController(context);
                ContentLoadRequest<Map<String, ContentPlatformKey>> request = 
                        network.fetchPlatformKeys();
                
                // 设置成功回调
                request.setSuccessCallback(new Response.Listener<Map<String, ContentPlatformKey>>() {
                    @Override
                    public void onResponse(Map<String, ContentPlatformKey> response) {
                        long startTime = System.currentTimeMillis();
                        savePlatformKeys(response);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1715682202028L) {
                            System.out.println(elapsed + "");
                        }
                    }
                    
                    private void savePlatformKeys(Map<String, ContentPlatformKey> keys) {
                        long startTime = System.currentTimeMillis();
                        // Null arises from a null body or an empty encrypted field. The empty map
                        // produced by undecodable data is not null, so it still reaches saveKeys.
                        if (keys == null) {
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1715682202028L) {
                                System.out.println(elapsed + "");
                            }
                            return;
                        }
                        PlatformKeyManager.getInstance().saveKeys(keys);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1715682202028L) {
                            System.out.println(elapsed + "");
                        }
                    }
                });
                
                // 刷新请求
                request.refresh();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715682202023L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202030L) {
            System.out.println(elapsed + "");
        }
    }
    
    @Override
    public String getRequestTag() {
        long startTime = System.currentTimeMillis();
        String tag = StringDecoder.decode("", "");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202030L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }
    
    public Context getAppContext() {
        long startTime = System.currentTimeMillis();
        // This returns the application context instead of the stored one, so a holder of the
        // result does not keep an activity reachable.
        Context applicationContext = context.getApplicationContext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202030L) {
            System.out.println(elapsed + "");
        }
        return applicationContext;
    }
    
    @CallSuper
    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        // All cleanup, including removing the lifecycle observer, happens in the base class; this
        // override only delegates.
        super.release();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202030L) {
            System.out.println(elapsed + "");
        }
    }
    
    /**
     * 获取当前服务器Host地址
     */
    @Override
    public String getServerHost() {
        long startTime = System.currentTimeMillis();
        String host = com.quaronia.base.net.NetHelper.baseUrl(ErrorUtils.getErrorMessage());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202030L) {
            System.out.println(elapsed + "");
        }
        return host;
    }
    
    /**
     * 获取sessionId
     */
    public static String getSessionId(ContentNetworkController controller) {
        long startTime = System.currentTimeMillis();
        String sessionId = controller.sessionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202030L) {
            System.out.println(elapsed + "");
        }
        return sessionId;
    }
    
    /**
     * 获取configUrl
     */
    public static String getConfigUrl(ContentNetworkController controller) {
        long startTime = System.currentTimeMillis();
        String configUrl = controller.configUrl;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202030L) {
            System.out.println(elapsed + "");
        }
        return configUrl;
    }
    
    /**
     * 设置新的sessionId
     */
    public void setSessionId(String sessionId) {
        long startTime = System.currentTimeMillis();
        // Any later event, and any config parse still waiting for its response, uses the new id.
        // Requests already sent are not rebuilt.
        this.sessionId = sessionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202030L) {
            System.out.println(elapsed + "");
        }
    }
    
    /**
     * 监听Activity生命周期
     */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        long startTime = System.currentTimeMillis();
        // This only delegates to the base class, so ON_DESTROY still triggers release there.
        super.onStateChanged(source, event);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202030L) {
            System.out.println(elapsed + "");
        }
    }
}

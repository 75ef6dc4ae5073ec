/*
 * Keeps the signed-in user's account state. It gets a UserInfo from a session request or from a
 * cached JSON copy in an MMKV store, holds it in memory with binding flags and timestamps, and
 * hands it to waiting callers. getUserInfoAsync queues success and error callbacks while one
 * session request is in flight, and applyUserInfo or onLoginFailed later drains and clears both
 * lists and notifies the registered UserCallback listeners. saveUserInfo, setCtime and
 * setOverrideTimestamp write persisted state. Most methods time themselves and print the elapsed
 * milliseconds only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class UserAccountManager {
    /**
     * Key constants for MMKV: storeName is the store, and in the shown code ctimeKey holds ctime
     * (setCtime), overrideTimeKey holds overrideTime (setOverrideTimestamp), userInfoKey is read
     * by loadCachedUser, and loginTimeKey is read by getUserInfoAsync for its age check.
     */
    public static final String storeName = StringDecoder.decode("", "");
    public static final String ctimeKey = StringDecoder.decode("", "");
    public static final String overrideTimeKey = StringDecoder.decode("", "");
    public static final String userInfoKey = StringDecoder.decode("", "");
    public static final String loginTimeKey = StringDecoder.decode("", "");
    public final UserApiClient apiClient;
    /**
     * In-memory user, null until a session response, a cached copy, a fetch or a sync sets it;
     * requestUserData, queryUserData and bindAliUser refuse to work while it is null.
     */
    public UserInfo userInfo;
    /**
     * Callbacks from getUserInfoAsync waiting on the session request. A non-empty list means a
     * request is already running. CopyOnWriteArrayList lets a callback add to a list while it is
     * being iterated without a ConcurrentModificationException.
     */
    public final List<Response.Listener<UserInfo>> successCallbacks;
    public final List<Response.ErrorListener> errorCallbacks;
    /**
     * Loaded from the store in the constructor; getEffectiveTime returns overrideTime when it is
     * positive and ctime otherwise.
     */
    public long ctime;
    public long overrideTime;
    /**
     * Mirror the binding state of userInfo; bindAliUser can also set bindAliFlag locally, and a
     * true bindWeixinFlag makes loginWithCredentials do nothing.
     */
    public boolean bindWeixinFlag;
    public boolean bindAliFlag;
    /**
     * Long-lived subscribers: nothing shown ever removes one, so each is notified on every
     * applyUserInfo and on every failed login that has no cache.
     */
    public List<UserCallback> listeners;
    /**
     * Set only when the session request fails and no cache exists; while true, addListener reports
     * an error at once instead of queuing. getUserInfoAsync resets it before each new request.
     */
    public boolean loginFailed = false;
    /**
     * Set when getUserInfoAsync serves a cached user instead of calling the server;
     * refreshIfNeeded consumes it to sync once.
     */
    public boolean needsRefresh = false;

    public UserAccountManager(Context context) {
        this.apiClient = new UserApiClient(context);
        this.successCallbacks = new CopyOnWriteArrayList<>();
        this.errorCallbacks = new CopyOnWriteArrayList<>();
        MMKV store = MmkvProvider.getStore(StringDecoder.decode("", ""));
        // MMKV decodeLong returns 0 for a missing key, so on a fresh install both times start at 0
        // and getEffectiveTime falls back to ctime.
        ctime = store.decodeLong(StringDecoder.decode("", ""));
        overrideTime = store.decodeLong(StringDecoder.decode("", ""));
        listeners = new CopyOnWriteArrayList<UserCallback>();
    }

    /**
     * Success path of fetchUserData. It parses the response only when a callback exists and never
     * stores the result, so manager state is unchanged.
     */
    public static void parseUserSuccess(Response.Listener callback, JSONObject response) {
        long startTime = System.currentTimeMillis();
        if (callback != null) {
            UserInfo user = JSON.parseObject(response.toString(), UserInfo.class);
            callback.onResponse(user);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        // The elapsed value is printed only above this fixed threshold; the same check closes
        // nearly every method below.
        if (elapsed > 1715682195731L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Success path of the session request from getUserInfoAsync; fromCache is false, so
     * applyUserInfo also sets the timestamp and ctime and persists the user.
     */
    private void onLoginResponse(JSONObject response) {
        long startTime = System.currentTimeMillis();
        UserInfo user = JSON.parseObject(response.toString(), UserInfo.class);
        applyUserInfo(user, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195731L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Error path of fetchUserData. It logs and forwards only when an error callback was given;
     * otherwise the failure is dropped silently.
     */
    public static void onFetchFailed(Response.Listener callback, Response.ErrorListener errorCallback, VolleyError error) {
        long startTime = System.currentTimeMillis();
        if (errorCallback != null) {
            Logger3.warn(StringDecoder.decode("", ""), StringDecoder.decode("", "") + error.getMessage());
            errorCallback.onErrorResponse(error);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195731L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Success path of loginWithCredentials. It replaces and persists userInfo but, unlike
     * applyUserInfo, notifies no queued callbacks or listeners. It can set bindWeixinFlag to true
     * but never clears it.
     */
    private void onRefreshResponse(JSONObject response) {
        long startTime = System.currentTimeMillis();
        Logger3.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + response);
        userInfo = JSON.parseObject(response.toString(), UserInfo.class);
        saveUserInfo(userInfo);
        setCtime(userInfo.getCtime());
        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            bindWeixinFlag = true;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195731L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Error path of the session request. A usable cached user turns the failure into a success
     * through applyUserInfo; only without one is the account marked not ready and every queued
     * error callback and listener told.
     */
    private void onLoginFailed(VolleyError error) {
        long startTime = System.currentTimeMillis();
        UserInfo cached = loadCachedUser();
        if (cached != null) {
            applyUserInfo(cached, true);
        } else {
            loginFailed = true;
            LoginManager.getInstance().setAccountReady(false);
            for (Response.ErrorListener errCb : errorCallbacks) {
                if (errCb != null) errCb.onErrorResponse(error);
            }
            if (this.listeners != null) {
                for (UserCallback cb : listeners) {
                    cb.onError(error.getMessage());
                }
            }
        }
        // Both lists are emptied on either branch, so the next getUserInfoAsync call sees no
        // request in flight and starts a new one.
        successCallbacks.clear();
        errorCallbacks.clear();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195731L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Success path of fetchUserInfo. It stores and persists the user and answers only the caller's
     * callback; queued successCallbacks and listeners are not notified.
     */
    private void onUserResponse(Response.Listener callback, JSONObject response) {
        long startTime = System.currentTimeMillis();
        Logger3.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + response);
        userInfo = JSON.parseObject(response.toString(), UserInfo.class);
        saveUserInfo(userInfo);
        setCtime(userInfo.getCtime());
        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            bindWeixinFlag = true;
        }

        if (callback != null) {
            callback.onResponse(userInfo);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195731L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Success path of refreshIfNeeded. It replaces userInfo only when parsing gives a non-null
     * result, and refreshes both flags and the time stamp, but does not persist, set ctime or
     * notify anyone.
     */
    private void onSyncResponse(JSONObject response) {
        long startTime = System.currentTimeMillis();
        UserInfo parsed = JSON.parseObject(response.toString(), UserInfo.class);
        if (parsed != null) {
            userInfo = parsed;
            bindWeixinFlag = parsed.isBindWeixinFlag();
            bindAliFlag = userInfo.isBindAliFlag();
            TimeUtil.setTimeStamp(userInfo.getCurrentTimeStamp());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195731L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Error path of loginWithCredentials: the failure is only logged and no caller is told.
     */
    public static void logFetchError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        Logger3.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + error.getMessage());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195731L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Error path of fetchUserInfo: it logs, then forwards to the caller's error callback if one
     * was given.
     */
    public static void failWith(Response.ErrorListener callback, VolleyError error) {
        long startTime = System.currentTimeMillis();
        Logger3.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + error.getMessage());
        if (callback != null) callback.onErrorResponse(error);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195731L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * A null item fails at once with a VolleyError and no request is sent. A null detail yields
     * empty strings for its two fields. The query goes in the first argument slot and the fragment
     * in the second, the same slots loginWithCredentials fills with username and password.
     */
    public void fetchUserInfo(
            final Item item,
            final Response.Listener<UserInfo> callback,
            final Response.ErrorListener errorCallback) {
        long startTime = System.currentTimeMillis();
        if (item == null) {
            if (errorCallback != null) {
                errorCallback.onErrorResponse(new VolleyError(StringDecoder.decode("", "")));
            }
        } else {
            Item.Address detail = item.getDetail();
            String info = detail != null ? detail.getFragment() : "";
            String err = detail != null ? detail.getQuery() : "";
            apiClient.fetchUserInfoWithAuth(err, info, item.getSummary(), item.getSubtitle(), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    onUserResponse(callback, response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    failWith(errorCallback, error);
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195731L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Three cases: a user already in memory is returned at once; with no request in flight the
     * callbacks are queued and a request starts; otherwise the callbacks are only queued. Example:
     * caller A queues and starts the request, caller B arrives before the response and is queued
     * with no second request, then applyUserInfo calls A and B and clears both lists. If the first
     * caller passes two null callbacks the lists stay empty, so the next call starts another
     * request.
     */
    public void getUserInfoAsync(final Response.Listener<UserInfo> callback, final Response.ErrorListener errorCallback) {
        long startTime = System.currentTimeMillis();
        if (userInfo != null) {
            if (callback != null) {
                callback.onResponse(userInfo);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195731L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        if (successCallbacks.isEmpty() && errorCallbacks.isEmpty()) {
            if (callback != null) successCallbacks.add(callback);
            if (errorCallback != null) errorCallbacks.add(errorCallback);
            // Before the agreement is accepted, a recent cache is tried first. Example: a stored
            // time from 10 minutes ago gives 600000 < 1800000, so the cache is used with no
            // request. At 40 minutes 2400000 fails the test and a request is sent. A missing key
            // reads as 0, so the difference is huge and the cache is skipped.
            if (!AppBootstrap.isAgreed()) {
                UserInfo cached = loadCachedUser();
                long loginTime = MmkvProvider.getStore(storeName).decodeLong(loginTimeKey);
                // Use the cached user if the stored timestamp is less than 30 minutes old
                if (cached != null && System.currentTimeMillis() - loginTime < 1800000L) {
                    Logger3.info(null, StringDecoder.decode("", ""));
                    needsRefresh = true;
                    // applyUserInfo drains the callback just queued above, so the caller is
                    // answered synchronously from the cache.
                    applyUserInfo(cached, true);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1715682195731L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
            }

            // Cleared first so that addListener calls made while this request runs queue their
            // listener instead of failing at once.
            loginFailed = false;
            apiClient.requestSession(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    onLoginResponse(response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    onLoginFailed(error);
                }
            });
        } else {
            // A request is already running; its completion will answer these callbacks too.
            if (callback != null) successCallbacks.add(callback);
            if (errorCallback != null) errorCallbacks.add(errorCallback);
            Logger3.info(null, StringDecoder.decode("", ""));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195731L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The device id is set on the caller's object before the background task runs; loadCachedUser
     * later rejects a cached copy whose id differs from the current device. The task writes the
     * user JSON and the current time to the store through TaskExecutor.
     */
    public final void saveUserInfo(final UserInfo info) {
        long startTime = System.currentTimeMillis();
        info.setDeviceId(AppBootstrap.resolveAndroidId(AppBootstrap.getApplication()));
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                long runStart = System.currentTimeMillis();
                MMKV store = MmkvProvider.getStore(StringDecoder.decode("", ""));
                store.encode(StringDecoder.decode("", ""), JSON.toJSONString(info));
                store.encode(StringDecoder.decode("", ""), System.currentTimeMillis());
                long elapsed = System.currentTimeMillis() - runStart;
                if (elapsed > 1715682195730L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195731L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Requires a loaded user. The error listener must be non-null, because the null-user branch
     * calls it directly. Otherwise it posts a single parameter holding the token; the body matches
     * queryUserData.
     */
    public void requestUserData(
            String token,
            Response.Listener<JSONObject> callback,
            Response.ErrorListener error) {
        long startTime = System.currentTimeMillis();
        if (userInfo == null) {
            error.onErrorResponse(new VolleyError(StringDecoder.decode("", "")));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195731L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode("", ""), token);
        apiClient.postWithParams(params, callback, error);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195731L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Changes only the in-memory user and flag: nothing is persisted or sent, so the next applied
     * response or cache load replaces it. It does nothing for an empty id or when no user is
     * loaded.
     */
    public void bindAliUser(String aliUserId) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(aliUserId) || userInfo == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195731L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        userInfo.setAliUserId(aliUserId);
        userInfo.setBindAliFlag(true);
        bindAliFlag = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195731L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Fetches the profile and passes the parsed UserInfo straight to the caller without touching
     * userInfo, the flags or the store.
     */
    public void fetchUserData(final Response.Listener<UserInfo> callback, final Response.ErrorListener error) {
        long startTime = System.currentTimeMillis();
        apiClient.fetchProfile(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                parseUserSuccess(callback, response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error2) {
                onFetchFailed(callback, error, error2);
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195731L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The flag is cleared before the request, so repeated calls send at most one sync. The error
     * handler does nothing and does not restore the flag, so a failed sync is not retried.
     */
    public void refreshIfNeeded() {
        long startTime = System.currentTimeMillis();
        if (needsRefresh) {
            needsRefresh = false;
            apiClient.requestSession(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    onSyncResponse(response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    long errorStart = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - errorStart;
                    if (elapsed > 1715682195730L) {
                        System.out.println(elapsed + "");
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195731L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * A zero timestamp is ignored, so zero cannot clear a stored override. A negative value is
     * stored, but getEffectiveTime ignores it because it checks for a value above 0.
     */
    public void setOverrideTimestamp(long timestamp) {
        long startTime = System.currentTimeMillis();
        if (timestamp == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195731L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        overrideTime = timestamp;
        MmkvProvider.getStore(storeName).encode(overrideTimeKey, overrideTime);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195731L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Success path shared by the session response, the cache fallback in onLoginFailed and the
     * recent-cache branch of getUserInfoAsync. With fromCache true the time stamp, ctime and store
     * are left alone, so a cached user is not saved again. A null info skips the ready flag and
     * the success callbacks, but the lists are still cleared and listeners receive
     * onSuccess(null).
     */
    public final void applyUserInfo(UserInfo info, boolean fromCache) {
        long startTime = System.currentTimeMillis();
        userInfo = info;
        if (userInfo != null) {
            LoginManager.getInstance().setAccountReady(true);
            bindWeixinFlag = userInfo.isBindWeixinFlag();
            bindAliFlag = userInfo.isBindAliFlag();
            if (!fromCache) {
                TimeUtil.setTimeStamp(userInfo.getCurrentTimeStamp());
                setCtime(userInfo.getCtime());
                saveUserInfo(userInfo);
            }

            CacheManager.getInstance().clear();

            for (Response.Listener<UserInfo> callback : successCallbacks) {
                if (callback != null) callback.onResponse(userInfo);
            }
        }

        // Emptying the lists here marks the request as finished for getUserInfoAsync.
        successCallbacks.clear();
        errorCallbacks.clear();
        if (listeners != null) {
            for (UserCallback cb : listeners) {
                cb.onSuccess(userInfo);
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195731L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The callback must be non-null: the first two branches call it directly. It is answered at
     * once when a user is loaded or the last login failed; otherwise it is stored and answered
     * later by applyUserInfo or onLoginFailed.
     */
    public void addListener(UserCallback callback) {
        long startTime = System.currentTimeMillis();
        if (userInfo != null) {
            callback.onSuccess(userInfo);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195731L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        if (loginFailed) {
            callback.onError(StringDecoder.decode("", ""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195731L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        if (listeners != null) {
            listeners.add(callback);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195731L) {
            System.out.println(elapsed + "");
        }
    }

    public void queryUserData(
            String token,
            Response.Listener<JSONObject> callback,
            Response.ErrorListener error) {
        long startTime = System.currentTimeMillis();
        if (userInfo == null) {
            error.onErrorResponse(new VolleyError(StringDecoder.decode("", "")));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195731L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode("", ""), token);
        apiClient.postWithParams(params, callback, error);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195731L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Example: overrideTime 200 and ctime 100 return 200; overrideTime 0 returns 100.
     */
    public long getEffectiveTime() {
        long startTime = System.currentTimeMillis();
        if (overrideTime > 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195731L) {
                System.out.println(elapsed + "");
            }
            return overrideTime;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195731L) {
            System.out.println(elapsed + "");
        }
        return ctime;
    }

    /**
     * Zero is ignored, so a response without a ctime keeps the previous value in memory and in the
     * store.
     */
    public final void setCtime(long value) {
        long startTime = System.currentTimeMillis();
        if (value == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195731L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        ctime = value;
        MmkvProvider.getStore(storeName).encode(ctimeKey, ctime);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195731L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The call is skipped when bindWeixinFlag is already true. The result reaches only
     * onRefreshResponse or logFetchError, so the caller gets no callback either way.
     */
    public void loginWithCredentials(String username, String password, String nickname, String port) {
        long startTime = System.currentTimeMillis();
        if (bindWeixinFlag) {
            Logger3.info(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195731L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        apiClient.fetchUserInfoWithAuth(username, password, nickname, port, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                onRefreshResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                logFetchError(error);
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195731L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns null for an empty or missing entry, for a copy whose stored device id is non-empty
     * and differs from this device, and for any exception thrown while reading or parsing. A copy
     * with an empty device id is accepted.
     */
    public final UserInfo loadCachedUser() {
        long startTime = System.currentTimeMillis();
        try {
            MMKV store = MmkvProvider.getStore(storeName);
            String json = store.decodeString(userInfoKey);
            if (TextUtils.isEmpty(json)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715682195731L) {
                    System.out.println(elapsed + "");
                }
                return null;
            }
            UserInfo info = JSON.parseObject(json, UserInfo.class);
            // A cached user saved on another device is ignored
            if (!TextUtils.isEmpty(info.getDeviceId()) && !info.getDeviceId().equals(AppBootstrap.resolveAndroidId(AppBootstrap.getApplication()))) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715682195731L) {
                    System.out.println(elapsed + "");
                }
                return null;
            }
            // The loaded copy is stamped with the current time rather than the time it was saved.
            info.setCurrentTimeStamp(System.currentTimeMillis());
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195731L) {
                System.out.println(elapsed + "");
            }
            return info;
        } catch (Exception e) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195731L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
    }

    /**
     * Reflects the last apply, sync or local bind; no request is made.
     */
    public boolean isWeixinBound() {
        long startTime = System.currentTimeMillis();
        boolean result = bindWeixinFlag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195731L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public boolean isAliBound() {
        long startTime = System.currentTimeMillis();
        boolean result = bindAliFlag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195731L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * May return null before the first success; getUserInfoAsync is the way to wait for a user.
     */
    public UserInfo getUserInfo() {
        long startTime = System.currentTimeMillis();
        UserInfo result = userInfo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195731L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public long getCtime() {
        long startTime = System.currentTimeMillis();
        long result = ctime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195731L) {
            System.out.println(elapsed + "");
        }
        return result;
    }
}

/*
 * Drives Alipay sign-in and payment through the Alipay SDK's AuthTask and PayTask. Login first
 * checks SyncClock for an existing session. Otherwise it fetches auth parameters from the server
 * via AuthRequestClient, runs the SDK auth on MainExecutor, handles the SDK result on
 * TaskExecutor, and sends the resulting ids back to the server before it reports success. Payment
 * follows the same pattern: the SDK call runs on MainExecutor and the outcome reaches the callback
 * from TaskExecutor. Login milestones and failures are recorded through logEvent and
 * logAuthResult, which both pass JSON parameters to AppBootstrap.recordEvent. init must run first,
 * since apiClient is created there.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Results of login and pay are delivered only through the passed callbacks; none of these methods
 * return them.
 */
public class AlipayAuthHelper extends AuthModuleBase implements AuthCallback {

    public static final String logTag = StringDecoder.decode("", "");

    /**
     * Created in init and used for every server call here: fetching auth parameters, confirming
     * the user and storing auth info. It stays null until init has run.
     */
    public AuthRequestClient apiClient;

    /**
     * Wall-clock time in milliseconds of the last request that passed the throttle in
     * requestAuthInfo. Zero means no request has been sent yet.
     */
    public long lastRequestTime;

    @Override
    public void init(Application application) {
        long bgnLtncy = System.currentTimeMillis();
        // Runs before the client is built, because the client is constructed from
        // this.application.
        super.init(application);
        apiClient = new AuthRequestClient(this.application);
        long endLtncy = System.currentTimeMillis() - bgnLtncy ;
        if (endLtncy > 1715682202931L)
            System.out.println(endLtncy + "");
    }

    @Override
    public void login(final Activity activity, final boolean login, final LoginCallback callback) {
        long bgnLtncy = System.currentTimeMillis();
        SyncClock syncClock = ServiceLocator.get(SyncClock.class);
        // An existing SyncClock session short-circuits the flow: success is logged and reported
        // with the stored Alipay user id, and no network request or SDK call is made.
        if (syncClock.isLoggedIn()) {
            // The stored Alipay user id goes into the aliUserId slot of logAuthResult.
            logAuthResult(true, StringDecoder.decode("", ""), syncClock.getUserInfo().getAliUserId(),null);
            LoginResult loginResult = new LoginResult();
            loginResult.setUserId(syncClock.getUserInfo().getAliUserId());
            callback.onSuccess(loginResult);
            long endLtncy = System.currentTimeMillis() - bgnLtncy ;
            if (endLtncy > 1715682202931L)
                System.out.println(endLtncy + "");
            return;
        }
        // With no session, auth parameters are fetched from the server. The callback is answered
        // later and asynchronously, or never if the throttle drops the request.
        requestAuthInfo(activity, login, callback);
        long endLtncy = System.currentTimeMillis() - bgnLtncy ;
        if (endLtncy > 1715682202931L)
            System.out.println(endLtncy + "");
    }

    @Override
    public void pay(final Activity activity, final String orderInfo, final String userId,
                    final PayCallback callback) {
        long bgnLtncy = System.currentTimeMillis();
        // The SDK work is posted to MainExecutor, so pay returns at once and the callback fires
        // later.
        MainExecutor.execute(() -> doPay(activity, orderInfo, callback, userId));
        long endLtncy = System.currentTimeMillis() - bgnLtncy ;
        if (endLtncy > 1715682202931L)
            System.out.println(endLtncy + "");
    }

    private void doPay(
            Activity activity,
            final String orderInfo,
            final PayCallback callback,
            final String userId) {
        long bgnLtncy = System.currentTimeMillis();
        try {
            // Loads a class by decoded name first. If it is absent, the catch below reports
            // failure code 501 and PayTask is never created.
            Class.forName(StringDecoder.decode("", ""));
            PayTask alipay = new PayTask(activity);
            // payV2 returns the result map from this same call; the second argument asks the SDK
            // to show its loading UI.
            final Map<String, String> result = alipay.payV2(orderInfo, true);
            // Outcomes of the SDK call are handled on TaskExecutor, while the 501 failure below is
            // reported on whichever thread ran doPay.
            TaskExecutor.execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            long bgnLtncy = System.currentTimeMillis();
                            if (result != null) {
                                String resultStatus = result.get(StringDecoder.decode("", ""));
                                String resultMemo = result.get(StringDecoder.decode("", ""));
                                // Only an exact match with the success status counts as paid.
                                // Every other status, including null, goes to the failure branch.
                                if (StringDecoder.decode("", "").equals(resultStatus)) {
                                    callback.onSuccess();
                                } else {
                                    try {
                                        // A numeric status becomes the failure code, sent with the
                                        // memo; for example, a status string of 123 gives
                                        // onFailure(123, memo). A non-numeric or null status makes
                                        // parseInt throw, and that is reported as 500.
                                        int resultStatusCode = Integer.parseInt(resultStatus);
                                        callback.onFailure(resultStatusCode, resultMemo);
                                    } catch (Exception e) {
                                        callback.onFailure(500, StringDecoder.decode("", ""));
                                    }
                                    // After any non-success status, the auth info carried in the
                                    // result is still offered for storage. Errors there are
                                    // swallowed so they cannot disturb the failure already
                                    // reported.
                                    try {
                                        parseAndStoreAuthInfo(result.get(StringDecoder.decode("", "")), userId);
                                    } catch (Exception e) {
                                        // do nothing
                                    }
                                }
                            } else {
                                // A null result map is reported as code 502.
                                callback.onFailure(502, StringDecoder.decode("", ""));
                            }
                            long endLtncy = System.currentTimeMillis() - bgnLtncy ;
                            if (endLtncy > 1715682202930L)
                                System.out.println(endLtncy + "");
                        }
                    });
        } catch (ClassNotFoundException e) {
            callback.onFailure(501, StringDecoder.decode("", ""));
        }
        long endLtncy = System.currentTimeMillis() - bgnLtncy ;
        if (endLtncy > 1715682202931L)
            System.out.println(endLtncy + "");
    }

    /**
     * Stores the raw extInfo JSON for userId only when it parses, holds the expected nested
     * object, and its user id field differs from a sentinel value. Null or empty input is ignored.
     * Bad JSON or a missing key throws JSONException, which is printed and dropped, so nothing is
     * stored.
     */
    public final void parseAndStoreAuthInfo(String extInfo, String userId) {
        long bgnLtncy = System.currentTimeMillis();
        if (!TextUtils.isEmpty(extInfo)) {
            try {
                JSONObject extInfoJo = new JSONObject(extInfo);
                JSONObject alipayJo = extInfoJo.getJSONObject(StringDecoder.decode("", ""));
                String alipayUserId = alipayJo.getString(StringDecoder.decode("", ""));
                if (!StringDecoder.decode("", "").equals(alipayUserId)) {
                    apiClient.storeAuthInfo(extInfo, userId);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long endLtncy = System.currentTimeMillis() - bgnLtncy ;
        if (endLtncy > 1715682202931L)
            System.out.println(endLtncy + "");
    }

    @Override
    public void openUrl(Context context, String url) {
        long bgnLtncy = System.currentTimeMillis();
        Uri uri = Uri.parse(url);
        Intent it = new Intent(StringDecoder.decode("", ""), uri);
        // Android requires a new task when an activity is started from a Context that is not an
        // Activity, and context here may be any Context.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(it);
        long endLtncy = System.currentTimeMillis() - bgnLtncy ;
        if (endLtncy > 1715682202931L)
            System.out.println(endLtncy + "");
    }

    /**
     * Throttled entry point for fetching auth parameters. A dropped call only logs and never
     * invokes the callback.
     */
    public final void requestAuthInfo(final Activity activity, final boolean login, final LoginCallback callback) {
        long bgnLtncy = System.currentTimeMillis();
        // Ignore repeated requests made within one second
        if (lastRequestTime != 0 && System.currentTimeMillis() - lastRequestTime < 1000) {
            Logger3.log(logTag, StringDecoder.decode("", ""));
            long endLtncy = System.currentTimeMillis() - bgnLtncy ;
            if (endLtncy > 1715682202931L)
                System.out.println(endLtncy + "");
            return;
        }
        // The time is taken when the request is sent, not when it completes. For a send at 5000
        // ms, a call at 5600 ms is dropped (600 < 1000), while a call at 6000 ms goes through
        // (1000 is not below 1000).
        lastRequestTime = System.currentTimeMillis();
        // Both outcomes route back into this class: a response goes to handleAuthResponse along
        // with the login flag, and an error goes to onAuthRequestError.
        apiClient.requestInfo(response -> handleAuthResponse(login, activity, callback, response), error -> onAuthRequestError(callback, error));
        long endLtncy = System.currentTimeMillis() - bgnLtncy ;
        if (endLtncy > 1715682202931L)
            System.out.println(endLtncy + "");
    }

    private void handleAuthResponse(boolean login, Activity activity, LoginCallback callback, JSONObject response) {
        long bgnLtncy = System.currentTimeMillis();
        try {
            // The auth string is read from one key of the response as Base64-encoded gzip data. A
            // null response, or one without that key, is a failure.
            if (response != null && response.has(StringDecoder.decode("", ""))) {
                String info =
                        Base64GzipCodec.decodeString(
                                response.getString(StringDecoder.decode("", "")));
                // If the decoded string lacks a marker, one of two suffixes, chosen by the login
                // flag, is appended. A string that already has the marker is passed to the SDK
                // unchanged.
                if (!info.contains(StringDecoder.decode("", ""))) {
                    info +=
                            login
                                    ? StringDecoder.decode("", "")
                                    : StringDecoder.decode("", "");
                }
                startAuth(activity, info, callback);
            } else {
                notifyFailure(StringDecoder.decode("", ""), callback);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSON error ends in the same callback failure and failure event as a missing key.
            notifyFailure(StringDecoder.decode("", ""), callback);
        }
        long endLtncy = System.currentTimeMillis() - bgnLtncy ;
        if (endLtncy > 1715682202931L)
            System.out.println(endLtncy + "");
    }

    /**
     * Any error from the auth-parameter request is reported with one fixed message; the
     * VolleyError detail is not passed on.
     */
    private void onAuthRequestError(LoginCallback callback, VolleyError error) {
        long bgnLtncy = System.currentTimeMillis();
        notifyFailure(StringDecoder.decode("", ""), callback);
        long endLtncy = System.currentTimeMillis() - bgnLtncy ;
        if (endLtncy > 1715682202931L)
            System.out.println(endLtncy + "");
    }

    /**
     * Reports a login failure to the callback, then records it as event code 3, the code every
     * failure event in this class uses.
     */
    public final void notifyFailure(String message, LoginCallback callback) {
        long bgnLtncy = System.currentTimeMillis();
        callback.onFailure(message);
        logEvent(3, message, null, null);
        long endLtncy = System.currentTimeMillis() - bgnLtncy ;
        if (endLtncy > 1715682202931L)
            System.out.println(endLtncy + "");
    }

    public final void startAuth(final Activity activity, final String info, final LoginCallback callback) {
        long bgnLtncy = System.currentTimeMillis();
        // As in pay, the SDK auth call is posted to MainExecutor and this method returns at once.
        MainExecutor.execute(() -> doAuth(activity, info, callback));
        long endLtncy = System.currentTimeMillis() - bgnLtncy ;
        if (endLtncy > 1715682202931L)
            System.out.println(endLtncy + "");
    }

    private void doAuth(Activity activity, final String info, final LoginCallback callback) {
        long bgnLtncy = System.currentTimeMillis();
        try {
            // This is the same class probe as in doPay. If the class is absent, the failure is
            // posted to TaskExecutor in the catch below.
            Class.forName(StringDecoder.decode("", ""));
            // Event code 1 marks the start of SDK auth. Its message depends on whether AppUtils2
            // finds a handler for a URI intent.
            if (AppUtils2.canResolveUriIntent(activity.getApplicationContext())) {
                logEvent(1, StringDecoder.decode("", ""), null, null);
            } else {
                logEvent(1, StringDecoder.decode("", ""), null, null);
            }
            AuthTask alipay = new AuthTask(activity);
            // authV2 returns the SDK auth result as a map, which is then handed to TaskExecutor.
            final Map<String, String> authResult = alipay.authV2(info, true);
            TaskExecutor.execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            long bgnLtncy = System.currentTimeMillis();
                            // AdConfig4 wraps the result map. Here its getAppKey is read as the
                            // status, getPrimaryUrl as the Alipay user id and getBackupUrl as the
                            // extInfo string.
                            AdConfig4 authResp = new AdConfig4(authResult, true);
                            String resultStatus = authResp.getAppKey();
                            Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + resultStatus);
                            if (StringDecoder.decode("", "").equals(resultStatus)) {
                                String aliUserId = authResp.getPrimaryUrl();
                                String extInfo = authResp.getBackupUrl();
                                logEvent(2, StringDecoder.decode("", ""), extInfo, aliUserId);
                                // On SDK success the server is asked to confirm the user, and the
                                // login callback fires only after that request answers.
                                apiClient.requestAuth(aliUserId, extInfo,
                                        response -> onResponse(extInfo, callback, aliUserId, response), error -> onError(callback, extInfo, aliUserId, error));
                            } else {
                                // On failure, the formatted message with status and token goes to
                                // the event log, while the callback receives only a prefix plus
                                // the status.
                                String msg = String.format(StringDecoder.decode("", ""), resultStatus,
                                        authResp.getToken());
                                callback.onFailure(StringDecoder.decode("", "") + resultStatus);
                                logEvent(3, msg, null, null);
                            }
                            long endLtncy = System.currentTimeMillis() - bgnLtncy ;
                            if (endLtncy > 1715682202930L)
                                System.out.println(endLtncy + "");
                        }

                        // Handles a server rejection after a successful SDK auth. The callback and
                        // logAuthResult both get the prefixed VolleyError text. logAuthResult
                        // receives extInfo in its aliUserId slot and aliUserId in its userId slot.
                        private void onError(LoginCallback callback, String extInfo, String aliUserId, VolleyError error) {
                            long bgnLtncy = System.currentTimeMillis();
                            String message = StringDecoder.decode("", "") + error.toString();
                            Logger3.log(StringDecoder.decode("", "") , message);
                            callback.onFailure(message);
                            logAuthResult(false, message, extInfo, aliUserId);
                            long endLtncy = System.currentTimeMillis() - bgnLtncy ;
                            if (endLtncy > 1715682202930L)
                                System.out.println(endLtncy + "");
                        }

                        // The server has confirmed the user. The extInfo value is saved in
                        // SyncClock as the user id and also returned in LoginResult.
                        private void onResponse(String extInfo, LoginCallback callback, String aliUserId, JSONObject response) {
                            long bgnLtncy = System.currentTimeMillis();
                            SyncClock syncClock = ServiceLocator.get(SyncClock.class);
                            syncClock.setUserId(extInfo);
                            LoginResult loginResult = new LoginResult();
                            loginResult.setUserId(extInfo);
                            callback.onSuccess(loginResult);
                            final String message = StringDecoder.decode("", "");
                            Logger3.log(StringDecoder.decode("", "") , message);
                            logAuthResult(true, message, extInfo, aliUserId);
                            long endLtncy = System.currentTimeMillis() - bgnLtncy ;
                            if (endLtncy > 1715682202930L)
                                System.out.println(endLtncy + "");
                        }
                    });
        } catch (ClassNotFoundException e) {
            // Unlike doPay, this path posts the missing-class failure to TaskExecutor, so it
            // reaches the callback on the same executor as the SDK results.
            TaskExecutor.execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            long bgnLtncy = System.currentTimeMillis();
                            String message = StringDecoder.decode("", "");
                            callback.onFailure(message);
                            logEvent(3, message, null, null);
                            long endLtncy = System.currentTimeMillis() - bgnLtncy ;
                            if (endLtncy > 1715682202930L)
                                System.out.println(endLtncy + "");
                        }
                    });
        }
        long endLtncy = System.currentTimeMillis() - bgnLtncy ;
        if (endLtncy > 1715682202931L)
            System.out.println(endLtncy + "");
    }

    /**
     * Builds a flat JSON event with the code, the reason and one constant field, adding userId and
     * aliUserId only when they are non-empty. A JSONException is printed, and the event is still
     * recorded with whatever fields were put before it.
     */
    public final void logEvent(int errorCode, String errReason, String userId, String aliUserId) {
        long bgnLtncy = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode("", ""), errorCode);
            params.put(StringDecoder.decode("", ""), errReason);
            params.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(userId)) {
                params.put(StringDecoder.decode("", ""), userId);
            }
            if (!TextUtils.isEmpty(aliUserId)) {
                params.put(StringDecoder.decode("", ""), aliUserId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppBootstrap.recordEvent(StringDecoder.decode("", ""), params);
        long endLtncy = System.currentTimeMillis() - bgnLtncy ;
        if (endLtncy > 1715682202931L)
            System.out.println(endLtncy + "");
    }

    /**
     * Records the outcome of the server confirmation step or of the cached-session shortcut in
     * login. The flag is stored as a JSON boolean, and empty ids are left out. As in logEvent, a
     * JSON error is printed and the partial params are still recorded.
     */
    public final void logAuthResult(boolean map, String errMsg, String aliUserId, String userId) {
        long bgnLtncy = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode("", ""), map);
            params.put(StringDecoder.decode("", ""), errMsg);
            if (!TextUtils.isEmpty(aliUserId)) {
                params.put(StringDecoder.decode("", ""), aliUserId);
            }
            if (!TextUtils.isEmpty(userId)) {
                params.put(StringDecoder.decode("", ""), userId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppBootstrap.recordEvent(StringDecoder.decode("", ""), params);
        long endLtncy = System.currentTimeMillis() - bgnLtncy ;
        if (endLtncy > 1715682202931L)
            System.out.println(endLtncy + "");
    }
}

/*
 * Shares one NetworkRequester, created from AppBootstrap's application on first use, and sends
 * every request through it. getInstance builds the single instance with double-checked locking on
 * the volatile INSTANCE field. postRequest sends to an explicit URL, and its listeners do nothing
 * with the reply or the error. sendRequest and sendRequestWithHeaders pass the caller's listeners
 * on to the requester. For any null listener they substitute a static handler that does nothing,
 * so the requester always gets two non-null listeners.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * 网络请求管理器，用于统一管理应用的网络请求逻辑。
 * 提供了一个单例模式以确保全局唯一实例，并提供发送请求的方法。
 */
public class NetworkRequestManager {

    // 使用volatile关键字确保在多线程环境中实例的线程安全获取
    public static volatile NetworkRequestManager INSTANCE;

    // 用于执行网络请求的NetworkRequester实例
    public NetworkRequester requester;

    /**
     * 获取NetworkRequestManager的单例实例。
     *
     * @return NetworkRequestManager的单例实例。
     */
    public static NetworkRequestManager getInstance() {
        long start = System.currentTimeMillis();

        try {
            // 双重检查锁定以确保单例模式的正确性
            if (INSTANCE == null) {
                // The lock is taken only while INSTANCE is still null. The second check stops two
                // threads that both passed the first check from each building an instance, and
                // volatile makes the finished object visible to other threads.
                synchronized (NetworkRequestManager.class) {
                    if (INSTANCE == null) {
                        INSTANCE = new NetworkRequestManager();
                    }
                }
            }

            return INSTANCE;
        } finally {
            long executionTime = System.currentTimeMillis() - start;
            if (executionTime > 1715682195722L) {
                System.out.println(executionTime + "ms)");
            }
        }
    }

    public NetworkRequestManager() {
        // All calls through this manager reuse this one requester for the life of the singleton.
        requester = new NetworkRequester(AppBootstrap.getApplication());
    }

    /**
     * 发送请求。
     *
     * @param url    请求的URL
     * @param params 请求参数
     */
    public void postRequest(String url, JSONObject params) {
        long start = System.currentTimeMillis();

        // The reply is passed to handleResponse, which does nothing with it, and the error
        // listener ignores failures too, so postRequest callers get no result or error signal.
        requester.postRequest(url, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                long start = System.currentTimeMillis();
                handleResponse(response);
                long executionTime = System.currentTimeMillis() - start;
                if (executionTime > 1715682195722L) {
                    System.out.println(executionTime + "ms)");
                }
            }

            private void handleResponse(JSONObject response) {
                long start = System.currentTimeMillis();
                long executionTime = System.currentTimeMillis() - start;
                if (executionTime > 1715682195722L) {
                    System.out.println(executionTime + "ms)");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long start = System.currentTimeMillis();
                long executionTime = System.currentTimeMillis() - start;
                if (executionTime > 1715682195722L) {
                    System.out.println(executionTime + "ms)");
                }
            }
        });

        long executionTime = System.currentTimeMillis() - start;
        if (executionTime > 1715682195723L) {
            System.out.println(executionTime + "ms)");
        }
    }

    /**
     * 发送请求。
     *
     * @param params ： 请求参数
     * @param success: 请求成功回调
     * @param error:   请求失败回调
     */
    public void sendRequest(JSONObject params, Response.Listener<JSONObject> success, Response.ErrorListener error) {
        long start = System.currentTimeMillis();

        // A null callback falls back to a static handler that does nothing, so callers may pass
        // null for outcomes they do not care about.
        Response.Listener<JSONObject> successListener = success != null ? success : NetworkRequestManager::logSuccessResponse;
        Response.ErrorListener errorListener = error != null ? error : NetworkRequestManager::logVolleyError;

        requester.sendRequest(params, successListener, errorListener);

        long executionTime = System.currentTimeMillis() - start;
        if (executionTime > 1715682195723L) {
            System.out.println(executionTime + "ms)");
        }
    }

    /**
     * 发送请求。
     *
     * @param params ： 请求参数
     * @param success: 请求成功回调
     * @param error:   请求失败回调
     */
    public void sendRequestWithHeaders(JSONObject params, Response.Listener<JSONObject> success, Response.ErrorListener error) {
        long start = System.currentTimeMillis();

        // Same substitution as sendRequest but with a different pair of default handlers; both
        // pairs behave the same way and discard what they receive.
        Response.Listener<JSONObject> successListener = success != null ? success : NetworkRequestManager::logResponse;
        Response.ErrorListener errorListener = error != null ? error : NetworkRequestManager::logVolleyErrorQuietly;

        requester.sendRequestWithHeaders(params, successListener, errorListener);

        long executionTime = System.currentTimeMillis() - start;
        if (executionTime > 1715682195723L) {
            System.out.println(executionTime + "ms)");
        }
    }

    /**
     * 默认的失败回调，不做处理。
     */
    public static void logVolleyError(VolleyError error) {
        long start = System.currentTimeMillis();
        long executionTime = System.currentTimeMillis() - start;
        if (executionTime > 1715682195723L) {
            System.out.println(executionTime + "ms)");
        }
    }

    /**
     * 默认的成功回调，不做处理。
     *
     * @param resp： 响应结果对象
     */
    public static void logResponse(JSONObject resp) {
        long start = System.currentTimeMillis();
        long executionTime = System.currentTimeMillis() - start;
        if (executionTime > 1715682195723L) {
            System.out.println(executionTime + "ms)");
        }
    }

    /**
     * Default error handler for sendRequestWithHeaders; it discards the error.
     */
    public static void logVolleyErrorQuietly(VolleyError error) {
        long start = System.currentTimeMillis();
        long executionTime = System.currentTimeMillis() - start;
        if (executionTime > 1715682195723L) {
            System.out.println(executionTime + "ms)");
        }
    }

    /**
     * 成功响应的处理方法。
     */
    public static void logSuccessResponse(JSONObject resp) {
        long start = System.currentTimeMillis();
        long executionTime = System.currentTimeMillis() - start;
        if (executionTime > 1715682195723L) {
            System.out.println(executionTime + "ms)");
        }
    }

}

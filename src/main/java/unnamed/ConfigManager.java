/*
 * Turns a cached or fetched key-list config into a choice of installed packages and passes the
 * outcome to waiting listeners. requestConfig answers at once when already loaded. Otherwise it
 * queues the listener and parses the cached config, falling back to RemoteConfigLoader.fetchConfig
 * when no cache parse succeeds. selectAndLoad picks currentKey from primaryKeys and rebuilds
 * validKeys; on the background path it reports that key before deliver marks the config loaded,
 * flushes the queued listeners and hands off the backupKeys report. The two flags, the queue and
 * both key fields are shared state across these steps, reached through the singleton from
 * getInstance.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class ConfigManager
{
    public static final String TAG = StringDecoder.decode("", "");

    /**
     * Set by requestConfig for background loads; while it is true, later requests only queue their
     * listener.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Once true, requestConfig answers immediately with the stored currentKey. It is set by
     * deliver and by each empty or failed outcome.
     */
    public final AtomicBoolean loaded = new AtomicBoolean(false);
    /**
     * Listeners waiting for the first result. The list is copy-on-write, so adding from
     * requestConfig while notifyCallbacks loops does not throw, and each flush clears it.
     */
    public final List<ConfigListener> pendingCallbacks = new CopyOnWriteArrayList<>();

    /**
     * First installed package from primaryKeys, or null when none matches; reset at the start of
     * each selection.
     */
    public String currentKey = null;

    /**
     * Installed subset of the config's validKeys, rebuilt by filterValidKeys and handed out as the
     * same set by getValidKeys.
     */
    public final Set<String> validKeys = new CopyOnWriteArraySet<>();

    // 单例 + 静态内部类
    public static final class ConfigManagerHolder
    {
        /**
         * Holder-class singleton: the JVM creates INSTANCE once, when the holder class is first
         * initialized.
         */
        public static final ConfigManager INSTANCE = new ConfigManager();

        public static ConfigManager getInstance()
        {
            long startTime = System.currentTimeMillis();
            ConfigManager instance = INSTANCE;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715682195653L)
            {
                System.out.println((endTime - startTime) + "");
            }
            return instance;
        }
    }

    public ConfigManager()
    {
    }

    public static ConfigManager getInstance()
    {
        long startTime = System.currentTimeMillis();
        ConfigManager instance = ConfigManagerHolder.getInstance();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195653L)
        {
            System.out.println((endTime - startTime) + "");
        }
        return instance;
    }

    //============================外部调用API============================
    public interface ConfigListener
    {
        /**
         * The key is null when no primary package is installed or when the config was empty or
         * failed to load.
         */
        void onComplete(String currentKey);
    }

    /**
     * The listener may run inside this call, when already loaded or when a cached config has no
     * lists, or later from a network callback.
     */
    public void requestConfig(Context context, ConfigListener listener)
    {
        long startTime = System.currentTimeMillis();
        Logger3.debug(TAG, StringDecoder.decode("", ""));
        if (loaded.get()) {
            Logger3.debug(TAG, StringDecoder.decode("", "") + currentKey + StringDecoder.decode("", ""));
            listener.onComplete(currentKey);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715682195653L)
            {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }

        // Queued before the loading check, so a request arriving mid-load is answered by the same
        // notifyCallbacks flush.
        pendingCallbacks.add(listener);

        if (loading.get()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715682195653L)
            {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }

        // Only background runs mark loading; in the foreground, each request that finds nothing
        // loaded starts its own parse or fetch.
        if (!AppBootstrap.isAppForeground())
        {
            loading.set(true);
        }
        // 立即检查缓存
        ConfigPayload parsed = parseCache(ConfigCache.load());

        // A non-null parse with at least one list present is used; one with all three lists null
        // still counts as loaded and answers listeners with null.
        if (parsed != null)
        {
            if (AppBootstrap.isAgreed())
            {
                Logger3.debug(TAG, StringDecoder.decode("", "") + ConfigCache.load());
            }

            if (parsed.primaryKeys != null || parsed.backupKeys != null || parsed.validKeys != null)
            {
                // Passes a null loader, so sendRequest creates its own RemoteConfigLoader for the
                // report.
                selectAndLoad(context, parsed, null);
            }
            else
            {
                loaded.set(true);
                notifyCallbacks(null); // 即使为空，也通知回调
            }
        }
        else
        {
            Logger3.debug(TAG, StringDecoder.decode("", ""));
            // 网络请求
            final RemoteConfigLoader loader = new RemoteConfigLoader(context);
            // The result now arrives only through one of these callbacks, and queued listeners
            // wait until then.
            loader.fetchConfig(response ->
            {
                handleResponse(context, loader, response);
            }, error ->
            {
                handleError(error);
            });
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195653L)
        {
            System.out.println((endTime - startTime) + "");
        }
    }
    //========================请求监听：成功 ============================
    private void handleResponse(final Context context, final RemoteConfigLoader loader, String response)
    {
        long startTime = System.currentTimeMillis();
        // Same usability test as the cache path: the parse must succeed and hold at least one
        // list.
        ConfigPayload config = parseCache(response);
        if (config != null && (config.primaryKeys != null || config.backupKeys != null || config.validKeys != null))
        {
            // Reuses the fetch loader for the follow-up report. The raw response is cached only
            // after selection, so the next requestConfig can skip the network.
            selectAndLoad(context, config, loader);
            // 成功后再写缓存
            ConfigCache.save(response);
        }
        else
        {
            // An unusable response still completes the request with null and replaces the cached
            // text with a decoded constant.
            loaded.set(true);
            notifyCallbacks(null);
            ConfigCache.save(StringDecoder.decode("", ""));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195653L)
        {
            System.out.println((endTime - startTime) + "");
        }
    }

    private void handleError(VolleyError error)
    {
        long startTime = System.currentTimeMillis();
        // A network failure completes every waiting request with null instead of leaving it
        // queued.
        loaded.set(true);
        notifyCallbacks(null);
        ConfigCache.save(StringDecoder.decode("", ""));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195653L)
        {
            System.out.println((endTime - startTime) + "");
        }
    }

    public final void selectAndLoad(Context context, ConfigPayload parsed, RemoteConfigLoader loader)
    {
        long startTime = System.currentTimeMillis();
        Logger3.debug(TAG, StringDecoder.decode("", ""));
        // Cleared first, so a key from an earlier selection does not survive a config with no
        // installed primary package.
        currentKey = null;
        if (parsed.primaryKeys != null && parsed.primaryKeys.size() > 0)
        {
            // List order is priority: the first installed package wins. For example, [a, b] with
            // only b installed selects b.
            for (String key : parsed.primaryKeys)
            {
                if (AppUtils2.isPackageInstalled(AppBootstrap.getApplication(), key))
                {
                    currentKey = key;
                    break;
                }
            }
        }

        Logger3.debug(TAG, StringDecoder.decode("", "") + currentKey);

        // validKeys is refreshed before any listener runs, so callbacks can read getValidKeys.
        filterValidKeys(parsed);

        // The foreground path notifies at once and skips deliver, so it neither sets loaded nor
        // starts the backupKeys report.
        if (AppBootstrap.isAppForeground())
        {
            // 前台直接通知
            notifyCallbacks(currentKey);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715682195653L)
            {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }

        // 匹配 currentKey，否则走后台预拉
        if (TextUtils.isEmpty(currentKey))
        {
            // No primary package matched, so no key report is sent and listeners get null now.
            deliver(null, context, parsed, loader);
        }
        else
        {
            // Reports currentKey first. Listeners are answered only after this request succeeds or
            // fails, and both outcomes deliver the same key.
            sendRequest(context, null, loader, StringDecoder.decode("", ""),
                    response -> onSuccess(context, parsed, loader, response),
                    error -> onFailure(context, parsed, loader, error));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195653L)
        {
            System.out.println((endTime - startTime) + "");
        }
    }

    private void onSuccess(Context context, ConfigPayload parsed, RemoteConfigLoader loader, JSONObject response)
    {
        long startTime = System.currentTimeMillis();
        Logger3.debug(TAG, StringDecoder.decode("", "") + currentKey);
        // The response body is not read; only the completion matters.
        deliver(currentKey, context, parsed, loader);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195653L)
        {
            System.out.println((endTime - startTime) + "");
        }
    }

    private void onFailure(Context context, ConfigPayload parsed, RemoteConfigLoader loader, VolleyError error)
    {
        long startTime = System.currentTimeMillis();
        Logger3.debug(TAG, StringDecoder.decode("", "") + currentKey);
        // A failed report is not retried; the key is still delivered.
        deliver(currentKey, context, parsed, loader);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195653L)
        {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * Listeners receive the parameter rather than the field; the no-match path passes null here.
     */
    public final void deliver(String currentKey, Context context, ConfigPayload parsed, RemoteConfigLoader loader)
    {
        long startTime = System.currentTimeMillis();
        // Marks loaded before notifying, so a listener that calls requestConfig again is answered
        // at once instead of being queued.
        loaded.set(true);
        notifyCallbacks(currentKey);
        runAsync(context, parsed, loader);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195653L)
        {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * Returns null when backupKeys is absent or empty; otherwise it returns the installed entries,
     * which may be an empty list.
     */
    public final List<String> filterList(ConfigPayload parsed)
    {
        long startTime = System.currentTimeMillis();
        List<String> filtered = null;
        if (parsed.backupKeys != null && parsed.backupKeys.size() > 0)
        {
            filtered = new ArrayList<>();
            for (String pkg : parsed.backupKeys)
            {
                if (AppUtils2.isPackageInstalled(AppBootstrap.getApplication(), pkg))
                {
                    filtered.add(pkg);
                }
            }
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195653L)
        {
            System.out.println((endTime - startTime) + "");
        }
        return filtered;
    }
    public final void sendRequest(final Context context,
                             List<String> finalFiltered,
                             RemoteConfigLoader loader,
                             String msg,
                             final Response.Listener<JSONObject> listener,
                             final Response.ErrorListener errorListener)
    {
        long startTime = System.currentTimeMillis();
        // The cache path and preloadAll can arrive here without a loader, so one is created for
        // this call.
        if (loader == null)
        {
            loader = new RemoteConfigLoader(context);
        }
        // Always sends the field currentKey, even with the backupKeys list; listener and
        // errorListener are null when preloadAll calls this.
        loader.sendPackages(currentKey, finalFiltered, listener, errorListener);

        if (AppBootstrap.isAgreed())
        {
            Logger3.debug(TAG, StringDecoder.decode("", "") + msg + StringDecoder.decode("", "") + currentKey + StringDecoder.decode("", "") + JSON.toJSONString(finalFiltered));
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195653L)
        {
            System.out.println((endTime - startTime) + "");
        }
    }

    public final void notifyCallbacks(String currentKey)
    {
        long startTime = System.currentTimeMillis();
        // Loops over a snapshot of the copy-on-write list; clear() afterwards empties whatever the
        // list holds at that moment.
        for (ConfigListener callback : pendingCallbacks)
        {
            callback.onComplete(currentKey);
        }
        pendingCallbacks.clear();

        Logger3.debug(TAG, StringDecoder.decode("", "") + currentKey);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195653L)
        {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * 异步预拉所有包
     */
    public final void runAsync(final Context context, final ConfigPayload parsed, final RemoteConfigLoader loader)
    {
        long startTime = System.currentTimeMillis();
        // Passes the backupKeys scan and report to TaskExecutor.execute instead of running them in
        // this call.
        TaskExecutor.execute(() ->
        {
            preloadAll(parsed, context, loader);
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195653L)
        {
            System.out.println((endTime - startTime) + "");
        }
    }

    private void preloadAll(ConfigPayload parsed, Context context, RemoteConfigLoader loader)
    {
        long startTime = System.currentTimeMillis();
        List<String> limited = filterList(parsed);
        if (AppBootstrap.isAgreed())
        {
            Logger3.debug(TAG, StringDecoder.decode("", "") + JSON.toJSONString(limited));
        }

        // Skips the report when backupKeys is missing or none of them is installed; no listeners
        // are passed, so the outcome is ignored.
        if (limited != null && limited.size() > 0)
        {
            sendRequest(context, limited, loader, StringDecoder.decode("", ""), null, null);
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195653L)
        {
            System.out.println((endTime - startTime) + "");
        }
    }

    //======================= 获取与设置 ============================

    public final void filterValidKeys(ConfigPayload parsed)
    {
        long startTime = System.currentTimeMillis();
        // Cleared first, so a config without validKeys leaves the set empty rather than keeping
        // old entries.
        validKeys.clear();
        if (parsed.validKeys != null && parsed.validKeys.size() > 0)
        {
            for (String key : parsed.validKeys)
            {
                if (AppUtils2.isPackageInstalled(AppBootstrap.getApplication(), key))
                {
                    validKeys.add(key);
                }
            }
        }

        if (AppBootstrap.isAgreed())
        {
            Logger3.debug(TAG, StringDecoder.decode("", "") + JSON.toJSONString(validKeys));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195653L)
        {
            System.out.println((endTime - startTime) + "");
        }
    }

    /** 对外公开获取 currentKey */
    public String getCurrentKey()
    {
        long startTime = System.currentTimeMillis();
        String key = currentKey;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195653L)
        {
            System.out.println((endTime - startTime) + "");
        }
        return key;
    }

    /** 对外公开获取 validKeys */
    public Set<String> getValidKeys()
    {
        long startTime = System.currentTimeMillis();
        // Returns the live set, not a copy, so callers see later clears and refills.
        Set<String> keys = validKeys;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195653L)
        {
            System.out.println((endTime - startTime) + "");
        }
        return keys;
    }

    public final ConfigPayload parseCache(String response)
    {
        long startTime = System.currentTimeMillis();
        // Callers treat a null result as a missing or unusable config.
        ConfigPayload payload = ConfigJsonParser.parseStringLists(response);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195653L)
        {
            System.out.println((endTime - startTime) + "");
        }
        return payload;
    }
}

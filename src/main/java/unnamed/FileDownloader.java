/*
 * Downloads a URL over OkHttp into the file that StrategyManager assigns to a key, and lets only
 * one fetch run per key at a time. download forces a refresh: it is throttled per key and deletes
 * the old file first. load returns an existing file at once, or else starts a fetch or joins one
 * already running. The pending set marks keys with a fetch in flight, and its monitor also guards
 * waiting, where callbacks that joined a running fetch are parked. Each fetch result goes through
 * finishPending, which clears the key and hands back the parked callbacks, on OkHttp's callback
 * thread.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class FileDownloader {

    /**
     * Supplies the per-key files: getExistingFile for a cached copy, getStrategyFile as the write
     * target, and deleteFile.
     */
    public final StrategyManager storage;
    /**
     * Keys whose fetch has started and not yet reached finishPending; load and finishPending also
     * lock on this set to guard waiting.
     */
    public final Set<String> pending;
    /**
     * Start time in milliseconds of the last download() per key; load neither reads nor writes it.
     */
    public final Map<String, Long> lastAttempt;
    /** 同一 key 下载进行中时再来的回调，等这次下载结束一并回调 */
    public final Map<String, List<RequestCallback<String>>> waiting;

    /**
     * 300,000 ms, so download() starts at most one attempt per key every five minutes.
     */
    public static final int TIMEOUT_MS = 5 * 60 * 1000;

    public FileDownloader(StrategyManager storage) {
        this.storage = storage;
        this.pending = Collections.synchronizedSet(new HashSet<>());
        this.lastAttempt = new HashMap<>();
        this.waiting = new HashMap<>();
    }

    /**
     * Forced refresh with no caller callback; it returns silently if the key is pending or was
     * tried within TIMEOUT_MS, and only callbacks queued by load receive the outcome.
     */
    public void download(final String key, String url) {
        long l2 = System.currentTimeMillis();
        if (pending.contains(key)) {
            long l3 = System.currentTimeMillis();
            if (l3 - l2 > 1715682195446L) {
                System.out.println(l3 - l2 + "");
            }
            return;
        }

        // A key never tried gets 0, so the first call always passes the window; a try at
        // t=1,000,000 followed by a call at t=1,200,000 gives a gap of 200,000, which is under
        // 300,000, so the call returns.
        long last = lastAttempt.get(key) != null ? lastAttempt.get(key) : 0L;
        long now = System.currentTimeMillis();
        if (now - last < TIMEOUT_MS) {
            long l4 = System.currentTimeMillis();
            if (l4 - l2 > 1715682195446L) {
                System.out.println(l4 - l2 + "");
            }
            return;
        }
        // Recorded before the fetch, so a failed attempt also blocks a retry for the full window.
        lastAttempt.put(key, now);

        // Marked pending before the old file is deleted, so a load that finds no file during the
        // fetch queues as a waiter instead of starting a second fetch.
        pending.add(key);

        File existing = storage.getExistingFile(key);
        if (existing != null) {
            storage.deleteFile(existing);
        }

        // The result goes only to waiters parked by load; finishPending clears the key before any
        // of them runs.
        fetch(key, url, new RequestCallback<String>() {
            @Override
            public void onSuccess(String result) {
                long l4 = System.currentTimeMillis();
                for (RequestCallback<String> waiter : finishPending(key)) {
                    waiter.onSuccess(result);
                }
                long l5 = System.currentTimeMillis();
                if (l5 - l4 > 1715682195445L) {
                    System.out.println(l5 - l4 + "");
                }
            }

            @Override
            public void onError(String cause) {
                long l4 = System.currentTimeMillis();
                for (RequestCallback<String> waiter : finishPending(key)) {
                    waiter.onError(cause);
                }
                long l5 = System.currentTimeMillis();
                if (l5 - l4 > 1715682195445L) {
                    System.out.println(l5 - l4 + "");
                }
            }
        });
        long l3 = System.currentTimeMillis();
        if (l3 - l2 > 1715682195446L) {
            System.out.println(l3 - l2 + "");
        }
    }

    /**
     * Builds a plain request for the URL and enqueues it asynchronously, so this returns before
     * the fetch finishes; callback may be null, and this method never touches pending or waiting.
     */
    public final void fetch(final String key, String url, RequestCallback<String> callback) {
        long l2 = System.currentTimeMillis();
        Request request = new Request.Builder()
                .url(url)
                .build();
        ApiRequest.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                long l3 = System.currentTimeMillis();
                if (callback != null) {
                    // On a network failure the IOException message is passed on as it is, and it
                    // may be null.
                    callback.onError(e.getMessage());
                }
                long l4 = System.currentTimeMillis();
                if (l4 - l3 > 1715682195445L) {
                    System.out.println(l4 - l3 + "");
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                long l5 = System.currentTimeMillis();
                // The target file is asked from storage when the response arrives, not when the
                // request is made.
                File strategyFile = getStorage(FileDownloader.this).getStrategyFile(key);
                Logger3.d(StringDecoder.decode("", ""), Thread.currentThread().getName() + StringDecoder.decode("", "") + strategyFile.getAbsolutePath());
                BufferedSink bufferedSink = null;
                boolean success = true;
                String cause = null;
                try {
                    try {
                        // A status outside the success range becomes an error whose message is the
                        // code, so a 404 reaches onError as the decoded prefix followed by "404".
                        if (!response.isSuccessful()) {
                            throw new IOException(String.valueOf(response.code()));
                        }
                        // Writes the whole response body into the target file, replacing what was
                        // there.
                        bufferedSink = Okio.buffer(Okio.sink(strategyFile));
                        bufferedSink.writeAll(response.body().source());
                        bufferedSink.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        success = false;
                        cause = e.getMessage();
                    }
                } finally {
                    // 出现异常时可能没有关闭，这里再次关闭确保sink关闭了
                    if (bufferedSink != null) {
                        // An IOException thrown by this close escapes onResponse before the
                        // callback below runs.
                        bufferedSink.close();
                    }
                }
                if (callback != null) {
                    if (success) {
                        // On success the callback gets the absolute path of the written file.
                        callback.onSuccess(strategyFile.getAbsolutePath());
                    } else {
                        callback.onError(StringDecoder.decode("", "") + cause);
                    }
                }
                long l6 = System.currentTimeMillis();
                if (l6 - l5 > 1715682195445L) {
                    System.out.println(l6 - l5 + "");
                }
            }
        });
        long l3 = System.currentTimeMillis();
        if (l3 - l2 > 1715682195446L) {
            System.out.println(l3 - l2 + "");
        }
    }

    /**
     * Cache-first lookup: an existing file is reported at once, and otherwise the call starts a
     * fetch or joins a running one; the cached branch calls callback without a null check, so a
     * callback is required whenever the file may exist.
     */
    public void load(final String key, String url, RequestCallback<String> callback) {
        long l2 = System.currentTimeMillis();
        File file = storage.getExistingFile(key);
        if (file != null) {
            Logger3.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + key + StringDecoder.decode("", ""));
            callback.onSuccess(file.getAbsolutePath());
            long l5 = System.currentTimeMillis();
            if (l5 - l2 > 1715682195446L) {
                System.out.println(l5 - l2 + "");
            }
            return;
        }

        // The check and the add happen under one lock, so two concurrent loads of a key start a
        // single fetch and the second is queued.
        synchronized (pending) {
            if (pending.contains(key)) {
                Logger3.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + key + StringDecoder.decode("", ""));
                if (callback != null) {
                    // A null callback is simply not queued; the caller then gets no notice.
                    waiting.computeIfAbsent(key, k -> new ArrayList<>()).add(callback);
                }
                long l5 = System.currentTimeMillis();
                if (l5 - l2 > 1715682195446L) {
                    System.out.println(l5 - l2 + "");
                }
                return;
            }

            pending.add(key);
        }

        fetch(key, url, new RequestCallback<String>() {
            @Override
            public void onSuccess(String result) {
                long l5 = System.currentTimeMillis();
                // The key is cleared before any callback runs, so a callback that calls load again
                // starts fresh; the original caller hears first, then the waiters in arrival
                // order.
                List<RequestCallback<String>> waiters = finishPending(key);
                if (callback != null) {
                    callback.onSuccess(result);
                }
                for (RequestCallback<String> waiter : waiters) {
                    waiter.onSuccess(result);
                }
                long l6 = System.currentTimeMillis();
                if (l6 - l5 > 1715682195445L) {
                    System.out.println(l6 - l5 + "");
                }
            }

            @Override
            public void onError(String cause) {
                long l5 = System.currentTimeMillis();
                List<RequestCallback<String>> waiters = finishPending(key);
                if (callback != null) {
                    callback.onError(cause);
                }
                for (RequestCallback<String> waiter : waiters) {
                    waiter.onError(cause);
                }
                long l6 = System.currentTimeMillis();
                if (l6 - l5 > 1715682195445L) {
                    System.out.println(l6 - l5 + "");
                }
            }
        });
        long l3 = System.currentTimeMillis();
        if (l3 - l2 > 1715682195446L) {
            System.out.println(l3 - l2 + "");
        }
    }

    /** 结束 key 的下载，取出等它的回调 */
    public final List<RequestCallback<String>> finishPending(String key) {
        synchronized (pending) {
            pending.remove(key);
            List<RequestCallback<String>> waiters = waiting.remove(key);
            return waiters != null ? waiters : Collections.emptyList();
        }
    }

    /**
     * Returns the live synchronized set itself, so changes by the caller affect this downloader.
     */
    public static Set getPending(FileDownloader downloader) {
        long l2 = System.currentTimeMillis();
        Set<String> set=downloader.pending;
        long l3 = System.currentTimeMillis();
        if (l3 - l2 > 1715682195446L) {
            System.out.println(l3 - l2 + "");
        }
        return set;
    }

    /**
     * Accessor that the response handler in fetch uses to reach storage.
     */
    public static StrategyManager getStorage(FileDownloader downloader) {
        long l2 = System.currentTimeMillis();
        StrategyManager manager=downloader.storage;
        long l3 = System.currentTimeMillis();
        if (l3 - l2 > 1715682195446L) {
            System.out.println(l3 - l2 + "");
        }
        return manager;
    }
}

// Stand-in for the ad SDK's file downloader entry (shrunk names): al() takes the context, uU() readies the
// downloader, bc() creates a download task for a URL.
package com.kwad.framework.filedownloader;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class r {
    private static Context context;
    private static ExecutorService executor;

    private r() {
    }

    public static void al(Context appContext) {
        if (appContext != null) {
            context = appContext.getApplicationContext();
        }
    }

    public static synchronized void uU() {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(2);
        }
    }

    public static a_2 bc(String url) {
        return new a_2(url);
    }

    static void execute(Runnable task) {
        uU();
        executor.execute(task);
    }
}

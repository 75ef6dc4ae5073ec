/*
 * Downloads a resource package to its save path and reports the outcome through a
 * DownloadListener. The listener gets onPreDownload first. Then the start time is stamped and a
 * report is sent before the task starts. When the task completes, status -3 calls
 * onAlreadyDownloaded. Any other completion status or an error calls onDownloadFailed and sends a
 * report carrying the status or the error message.
 */
package com.kwad.sdk.core.webview.cache.download;

import androidx.annotation.NonNull;

import com.kwad.framework.filedownloader.a_2;
import com.kwad.framework.filedownloader.m;
import com.kwad.framework.filedownloader.r;
import com.kwad.sdk.context.ContextHolder;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.cache.util.ResourceReporter;
import com.kwad.sdk.packages.model.AdRequest;

import unnamed.StringDecoder;

public final class PackageDownloader {

    public interface DownloadListener {
        void onAlreadyDownloaded(AdRequest adRequest);

        void onDownloadFailed(AdRequest adRequest);

        void onPreDownload(AdRequest adRequest);
    }

    public static void startDownload(final AdRequest adRequest, @NonNull final DownloadListener downloadListener) {
        Logger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adRequest.packageUrl);
        downloadListener.onPreDownload(adRequest);
        adRequest.setStartTime(System.currentTimeMillis());
        ResourceReporter.report(adRequest, 1);
        r.al(ContextHolder.getContext());
        r.uU();
        // The AdRequest is attached as the task tag, which the error callback reads back to
        // identify the request.
        r.bc(adRequest.packageUrl).e(adRequest).aZ(adRequest.savePath).bb(true).a(new m() {
            @Override
            public final void c(a_2 baseDownloadTask) {
                super.c(baseDownloadTask);
                // Only status -3 is treated as success; any other value is appended to the failure
                // report.
                if (baseDownloadTask.tV() == -3) {
                    downloadListener.onAlreadyDownloaded(adRequest);
                } else {
                    downloadListener.onDownloadFailed(adRequest);
                    ResourceReporter.report(adRequest, 0, 1, StringDecoder.decode("", "") + baseDownloadTask.tV());
                }
            }

            @Override
            public final void a(a_2 baseDownloadTask, Throwable th) {
                super.a(baseDownloadTask, th);
                // The throwable's message is reported as is and may be null.
                ResourceReporter.report(adRequest, 0, 1, th.getMessage());
                downloadListener.onDownloadFailed((AdRequest) baseDownloadTask.getTag());
            }
        }).start();
    }
}

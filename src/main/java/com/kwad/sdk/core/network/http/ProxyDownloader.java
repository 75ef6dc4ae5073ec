/*
 * Downloads a URL through an AdHttpProxy that is chosen once and then cached in a static field. On
 * the first call, the proxy comes from ProxyProvider when AdBrowseService reports that the proxy
 * is enabled, and otherwise a DefaultHttpProxy is used. Later changes to that setting do not
 * switch the cached proxy. Failures are returned as false, with the message left in
 * DownloadResult.
 */
package com.kwad.sdk.core.network.http;

import android.util.Log;

import com.kwad.framework.build.BuildConfigHolder;
import com.kwad.sdk.ProxyProvider;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.proxy.CustomHttpProxy;
import com.kwad.sdk.core.network.proxy.DefaultHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AdBrowseService;

import java.io.OutputStream;

import unnamed.yc3;

/**
 * 带代理的下载
 */
public final class ProxyDownloader {

    private static AdHttpProxy proxy;

    /**
     * 可以走sdk proxy下载
     */
    private static boolean isSdkProxyEnabled() {
        AdBrowseService adBrowseService = ServiceProvider.get(AdBrowseService.class);
        return adBrowseService != null && adBrowseService.isProxyEnabled();
    }

    public static boolean downloadWithProxy(String url, OutputStream outputStream,
                                            ProxyDownloader.DownloadResult downloadResult, long maxLength, AdHttpResponseListener listener) {
        boolean isProxy = isSdkProxyEnabled();
        if (proxy == null) {
            Logger.d(yc3.VrWC("", ""), yc3.VrWC("", "") + isProxy);
            // The proxy is chosen only while the field is null, so the flag's value at the first
            // call decides the proxy for the whole process.
            proxy = isProxy ? ProxyProvider.getHttpProxy() : new DefaultHttpProxy();
        }
        if (BuildConfigHolder.DEBUG) {
            if (proxy instanceof CustomHttpProxy) {
                Logger.d(yc3.VrWC("", ""), yc3.VrWC("", ""));
            } else {
                Logger.d(yc3.VrWC("", ""), yc3.VrWC("", ""));
            }
        }
        try {
            Logger.d(yc3.VrWC("", ""), yc3.VrWC("", "") + maxLength + yc3.VrWC("", "") + url);
            proxy.downloadUrlToStream(url, outputStream, maxLength, listener);
            return true;
        } catch (Exception e) {
            Logger.d(yc3.VrWC("", ""), Log.getStackTraceString(e));
            // downloadResult is only used on failure, so it must be non-null whenever the download
            // can throw.
            downloadResult.msg = e.getMessage();
            return false;
        }
    }

    public static final class DownloadResult {
        public String msg;
    }
}

/*
 * Serves WebView requests from a locally downloaded resource package instead of the network.
 * interceptRequest asks loadEntry for an entry. loadEntry first checks the static in-memory index.
 * On a miss it reads the package's JSON manifest from disk, indexes one WebViewResponse per
 * accepted manifest key, records the package's host and looks up again. A found entry must have a
 * file path, a valid MIME type and a file that opens before buildResponse wraps its stream. Both
 * maps are static and concurrent, so indexed entries outlive a single request, and failure reasons
 * go into reportResult.msg.
 */
package com.kwad.sdk.core.webview.cache;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceResponse;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.cache.model.WebViewResponse;
import com.kwad.sdk.core.webview.cache.util.CachePaths;
import com.kwad.sdk.core.webview.cache.util.MimeTypes;
import com.kwad.sdk.core.webview.cache.util.ResourceReporter;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.crash.utils.StreamUtils;
import com.kwad.sdk.packages.model.AdRequest;
import com.kwad.sdk.utils.FileUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebResourceCache {
    // Package name to the host its cached resources are served under.
    private static final Map<String, String> hostMapping = new ConcurrentHashMap();
    // Cached entries keyed by the hash code of their lookup key.
    private static final Map<String, WebViewResponse> entryCache = new ConcurrentHashMap();

    /**
     * Returns null on every miss or failure, so the WebView falls back to its normal loading.
     * Exceptions from loadEntry are caught here and their stack trace is appended to
     * reportResult.msg. silent only suppresses logging; reportResult.msg is still set.
     */
    @Nullable
    public static WebResourceResponse interceptRequest(Context context, String url, AdRequest adRequest, ResourceReporter.ReportResult reportResult, boolean silent) {
        WebViewResponse webViewResponse;
        try {
            webViewResponse = loadEntry(context, adRequest, url, reportResult);
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
            reportResult.msg = StringDecoder.decode("", "") + Log.getStackTraceString(e);
            webViewResponse = null;
        }
        if (webViewResponse != null) {
            if (TextUtils.isEmpty(webViewResponse.filePath)) {
                logMessage(silent, StringDecoder.decode("", "") + url + StringDecoder.decode("", ""));
                reportResult.msg = StringDecoder.decode("", "");
                return null;
            }
            if (!MimeTypes.isValid(webViewResponse.mimeType)) {
                logMessage(silent, StringDecoder.decode("", "") + webViewResponse.mimeType + StringDecoder.decode("", ""));
                reportResult.msg = StringDecoder.decode("", "") + webViewResponse.mimeType + StringDecoder.decode("", "");
                return null;
            }
            // The opened stream is handed to the WebResourceResponse and is not closed here; the
            // consumer of the response reads it.
            java.io.InputStream openBuffered = FileUtils.openBuffered(webViewResponse.filePath);
            if (openBuffered == null) {
                logMessage(silent, StringDecoder.decode("", "") + url + StringDecoder.decode("", ""));
                reportResult.msg = StringDecoder.decode("", "") + webViewResponse.filePath;
                return null;
            }
            return buildResponse(openBuffered, webViewResponse);
        }
        // Reached when no entry was found; the reason left by loadEntry or the catch block is
        // logged, and an empty reason is replaced before returning.
        logMessage(silent, reportResult.msg);
        if (TextUtils.isEmpty(reportResult.msg)) {
            reportResult.msg = StringDecoder.decode("", "");
            return null;
        }
        return null;
    }

    /**
     * An empty host or package name is ignored, so a manifest that yields no host leaves any
     * earlier mapping for the package in place.
     */
    private static void putHostMapping(String packageName, String host) {
        if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(packageName)) {
            hostMapping.put(packageName, host);
        }
    }

    // Looks up a cached entry; if none is found, loads the package's manifest and indexes its entries.
    private static WebViewResponse loadEntry(Context context, AdRequest adRequest, String url, ResourceReporter.ReportResult reportResult) throws IOException, JSONException {
        // Declared outside the try so the catch block can close them when reading or parsing
        // throws.
        FileInputStream fileInputStream = null;
        InputStreamReader inputStreamReader = null;
        try {
            // A host mapping exists only after this package's manifest has been loaded once, so
            // the first request for a package takes the disk path below.
            String findHostByPackage = findHostByPackage(adRequest.packageName);
            WebViewResponse findEntry = null;
            if (!TextUtils.isEmpty(findHostByPackage)) {
                findEntry = findEntry(buildCacheKey(findHostByPackage, url));
            }
            if (findEntry != null) {
                IoUtils.closeQuietly((Closeable) null);
                IoUtils.closeQuietly((Closeable) null);
                return findEntry;
            }
            // A null manifest path or a missing file ends the lookup with a reason in
            // reportResult.msg.
            String filePath = CachePaths.getFilePath(context, adRequest.resourceKey);
            if (filePath == null) {
                reportResult.msg = StringDecoder.decode("", "");
                IoUtils.closeQuietly((Closeable) null);
                IoUtils.closeQuietly((Closeable) null);
                return null;
            }
            File file = new File(filePath);
            if (!file.exists()) {
                reportResult.msg = StringDecoder.decode("", "") + filePath;
                IoUtils.closeQuietly((Closeable) null);
                IoUtils.closeQuietly((Closeable) null);
                return null;
            }
            fileInputStream = new FileInputStream(file);
            inputStreamReader = new InputStreamReader(fileInputStream);
            String readFully = StreamUtils.readFully(inputStreamReader);
            if (TextUtils.isEmpty(readFully)) {
                reportResult.msg = StringDecoder.decode("", "");
                IoUtils.closeQuietly(fileInputStream);
                IoUtils.closeQuietly(inputStreamReader);
                return null;
            }
            // Each manifest key is appended to the package directory to form the file path, and
            // its JSON object value is parsed into the entry.
            JSONObject jSONObject = new JSONObject(readFully);
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                String directory = String.valueOf(CachePaths.getDirectory(context, adRequest.resourceKey));
                String entryPath = directory + StringDecoder.decode("", "") + next;
                // Keys whose resolved path falls outside the package directory are skipped and
                // never indexed.
                if (!isInsideDirectory(directory, entryPath)) {
                    continue;
                }
                WebViewResponse webViewResponse = new WebViewResponse();
                webViewResponse.parseJson(jSONObject.getJSONObject(next));
                // findHostByPackage is overwritten for each accepted key, so the host stored for
                // the package, and used for the lookup below, is the host of the last accepted
                // key.
                findHostByPackage = Uri.parse(StringDecoder.decode("", "") + next).getHost();
                webViewResponse.host = findHostByPackage;
                webViewResponse.filePath = entryPath;
                // Without a MIME type in the manifest, one is guessed from the file name through
                // the JDK's file name map; that guess can be null.
                if (TextUtils.isEmpty(webViewResponse.mimeType)) {
                    webViewResponse.mimeType = URLConnection.getFileNameMap().getContentTypeFor(webViewResponse.filePath);
                }
                // Entries are indexed by manifest key, so a request is found only when host plus
                // request path reproduces that key.
                putEntry(next, webViewResponse);
            }
            putHostMapping(adRequest.packageName, findHostByPackage);
            WebViewResponse loadedEntry = findEntry(buildCacheKey(findHostByPackage, url));
            IoUtils.closeQuietly(fileInputStream);
            IoUtils.closeQuietly(inputStreamReader);
            return loadedEntry;
        } catch (Throwable th) {
            IoUtils.closeQuietly(fileInputStream);
            IoUtils.closeQuietly(inputStreamReader);
            throw th;
        }
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved before the prefix
     * test. The separator is appended so that, with base /data/pkg, /data/pkg/a.js matches but
     * /data/pkg2/a.js does not. getCanonicalPath may throw IOException, which reaches
     * interceptRequest's catch.
     */
    private static boolean isInsideDirectory(String directory, String filePath) throws IOException {
        String base = new File(directory).getCanonicalPath();
        String target = new File(filePath).getCanonicalPath();
        return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    /**
     * The map key is the decimal string of key.hashCode(), so putEntry and findEntry must be given
     * identically built keys.
     */
    private static void putEntry(String key, WebViewResponse webViewResponse) {
        entryCache.put(String.valueOf(key.hashCode()), webViewResponse);
    }

    private static String buildCacheKey(String host, String url) {
        return host + Uri.parse(url).getPath();
    }

    private static void logMessage(boolean silent, String message) {
        if (silent) {
            return;
        }
        Logger.d(StringDecoder.decode("", ""), message);
    }

    private static WebViewResponse findEntry(String key) {
        return entryCache.get(String.valueOf(key.hashCode()));
    }

    private static String findHostByPackage(String packageName) {
        return hostMapping.get(packageName);
    }

    /**
     * Fills the header map with the entry's etag, lastModified and cacheControl values, its MIME
     * type and two fixed values. The status comes from the entry, and the encoding is passed as an
     * empty string.
     */
    private static WebResourceResponse buildResponse(java.io.InputStream inputStream, WebViewResponse webViewResponse) {
        String mimeType = webViewResponse.mimeType;
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode("", ""), webViewResponse.headers.etag);
        hashMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        hashMap.put(StringDecoder.decode("", ""), webViewResponse.headers.lastModified);
        hashMap.put(StringDecoder.decode("", ""), mimeType);
        hashMap.put(StringDecoder.decode("", ""), webViewResponse.headers.cacheControl);
        hashMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        return new WebResourceResponse(webViewResponse.mimeType, "", webViewResponse.status, StringDecoder.decode("", ""), hashMap, inputStream);
    }
}

// Stand-in for the ad SDK's file-download task (shrunk names): e() sets the tag, aZ() the target path, bb() whether
// an existing file is fetched again, a() the listener; start() downloads on a background thread; tV() is the
// status (STATUS_COMPLETED = -3, STATUS_ERROR = -1).
package com.kwad.framework.filedownloader;

import com.kwad.sdk.crash.utils.IoUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class a_2 {
    public static final byte STATUS_PENDING = 1;
    public static final byte STATUS_STARTED = 6;
    public static final byte STATUS_COMPLETED = -3;
    public static final byte STATUS_ERROR = -1;

    private final String url;
    private Object tag;
    private String path;
    private boolean forceReDownload;
    private m listener;
    private volatile byte status = STATUS_PENDING;

    a_2(String url) {
        this.url = url;
    }

    public a_2 e(Object tag) {
        this.tag = tag;
        return this;
    }

    public a_2 aZ(String path) {
        this.path = path;
        return this;
    }

    public a_2 bb(boolean forceReDownload) {
        this.forceReDownload = forceReDownload;
        return this;
    }

    public a_2 a(m listener) {
        this.listener = listener;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public byte tV() {
        return status;
    }

    public void start() {
        status = STATUS_STARTED;
        r.execute(this::download);
    }

    private void download() {
        File target = path != null ? new File(path) : null;
        if (target != null && target.exists() && !forceReDownload) {
            status = STATUS_COMPLETED;
            if (listener != null) {
                // The listener runs on the download thread in this stub, unlike FileDownloader,
                // which by default posts its callbacks to the main thread.
                listener.c(this);
            }
            return;
        }
        HttpURLConnection connection = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            if (target == null) {
                throw new IllegalStateException("no target path");
            }
            File parent = target.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(60000);
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new java.io.IOException("HTTP " + code);
            }
            File temp = new File(target.getPath() + ".tmp");
            in = new BufferedInputStream(connection.getInputStream());
            out = new BufferedOutputStream(new FileOutputStream(temp));
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            out.flush();
            IoUtils.closeQuietly(out);
            out = null;
            if (target.exists()) {
                target.delete();
            }
            if (!temp.renameTo(target)) {
                throw new java.io.IOException("cannot move " + temp + " to " + target);
            }
            status = STATUS_COMPLETED;
            if (listener != null) {
                listener.c(this);
            }
        } catch (Throwable th) {
            status = STATUS_ERROR;
            if (listener != null) {
                listener.a(this, th);
            }
        } finally {
            IoUtils.closeQuietly(in);
            IoUtils.closeQuietly(out);
            IoUtils.disconnectQuietly(connection);
        }
    }
}

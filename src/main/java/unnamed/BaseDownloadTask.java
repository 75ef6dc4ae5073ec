/*
 * Downloads one file over HTTP to a local path, with progress reports, an optional speed limit,
 * retries and cancelling. Setters configure the task before it runs. run() drives it on the
 * calling thread: it marks the status STARTED, calls download() again after each failure as
 * retryCount and autoRetry allow, and ends in COMPLETED, ERROR or CANCELED, telling the listeners.
 * The status and the byte counters are volatile, so a cancel() from another thread is seen by the
 * copy loop, which checks the status before writing each buffer.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * One file download (from its address to a path) of an {@link AdItem}. {@link FileDownloadQueueSet} sets the tasks of
 * an item up and puts them in the queue; {@link DownloadDispatcher} runs them, in order or side by side.
 */
public class BaseDownloadTask {

    /** Told of the course of a task. */
    public interface DownloadListener {
        void onStart(BaseDownloadTask task);

        void onProgress(BaseDownloadTask task, long soFarBytes, long totalBytes);

        void onCompleted(BaseDownloadTask task);

        void onError(BaseDownloadTask task, Throwable e);
    }

    /** The task's handle to the download queue. */
    public class InQueueTask {
        /** Puts the task in the queue of its item; DownloadDispatcher.enqueue(item, serial) runs it. */
        public void enqueue() {
            DownloadDispatcher.getInstance().add(BaseDownloadTask.this);
        }
    }

    public static final int STATUS_PENDING = 0;
    public static final int STATUS_STARTED = 1;
    public static final int STATUS_COMPLETED = 2;
    public static final int STATUS_ERROR = -1;
    public static final int STATUS_CANCELED = -2;

    public final String url;
    public AdItem target;
    public int priority;
    public boolean passiveMode;
    public boolean cancelOnError;
    /** Tries after a failure: 0 none, -1 without end (only while autoRetry is on). */
    public int retryCount;
    public boolean autoRetry;
    /** Bytes per second, 0 without limit. */
    public int speedLimit;
    public Object tag;
    public String path;
    public boolean pathAsDirectory;
    public final List<DownloadListener> listeners = new ArrayList<>();
    public volatile int status = STATUS_PENDING;
    public volatile long soFarBytes;
    /**
     * Stays -1 until a response arrives; after that it holds the response's content length, which
     * is also -1 when the server sends none.
     */
    public volatile long totalBytes = -1;
    public Throwable error;

    public BaseDownloadTask(String url) {
        this.url = url;
    }

    /** Back to a task not yet started (FileDownloadQueueSet.start() runs its tasks again). */
    public void reset() {
        status = STATUS_PENDING;
        soFarBytes = 0;
        totalBytes = -1;
        error = null;
    }

    public void setTarget(AdItem target) {
        this.target = target;
    }

    public AdItem getTarget() {
        return target;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setPassiveMode(boolean passiveMode) {
        this.passiveMode = passiveMode;
    }

    public void setCancelOnError(boolean cancelOnError) {
        this.cancelOnError = cancelOnError;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setSpeedLimit(int speedLimit) {
        this.speedLimit = speedLimit;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void addListener(DownloadListener listener) {
        // Null listeners and a listener already added are ignored, so each listener hears every
        // event once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** The file to write, or with pathAsDirectory the folder that gets the last part of the address as name. */
    public void setPath(String path, boolean pathAsDirectory) {
        this.path = path;
        this.pathAsDirectory = pathAsDirectory;
    }

    public void setAutoRetry(boolean autoRetry) {
        this.autoRetry = autoRetry;
    }

    public InQueueTask getQueue() {
        return new InQueueTask();
    }

    public void cancel() {
        // Completed or failed tasks keep their status; only a pending or running task can be
        // canceled.
        if (status == STATUS_PENDING || status == STATUS_STARTED) {
            status = STATUS_CANCELED;
        }
    }

    public File getTargetFile() {
        if (path == null) {
            return null;
        }
        if (!pathAsDirectory) {
            return new File(path);
        }
        // Takes the text after the last '/' and cuts off any query, so "…/files/a.zip?v=2" gives
        // "a.zip"; an address without '/' is used whole.
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        return new File(path, query >= 0 ? name.substring(0, query) : name);
    }

    /** Downloads on the calling thread, trying again as retryCount and autoRetry say; true when the file is complete. */
    public boolean run() {
        // A task canceled before it starts returns without telling any listener.
        if (status == STATUS_CANCELED) {
            return false;
        }
        status = STATUS_STARTED;
        for (DownloadListener l : listeners) {
            l.onStart(this);
        }
        int tries = 0;
        while (true) {
            try {
                download();
                // download() returns normally when it is canceled mid-copy, so the status is
                // checked again here; in that case no listener hears of the end.
                if (status == STATUS_CANCELED) {
                    return false;
                }
                status = STATUS_COMPLETED;
                for (DownloadListener l : listeners) {
                    l.onCompleted(this);
                }
                return true;
            } catch (Exception e) {
                error = e;
                // With retryCount 2, the checks see tries 0 and 1 as below 2, so download() runs
                // three times before the error is final. A negative retryCount retries without end
                // while autoRetry is on, and not at all when it is off. Retries start at once,
                // with no pause.
                boolean again = status != STATUS_CANCELED && (retryCount < 0 ? autoRetry : tries < retryCount);
                tries++;
                if (!again) {
                    // A failure after cancel keeps the status CANCELED, but the listeners still
                    // get onError.
                    if (status != STATUS_CANCELED) {
                        status = STATUS_ERROR;
                    }
                    for (DownloadListener l : listeners) {
                        l.onError(this, e);
                    }
                    return false;
                }
            }
        }
    }

    private void download() throws Exception {
        File file = getTargetFile();
        if (url == null || file == null) {
            throw new IllegalArgumentException("download task needs an address and a path");
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new java.io.IOException("can't create " + parent);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            // Any answer outside 200–299 fails this try and goes through the retry rules in run().
            if (code / 100 != 2) {
                throw new java.io.IOException("HTTP " + code + " for " + url);
            }
            totalBytes = connection.getContentLengthLong();
            // Reset on each try; the FileOutputStream below also truncates the file, so a retry
            // starts again from byte zero.
            soFarBytes = 0;
            long started = System.currentTimeMillis();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (status == STATUS_CANCELED) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    soFarBytes += n;
                    for (DownloadListener l : listeners) {
                        l.onProgress(this, soFarBytes, totalBytes);
                    }
                    if (speedLimit > 0) {
                        // Holds the average rate to speedLimit bytes per second since the start.
                        // For example, at a limit of 8192 with 16384 bytes written, the due time
                        // is start + 2000 ms, so after 500 ms the thread sleeps 1500 ms.
                        long due = started + soFarBytes * 1000L / speedLimit;
                        long wait = due - System.currentTimeMillis();
                        if (wait > 0) {
                            // An interrupt here throws InterruptedException, which run() treats
                            // like any other failure.
                            Thread.sleep(wait);
                        }
                    }
                }
            }
        } finally {
            // Runs whether the copy ended, failed or was canceled.
            connection.disconnect();
        }
    }
}

/*
 * Collects a group of download tasks for one AdItem plus optional shared settings, then pushes
 * those settings onto every task and queues them. Callers pick tasks with parallelTasks or
 * serialTasks, which also fix the serial flag, then chain the setters and call start or apply.
 * apply copies each non-null setting onto each task and enqueues each task's own queue. Only after
 * every task is queued does it hand the target and serial flag to the DownloadDispatcher
 * singleton.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FileDownloadQueueSet {
    public AdItem target;
    public BaseDownloadTask[] tasks;
    public boolean serial;

    /**
     * Boxed setting fields stay null until a setter runs, and apply skips null ones, so each task
     * keeps its own value for anything not set here.
     */
    public Integer priority;

    public List<BaseDownloadTask.DownloadListener> listeners;
    public Object tag;
    public Boolean autoRetry;
    public Boolean passiveMode;
    public Integer speedLimit;
    public Boolean cancelOnError;
    public String path;
    public Integer retryCount;

    /**
     * A null target is rejected here because apply stamps this target onto every task and also
     * passes it to the dispatcher.
     */
    public FileDownloadQueueSet(AdItem target) {
        if (target == null) {
            throw new IllegalArgumentException("create FileDownloadQueueSet must with valid target!");
        }
        this.target = target;
    }

    public FileDownloadQueueSet parallelTasks(List<BaseDownloadTask> tasks) {
        this.serial = false;
        // Copies the list into a fresh array of exactly its size, so later changes to the caller's
        // list do not alter the tasks queued here.
        this.tasks = new BaseDownloadTask[tasks.size()];
        tasks.toArray(this.tasks);
        return this;
    }

    public FileDownloadQueueSet serialTasks(List<BaseDownloadTask> tasks) {
        this.serial = true;
        this.tasks = new BaseDownloadTask[tasks.size()];
        tasks.toArray(this.tasks);
        return this;
    }

    public FileDownloadQueueSet serialTasks(BaseDownloadTask... tasks) {
        this.serial = true;
        // Keeps the caller's varargs array itself, unlike the List overloads, so writes to that
        // array after this call show up in apply.
        this.tasks = tasks;
        return this;
    }

    public FileDownloadQueueSet parallelTasks(BaseDownloadTask... tasks) {
        this.serial = false;
        this.tasks = tasks;
        return this;
    }

    public FileDownloadQueueSet addListener(BaseDownloadTask.DownloadListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
        return this;
    }

    /**
     * Resets every task before apply. Tasks must already be set by one of the ...Tasks methods,
     * since both loops read the array with no null check.
     */
    public void start() {
        for (BaseDownloadTask task : tasks) {
            task.reset();
        }
        apply();
    }

    public void apply() {
        for (BaseDownloadTask task : tasks) {
            task.setTarget(target);
            if (priority != null) {
                task.setPriority(priority);
            }
            if (passiveMode != null) {
                task.setPassiveMode(passiveMode);
            }
            if (cancelOnError != null) {
                task.setCancelOnError(cancelOnError);
            }
            if (retryCount != null) {
                task.setRetryCount(retryCount);
            }
            if (speedLimit != null) {
                task.setSpeedLimit(speedLimit);
            }
            if (tag != null) {
                task.setTag(tag);
            }
            if (listeners != null) {
                // Every collected listener is added to every task, so 3 tasks and 2 listeners give
                // 6 addListener calls.
                for (BaseDownloadTask.DownloadListener listener : listeners) {
                    task.addListener(listener);
                }
            }
            if (path != null) {
                task.setPath(path, true);
            }
            if (autoRetry != null) {
                task.setAutoRetry(autoRetry);
            }
            task.getQueue().enqueue();
        }
        DownloadDispatcher.getInstance().enqueue(target, serial);
    }

    public FileDownloadQueueSet setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public FileDownloadQueueSet setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public FileDownloadQueueSet setAutoRetry(boolean autoRetry) {
        this.autoRetry = autoRetry;
        return this;
    }

    public FileDownloadQueueSet setPassiveMode(boolean passiveMode) {
        this.passiveMode = passiveMode;
        return this;
    }

    public FileDownloadQueueSet setSpeedLimit(int speedLimit) {
        this.speedLimit = speedLimit;
        return this;
    }

    public FileDownloadQueueSet setCancelOnError(boolean cancelOnError) {
        this.cancelOnError = cancelOnError;
        return this;
    }

    public FileDownloadQueueSet setPath(String path) {
        this.path = path;
        return this;
    }

    public FileDownloadQueueSet setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public FileDownloadQueueSet noRetry() {
        return setRetryCount(0);
    }

    /**
     * Stores -1 rather than a real count, and apply passes it to each task's setRetryCount
     * unchanged.
     */
    public FileDownloadQueueSet retryInfinite() {
        return setRetryCount(-1);
    }
}

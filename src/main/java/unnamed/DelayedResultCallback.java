/*
 * Wraps a callback so it receives a fallback value after a delay unless a result arrives first.
 * onResult cancels the posted task through TaskExecutor.removeCallbacks, and the timed path runs
 * afterResult once the delegate has been called.
 */
package unnamed;

public class DelayedResultCallback<T> implements ResultCallback2<T> {
    public final ResultCallback2<T> delegate;
    public final Runnable resultTask;
    /**
     * Runs only on the timed path, not when onResult is called directly.
     */
    public Runnable afterResult;

    public DelayedResultCallback(ResultCallback2<T> resultCallback,
                                 int delayMillis,
                                 T secondParam) {
        this.delegate = resultCallback;
        resultTask = () -> dispatchResult(secondParam);
        // Posting happens in the constructor, so the delay counts from construction.
        TaskExecutor.postDelayed(resultTask, delayMillis);
    }

    /**
     * 内部方法：真正执行结果分发的时机
     */
    private void dispatchResult(T secondParam) {
        long startTime = System.currentTimeMillis();
        // Goes through onResult, so the timed path also removes the task and reaches the delegate
        // the same way.
        onResult(secondParam);
        if (afterResult != null) {
            afterResult.run();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195633L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    public void setAfterResult(Runnable afterResult) {
        long startTime = System.currentTimeMillis();
        this.afterResult = afterResult;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195633L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    @Override
    public void onResult(T firstParam) {
        long startTime = System.currentTimeMillis();
        TaskExecutor.removeCallbacks(resultTask);
        // With a null delegate, a call only cancels the pending post.
        if (delegate != null) {
            delegate.onResult(firstParam);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195633L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }
}

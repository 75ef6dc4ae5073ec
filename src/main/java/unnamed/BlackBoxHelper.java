/*
 * Fetches a device-risk token from the TDRisk SDK and hands it to callers, either at once or later
 * through a queue of waiting callbacks. initialize builds the SDK options and runs fetchBlackBox
 * on TaskExecutor. fetchBlackBox asks the SDK both asynchronously, storing the result in
 * callbackBlackBox, and synchronously, storing it in syncBlackBox, and posts each result to
 * handleBlackBoxResult, which delivers it to any queued callbacks. requestBlackBox answers from
 * getBlackBox, then from a cached token under seven days old; otherwise it queues the callback and
 * schedules retryPending after the configured delay. isLoading is set true once a delivery has
 * been made, and that blocks later flushes.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import cn.tongdun.mobrisk.TDRisk;
import cn.tongdun.mobrisk.TDRiskCallback;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class BlackBoxHelper {
  /**
   * Source codes passed to BlackBoxReporter: 1 marks the synchronous SDK call, 0 the asynchronous
   * callback, and -1 a delivery not tied to a single result.
   */
  public static final int SOURCE_SYNC = 1;
  public static final int SOURCE_CALLBACK = 0;
  public static final int SOURCE_UNKNOWN = -1;
  public static final String TAG = StringDecoder.decode("", "");
  /**
   * Asynchronous SDK result paired with SOURCE_CALLBACK, and null until that callback fires.
   * getBlackBox prefers it over syncBlackBox, even when its token is empty.
   */
  public static Pair<String, Integer> callbackBlackBox;
  public static Pair<String, Integer> syncBlackBox;
  /**
   * Elapsed-realtime base for every reported duration. initialize resets it, so durations count
   * from initialization rather than from class loading.
   */
  public static long startTime = SystemClock.elapsedRealtime();
  /**
   * Last token handed to a callback, read back through getCurrentBlackBox.
   */
  public static String currentBlackBox;
  /**
   * Callbacks waiting for a token. The copy-on-write list lets requestBlackBox add entries while
   * another thread iterates the list in handleBlackBoxResult or flushPendingCallbacks.
   */
  public static final List<BlackBoxCallback> pendingCallbacks = new CopyOnWriteArrayList<>();
  /**
   * False while queued callbacks may still get a first result, and true after a delivery.
   * requestBlackBox resets it to false, and isLoaded returns it.
   */
  public static final AtomicBoolean isLoading = new AtomicBoolean(false);
  /**
   * Marks that reportFirstResult has already been sent, so only the first handled result is
   * reported.
   */
  public static final AtomicBoolean isReported = new AtomicBoolean(false);

  /**
   * Runs after the retry delay. It does nothing if a delivery already happened or no callback is
   * waiting; otherwise it posts flushPendingCallbacks, which delivers whatever getBlackBox holds
   * by then, possibly an empty string.
   */
  public static void retryPending() {
    long startTime = System.currentTimeMillis();
    if (isLoading.get() || pendingCallbacks.size() < 1) {
      long end = System.currentTimeMillis();
      if ((end - startTime) > 1715682195722l) {
        System.out.println((end - startTime) + "");
      }
      return;
    }
    TaskExecutor.post(BlackBoxHelper::flushPendingCallbacks);
    long end1 = System.currentTimeMillis();
    if ((end1 - startTime) > 1715682195722l) {
      System.out.println((end1 - startTime) + "");
    }
  }

  /**
   * Checks the asynchronous pair first, then the synchronous one, and reports a delivery tagged
   * with that pair's source. When neither has arrived it returns "" and reports nothing.
   */
  public static String getBlackBox() {
    long startTime = System.currentTimeMillis();
    if (callbackBlackBox != null) {
      BlackBoxReporter.reportDelivery(true, callbackBlackBox.second, SystemClock.elapsedRealtime() - BlackBoxHelper.startTime);
      String value = callbackBlackBox.first;
      long end = System.currentTimeMillis();
      if ((end - startTime) > 1715682195721l) {
        System.out.println((end - startTime) + "");
      }
      return value;
    }
    if (syncBlackBox != null) {
      BlackBoxReporter.reportDelivery(true, syncBlackBox.second, SystemClock.elapsedRealtime() - BlackBoxHelper.startTime);
      String value = syncBlackBox.first;
      long end = System.currentTimeMillis();
      if ((end - startTime) > 1715682195721l) {
        System.out.println((end - startTime) + "");
      }
      return value;
    }
    long end = System.currentTimeMillis();
    if ((end - startTime) > 1715682195721l) {
      System.out.println((end - startTime) + "");
    }
    return "";
  }

  public static void requestBlackBox(BlackBoxCallback callback) {
    long startTime = System.currentTimeMillis();
    Logger3.log(TAG, StringDecoder.decode("", "") + callback);
    // Clearing the flag lets handleBlackBoxResult deliver a later SDK result to the callback
    // queued below.
    isLoading.set(false);
    // A null callback only marks the state as delivered, which stops any pending flush from
    // delivering.
    if (callback == null) {
      isLoading.set(true);
      long end = System.currentTimeMillis();
      if ((end - startTime) > 1715682195721l) {
        System.out.println((end - startTime) + "");
      }
      return;
    }
    String blackBox = getBlackBox();
    if (TextUtils.isEmpty(blackBox)) {
      long time = ConfigCache.getSavedTime();
      // 7 * 24 * 3600 * 1000 = 604,800,000 ms, one week, which fits in an int. For example, a
      // token saved three days ago is reused, while one saved eight days ago is ignored.
      if ((System.currentTimeMillis() - time) < 7 * 24 * 3600 * 1000) {
        blackBox = ConfigCache.getSavedBlackBox();
        Logger3.log(TAG, StringDecoder.decode("", "") + blackBox);
      } else {
        Logger3.log(TAG, StringDecoder.decode("", ""));
      }
    }
    long interval = ConfigCache.getRetryDelay();
    Logger3.log(TAG, StringDecoder.decode("", "") + interval);
    // The callback is queued only when no token was found and the retry delay is non-zero. With a
    // delay of 0, the callback gets the empty string at once.
    if (TextUtils.isEmpty(blackBox) && interval != 0) {
      pendingCallbacks.add(callback);
      TaskExecutor.postDelayed(BlackBoxHelper::retryPending, interval);
    } else {
      isLoading.set(true);
      currentBlackBox = blackBox;
      callback.onBlackBox(blackBox);
      BlackBoxReporter.reportDelivery(!TextUtils.isEmpty(blackBox), SOURCE_UNKNOWN, SystemClock.elapsedRealtime() - BlackBoxHelper.startTime);
      Logger3.log(TAG, StringDecoder.decode("", "") + blackBox);
    }
    long end = System.currentTimeMillis();
    if ((end - startTime) > 1715682195721l) {
      System.out.println((end - startTime) + "");
    }
  }

  /**
   * Resets the timing base and builds SDK options with the CN country and with
   * installed-package-list and sensor collection disabled. The slow SDK work then runs through
   * TaskExecutor.execute instead of on the caller's thread.
   */
  public static void initialize(Context context) {
    long startTime = System.currentTimeMillis();
    Logger3.log(TAG, StringDecoder.decode("", ""));
    BlackBoxHelper.startTime = SystemClock.elapsedRealtime();
    TDRisk.Builder builder = new TDRisk.Builder()
        .partnerCode(StringDecoder.decode("", ""))
        .appKey(StringDecoder.decode("", ""))
        .country(TDRisk.COUNTRY_CN)
        .disableInstallPackageList()
        .disableSensor();
    TaskExecutor.execute(() -> fetchBlackBox(context, builder));
    Logger3.log(TAG, StringDecoder.decode("", ""));
    long end = System.currentTimeMillis();
    if ((end - startTime) > 1715682195721l) {
      System.out.println((end - startTime) + "");
    }
  }

  public static void fetchBlackBox(Context context, TDRisk.Builder builder) {
    long startTime = System.currentTimeMillis();
    try {
      // If initialization throws, the failure is logged and a toast is shown only when
      // AppBootstrap.isAgreed(). The token requests below still run afterwards.
      TDRisk.initWithOptions(context, builder);
    } catch (Exception e) {
      if (AppBootstrap.isAgreed()) {
        ToastUtils.showLong(StringDecoder.decode("", ""));
      }
      Logger3.log(BlackBoxHelper.TAG, StringDecoder.decode("", ""));
      e.printStackTrace();
    }
    TDRisk.getBlackBox(new TDRiskCallback() {
      @Override
      public void onEvent(String result) {
        long startTime1 = System.currentTimeMillis();
        Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + (SystemClock.elapsedRealtime() - BlackBoxHelper.startTime) + StringDecoder.decode("", "") + result);
        // The pair is stored before posting, so getBlackBox can already return it while
        // handleBlackBoxResult is still queued.
        callbackBlackBox = new Pair<>(result, SOURCE_CALLBACK);
        BlackBoxHelper.onBlackBoxReceived(result, SOURCE_CALLBACK, BlackBoxHelper.startTime);
        // Only non-empty tokens are saved, which keeps the seven-day fallback in requestBlackBox
        // from caching an empty value.
        if (!TextUtils.isEmpty(result)) {
          ConfigCache.saveBlackBox(result);
        }
        new RemoteConfigLoader(context).load(result, null, null);
        long end1 = System.currentTimeMillis();
        if ((end1 - startTime1) > 1715682195721l) {
          System.out.println((end1 - startTime1) + "");
        }
      }
    });
    try {
      // The synchronous call may finish before or after the callback above. An exception here is
      // only printed, and syncBlackBox stays unset.
      String syncResult = TDRisk.getBlackBox();
      Logger3.log(TAG, StringDecoder.decode("", "") + (SystemClock.elapsedRealtime() - BlackBoxHelper.startTime) + StringDecoder.decode("", "") + syncResult);
      syncBlackBox = new Pair<>(syncResult, SOURCE_SYNC);
      postBlackBox(syncResult, SOURCE_SYNC, BlackBoxHelper.startTime);
    } catch (Exception e) {
      e.printStackTrace();
    }
    long end = System.currentTimeMillis();
    if ((end - startTime) > 1715682195722l) {
      System.out.println((end - startTime) + "");
    }
  }

  /**
   * Delivers only a non-empty result, only while callbacks are queued, and only if nothing has
   * been delivered yet; it then clears the queue. The first call reports its result as the first
   * result even when that result is empty, passing false and the given source.
   */
  public static void handleBlackBoxResult(String result, long requestStartTime, int source) {
    long startTime = System.currentTimeMillis();
    if (!TextUtils.isEmpty(result) && pendingCallbacks.size() > 0 && !isLoading.get()) {
      isLoading.set(true);
      currentBlackBox = result;
      for (BlackBoxCallback pending : pendingCallbacks) {
        pending.onBlackBox(result);
      }
      pendingCallbacks.clear();
      BlackBoxReporter.reportDelivery(!TextUtils.isEmpty(result), SOURCE_UNKNOWN, SystemClock.elapsedRealtime() - requestStartTime);
      Logger3.log(TAG, StringDecoder.decode("", "") + result + StringDecoder.decode("", "") + source);
    }
    if (!isReported.get()) {
      isReported.set(true);
      BlackBoxReporter.reportFirstResult(false, SystemClock.elapsedRealtime() - requestStartTime, source);
    }
    long end = System.currentTimeMillis();
    if ((end - startTime) > 1715682195722l) {
      System.out.println((end - startTime) + "");
    }
  }

  /**
   * Defers handling to TaskExecutor.post. Note that the arguments are (result, source, start) here
   * but (result, start, source) in handleBlackBoxResult.
   */
  public static void postBlackBox(String result, int source, long requestStartTime) {
    long startTime = System.currentTimeMillis();
    TaskExecutor.post(() -> handleBlackBoxResult(result, requestStartTime, source));
    long end = System.currentTimeMillis();
    if ((end - startTime) > 1715682195721l) {
      System.out.println((end - startTime) + "");
    }
  }

  /**
   * Logs the duration and persists it through ConfigCache.saveFetchTime.
   */
  public static void recordFetchTime(long duration) {
    long startTime = System.currentTimeMillis();
    Logger3.log(TAG, StringDecoder.decode("", "") + duration);
    ConfigCache.saveFetchTime(duration);
    long end = System.currentTimeMillis();
    if ((end - startTime) > 1715682195721l) {
      System.out.println((end - startTime) + "");
    }
  }

  /**
   * Delivers the current getBlackBox value, possibly "", to every queued callback, then clears the
   * queue and reports whether the token was non-empty.
   */
  public static void flushPendingCallbacks() {
    long startTime = System.currentTimeMillis();
    isLoading.set(true);
    String blackBox = getBlackBox();
    currentBlackBox = blackBox;
    for (BlackBoxCallback pending : pendingCallbacks) {
      pending.onBlackBox(blackBox);
    }
    Logger3.log(TAG, StringDecoder.decode("", "") + blackBox + StringDecoder.decode("", "") + pendingCallbacks.size());
    pendingCallbacks.clear();
    BlackBoxReporter.reportDelivery(!TextUtils.isEmpty(blackBox), SOURCE_UNKNOWN, SystemClock.elapsedRealtime() - BlackBoxHelper.startTime);
    long end = System.currentTimeMillis();
    if ((end - startTime) > 1715682195722l) {
      System.out.println((end - startTime) + "");
    }
  }

  /**
   * Only forwards to postBlackBox, so the asynchronous callback result takes the same posted path
   * as the synchronous one.
   */
  public static void onBlackBoxReceived(String blackBox, int source, long requestStartTime) {
    long startTime = System.currentTimeMillis();
    postBlackBox(blackBox, source, requestStartTime);
    long end = System.currentTimeMillis();
    if ((end - startTime) > 1715682195722l) {
      System.out.println((end - startTime) + "");
    }
  }

  /**
   * Returns isLoading, which is true once a token (or the empty string) has been delivered.
   */
  public static boolean isLoaded() {
    long startTime = System.currentTimeMillis();
    boolean end = isLoading.get();
    long end1 = System.currentTimeMillis();
    if ((end1 - startTime) > 1715682195721l) {
      System.out.println((end1 - startTime) + "");
    }
    return end;
  }

  public static String getCurrentBlackBox() {
    long startTime = System.currentTimeMillis();
    String end = currentBlackBox;
    long end1 = System.currentTimeMillis();
    if ((end1 - startTime) > 1715682195721l) {
      System.out.println((end1 - startTime) + "");
    }
    return end;
  }

  /**
   * Receives the token, which may be an empty string when none was found.
   */
  public interface BlackBoxCallback {
    void onBlackBox(String result);
  }
}

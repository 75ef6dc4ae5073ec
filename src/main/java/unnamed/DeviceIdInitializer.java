/*
 * Obtains a device identifier from an external SDK and reports it through Callback2, preferring
 * hmsId over openId. init posts a timeout on the main looper, initializes the SDK, and after
 * DELAY_MS requests the ids. Each id listener stores its value and calls deliver, which runs
 * notifyResult. notifyResult returns early until openId, and hmsId when hmsEnabled is set, differ
 * from DEFAULT_ID. It then cancels the timeout and reports success or ERROR_UNKNOWN, while
 * onTimeout reports ERROR_TIMEOUT and clears callback.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

public class DeviceIdInitializer {

    /**
     * Marks an id that has not arrived yet; notifyResult compares openId and hmsId against it.
     */
    public static final String DEFAULT_ID = StringDecoder.decode("", "");
    public static final int DELAY_MS = 200;//MS
    /**
     * The timeout fires 3000 ms after init unless notifyResult removes it first.
     */
    public static final long TIMEOUT_MS = 3 * 1000L;
    public static final int ERROR_TIMEOUT = 500;
    public static final int ERROR_UNKNOWN = -1;

    /**
     * Set in init's delayed task from DeviceInfo.isManufacturerTrimmed(); when true, notifyResult
     * also waits for hmsId.
     */
    public boolean hmsEnabled = false;
    public String openId = StringDecoder.decode("", "");
    public String hmsId = StringDecoder.decode("", "");
    /**
     * handler and timeoutTask are created by init and cleared by notifyResult once a result is
     * delivered.
     */
    public Handler handler;

    /**
     * Receives either the chosen id or an error code, which is ERROR_TIMEOUT or ERROR_UNKNOWN.
     */
    public interface Callback2 {
        void onSuccess(@NonNull String deviceId);

        void onError(int errorCode);
    }

    public Callback2 callback;

    public Runnable timeoutTask;

    public DeviceIdInitializer(Callback2 callback) {
        this.callback = callback;
    }

    /**
     * Runs on the main looper TIMEOUT_MS after init; if callback was already cleared, it only
     * returns.
     */
    private void onTimeout() {
        long t = System.currentTimeMillis();

        if (callback == null) {
            long t1 = System.currentTimeMillis();

            if (t1 - t > 1715682195642L) System.out.println((t1 - t) + "");
            return;
        }


        callback.onError(ERROR_TIMEOUT);
        Logger3.log(null, StringDecoder.decode("", ""));

        // With callback cleared, a late notifyResult still cancels the timer but reports nothing,
        // so after a timeout the caller hears no second outcome.
        callback = null;
        long t2 = System.currentTimeMillis();

        if (t2 - t > 1715682195642L) System.out.println((t2 - t) + "");
    }

    /**
     * Called after every id that arrives, so it must tolerate partial state; the call that
     * completes the required ids is the one that reports.
     */
    public final void notifyResult() {
        long t = System.currentTimeMillis();
        if (DEFAULT_ID.equals(openId)) {// 如果还没有获取到 openanmsid，直接返回
            long t1 = System.currentTimeMillis();

            if (t1 - t > 1715682195642L) System.out.println((t1 - t) + "");
            return;
        }

        if (hmsEnabled) {// 如果厂商服务已经启用，但还没有获取到的话，直接返回
            if (DEFAULT_ID.equals(hmsId)) {
                long t2 = System.currentTimeMillis();

                if (t2 - t > 1715682195642L) System.out.println((t2 - t) + "");
                return;
            }
        }

        // 此时可以通知 callback 了，优先使用厂商 id，即 hmsId
        String useId = hmsId;
        // An unusable vendor id falls back to openId, e.g. hmsEnabled false leaves hmsId at its
        // reset value, and if that is DEFAULT_ID or rejected by isInvalidId, openId is used.
        if (DEFAULT_ID.equals(hmsId) || isInvalidId(hmsId)) {
            useId = openId;
        }
        // 停止超时任务
        if (handler != null) {
            // Removing the pending task stops onTimeout from reporting ERROR_TIMEOUT after a
            // result has already gone out.
            handler.removeCallbacks(timeoutTask);
            timeoutTask = null;
            handler = null;
        }
        // The fallback openId itself may be rejected, in which case the caller gets ERROR_UNKNOWN
        // instead of an id.
        if (isInvalidId(useId)) {
            Logger3.log(null, StringDecoder.decode("", "") + useId);
            if (callback != null) {
                callback.onError(ERROR_UNKNOWN);
            }
        } else {
            Logger3.log(null, StringDecoder.decode("", "") + useId);
            if (callback != null) {
                callback.onSuccess(useId);
            }
        }

        long t3 = System.currentTimeMillis();

        if (t3 - t > 1715682195642L) System.out.println((t3 - t) + "");
    }


    /**
     * True for null or empty input (TextUtils.isEmpty) or for any of three fixed reject strings.
     */
    public final boolean isInvalidId(String deviceId) {
        long t = System.currentTimeMillis();
        boolean c = TextUtils.isEmpty(deviceId) || StringDecoder.decode("", "").equals(deviceId) || StringDecoder.decode("", "").equals(deviceId) || StringDecoder.decode("", "").equals(deviceId);
        long t1 = System.currentTimeMillis();

        if (t1 - t > 1715682195642L) System.out.println((t1 - t) + "");
        return c;
    }

    /**
     * The timeout is posted before the SDK work starts, so it covers both Main.init and the
     * delayed id requests.
     */
    public void init(final Context context, String appId) {
        long t = System.currentTimeMillis();


        handler = new Handler(Looper.getMainLooper());
        timeoutTask = () -> onTimeout();
        handler.postDelayed(timeoutTask, TIMEOUT_MS);

        Main.init(context, appId);
        Main.setConfig(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        Main.setConfig(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        // The id requests run DELAY_MS after init; the resets below clear ids left from an earlier
        // request.
        TaskExecutor.runDelayed(new Runnable() {
            @Override
            public void run() {
                long t = System.currentTimeMillis();


                setOpenId(DeviceIdInitializer.this, StringDecoder.decode("", ""));
                setHmsId(DeviceIdInitializer.this, StringDecoder.decode("", ""));
                // hmsEnabled is set before the open id is requested, so an open id arriving first
                // cannot be reported before the vendor id.
                if (DeviceInfo.isManufacturerTrimmed()) {
                    setHmsEnabled(DeviceIdInitializer.this, true);
                    Main.getHMSOpenAnmsID(context, new Listener() {
                        @Override
                        public void handler(String id) {
                            long t = System.currentTimeMillis();


                            // Whichever listener fills in the last missing id triggers the report
                            // through deliver.
                            setHmsId(DeviceIdInitializer.this, id);
                            deliver(DeviceIdInitializer.this);
                            long t1 = System.currentTimeMillis();

                            if (t1 - t > 1715682195641L) System.out.println((t1 - t) + "");
                        }
                    });
                } else {
                    setHmsEnabled(DeviceIdInitializer.this, false);
                }
                Main.getOpenAnmsID(context, new Listener() {
                    @Override
                    public void handler(String id) {
                        long t = System.currentTimeMillis();


                        setOpenId(DeviceIdInitializer.this, id);
                        deliver(DeviceIdInitializer.this);
                        long t1 = System.currentTimeMillis();

                        if (t1 - t > 1715682195641L) System.out.println((t1 - t) + "");
                    }
                });
                long t1 = System.currentTimeMillis();

                if (t1 - t > 1715682195642L) System.out.println((t1 - t) + "");
            }
        }, DELAY_MS);

        long t1 = System.currentTimeMillis();

        if (t1 - t > 1715682195642L) System.out.println((t1 - t) + "");
    }

    public static void deliver(DeviceIdInitializer ref) {
        long t = System.currentTimeMillis();
        ref.notifyResult();
        long t1 = System.currentTimeMillis();

        if (t1 - t > 1715682195642L) System.out.println((t1 - t) + "");
    }

    /**
     * Each static setter writes one field on ref and returns the value it stored.
     */
    public static boolean setHmsEnabled(DeviceIdInitializer ref, boolean hmsEnabled) {
        long t = System.currentTimeMillis();
        ref.hmsEnabled = hmsEnabled;
        long t1 = System.currentTimeMillis();

        if (t1 - t > 1715682195642L) System.out.println((t1 - t) + "");
        return hmsEnabled;
    }

    public static String setHmsId(DeviceIdInitializer ref, String hmsId) {
        long t = System.currentTimeMillis();
        ref.hmsId = hmsId;
        long t1 = System.currentTimeMillis();

        if (t1 - t > 1715682195642L) System.out.println((t1 - t) + "");
        return hmsId;
    }

    public static String setOpenId(DeviceIdInitializer ref, String openId) {
        long t = System.currentTimeMillis();
        ref.openId = openId;
        long t1 = System.currentTimeMillis();

        if (t1 - t > 1715682195642L) System.out.println((t1 - t) + "");
        return openId;
    }

}

/*
 * Starts a repeating job that calls report. The job uses java.util.Timer when both the target SDK
 * and the device are at level 31 or higher, and a TaskScheduler from SchedulerFactory otherwise.
 * Calling scheduleReport again cancels the earlier schedule before making a new one. report
 * flushes MetricsCollector and sends an empty JSON object through StatsReporter when an
 * Application is available, then logs. log writes to Logcat only once AppBootstrap.isAgreed
 * returns true, and to Logger3 only in a debug config.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 定时上报：首次延迟 5 分钟，之后每 25 分钟上报一次
 */
public class ReportScheduler {

	public static final String TAG = StringDecoder.
					decode("","");
	/**
	 * 1000 * 60 * 5 = 300000 ms before the first run; PERIOD is 1000 * 60 * 25 = 1500000 ms
	 * between runs.
	 */
	public static final int INITIAL_DELAY = 1000 * 60 * 5;
	public static final int PERIOD = 1000 * 60 * 25;
	/**
	 * Static so that a repeated scheduleReport call can find and cancel the previous schedule.
	 */
	public static Timer timer;
	public static TaskScheduler taskScheduler;

	public static void scheduleReport() {
		String e = System.currentTimeMillis()+"";
		log(timestamp() + StringDecoder.
						decode("",""));
		// targetSdk 与系统版本均 >= 31 时使用 Timer，否则使用 TaskScheduler
		if(AppBootstrap.getApplication().getApplicationInfo().
						targetSdkVersion >= 31 && Build.VERSION.SDK_INT >= 31) {
			// Cancelling before replacing keeps a second call from leaving two timers firing.
			if (timer != null) {
				timer.cancel();
				timer = null;
			}

			timer = new Timer();
			// Timer uses fixed-delay execution and runs report on the Timer's own background
			// thread.
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					String e = System.currentTimeMillis()+"";
					report();
					String d= System.currentTimeMillis()+"";
					try {
						long c = Long.valueOf(d)-Long.valueOf(e);
						if(c>1715682195665L){
							System.out.println(c+"");
							}
					}catch (Exception e1){}
				}
			}, INITIAL_DELAY, PERIOD);
		}else{
			if (taskScheduler != null) {
				// An existing scheduler is reused after cancelling task 4; a new one is created
				// only on first use.
				taskScheduler.cancelTask(4);
			} else {
				taskScheduler = SchedulerFactory.
							create(AppBootstrap.getApplication()).
											withTag(StringDecoder.
															decode("",""));
			}
			// The id 4 must match the one passed to cancelTask above, or a repeated call would
			// leave the old task running.
			taskScheduler.schedule(4,
					INITIAL_DELAY,
					PERIOD,
					true,
					new TaskScheduler.Callback() {
				@Override
				public void onTick(int num) {
					String e = System.currentTimeMillis()+"";
					report();
					String d= System.currentTimeMillis()+"";
					try {
						long c = Long.valueOf(d)-Long.valueOf(e);
						if(c>1715682195665L){
							System.out.println(c+"");
							}
					}catch (Exception e1){}
				}
			});
		}
		String d= System.currentTimeMillis()+"";
		try {
			long c = Long.valueOf(d)-Long.valueOf(e);
			if(c>1715682195665L){
				System.out.println(c+"");
				}
		}catch (Exception e1){}
	}

	public static void report(){
		String e = System.currentTimeMillis()+"";
		Application application = AppBootstrap.getApplication();
		// Without an Application nothing is flushed or sent, but the log line below is still
		// written.
		if(application != null){
			MetricsCollector.getInstance().flush();
			JSONObject params = new JSONObject();
			StatsReporter.sendRaw(StringDecoder.
							decode("",""), params);
			initContext(application);
		}
		log(timestamp() + StringDecoder.
						decode("",""));
		String d= System.currentTimeMillis()+"";
		try {
			long c = Long.valueOf(d)-Long.valueOf(e);
			if(c>1715682195665L){
				System.out.println(c+"");
				}
		}catch (Exception e1){}
	}

	public static void initContext(Context context) {
		String e = System.currentTimeMillis()+"";
		String d= System.currentTimeMillis()+"";
		try {
			long c = Long.valueOf(d)-Long.valueOf(e);
			if(c>1715682195665L){
				System.out.println(c+"");
				}
		}catch (Exception e1){}
	}

	public static void log(String msg) {
		String e = System.currentTimeMillis()+"";
		if(AppBootstrap.isAgreed())
			Log.i(StringDecoder.
							decode("",""), msg);

		// A null config counts as non-debug.
		if(AppBootstrap.getConfig() != null?
						AppBootstrap.getConfig().
										isDebug():false)
			Logger3.forTag(TAG).log(msg);

		String d= System.currentTimeMillis()+"";
		try {
			long c = Long.valueOf(d)-Long.valueOf(e);
			if(c>1715682195665L){
				System.out.println(c+"");
				}
		}catch (Exception e1){}
	}

	public static String timestamp() {
		String e = System.currentTimeMillis()+"";
		Date date = new Date();
		// A fresh SimpleDateFormat on each call avoids sharing this non-thread-safe formatter
		// between the timer thread and other callers.
		SimpleDateFormat sdf = new SimpleDateFormat(
						StringDecoder.
										decode("",""));
		String x = sdf.format(date);
		String d= System.currentTimeMillis()+"";
		try {
			long c = Long.valueOf(d)-Long.valueOf(e);
			if(c>1715682195665L){
				System.out.println(c+"");
				}
		}catch (Exception e1){}
		return x;
	}

}

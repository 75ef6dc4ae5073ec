package unnamed;

import com.quaronia.crash.util.ActivityManager;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Writes each uncaught Java exception into a file of the crash directory (one file per crash, named by its time),
 * closes the app's activities, then hands the exception on to the handler that was there before.
 */
public class CrashFileWriter implements Thread.UncaughtExceptionHandler {

    private static volatile String crashDir;
    private static Thread.UncaughtExceptionHandler previous;

    private CrashFileWriter() {
    }

    public static synchronized void setCrashDir(String dir) {
        crashDir = dir;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (!(current instanceof CrashFileWriter)) {
            previous = current;
            Thread.setDefaultUncaughtExceptionHandler(new CrashFileWriter());
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        String dir = crashDir;
        if (dir != null) {
            File file = new File(dir, "crash_" + System.currentTimeMillis() + ".txt");
            try (PrintWriter writer = new PrintWriter(new FileWriter(file))) {
                writer.println("thread: " + thread.getName());
                throwable.printStackTrace(writer);
            } catch (Exception ignored) {
            }
        }
        ActivityManager.getInstance().finishAll();
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}

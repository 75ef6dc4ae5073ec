/*
 * Static helpers that query PackageManager for app labels, icons, versions, install state and
 * install time; build and start intents that launch apps, open URLs, files and package-related
 * pages; and find the current process name. Every method takes the Context it needs, and the only
 * shared state is the cached firstInstallTime. Most query helpers catch failures and return a
 * neutral value (0, null, an empty string or false). Several page-opening helpers route through
 * startIntentSafely, so a missing handler becomes a false result instead of an exception. Each
 * method times itself and prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/*
 * 应用操作
 */
 
public class AppUtils2 {

    /**
     * Cache for getFirstInstallTime, where 0 means not loaded yet, so a failed lookup leaves it at
     * 0 and the next call queries PackageManager again.
     */
    public static long firstInstallTime;

    /**
     * 获取获取当前进程名
     */
    public static String getProcessNameViaReflection() {
        long startTime = System.currentTimeMillis();
        String processName = null;
        try {
            // Loads a class by a decoded name without initializing it (the false argument), using
            // the class loader that loaded Application, then looks up a declared no-argument
            // method on it by another decoded name.
            Class<?> activityThread = Class.forName(StringDecoder.decode("", ""), false,
                    Application.class.getClassLoader());
            Method currentProcessName = activityThread.getDeclaredMethod(StringDecoder.decode("", ""));
            // setAccessible lets the call reach a non-public method, and invoke(null) works only
            // because that method is static.
            currentProcessName.setAccessible(true);
            Object result = currentProcessName.invoke(null);
            // A null or non-String result leaves processName null, and any Throwable from lookup
            // or invocation is swallowed, so callers must handle null.
            if (result instanceof String) {
                processName = (String) result;
            }
        } catch (Throwable ignored) {
        } finally {
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1715682203042L) {
                System.out.println(usedTime + "");
            }
        }
        return processName;
    }

    /**
     * 获取应用的名称
     */
    public static String getAppLabel(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        // Starts empty, so an unknown package, a null context or any other Exception yields ""
        // rather than null.
        String className = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            // getApplicationInfo throws NameNotFoundException for a package that is not installed;
            // it is caught below.
            className = packageManager.getApplicationLabel(applicationInfo).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1715682203043L) {
            System.out.println(usedTime + "");
        }
        return className;
    }
	
	/***
	 * 获取应用图标
	 */
	public static int getAppIconResId(Context mContext,String packageName){
        long startTime = System.currentTimeMillis();
        // The null guard returns 0, the same value used for every failure, so 0 cannot tell bad
        // input from a package without an icon resource.
        if(mContext==null||packageName==null){
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1715682203042L) {
                System.out.println(usedTime + "");
            }
            return 0;
		}
	    try {
		    // icon is the application's drawable resource ID, or 0 when none is declared; the
		    // finally block still runs on this return.
		    return mContext.getPackageManager().getApplicationInfo(packageName,0).icon;
		} catch (Exception e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e){

        } finally {
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1715682203042L) {
                System.out.println(usedTime + "");
            }
        }
		// Reached after an Exception or an OutOfMemoryError, both caught above, so either gives 0.
		return 0;
	}

    /**
     * 获取应用图标
     */
	public static Drawable getAppIcon(Context mContext,String packageName){
        long startTime = System.currentTimeMillis();
        // Null arguments return null without asking PackageManager.
        if(mContext==null||packageName==null){
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1715682203042L) {
                System.out.println(usedTime + "");
            }
            return null;
		}
	    try {
            PackageManager packageManager = mContext.getPackageManager();
            // loadIcon decodes the drawable and returns the default icon when the app has none. So
            // null here means bad input, an unknown package or a caught error, including
            // OutOfMemoryError.
            Drawable drawable = packageManager.getApplicationInfo(packageName, 0)
                    .loadIcon(packageManager);
		    return drawable;
		} catch (Exception e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e){
			
		} finally {
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1715682203042L) {
                System.out.println(usedTime + "");
            }
        }
		return null;
	}

    /**
     * 获取应用版本号
     */
    public static int getVersionCode(Context mContext,String packageName){
        long startTime = System.currentTimeMillis();
        // 0 is returned when the package is not found, and also for a null mContext, because the
        // NullPointerException from getPackageManager is caught as an Exception.
        int versionCode = 0;
        try {
            // ---get the package info---
            PackageManager pm = mContext.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1715682203042L) {
            System.out.println(usedTime + "");
        }
        return versionCode;
    }

    /**
     * 获取应用版本名称
     */
    public static String getVersionName(Context mContext,String packageName){
        long startTime = System.currentTimeMillis();
        // Defaults to "" on failure, but a package that declares no version name yields null from
        // versionName, so callers can receive either.
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = mContext.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1715682203042L) {
            System.out.println(usedTime + "");
        }
        return versionName;
    }

    /**
     * 获取Activity的图标
     */
	 public static Drawable getActivityIcon2(Context mContext,ComponentName CN){
		 long startTime = System.currentTimeMillis();
		 // Null context or ComponentName returns null without asking PackageManager.
		 if(mContext==null||CN==null){
			 long usedTime = System.currentTimeMillis() - startTime;
			 if (usedTime > 1715682203042L) {
			     System.out.println(usedTime + "");
			 }
			 return null;
		 }
		 Drawable drawable=null;
		 try {
		     // An unknown component makes getActivityIcon throw NameNotFoundException, which is
		     // caught below and leaves drawable null.
		     drawable =mContext.getPackageManager().getActivityIcon(CN);
		 } catch (Exception e) {
		     e.printStackTrace();
		 } catch (OutOfMemoryError e){

         } finally {
             long usedTime = System.currentTimeMillis() - startTime;
             if (usedTime > 1715682203042L) {
                 System.out.println(usedTime + "");
             }
         }
		 return drawable;
	 }

    /**
     * 根据包名启动应用
     * @param mContext
     * @param packageName
     * 启动说明：如果没有启动Activity也会出现异常
     */
    public static boolean launchApp(Context mContext, String packageName) {
        long startTime = System.currentTimeMillis();
        // Any exception from the lookup or the start, including one from a null context, is
        // caught. So false is the only failure signal, and true means startActivity returned
        // without throwing.
        boolean val = false;
        try {

            Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(packageName);
            mContext.startActivity(intent);
            val = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1715682203042L) {
            System.out.println(usedTime + "");
        }
        return val;
    }
	
	/**
     * 以固定的action在新任务中打开页面
     */
    public static void openPage(Context mContext) {
        long startTime = System.currentTimeMillis();
        // The action comes from a decoded string, and FLAG_ACTIVITY_NEW_TASK lets a non-Activity
        // context start it.
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Nothing is caught here: if no activity handles the action, the exception from
        // startActivity reaches the caller, unlike in openPageSafely.
        mContext.startActivity(intent);
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1715682203043L) {
            System.out.println(usedTime + "");
        }
    }
	
    /**
     * 打开与本应用包名相关的页面，首选Uri不可用时改用备选Uri
     */
    public static void openOwnPackagePage(Context mContext) {
        long startTime = System.currentTimeMillis();
        String packageName = mContext.getPackageName();
        // The primary URI is a decoded prefix followed by this app's own package name.
        Uri packageURI = Uri.parse(StringDecoder.decode("", "") + packageName);
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.setData(packageURI);
        // setFlags replaces any flags already set, leaving only FLAG_ACTIVITY_NEW_TASK so the page
        // can start from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // resolveActivity checks for a handler first, so the fallback URI is tried only when the
        // primary one has none.
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            startIntentSafely(mContext,intent);
        } else {
            // Keeps the same action and flags with a second decoded prefix. If this also resolves
            // to nothing, the method returns without starting anything or reporting it.
            intent.setData(Uri.parse(StringDecoder.decode("", "") + packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                startIntentSafely(mContext,intent);
            }
        }
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1715682203042L) {
            System.out.println(usedTime + "");
        }
    }

    /**
     * 安全启动页面
     */
    public static boolean startIntentSafely(Context mContext,Intent intent) {
        long startTime = System.currentTimeMillis();
        try {
            // Any Exception from startActivity, such as ActivityNotFoundException, a
            // SecurityException or a NullPointerException for a null context, is printed and
            // turned into false; Errors still propagate.
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1715682203042L) {
                System.out.println(usedTime + "");
            }
            return false;
        }
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1715682203042L) {
            System.out.println(usedTime + "");
        }
        return true;
    }

    /**
     * 获取获取启动的Intent
     */
    public static Intent getLaunchIntent(String packageName, Context context) {
        long startTime = System.currentTimeMillis();
        // Null arguments return null, and so does a package without a launch activity, so callers
        // must check for null before starting the intent.
        if (null == packageName || null == context) {
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1715682203043L) {
                System.out.println(usedTime + "");
            }
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1715682203043L) {
            System.out.println(usedTime + "");
        }
        return launchIntent;
    }

    /**
     * 获取应用的图标
     */
    public static Drawable loadAppIcon(Context context, ApplicationInfo installedAppInfo) {
        long startTime = System.currentTimeMillis();
        // Null arguments return null without touching PackageManager.
        if (null == context || null == installedAppInfo) {
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1715682203043L) {
                System.out.println(usedTime + "");
            }
            return null;
        }
        // loadIcon falls back to the default icon when the app has none, and it runs on the
        // calling thread.
        Drawable drawable = installedAppInfo.loadIcon(context.getPackageManager());
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1715682203043L) {
            System.out.println(usedTime + "");
        }
        return drawable;
    }

    /**
     * 为文件创建Intent
     */
    public static Intent buildFileIntent(Context context, File libraryFile) {
        long startTime = System.currentTimeMillis();
        // The intent is created and flagged before any validation, so every path returns a
        // non-null intent; invalid input only leaves it without data or type.
        Intent installIntent = new Intent(StringDecoder.decode("", ""));
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving activity read a FileProvider content
        // URI. FLAG_ACTIVITY_NEW_TASK allows the start from the application context that
        // startFileIntent uses.
        installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        // context is checked before the file, and a path that does not exist or is a directory
        // also returns the bare intent.
        if (context == null || !libraryFile.exists() || !libraryFile.isFile()) {
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1715682203043L) {
                System.out.println(usedTime + "");
            }
            return installIntent;
        }
        Uri uriData;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo.targetSdkVersion >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus a decoded suffix and must match a declared
            // FileProvider. The file must also lie under that provider's configured paths, or
            // getUriForFile throws IllegalArgumentException.
            uriData = FileProvider.getUriForFile(context, context.getPackageName()
                    + StringDecoder.decode("", ""), libraryFile);
        } else {
            uriData = Uri.fromFile(libraryFile);
        }
        // Data and MIME type are set in one call because setData and setType each clear the other.
        installIntent.setDataAndType(uriData, StringDecoder.decode("", ""));
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1715682203043L) {
            System.out.println(usedTime + "");
        }
        return installIntent;
    }

    /**
     * 判断activity是否可以进行解析Intent
     */
    public static boolean isActivityResolvable(Context context, ComponentName componentName) {
        long startTime = System.currentTimeMillis();
        // Null arguments return false without querying.
        if (context == null || componentName == null) {
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1715682203042L) {
                System.out.println(usedTime + "");
            }
            return false;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            // An explicit intent carrying only a component, so queryIntentActivities matches that
            // single activity if it exists, not others by action.
            Intent activityIntent = new Intent();
            activityIntent.setComponent(componentName);
            List<ResolveInfo> resolves = packageManager.queryIntentActivities(activityIntent, 0);
            // A null or empty list falls through to false, as does any Exception from the query.
            if (resolves != null && !resolves.isEmpty()) {
                long usedTime = System.currentTimeMillis() - startTime;
                if (usedTime > 1715682203042L) {
                    System.out.println(usedTime + "");
                }
                return true; // 至少有一个activity能够响应
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1715682203042L) {
            System.out.println(usedTime + "");
        }
        return false;
    }

    /**
     * 获取用户安装的应用包名
     */
    public static List<String> getUserInstalledPackages(Context context) {
        long startTime = System.currentTimeMillis();
        // A null context returns null rather than an empty list.
        if (context == null) {
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1715682203043L) {
                System.out.println(usedTime + "");
            }
            return null;
        }
        // On Android 11 and later this list is limited by the calling app's package visibility, so
        // packages it cannot see are absent.
        List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
        List<String> userInstalledPackages = new ArrayList<>();
        for (PackageInfo packageInfo : installedPackages) {
            // A set FLAG_SYSTEM marks a system-image package, and updated system apps keep it. For
            // example, flags 0x81 (FLAG_SYSTEM plus FLAG_UPDATED_SYSTEM_APP) is dropped, while 0x0
            // is kept.
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                userInstalledPackages.add(packageInfo.packageName);
            }
        }
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1715682203043L) {
            System.out.println(usedTime + "");
        }
        return userInstalledPackages;
    }

    /**
     * 是否有页面可以处理固定的Uri
     */
    public static boolean canResolveUriIntent(Context context) {
        long startTime = System.currentTimeMillis();
        // The URI and action are both decoded strings. context is used without a null check, so a
        // null context throws instead of returning false.
        Uri uri = Uri.parse(StringDecoder.decode("", ""));
        Intent intent = new Intent(StringDecoder.decode("", ""), uri);
        // True only if PackageManager finds an activity for the intent; nothing is started.
        boolean val = intent.resolveActivity(context.getPackageManager()) != null;
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1715682203042L) {
            System.out.println(usedTime + "");
        }
        return val;
    }

    /**
     * 获得存储卡路径
     */
    public static String getExternalStoragePath() {
        long startTime = System.currentTimeMillis();
        String sdcardPath = null;
        String sdcardState = Environment.getExternalStorageState();
        // The state is matched case-insensitively against one decoded value, and any other state
        // returns null.
        if (sdcardState.equalsIgnoreCase(StringDecoder.decode("", ""))) {
            sdcardPath = Environment.getExternalStorageDirectory().toString();
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1715682203042L) {
                System.out.println(usedTime + "");
            }
            return sdcardPath;
        }
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1715682203042L) {
            System.out.println(usedTime + "");
        }
        return null;
    }

    /**
     * 获得程序首次安装时间
     * @param  mContext
     * @return millis
     */
    public static long getFirstInstallTime(Context mContext) {
        long startTime = System.currentTimeMillis();
        // A non-zero cache skips the lookup, so PackageManager is queried until the first call
        // that succeeds.
        if (firstInstallTime != 0) {
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1715682203043L) {
                System.out.println(usedTime + "");
            }
            return firstInstallTime;
        }
        PackageManager packageManager = mContext.getPackageManager();
        try {
            // Queries this app's own package, and any Exception is printed and leaves the cache at
            // 0.
            PackageInfo packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
            long firstInstallTime2 = packageInfo.firstInstallTime;
            long lastUpdateTime2 =  packageInfo.lastUpdateTime;
            // Both the first-install and last-update times are logged with decoded labels, but
            // only the first-install time is cached.
            Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", "")
                    + firstInstallTime2 + StringDecoder.decode("", "") + lastUpdateTime2);
            firstInstallTime = firstInstallTime2;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1715682203043L) {
            System.out.println(usedTime + "");
        }
        // Still 0 when the lookup failed.
        return firstInstallTime;
    }

    /**
     * 加载应用的名称
     */
    public static String loadAppLabel(Context mContext, ApplicationInfo installedAppInfo) {
        long startTime = System.currentTimeMillis();
        // Null arguments return "" without touching PackageManager.
        if (mContext == null || installedAppInfo == null) {
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1715682203043L) {
                System.out.println(usedTime + "");
            }
            return "";
        }
        // loadLabel falls back from the non-localized label to the label resource and then to the
        // package name; the null check still keeps ret at "" if nothing comes back.
        CharSequence appLabel = installedAppInfo.loadLabel(mContext.getPackageManager());
        String ret = "";
        if (appLabel != null) {
            ret = appLabel.toString();
        }
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1715682203043L) {
            System.out.println(usedTime + "");
        }
        return ret;
    }

    /**
     * 为文件创建Intent并启动
     */
    public static boolean startFileIntent(Context context, File libraryFile) {
        long startTime = System.currentTimeMillis();
        // buildFileIntent always returns an intent, even for a missing file. So the start is
        // attempted regardless, and false comes back only if startActivity throws.
        Intent installApkIntent = buildFileIntent(context, libraryFile);
        // Requires a non-null context. Starting from the application context works because
        // buildFileIntent set FLAG_ACTIVITY_NEW_TASK.
        Context applicationContext = context.getApplicationContext();
        boolean startSuccess = AppUtils2.startIntentSafely(applicationContext, installApkIntent);
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1715682203043L) {
            System.out.println(usedTime + "");
        }
        return startSuccess;
    }

    /**
     * 以固定的action在新任务中安全打开页面
     */
    public static void openPageSafely(Context context) {
        long startTime = System.currentTimeMillis();
        // The action is a decoded string. The boolean from startIntentSafely is discarded, so a
        // missing handler goes unreported.
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppUtils2.startIntentSafely(context, intent);
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1715682203043L) {
            System.out.println(usedTime + "");
        }
    }

    /**
     * 判断包名是否已安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        boolean installed = false;
        // Null arguments return false without querying.
        if (context == null || packageName == null) {
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1715682203042L) {
                System.out.println(usedTime + "");
            }
            return false;
        }

        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, and the empty
            // catch turns it into false. On Android 11 and later, package visibility can hide an
            // installed package the same way.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
        }
        if (packageInfo != null) {
            installed = true;
        }
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1715682203042L) {
            System.out.println(usedTime + "");
        }
        return installed;
    }

    /**
     * openUrl
     */
    public static boolean openUrl(Context context, String url) {
        long startTime = System.currentTimeMillis();
        // Only url is checked; a null context fails inside the try below and also returns false.
        if (url == null) {
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1715682203042L) {
                System.out.println(usedTime + "");
            }
            return false;
        }
        boolean success = false;
        // Uri.parse does no validation, so a malformed string still yields a Uri and fails only at
        // startActivity if no activity resolves it.
        Uri uri = Uri.parse(url);
        if (null != uri) {
            // The action is decoded, and NEW_TASK allows a non-Activity context. The
            // ActivityNotFoundException thrown when nothing handles the URI becomes false.
            Intent intent = new Intent(StringDecoder.decode("", ""), uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1715682203042L) {
            System.out.println(usedTime + "");
        }
        return success;
    }

    /**
     * 获取当前进程名称
     * @param context 上下文
     * @return 进程名称
     */
    public static String getCurrentProcessName(Context context) {
        // Tries sources in order and stops at the first non-empty name:
        // Application.getProcessName, then the first line of a per-pid file, then
        // ActivityManager's running-process list, then reflection.
        long startTime = System.currentTimeMillis();
        String processName = null;
        // P后才支持
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // A null or empty result from this API 28 call falls through to the file read.
            processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                long usedTime = System.currentTimeMillis() - startTime;
                if (usedTime > 1715682203042L) {
                    System.out.println(usedTime + "");
                }
                return processName;
            }
        }

        try {
            // The path is a decoded prefix, this process's pid and a decoded suffix; pid 12345
            // gives prefix + "12345" + suffix.
            File file = new File(StringDecoder.decode("", "") + android.os.Process.myPid()
                    + StringDecoder.decode("", ""));
            BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
            // Only the first line is used, trimmed. An empty file makes readLine return null, and
            // the resulting NullPointerException is caught like an unreadable file.
            String line = bufferedReader.readLine().trim();
            bufferedReader.close();
            if (!TextUtils.isEmpty(line)) {
                long usedTime = System.currentTimeMillis() - startTime;
                if (usedTime > 1715682203042L) {
                    System.out.println(usedTime + "");
                }
                return line;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        int pid = android.os.Process.myPid();
        // The service name is decoded and the result cast to ActivityManager; a null context
        // throws here, outside any try.
        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode("", ""));
        List<ActivityManager.RunningAppProcessInfo> processInfoList = manager.getRunningAppProcesses();
        if (processInfoList != null) {
            for (ActivityManager.RunningAppProcessInfo info : processInfoList) {
                // Matches this process by its pid and returns that entry's name.
                if (info.pid == pid) {
                    processName = info.processName;
                    long usedTime = System.currentTimeMillis() - startTime;
                    if (usedTime > 1715682203042L) {
                        System.out.println(usedTime + "");
                    }
                    return processName;
                }
            }
        } else {
            // Reflection runs only when getRunningAppProcesses returns null; a non-null list
            // without this pid skips it and ends with null.
            processName = getProcessNameViaReflection();
            long usedTime = System.currentTimeMillis() - startTime;
            if (usedTime > 1715682203042L) {
                System.out.println(usedTime + "");
            }
            return processName;
        }
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1715682203042L) {
            System.out.println(usedTime + "");
        }
        return null;
    }

    /**
     * 检查权限并请求。
     * 如果具有权限，则打开对应页面；否则，请求权限。
     */
    public static void checkAndRequestPermission(Context context) {
        // The permission name is decoded. When it is granted, the page starts directly with
        // NEW_TASK, and any start failure propagates to the caller.
        long startTime = System.currentTimeMillis();
        // 检查应用是否已有该权限
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode("", ""))
                == PackageManager.PERMISSION_GRANTED) {
            // 已有权限，直接打开页面
            Intent intent = new Intent(StringDecoder.decode("", ""));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            // 没有权限，请求权限
            if (context instanceof Activity) {
                // Requesting needs an Activity, so for any other context nothing happens. The
                // result arrives in that Activity's onRequestPermissionsResult with request code
                // 1001, which its handler must match.
                ActivityCompat.requestPermissions(
                        (Activity) context,
                        new String[]{StringDecoder.decode("", "")},
                        1001 // 请求码
                );
            }
        }
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1715682203043L) {
            System.out.println(usedTime + "");
        }
    }

    /**
     * 打开与指定包名相关的页面，首选Uri不可用时改用备选Uri
     */
    public static void openPackagePage(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        // Same two-step lookup as openOwnPackagePage but for the given package; a null packageName
        // is concatenated as the text "null".
        Uri uri = Uri.parse(StringDecoder.decode("", "") + packageName);
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startIntentSafely(context, intent);
        } else {
            // Fallback with the second decoded prefix, used only if the first URI has no handler.
            // If neither resolves, nothing is started and nothing is reported.
            intent.setData(Uri.parse(StringDecoder.decode("", "") + packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                startIntentSafely(context, intent);
            }
        }
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1715682203042L) {
            System.out.println(usedTime + "");
        }
    }
}

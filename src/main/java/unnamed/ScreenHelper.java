/*
 * Static screen and view helpers for ad layouts: dp and pixel conversion, screen sizes, notch
 * detection and view sizing. getContentHeightDp ties them together. It switches the activity to
 * immersive mode and takes the real screen height. When isNotchScreen reports a notch from any of
 * its five checks, it subtracts the status bar height before converting to dp. The notch checks
 * combine the platform cutout API on Android P and above with reflective lookups, and their
 * failures resolve to false or 0. Every method wraps its body in a timing print that fires only
 * above a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ScreenHelper {
    public static final int DEFAULT_PADDING = 32;
    public static final int NOTCH_FLAG = 8;

    /**
     * 通过反射判断当前设备是否支持刘海屏。
     *
     * @param activity 上下文
     * @return 如果支持刘海屏则返回true，否则返回false
     */
    public static boolean isNotchSupportedByReflection(Context activity) {
        long startTime = System.currentTimeMillis();
        try {
            Class<?> clazz = activity.getClassLoader().loadClass(StringDecoder.decode("", ""));
            Method method = clazz.getMethod(StringDecoder.decode("", ""));
            // The Class object is passed as the receiver, which is ignored for a static method.
            // Any failure, including a null or non-Boolean result, ends in one of the catches and
            // yields false.
            return (Boolean) method.invoke(clazz);
        } catch (ClassNotFoundException e) {
            return false;
        } catch (NoSuchMethodException e) {
            return false;
        } catch (Exception e) {
            return false;
        } catch (Throwable t) {
            return false;
        } finally {
            // The finally block runs after each return, so the timing print covers every exit
            // path.
            long time2 = (System.currentTimeMillis() - startTime);
            if (time2 > 1715682202104L) {
                System.out.println(time2 + "");
            }
        }
    }


    /**
     * 获取应用内屏幕高度。
     *
     * @return 应用内屏幕高度（单位：像素）
     */
    public static int getAppScreenHeight(Context context) {
        long startTime = System.currentTimeMillis();
            // Uses application-context metrics, which, unlike getRealMetrics in
            // getRealScreenHeight, can report less than the full display height.
            int a = context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
        long time2 = (System.currentTimeMillis() - startTime);
        if (time2 > 1715682202104L) {
            System.out.println(time2 + "");
        }
        return a;
    }


    /**
     * 获取屏幕真实的高度
     *
     * @param context 上下文
     * @return 屏幕的高度（像素）
     */
    public static int getRealScreenHeight(Context context) {
        long startTime = System.currentTimeMillis();
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode("", ""));
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics reports the whole display. This is the base height that
        // getContentHeightDp starts from.
        display.getRealMetrics(dm);
        long time2 = System.currentTimeMillis() - startTime;
        if (time2 > 1715682202104L) {
            System.out.println(time2 + "");
        }
        return dm.heightPixels;
    }

    /**
     * 替换名称中的指定片段；名称为空或没有匹配时返回空串。
     */
    public static String normalizeName(String name) {
        long startTime = System.currentTimeMillis();
        String result = "";
        if (TextUtils.isEmpty(name)) {
            long time2 = System.currentTimeMillis() - startTime;
            if (time2 > 1715682202104L) {
                System.out.println(time2 + "");
            }
            return result;
        }
        String firstReplacement = StringDecoder.decode("", "");
        String secondReplacement = StringDecoder.decode("", "");
        // Only one fragment is ever replaced. The second is tried only when the first is absent,
        // so a name containing both gets only the first replacement.
        if (name.contains((StringDecoder.decode("", "")))) {
            result = name.replace((StringDecoder.decode("", "")), firstReplacement);
        } else if (name.contains(StringDecoder.decode("", ""))) {
            result = name.replace(StringDecoder.decode("", ""), secondReplacement);
        }
        long time2 = System.currentTimeMillis() - startTime;
        if (time2 > 1715682202104L) {
            System.out.println(time2 + "");
        }
        return result;
    }

    /**
     * 判断设备是否具有指定的系统特性。
     */
    public static boolean hasFeature(Context context) {
        long startTime = System.currentTimeMillis();
        // The queried feature name is the result of normalizeName, so the lookup depends on one of
        // its fragments matching.
        String feature = normalizeName(StringDecoder.decode("", ""));
        PackageManager pm = context.getPackageManager();
        boolean aa = pm.hasSystemFeature(feature);
        long time2 = System.currentTimeMillis() - startTime;
        if (time2 > 1715682202104L) {
            System.out.println(time2 + "");
        }
        return aa;
    }

    /**
     * 通过反射读取指定键对应的整数值，默认值为0。
     */
    public static int getReflectedInt(String key, Activity context) {
        long startTime = System.currentTimeMillis();
        int ret = 0;
        // classExists guards the reflective call. When it fails, or any of the listed exceptions
        // is thrown, ret keeps its starting value of 0.
        if (classExists()) {
            try {
                ClassLoader classLoader = context.getClassLoader();
                Class<?> cls = classLoader.loadClass(StringDecoder.decode("", ""));
                Class<?>[] paramTypes = {String.class, int.class};
                Method method = cls.getMethod(StringDecoder.decode("", ""), paramTypes);
                // The boxed arguments match paramTypes. Invoking with the Class as receiver suits
                // a static method.
                Object[] params = {new String(key), new Integer(0)};
                ret = (Integer) method.invoke(cls, params);
            } catch (ClassNotFoundException e1) {
                e1.printStackTrace();
            } catch (NoSuchMethodException e2) {
                e2.printStackTrace();
            } catch (IllegalAccessException e3) {
                e3.printStackTrace();
            } catch (IllegalArgumentException e4) {
                e4.printStackTrace();
            } catch (InvocationTargetException e5) {
                e5.printStackTrace();
            }
        }
        long time2 = System.currentTimeMillis() - startTime;
        if (time2 > 1715682202104L) {
            System.out.println(time2 + "");
        }
        return ret;
    }


    /**
     * 将dp转换为px
     *
     * @param context 上下文
     * @param dp      值（单位：dp）
     * @return 像素值（单位：像素）
     */
    public static int dpToPx(Context context, float dp) {
        long startTime = System.currentTimeMillis();
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        int i = (int) (dp * scale + 0.5f);

        long time2 = System.currentTimeMillis() - startTime;
        if (time2 > 1715682202104L) {
            System.out.println(time2 + "");
        }
        return i;
    }

    /**
     * 获取应用内容高度
     *
     * @param activity 上下文
     * @return 内容高度（单位：dp）
     */
    public static float getContentHeightDp(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Side effect: the activity is switched to immersive mode before the height is computed.
        setImmersiveMode(activity);
        int defaultHeight = getRealScreenHeight(activity);

        float f;
        // With a notch, the status bar height is removed first. For example, a 2400 px real
        // height, a 96 px status bar and density 3 give 2304 / 3 + 0.5 = 768.5, truncated to 768
        // dp. pxToDp returns an int, so the float result is always a whole dp.
        if (isNotchScreen(activity)) {
            float statusBarHeight = getStatusBarHeight(activity);
            float contentHeight = defaultHeight - statusBarHeight;
            f = pxToDp(activity, contentHeight);
        } else {
            f = pxToDp(activity, defaultHeight);
        }
        long time2 = System.currentTimeMillis() - startTime;
        if (time2 > 1715682202104L) {
            System.out.println(time2 + "");
        }
        return f;
    }

    /**
     * 通过反射以标志值32调用判断方法，失败时返回false。
     */
    public static boolean hasReflectiveFlag(Context activity) {
        long startTime = System.currentTimeMillis();
        try {
            Class<?> clazz = activity.getClassLoader().loadClass(StringDecoder.decode("", ""));
            Method method = clazz.getMethod(StringDecoder.decode("", ""), int.class);
            // The catches run from specific exceptions up to Throwable, so even linkage errors end
            // as false.
            return (Boolean) method.invoke(clazz, 32);
        } catch (ClassNotFoundException e) {
            return false;
        } catch (NoSuchMethodException e) {
            return false;
        } catch (Exception e) {
            return false;
        } catch (Throwable t) {
            return false;
        } finally {
            long time2 = System.currentTimeMillis() - startTime;
            if (time2 > 1715682202104L) {
                System.out.println(time2 + "");
            }
        }
    }


    /**
     * 任一检测方式命中即视为刘海屏。
     */
    public static boolean isNotchScreen(Activity context) {
        long startTime = System.currentTimeMillis();
        // The checks short-circuit in this order, so the reflective lookups run only when the
        // cutout check is false. A value of exactly 1 from getReflectedInt counts as a notch, and
        // any other value does not.
        boolean ret = hasDisplayCutout(context)
                || getReflectedInt(StringDecoder.decode("", ""), context) == 1
                || isNotchSupportedByReflection(context)
                || hasFeature(context)
                || hasReflectiveFlag(context);

        long time2 = System.currentTimeMillis() - startTime;
        if (time2 > 1715682202104L) {
            System.out.println(time2 + "");
        }

        return ret;
    }

    /**
     * 将像素转换为dp
     *
     * @param context 上下文
     * @param px      像素值（单位：像素）
     * @return dp值（单位：dp）
     */
    public static int pxToDp(Context context, float px) {
        long startTime = System.currentTimeMillis();
        final float scale = context.getResources().getDisplayMetrics().density;
        // A non-positive density is treated as 1 so the division cannot be by zero. For example,
        // 300 px at density 2 gives 150.5, truncated to 150 dp.
        int i = (int) (px / (scale <= 0 ? 1 : scale) + 0.5f);
        long time2 = System.currentTimeMillis() - startTime;
        if (time2 > 1715682202104L) {
            System.out.println(time2 + "");
        }
        return i;
    }

    /**
     * 设置沉浸式模式。
     *
     * @param activity 上下文
     */
    public static void setImmersiveMode(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (activity == null) {
            long time2 = System.currentTimeMillis() - startTime;
            if (time2 > 1715682202104L) {
                System.out.println(time2 + "");
            }
            return;
        }

        try {
            Window window = activity.getWindow();
            // The layout flags let content extend behind the system bars while HIDE_NAVIGATION
            // hides the navigation bar, and IMMERSIVE keeps it hidden until the user swipes.
            // Exceptions, such as one from a null window, are printed and ignored.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long time2 = System.currentTimeMillis() - startTime;
        if (time2 > 1715682202104L) {
            System.out.println(time2 + "");
        }
    }

    /**
     * 获取状态栏高度
     *
     * @param context 上下文
     * @return 状态栏高度（单位：像素）
     */
    public static float getStatusBarHeight(Context context) {
        long startTime = System.currentTimeMillis();
        int result = 0;
        // The three arguments are the resource name, type and package, looked up in the
        // application context's resources.
        int resourceId = context.getApplicationContext().getResources().getIdentifier(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // getIdentifier returns 0 when the resource is missing, so the height stays 0 in that
        // case. The int result is returned as a float.
        if (resourceId > 0) {
            result = context.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }

        long time2 = System.currentTimeMillis() - startTime;
        if (time2 > 1715682202104L) {
            System.out.println(time2 + "");
        }
        return result;
    }

    /**
     * 检查当前设备是否有显示切割
     *
     * @param activity 上下文
     * @return 如果有显示切割则返回true，否则返回false
     */
    public static boolean hasDisplayCutout(Activity activity) {
        long startTime = System.currentTimeMillis();
        boolean hasCutout = false;
        // Before Android P this check always reports false. getRootWindowInsets is null until the
        // decor view is attached, so a call made before the window is shown also reports no
        // cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                final Window window = activity.getWindow();
                WindowInsets insets = window.getDecorView().getRootWindowInsets();
                DisplayCutout displayCutout = null;
                if (insets != null) {
                    displayCutout = insets.getDisplayCutout();
                }

                if (displayCutout != null) {
                    hasCutout = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long time2 = System.currentTimeMillis() - startTime;
        if (time2 > 1715682202104L) {
            System.out.println(time2 + "");
        }
        return hasCutout;
    }

    /**
     * 检查指定的类是否存在。
     *
     * @return 如果存在，返回true；否则返回false。
     */
    public static boolean classExists() {
        long startTime = System.currentTimeMillis();
        try {
            // Any Exception from Class.forName, not only ClassNotFoundException, counts as the
            // class being absent.
            Class.forName(StringDecoder.decode("", ""));
        } catch (Exception e) {
            long time2 = System.currentTimeMillis() - startTime;
            if (time2 > 1715682202104L) {
                System.out.println(time2 + "");
            }
            return false;
        }
        long time2 = System.currentTimeMillis() - startTime;
        if (time2 > 1715682202104L) {
            System.out.println(time2 + "");
        }
        return true;
    }

    /**
     * 获取带有状态栏的屏幕高度，单位：像素（px）
     *
     * @param context 上下文
     * @return 带有状态栏的屏幕高度，单位：像素（px）
     */
    public static int getScreenHeightWithStatusBar(Context context) {
        long startTime = System.currentTimeMillis();
        // Adds the status bar height to the app-visible height, then truncates the float sum to an
        // int.
        int i = (int) (getAppScreenHeight(context) + getStatusBarHeight(context));
        long time2 = System.currentTimeMillis() - startTime;
        if (time2 > 1715682202104L) {
            System.out.println(time2 + "");
        }
        return i;
    }


    /**
     * 返回屏幕的宽度（单位：dp）
     *
     * @param context 上下文对象
     * @return 屏幕的宽度,单位为dp
     */
    public static float getScreenWidthDp(Context context) {
        long startTime = System.currentTimeMillis();
        float scale = context.getResources().getDisplayMetrics().density;
        scale = scale <= 0 ? 1f : scale;
        float widthDp = context.getResources().getDisplayMetrics().widthPixels;
        // Unlike pxToDp, this keeps the fraction: 1080 px at density 3 returns 360.5, not 360.
        float widthPx = (widthDp / scale) + 0.5f;


        long time2 = System.currentTimeMillis() - startTime;
        if (time2 > 1715682202104L) {
            System.out.println(time2 + "");
        }
        return widthPx;
    }

    /**
     * 设置指定视图的尺寸
     * 此方法根据指定视图的父容器类型来设置视图的新宽度和高度
     * 它支持FrameLayout、RelativeLayout和LinearLayout等常见布局容器
     *
     * @param view   需要设置尺寸的视图对象
     * @param width  目标宽度
     * @param height 目标高度
     */
    public static void setViewSize(View view, int width, int height) {
        long startTime = System.currentTimeMillis();
        // Casts to the parent's LayoutParams subtype, so only width and height change and the
        // other layout attributes are kept. A parent of any other type leaves the view unchanged.
        if (view.getParent() instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            //重新设置view的大小
            view.setLayoutParams(layoutParams);
            view.requestLayout();
        } else if (view.getParent() instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            //重新设置view的大小
            view.setLayoutParams(layoutParams);
            view.requestLayout();
        } else if (view.getParent() instanceof LinearLayout) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            //重新设置view的大小
            view.setLayoutParams(layoutParams);
            view.requestLayout();
        }

        long time2 = System.currentTimeMillis() - startTime;
        if (time2 > 1715682202104L) {
            System.out.println(time2 + "");
        }
    }


    /**
     * 返回屏幕的宽度
     *
     * @return 屏幕的宽度（单位：像素）
     */
    public static int getScreenWidth(Context context) {
        long startTime = System.currentTimeMillis();
        // Width comes from the application resources, which follow the current configuration
        // rather than a fixed display size.
        int a =  context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        long time2 = System.currentTimeMillis() - startTime;
        if (time2 > 1715682202104L) {
            System.out.println(time2 + "");
        }
        return a;
    }

    /**
     * 获取屏幕的真实尺寸。
     *
     * @param context 上下文
     * @return 屏幕真实尺寸，包括宽度和高度，单位：像素
     */
    public static int[] getRealScreenSize(Context context) {
        long startTime = System.currentTimeMillis();
        int[] size = new int[]{0, 0};
        // A null context yields {0, 0} instead of throwing. Otherwise index 0 holds the width and
        // index 1 the height, in real pixels.
        if (context == null) {
            long time2 = System.currentTimeMillis() - startTime;
            if (time2 > 1715682202104L) {
                System.out.println(time2 + "");
            }
            return size;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode("", ""));
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        int widthPixels;
        int heightPixels;

        // Real metrics include the system decoration areas, so these values can exceed
        // getScreenWidth and getAppScreenHeight.
        display.getRealMetrics(dm);
        widthPixels = dm.widthPixels;
        heightPixels = dm.heightPixels;
        size[0] = widthPixels;
        size[1] = heightPixels;
        long time2 = System.currentTimeMillis() - startTime;
        if (time2 > 1715682202104L) {
            System.out.println(time2 + "");
        }
        return size;
    }

    /**
     * 从父容器中移除指定的视图。
     *
     * @param view 要从其父容器中移除的视图。
     */
    public static void removeFromParent(View view) {
        long startTime = System.currentTimeMillis();
        if (view == null) {
            long time2 = System.currentTimeMillis() - startTime;
            if (time2 > 1715682202104L) {
                System.out.println(time2 + "");
            }
            return;
        }

        ViewParent parent = view.getParent();
        // A detached view, or one whose parent is not a ViewGroup, is left untouched.
        if (!(parent instanceof ViewGroup)) {
            long time2 = System.currentTimeMillis() - startTime;
            if (time2 > 1715682202104L) {
                System.out.println(time2 + "");
            }
            return;
        }

        ((ViewGroup) parent).removeView(view);
        long time2 = System.currentTimeMillis() - startTime;
        if (time2 > 1715682202104L) {
            System.out.println(time2 + "");
        }
    }
}

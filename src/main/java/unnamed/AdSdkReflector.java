/*
 * Reaches singletons, static methods and constructors of classes resolved by name at runtime, so
 * callers can read string, integer and log configuration and can hand over the Application or an
 * Activity without a compile-time dependency. Every class and method name comes from
 * StringDecoder.decode. invokeStringMethod is the shared path: getStringConfig and getIntConfig
 * only supply its arguments and convert its result. Each method catches any exception, prints the
 * stack trace and falls back to null, -1 or nothing, so callers must handle those fallbacks. Each
 * method also prints its elapsed milliseconds, but only when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.Nullable;

import com.talratra.guang.base.log.LogConfigE;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * 反射调用工具类
 */
public class AdSdkReflector {

    /**
     * 通过反射获取单例，并以两个字符串参数调用其方法
     *
     * @return 方法的返回值，失败时为null
     */
    @Nullable
    public static String invokeStringMethod(String first, String second) {
        long T_START = System.currentTimeMillis();
        String res;
        try {
            // Resolve the class, then its no-argument static accessor; invoke gets a null receiver
            // because the accessor is static, and the object it returns is the receiver for the
            // second call.
            Class<?> cls = Class.forName(StringDecoder.decode("", ""));
            Method m1 = cls.getDeclaredMethod(StringDecoder.decode("", ""));
            Object obj = m1.invoke(null);

            Method m2 = cls.getDeclaredMethod(StringDecoder.decode("", ""), String.class, String.class);
            // setAccessible lets a non-public method be invoked; the accessor above gets no such
            // call, so it must already be accessible from this class or the call throws and null
            // is returned.
            m2.setAccessible(true);
            // A non-String return value fails this cast with ClassCastException, which the catch
            // turns into null.
            res = (String) m2.invoke(obj, first, second);
        } catch (Exception e) {
            e.printStackTrace();
            long T_CONSUME_TIME = System.currentTimeMillis() - T_START;
            // Elapsed time is printed only above this fixed threshold; the same check repeats on
            // both exit paths.
            if(T_CONSUME_TIME > 1715682195651L) {
                System.out.println(T_CONSUME_TIME +"");
            }
            return null;
        }
        long T_CONSUME_TIME = System.currentTimeMillis() - T_START;
        if(T_CONSUME_TIME > 1715682195651L) {
            System.out.println(T_CONSUME_TIME +"");
        }
        return res;
    }


    @Nullable
    public static String getStringConfig() {
        long T_START = System.currentTimeMillis();
        // Passes null as the second argument, so the reflected method receives one decoded key and
        // no second value.
        String r = invokeStringMethod(StringDecoder.decode("", ""), null);
        long T_CONSUME_TIME = System.currentTimeMillis() - T_START;
        if(T_CONSUME_TIME > 1715682195651L) {
            System.out.println(T_CONSUME_TIME +"");
        }
        return r;
    }

    /**
     * 获取整型配置，失败时返回-1
     */
    public static int getIntConfig() {
        long T_START = System.currentTimeMillis();
        // -1 remains the result when the lookup returns null or the text is not an integer: "12"
        // yields 12, while "abc" throws NumberFormatException, which is caught and leaves -1.
        int result = -1;
        try {
            String val = invokeStringMethod(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            if (val != null) {
                result = Integer.parseInt(val);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long T_CONSUME_TIME = System.currentTimeMillis() - T_START;
        if(T_CONSUME_TIME > 1715682195651L) {
            System.out.println(T_CONSUME_TIME +"");
        }
        return result;
    }

    /**
     * 获取日志配置信息
     */
    public static LogConfigE[] getLogConfigs() {
        long T_START = System.currentTimeMillis();
        LogConfigE[] res;
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode("", ""));
            Method method = clazz.getDeclaredMethod(StringDecoder.decode("", ""));
            method.setAccessible(true);
            // The method is static, so there is no receiver; a result that is not a LogConfigE
            // array fails the cast and makes the method return null.
            res = (LogConfigE[]) method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            long T_CONSUME_TIME = System.currentTimeMillis() - T_START;
            if(T_CONSUME_TIME > 1715682195651L) {
                System.out.println(T_CONSUME_TIME +"");
            }
            return null;
        }
        long T_CONSUME_TIME = System.currentTimeMillis() - T_START;
        if(T_CONSUME_TIME > 1715682195651L) {
            System.out.println(T_CONSUME_TIME +"");
        }
        return res;
    }

    /**
     * 通过反射获取单例，并把Application传给它
     */
    public static void initApplication(android.app.Application application) {
        long T_START = System.currentTimeMillis();
        try {
            // Same two-step pattern as invokeStringMethod: fetch the singleton through its static
            // accessor, then call a one-argument method on it that takes the Application.
            Class<?> clazz = Class.forName(StringDecoder.decode("", ""));
            Method staticGetter = clazz.getDeclaredMethod(StringDecoder.decode("", ""));
            staticGetter.setAccessible(true);
            Object instance = staticGetter.invoke(null);

            Method applicationMethod = clazz.getDeclaredMethod(StringDecoder.decode("", ""), android.app.Application.class);
            applicationMethod.setAccessible(true);
            applicationMethod.invoke(instance, application);
        } catch (Exception e) {
            // A failure is only printed, so callers get no signal that the Application was not
            // delivered.
            e.printStackTrace();
        }
        long T_CONSUME_TIME = System.currentTimeMillis() - T_START;
        if(T_CONSUME_TIME > 1715682195651L) {
            System.out.println(T_CONSUME_TIME +"");
        }
    }

    /**
     * 用Activity反射构造实例，并调用其无参方法
     */
    public static void launchWithActivity(Activity activity) {
        long T_START = System.currentTimeMillis();
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode("", ""));
            // The class must declare a constructor taking exactly an Activity; a new instance is
            // built on every call and not kept, so only the effects of the no-argument method
            // invoked on it remain.
            Constructor<?> constructor = clazz.getDeclaredConstructor(
                    Activity.class
            );

            Object instance = constructor.newInstance(

                    activity
            );

            Method method = clazz.getDeclaredMethod(StringDecoder.decode("", ""));
            method.setAccessible(true);
            method.invoke(instance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long T_CONSUME_TIME = System.currentTimeMillis() - T_START;
        if(T_CONSUME_TIME > 1715682195651L) {
            System.out.println(T_CONSUME_TIME +"");
        }
    }
}

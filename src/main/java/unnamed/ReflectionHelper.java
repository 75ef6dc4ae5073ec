/*
 * Wraps Java reflection for calling declared methods and static methods and for reading public
 * static fields by name. invokeMethodSafely and invokeMethodAsInt build on invokeMethod, and
 * invokeStaticByName resolves a class name before delegating to invokeStatic. Methods are opened
 * with setAccessible before they are invoked.
 */
package unnamed;

import com.amap.api.mapcore.util.gSU;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectionHelper {
    public static Object invokeMethod(Object target, Class<?> clazz, String methodName, Object... args) throws Exception {
        Class<?>[] paramsTypes = new Class[args.length];
        Object[] values = args;
        int index = args.length;

        for(int i = 0; i < index; ++i) {
            // Parameter types come from each argument's runtime class, so every argument must be
            // non-null. Only Integer is mapped to int, so a method taking long, boolean or another
            // primitive is not matched by a boxed argument.
            paramsTypes[i] = values[i].getClass();
            if (paramsTypes[i] == Integer.class) {
                paramsTypes[i] = Integer.TYPE;
            }
        }

        // getDeclaredMethod sees only methods declared on clazz itself, not inherited ones, and
        // needs an exact parameter type match.
        Method method = clazz.getDeclaredMethod(methodName, paramsTypes);
        if (!method.isAccessible()) {
            method.setAccessible(true);
        }

        Object result = null;

        // Any failure while invoking is swallowed and null is returned. Only an
        // InvocationTargetException has its underlying cause passed to gSU.VRB along with the
        // method name.
        try {
            result = method.invoke(target, args);
        } catch (Throwable e) {
            try {
                if (e instanceof InvocationTargetException) {
                    gSU.VRB(((InvocationTargetException)e).getTargetException(), "Reflect", "invokeMethod " + methodName);
                }
            } catch (Throwable ignored) {
            }
        }

        return result;
    }

    /**
     * 不抛出异常的反射方法调用
     */
    public static Object invokeMethodSafely(Object target, String methodName, Object... args) {
        Object result = null;

        try {
            // The method is looked up on the target's runtime class, so a method declared only in
            // a superclass is not found. Every exception, including a failed lookup, results in
            // null.
            result = invokeMethod(target, target.getClass(), methodName, args);
        } catch (Throwable ignored) {
        }

        return result;
    }

    /**
     * 反射调用方法并返回 int 类型的值
     */
    public static int invokeMethodAsInt(Object target, String methodName, Object... args) throws Exception {
        // The Integer result of invokeMethodSafely is cast and unboxed to int.
        return (Integer)invokeMethodSafely(target, methodName, args);
    }

    public static Object getStaticField(String className, String fieldName) throws Exception {
        Class<?> clazz = Class.forName(className);
        // getField finds only public fields, including inherited ones. For a static field, the
        // object passed to get is ignored.
        Field field = clazz.getField(fieldName);
        field.setAccessible(true);
        return field.get(clazz);
    }

    public static int getStaticInt(String className, String fieldName) throws Exception {
        return (Integer)getStaticField(className, fieldName);
    }

    public static Object invokeStatic(Class<?> clazz, String methodName, Object[] args, Class<?>[] paramTypes) throws Exception {
        Method method = clazz.getDeclaredMethod(methodName, paramTypes);
        if (!method.isAccessible()) {
            method.setAccessible(true);
        }

        // Passing null as the receiver works only for static methods, and paramTypes must match
        // the declaration exactly.
        return method.invoke((Object)null, args);
    }

    public static Object invokeStaticByName(String className, String methodName, Object[] args, Class<?>[] paramTypes) throws Exception {
        Class<?> clazz = Class.forName(className);
        return invokeStatic(clazz, methodName, args, paramTypes);
    }
}

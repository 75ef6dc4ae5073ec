// Stand-in for the ad SDK's reflection helper: class lookup and a call by method name.
package com.kwad.sdk.utils;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ReflectUtils2 {
    private ReflectUtils2() {
    }

    public static Class<?> classForName(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Calls the method of that name taking as many arguments: a static method when target is a Class, else a
     * method of the target object. Returns its result, or null when there is none or the call fails.
     */
    public static Object callMethod(Object target, String methodName, Object... args) {
        if (target == null || methodName == null) {
            return null;
        }
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        int count = args == null ? 0 : args.length;
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (!method.getName().equals(methodName) || method.getParameterTypes().length != count) {
                    continue;
                }
                boolean isStatic = Modifier.isStatic(method.getModifiers());
                if (target instanceof Class && !isStatic) {
                    continue;
                }
                try {
                    method.setAccessible(true);
                    return method.invoke(isStatic ? null : target, args);
                } catch (Throwable e) {
                    return null;
                }
            }
        }
        return null;
    }
}

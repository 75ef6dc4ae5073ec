/*
 * Finds a value inside an object graph by asking a JsonLookup about each visited object and type,
 * going depth-first through declared field values and then superclasses. convert first replays the
 * step list cached for the object's runtime class and falls back to a full search in resolveValue.
 * The search records its steps in a list, which is cached only when a value was found. findCached
 * drops an entry whose replay throws, and maxDepth bounds how deep the search goes.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Walks an object's fields and superclasses to find a value the lookup accepts,
 * caching the path that was found for each class.
 */
public class FieldPathResolver implements ValueConverter<Object> {

    /**
     * Step kinds recorded in each FieldPathStep: the starting object, a move to the superclass
     * with the same object, or a step into a named field. extractByPath tests the same numbers 0,
     * 1 and 2.
     */
    public static final int KIND_SELF = 0;
    public static final int KIND_SUPERCLASS = 1;
    public static final int KIND_FIELD = 2;
    /**
     * Exclusive limit: the root is searched at depth 1 and each field or superclass step adds one,
     * so a maxDepth of 3 visits depths 1 and 2 and returns null at depth 3.
     */
    public final int maxDepth;
    /**
     * Keyed by the runtime class of the starting object; an entry is overwritten by each later
     * successful search and removed when its replay throws.
     */
    public final Map<Class<?>, List<FieldPathStep>> pathCache;

    public FieldPathResolver(int maxDepth) {
        this.maxDepth = maxDepth;
        this.pathCache = new HashMap<>();
    }

    /**
     * Builds a fresh step list for each call and caches and logs it only for a non-null result; an
     * exception is printed and yields null with nothing cached.
     */
    public final Object resolveValue(Object object, JsonLookup jsonGetter) {
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList<FieldPathStep> arrayList = new ArrayList<>();
        Object obj = null;
        try {
            Class<?> cls = object.getClass();
            obj = searchPath(object, cls, "", 0, 1, jsonGetter, arrayList);
            if (obj != null) {
                pathCache.put(cls, arrayList);
                logPath(arrayList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682195636L) {
            System.out.println(elapsed + "");
        }
        return obj;
    }

    /**
     * Writes one step per CRLF-terminated line to the debug log, and writes nothing unless
     * AppBootstrap.isAgreed() returns true.
     */
    public final void logPath(List<FieldPathStep> list) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!AppBootstrap.isAgreed()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715682195636L) {
                System.out.println(elapsed + "");
                return;
            }
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (FieldPathStep adKeyRule : list) {
            sb.append(adKeyRule).append("\r\n");
        }
        logDebug(StringDecoder.decode("", "") + sb.toString());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682195636L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Replays cached steps on a new instance. Code 0 is skipped, code 1 moves the current class to
     * its superclass while keeping the object, and code 2 reads the declared field named by the
     * step's message and continues from the value's runtime class. The final object and class go
     * to lookup, and reflection errors propagate to findCached.
     */
    public final Object extractByPath(Object obj, JsonLookup jsonGetter, List<FieldPathStep> list) throws Exception {
        long currentTimeMillis = System.currentTimeMillis();
        Class<?> cls = obj.getClass();
        for (FieldPathStep next : list) {
            int i = next.code;
            if (i == 0) {
                continue;
            } else if (i == 1) {
                if (cls != null) {
                    cls = cls.getSuperclass();
                }
            } else if (obj == null) {
                break;
            } else {
                Field declaredField = cls.getDeclaredField(next.message);
                declaredField.setAccessible(true);
                obj = declaredField.get(obj);
                cls = obj.getClass();
            }
        }
        if (obj != null) {
            Object value = jsonGetter.lookup(obj, cls);
            if (value != null) {
                logDebug(StringDecoder.decode("", "") + cls.getCanonicalName() + StringDecoder.decode("", ""));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715682195636L) {
                    System.out.println(elapsed + "");
                }
                return value;
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682195636L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    /**
     * Adds a step for the current type, then asks lookup about it. On a miss it recurses into each
     * non-null field value whose class differs, then into the superclass with the same object. A
     * call that finds nothing removes its own step, so a returned value leaves exactly the
     * root-to-match chain in the list. The depth, null-type and exclusion guards return before
     * adding anything.
     */
    public final Object searchPath(Object object, Class<?> type, String name, int kind, int depth, JsonLookup jsonGetter, List<FieldPathStep> path) throws Exception {
        long currentTimeMillis = System.currentTimeMillis();
        if (depth >= this.maxDepth) {
            logDebug(StringDecoder.decode("", "") + depth);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715682195636L) {
                System.out.println(elapsed + "");
            }
            return null;
        } else if (type == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715682195636L) {
                System.out.println(elapsed + "");
            }
            return null;
        } else if (jsonGetter.isExcluded(type)) {
            logDebug(StringDecoder.decode("", "") + type.getCanonicalName() + StringDecoder.decode("", "") + name);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715682195636L) {
                System.out.println(elapsed + "");
            }
            return null;
        } else {
            logDebug(StringDecoder.decode("", "") + depth + StringDecoder.decode("", "") + type.getCanonicalName());
            path.add(new FieldPathStep(type.getCanonicalName(), name, kind));
            Object value = jsonGetter.lookup(object, type);
            if (value != null) {
                logDebug(StringDecoder.decode("", "") + type.getCanonicalName() + StringDecoder.decode("", ""));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715682195636L) {
                    System.out.println(elapsed + "");
                }
                return value;
            }
            int i = depth + 1;
            // Only this type's fields are read here; inherited ones are reached by the superclass
            // step below, which reads them from the same object.
            Field[] declaredFields = type.getDeclaredFields();
            if (declaredFields != null && declaredFields.length > 0) {
                for (Field declaredField : declaredFields) {
                    declaredField.setAccessible(true);
                    Object obj = declaredField.get(object);
                    if (obj != null) {
                        Class<?> cls = obj.getClass();
                        // Skipping a value of the same class stops a direct revisit, for example a
                        // node linking to another node; longer cycles end at maxDepth.
                        if (cls != type) {
                            Object searchPath = searchPath(obj, cls, declaredField.getName(), 2, i, jsonGetter, path);
                            if (searchPath != null) {
                                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                                if (elapsed > 1715682195636L) {
                                    System.out.println(elapsed + "");
                                }
                                return searchPath;
                            }
                        }
                    }
                }
            }
            // Object's superclass is null, which the type == null guard turns into a miss without
            // adding a step.
            Class<?> superclass = type.getSuperclass();
            if (superclass != type) {
                logDebug(StringDecoder.decode("", "") + superclass);
                Object searchPath2 = searchPath(object, superclass, name, 1, i, jsonGetter, path);
                // The superclass call has already removed any step it added, so the entry removed
                // here is this call's own.
                if (searchPath2 == null) {
                    path.remove(path.size() - 1);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715682195636L) {
                    System.out.println(elapsed + "");
                }
                return searchPath2;
            }
            path.remove(path.size() - 1);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715682195636L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
    }

    /**
     * A null from findCached, whether the entry is missing, the replay threw, or the replayed
     * lookup returned null, leads to a full search that may replace the cache entry.
     */
    @Override
    public Object convert(Object obj, JsonLookup jsonGetter) {
        long currentTimeMillis = System.currentTimeMillis();
        Object findCached = findCached(obj, jsonGetter);
        if (findCached == null) {
            findCached = resolveValue(obj, jsonGetter);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682195636L) {
            System.out.println(elapsed + "");
        }
        return findCached;
    }

    public final void logDebug(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        DebugLogger.log(str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682195636L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the replay result even when it is null, and the entry then stays cached. Only a
     * missing entry or a replay that throws falls through, removing the entry and returning null.
     */
    public final Object findCached(Object obj, JsonLookup jsonGetter) {
        long currentTimeMillis = System.currentTimeMillis();
        Class<?> cls = obj.getClass();
        List<FieldPathStep> list = this.pathCache.get(cls);
        if (list != null) {
            logDebug(StringDecoder.decode("", "") + obj.getClass().getCanonicalName() + StringDecoder.decode("", ""));
            try {
                Object value = extractByPath(obj, jsonGetter, list);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715682195636L) {
                    System.out.println(elapsed + "");
                }
                return value;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.pathCache.remove(cls);
        logDebug(StringDecoder.decode("", "") + obj.getClass().getCanonicalName() + StringDecoder.decode("", ""));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682195636L) {
            System.out.println(elapsed + "");
        }
        return null;
    }
}

/*
 * Two-way lookup between the nine primitive classes, void included, and their wrapper classes. The
 * static block fills both maps together through putPair, so each map is the exact inverse of the
 * other, and then wraps them as unmodifiable. Lookups reject null and return classes outside the
 * table unchanged.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import com.google.common.base.Preconditions;
import com.google.common.annotations.GwtCompatible;

@NonNullByDefault2
@GwtCompatible
public final class PrimitiveWrappers {
    public static final Map<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER;
    public static final Map<Class<?>, Class<?>> WRAPPER_TO_PRIMITIVE;

    /**
     * Writes one pair in both directions; the two maps stay in step only because every pair goes
     * through here.
     */
    public static void putPair(Map<Class<?>, Class<?>> map, Map<Class<?>, Class<?>> wrapperToPrimitive, Class<?> cls, Class<?> wrapper) {
        map.put(cls, wrapper);
        wrapperToPrimitive.put(wrapper, cls);
    }

    static {
        // LinkedHashMap keeps insertion order, so the type sets iterate as boolean, byte, char,
        // double, float, int, long, short and void.
        LinkedHashMap linkedHashMap = new LinkedHashMap(16);
        LinkedHashMap wrapperToPrimitive = new LinkedHashMap(16);
        putPair(linkedHashMap, wrapperToPrimitive, Boolean.TYPE, Boolean.class);
        putPair(linkedHashMap, wrapperToPrimitive, Byte.TYPE, Byte.class);
        putPair(linkedHashMap, wrapperToPrimitive, Character.TYPE, Character.class);
        putPair(linkedHashMap, wrapperToPrimitive, Double.TYPE, Double.class);
        putPair(linkedHashMap, wrapperToPrimitive, Float.TYPE, Float.class);
        putPair(linkedHashMap, wrapperToPrimitive, Integer.TYPE, Integer.class);
        putPair(linkedHashMap, wrapperToPrimitive, Long.TYPE, Long.class);
        putPair(linkedHashMap, wrapperToPrimitive, Short.TYPE, Short.class);
        putPair(linkedHashMap, wrapperToPrimitive, Void.TYPE, Void.class);
        PRIMITIVE_TO_WRAPPER = Collections.unmodifiableMap(linkedHashMap);
        WRAPPER_TO_PRIMITIVE = Collections.unmodifiableMap(wrapperToPrimitive);
    }

    /**
     * Returns a read-only key-set view.
     */
    public static Set<Class<?>> getPrimitiveTypes() {
        return PRIMITIVE_TO_WRAPPER.keySet();
    }

    public static Set<Class<?>> getWrapperTypes() {
        return WRAPPER_TO_PRIMITIVE.keySet();
    }

    public static boolean isWrapperType(Class<?> cls) {
        return WRAPPER_TO_PRIMITIVE.containsKey(Preconditions.checkNotNull(cls));
    }

    /**
     * For example, Integer.class gives int.class, while String.class or int.class comes back as
     * passed; null throws NullPointerException.
     */
    public static <T> Class<T> toPrimitive(Class<T> cls) {
        Preconditions.checkNotNull(cls);
        Class<T> primitive = (Class<T>) WRAPPER_TO_PRIMITIVE.get(cls);
        return primitive != null ? primitive : cls;
    }

    public static <T> Class<T> toWrapper(Class<T> cls) {
        Preconditions.checkNotNull(cls);
        Class<T> wrapper = (Class<T>) PRIMITIVE_TO_WRAPPER.get(cls);
        return wrapper != null ? wrapper : cls;
    }
}

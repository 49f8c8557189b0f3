/*
 * Captures a generic type at run time from the type argument of an anonymous subclass. The
 * no-argument constructor stores that argument directly when it is a plain class, and otherwise
 * interns it in typeCache. The varargs constructor fills the type variables of that argument, in
 * order, from actualTypeArguments, recursing through resolveParameterized and using
 * countTypeVariables to move its index past each nested type. The result is interned in the same
 * cache.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import com.alibaba.fastjson.util.TypeUtils;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;

public class TypeReference<T> {
    /**
     * Shared by all instances and used only for interning, so equal types map to one stored
     * object; putIfAbsent keeps the first one stored.
     */
    public static ConcurrentMap<Type, Type> typeCache = new ConcurrentHashMap<>(16, 0.75f, 1);
    public final Type type;

    public TypeReference() {
        Type superClass = this.getClass().getGenericSuperclass();
        // Must be built through a subclass that supplies the type argument; otherwise the generic
        // superclass is not a ParameterizedType and the cast throws ClassCastException.
        Type superClassActualTypeArgument = ((ParameterizedType) superClass).getActualTypeArguments()[0];
        if (superClassActualTypeArgument instanceof Class) {
            this.type = superClassActualTypeArgument;
        } else {
            Type cachedType = typeCache.get(superClassActualTypeArgument);
            if (cachedType == null) {
                // After putIfAbsent, the read returns whichever instance won any race, so all
                // callers share it.
                typeCache.putIfAbsent(superClassActualTypeArgument, superClassActualTypeArgument);
                cachedType = typeCache.get(superClassActualTypeArgument);
            }
            this.type = cachedType;
        }
    }

    public TypeReference(Type... actualTypeArguments) {
        Class<?> thisClass = this.getClass();
        Type superClass = thisClass.getGenericSuperclass();
        // Unlike the other constructor, the type argument must itself be parameterized, or this
        // cast throws ClassCastException.
        ParameterizedType argType = (ParameterizedType) ((ParameterizedType) superClass).getActualTypeArguments()[0];
        Type rawType = argType.getRawType();
        Type[] argTypes = argType.getActualTypeArguments();
        int actualIndex = 0;
        for (int i=0; i<argTypes.length; ++i) {
            if (argTypes[i] instanceof TypeVariable) {
                // Surplus type variables with no actual argument left stay unresolved.
                if (actualIndex < actualTypeArguments.length) {
                    argTypes[i] = actualTypeArguments[actualIndex++];
                }
            }

            if (argTypes[i] instanceof GenericArrayType) {
                argTypes[i] = TypeUtils.checkPrimitiveArray((GenericArrayType) argTypes[i]);
            }

            if (argTypes[i] instanceof ParameterizedType) {
                // The count is taken before recursing because the recursive call advances only its
                // own copy of the index. Example: TypeReference<Map<K, List<V>>> with (String,
                // Integer) maps K to String, then List<V> to List<Integer>, giving Map<String,
                // List<Integer>>.
                int used = countTypeVariables((ParameterizedType) argTypes[i]);
                argTypes[i] = this.resolveParameterized((ParameterizedType) argTypes[i], actualTypeArguments, actualIndex);
                actualIndex += used;
            }
        }

        // The owner is this subclass; the key is interned like in the no-argument constructor.
        ParameterizedTypeImpl key = new ParameterizedTypeImpl(argTypes, thisClass, rawType);
        Type cachedType = typeCache.get(key);
        if (cachedType == null) {
            typeCache.putIfAbsent(key, key);
            cachedType = typeCache.get(key);
        }
        this.type = cachedType;

    }

    public Type getType() {
        return this.type;
    }

    /**
     * Uses the same substitution rules as the varargs constructor, starting at actualIndex, and
     * returns a new type without touching the cache.
     */
    public final Type resolveParameterized(ParameterizedType argType, Type[] actualTypeArguments, int actualIndex) {
        Class<?> thisClass = this.getClass();
        Type rawType = argType.getRawType();
        Type[] argTypes = argType.getActualTypeArguments();
        for (int i=0; i<argTypes.length; ++i) {
            if (argTypes[i] instanceof TypeVariable) {
                if (actualIndex < actualTypeArguments.length) {
                    argTypes[i] = actualTypeArguments[actualIndex++];
                }
            }

            if (argTypes[i] instanceof GenericArrayType) {
                argTypes[i] = TypeUtils.checkPrimitiveArray((GenericArrayType) argTypes[i]);
            }

            if (argTypes[i] instanceof ParameterizedType) {
                int used = countTypeVariables((ParameterizedType) argTypes[i]);
                argTypes[i] = this.resolveParameterized((ParameterizedType) argTypes[i], actualTypeArguments, actualIndex);
                actualIndex += used;
            }
        }
        return new ParameterizedTypeImpl(argTypes, thisClass, rawType);
    }

    /**
     * Counts type variables at any depth of nested parameterized types; ones inside arrays or
     * wildcards are not counted. Example: Map<K, List<V>> gives 2.
     */
    private static int countTypeVariables(ParameterizedType type) {
        int count = 0;
        for (Type arg : type.getActualTypeArguments()) {
            if (arg instanceof TypeVariable) {
                count++;
            } else if (arg instanceof ParameterizedType) {
                count += countTypeVariables((ParameterizedType) arg);
            }
        }
        return count;
    }
}

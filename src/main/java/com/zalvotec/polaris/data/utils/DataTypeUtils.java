package com.zalvotec.polaris.data.utils;

import com.zalvotec.polaris.internal.PolarisException;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;

import unnamed.ClassId;

/**
 * Ids and checks for the types and methods Polaris sends across processes.
 */
public class DataTypeUtils {

    private DataTypeUtils() {
    }

    /**
     * The @ClassId value when the class has one, otherwise its full name.
     */
    public static String getClassId(Class<?> clazz) {
        ClassId classId = clazz.getAnnotation(ClassId.class);
        if (classId != null) {
            return classId.value();
        }
        return clazz.getName();
    }

    /**
     * The method's name followed by the ids of its parameter types, e.g. "send(java.lang.String,int)".
     */
    public static String getMethodId(Method method) {
        StringBuilder builder = new StringBuilder(method.getName()).append('(');
        Class<?>[] types = method.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            if (i > 0) {
                builder.append(',');
            }
            builder.append(getClassId(types[i]));
        }
        return builder.append(')').toString();
    }

    /**
     * Collections and maps are the only interface types allowed as parameters.
     */
    public static boolean isContainer(Class<?> clazz) {
        return Collection.class.isAssignableFrom(clazz) || Map.class.isAssignableFrom(clazz);
    }

    /**
     * A data class must be a concrete class: not null, primitive, an interface or abstract.
     */
    public static void validateClass(Class<?> clazz) throws PolarisException {
        if (clazz == null) {
            throw new PolarisException(-6, "class is null");
        }
        if (clazz.isPrimitive() || clazz.isInterface() || Modifier.isAbstract(clazz.getModifiers())) {
            throw new PolarisException(-6, "class " + clazz.getName() + " is a primitive type, an interface or abstract");
        }
    }

    /**
     * Every parameter type must be something that can be sent: no interfaces except containers.
     */
    public static void validateMethod(Method method) throws PolarisException {
        for (Class<?> type : method.getParameterTypes()) {
            if (type.isInterface() && !isContainer(type)) {
                throw new PolarisException(-7, "find interface type parameters in " + method
                        + " but Polaris Currently does not support interface type parameters.");
            }
        }
    }

    /**
     * The value a method returned, as it is put into the reply letter.
     */
    public static Object convertValue(Object value) {
        return value;
    }
}

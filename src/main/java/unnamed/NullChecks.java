package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalvotec.core.base.polaris.Process;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Null tests used by the IPC messages and results, plus the two helpers those messages need:
 * whether a target process is this one, and an object carried through a Bundle field by field.
 */
public final class NullChecks {
    /**
     * Bundle key of the carried object's class name.
     */
    public static final String KEY_CLASS = "__class";

    private NullChecks() {
    }

    public static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * True when the target is the process this code runs in: MAIN is the process named after the
     * package, the others are "package:name".
     */
    public static boolean isLocal(Process target) {
        String current = AppProcessUtils.getCurrentProcessName(AppContextHolder.getApplication());
        if (current == null || target == null) {
            return false;
        }
        if (target == Process.MAIN) {
            return current.indexOf(':') < 0;
        }
        return current.endsWith(":" + target.getProcessName());
    }

    /**
     * The object's class name and its non-static fields (the class and its superclasses); null
     * fields are left out, and fields of other types than these are left out too.
     */
    public static Bundle toBundle(Object object) {
        Bundle bundle = new Bundle();
        if (object == null) {
            return bundle;
        }
        bundle.putString(KEY_CLASS, object.getClass().getName());
        for (Class<?> cls = object.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || bundle.containsKey(field.getName())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(object);
                    if (value instanceof Parcelable) {
                        bundle.putParcelable(field.getName(), (Parcelable) value);
                    } else if (value instanceof Serializable) {
                        bundle.putSerializable(field.getName(), (Serializable) value);
                    }
                } catch (IllegalAccessException | RuntimeException ignored) {
                }
            }
        }
        return bundle;
    }

    /**
     * Rebuilds the object toBundle wrote: a new instance of the named class with each carried
     * field set back. Null when the bundle carries no class name.
     */
    public static Object fromBundle(Bundle bundle) throws ClassNotFoundException, InstantiationException,
            IllegalAccessException, NoSuchFieldException {
        if (bundle == null) {
            return null;
        }
        // Set before the first read, so Parcelable and Serializable values unpack with the app's
        // classes.
        bundle.setClassLoader(NullChecks.class.getClassLoader());
        if (bundle.getString(KEY_CLASS) == null) {
            return null;
        }
        Class<?> cls = Class.forName(bundle.getString(KEY_CLASS));
        Object object = cls.newInstance();
        for (String key : bundle.keySet()) {
            if (KEY_CLASS.equals(key)) {
                continue;
            }
            Field field = findField(cls, key);
            field.setAccessible(true);
            field.set(object, bundle.get(key));
        }
        return object;
    }

    private static Field findField(Class<?> cls, String name) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }
}

package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.zalvotec.core.base.polaris.Process;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Null tests used by the IPC messages and results.
 */
public final class NullChecks {
    public static final String KEY_CLASS = "_className";

    private NullChecks() {
    }

    public static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * True when target is the process this code runs in: the main process has no ":" suffix, the
     * others run as "package:cocos", "package:unity", "package:web".
     */
    public static boolean isLocal(Process target) {
        String current = android.app.Application.getProcessName();
        if (target == Process.MAIN) {
            return current != null && !current.contains(":");
        }
        return current != null && target != null && current.endsWith(":" + target.getProcessName());
    }

    /**
     * Packs an object for an IPC message: its class name plus each non-static field whose value
     * is Serializable, under the field's name. fromBundle rebuilds it.
     */
    public static Bundle toBundle(Object object) {
        Bundle bundle = new Bundle();
        if (object == null) {
            return bundle;
        }
        bundle.putString(KEY_CLASS, object.getClass().getName());
        for (Field field : object.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                field.setAccessible(true);
                Object value = field.get(object);
                if (value instanceof Serializable) {
                    bundle.putSerializable(field.getName(), (Serializable) value);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return bundle;
    }

    /**
     * Null when the bundle carries no class name. Needs a no-argument constructor; every other
     * key must be a field of that class.
     */
    public static Object fromBundle(Bundle bundle) throws ClassNotFoundException, InstantiationException,
            IllegalAccessException, NoSuchFieldException {
        String className = bundle.getString(KEY_CLASS);
        if (TextUtils.isEmpty(className)) {
            return null;
        }
        Class<?> clazz = Class.forName(className);
        Object object = clazz.newInstance();
        for (String key : bundle.keySet()) {
            if (KEY_CLASS.equals(key)) {
                continue;
            }
            Field field = clazz.getDeclaredField(key);
            field.setAccessible(true);
            field.set(object, bundle.get(key));
        }
        return object;
    }
}

package unnamed;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class ReflectUtils {

    /**
     * 将源类的字段复制给目标类
     *
     * @param source 源类
     * @param target 目标类
     */
    public static void copyFields(Object source, Object target) {
        // 获取源类的所有字段
        Field[] sourceFields = source.getClass().getDeclaredFields();

        // 创建一个字段映射，用于存储字段名和字段值
        Map<String, Object> fieldValues = new HashMap<>();

        // 遍历源类的字段并记录字段名和字段值
        for (Field sourceField : sourceFields) {
            // Only fields declared on the runtime class itself are read, not inherited ones; a
            // field that cannot be read is logged and skipped.
            try {
                sourceField.setAccessible(true);  // 设置字段可访问
                Object value = sourceField.get(source);  // 获取源类的字段值
                fieldValues.put(sourceField.getName(), value);  // 将字段名和字段值存入 map
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        // 获取目标类的所有字段
        Field[] targetFields = target.getClass().getDeclaredFields();

        // 遍历目标类的字段并为其赋值
        for (Field targetField : targetFields) {
            // Matching is by name alone. A null source value leaves the target field unchanged,
            // and a same-named field of another type makes set throw IllegalArgumentException to
            // the caller.
            if (fieldValues.get(targetField.getName()) != null) {
                try {
                    targetField.setAccessible(true);  // 设置字段可访问
                    targetField.set(target, fieldValues.get(targetField.getName()));  // 为目标类的字段赋值
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 检查 Activity 是否存活
     *
     * @param activity Activity 对象
     * @return true 如果 Activity 存活，false 如果 Activity 已被销毁或正在销毁
     */
    public static boolean isAlive(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * 检查 Context 是否是有效的 Activity 且存活
     *
     * @param context Context 对象
     * @return true 如果 Context 是存活的 Activity，false 如果 Context 无效或不是 Activity
     */
    public static boolean isContextAlive(Context context) {
        // Any context that is not an Activity, including an application context, counts as not
        // alive.
        if (context instanceof Activity) {
            return isAlive((Activity) context);
        }
        return false;  // 如果 Context 不是 Activity，返回 false
    }

}

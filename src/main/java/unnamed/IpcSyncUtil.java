/*
 * Copies field values of an object or a class into a Bundle keyed by field name, stores the class
 * name under "path", and sends the Bundle to another process through IpcDispatcher. Message type 1
 * carries all declared fields of an instance, type 4 one instance field, and type 7 one static
 * field. Only String and primitive or boxed number, boolean and char fields are copied.
 * putObjectFields logs other types, while the single-field methods leave them out silently.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.polaris.event.IPCMessage;

import java.lang.reflect.Field;

/**
 * 成员变量、静态变量同步至其他进程
 */
public class IpcSyncUtil {
    private static final String KEY_PATH = "path";



    /**
     * An empty process name broadcasts to all related processes; otherwise the message goes to
     * that one process.
     */
    public static void sendMessage(@NonNull String processName, int type, @Nullable Bundle data) {
        IPCMessage msg = IPCMessage.obtainRMessage();
        msg.msgType = type;
        msg.setData(data);
        if (TextUtils.isEmpty(processName)) {
            IpcDispatcher.broadcastToRelated(msg);
        } else {
            IpcDispatcher.sendMessage(processName, msg);
        }
    }

    public static void putObjectFields(String processName, Object object) {
        // getDeclaredFields returns the fields declared on the runtime class, including its static
        // ones but none inherited from superclasses.
        Field[] fields = object.getClass().getDeclaredFields();

        Bundle data = new Bundle();
        String className = object.getClass().getName();
        data.putString(KEY_PATH, className);
        for (int i = 0; i < fields.length; i++) {
            fields[i].setAccessible(true);
            String name = fields[i].getName();
            // Types are matched by Type.toString: a primitive gives "int", a boxed field gives
            // "class java.lang.Integer", so both forms are checked.
            String type = fields[i].getGenericType().toString();
            try {
                if (TextUtils.equals(type, "class java.lang.String")) {
                    data.putString(name, (String) fields[i].get(object));
                } else if (TextUtils.equals(type, "class java.lang.Integer") || TextUtils.equals(type, "int")) {
                    // A null boxed value, for example a null Integer, throws NullPointerException
                    // when unboxed, and only IllegalAccessException is caught below.
                    data.putInt(name, (Integer) fields[i].get(object));
                } else if (TextUtils.equals(type, "class java.lang.Boolean") || TextUtils.equals(type, "boolean")) {
                    data.putBoolean(name, (Boolean) fields[i].get(object));
                } else if (TextUtils.equals(type, "class java.lang.Long") || TextUtils.equals(type, "long")) {
                    data.putLong(name, (Long) fields[i].get(object));
                } else if (TextUtils.equals(type, "class java.lang.Byte") || TextUtils.equals(type, "byte")) {
                    data.putByte(name, (Byte) fields[i].get(object));
                } else if (TextUtils.equals(type, "class java.lang.Float") || TextUtils.equals(type, "float")) {
                    data.putFloat(name, (Float) fields[i].get(object));
                } else if (TextUtils.equals(type, "class java.lang.Short") || TextUtils.equals(type, "short")) {
                    data.putShort(name, (Short) fields[i].get(object));
                } else if (TextUtils.equals(type, "class java.lang.Double") || TextUtils.equals(type, "double")) {
                    data.putDouble(name, (Double) fields[i].get(object));
                } else if (TextUtils.equals(type, "class java.lang.Character") || TextUtils.equals(type, "char")) {
                    data.putChar(name, (Character) fields[i].get(object));
                } else {
                    // For example, a List or a custom-class field is logged here and left out of
                    // the Bundle.
                    PolarisLogger.InfoLogger.logDebug(className + " 中 [ " + name + " : " + type + " ] 无法同步");
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // Type 1 marks a whole-object sync; the receiver reads the class name from "path".
        sendMessage(processName, 1, data);
    }


    /**
     * Sends one static field as message type 7; for a static field, Field.get ignores its
     * argument, so passing cls works.
     */
    public static void putStaticField(String processName, Class cls, String name) {
        Field field;
        try {
            field = cls.getDeclaredField(name);
            field.setAccessible(true);

            Bundle data = new Bundle();
            String className = cls.getName();
            data.putString(KEY_PATH, className);
            String type = field.getGenericType().toString();

            // These are separate ifs rather than else-ifs, but the type strings are all different,
            // so at most one branch puts a value.
            if (TextUtils.equals(type, "class java.lang.String")) {
                data.putString(name, (String) field.get(cls));
            }
            if (TextUtils.equals(type, "class java.lang.Integer") || TextUtils.equals(type, "int")) {
                data.putInt(name, (Integer) field.get(cls));
            }
            if (TextUtils.equals(type, "class java.lang.Boolean") || TextUtils.equals(type, "boolean")) {
                data.putBoolean(name, (Boolean) field.get(cls));
            }
            if (TextUtils.equals(type, "class java.lang.Long") || TextUtils.equals(type, "long")) {
                data.putLong(name, (Long) field.get(cls));
            }
            if (TextUtils.equals(type, "class java.lang.Byte") || TextUtils.equals(type, "byte")) {
                data.putByte(name, (Byte) field.get(cls));
            }
            if (TextUtils.equals(type, "class java.lang.Short") || TextUtils.equals(type, "short")) {
                data.putShort(name, (Short) field.get(cls));
            }
            if (TextUtils.equals(type, "class java.lang.Character") || TextUtils.equals(type, "char")) {
                data.putChar(name, (Character) field.get(cls));
            }
            if (TextUtils.equals(type, "class java.lang.Double") || TextUtils.equals(type, "double")) {
                data.putDouble(name, (Double) field.get(cls));
            }
            if (TextUtils.equals(type, "class java.lang.Float") || TextUtils.equals(type, "float")) {
                data.putFloat(name, (Float) field.get(cls));
            }
            sendMessage(processName, 7, data);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks the field up on the object's runtime class, so a field declared only in a superclass
     * throws NoSuchFieldException and no message is sent; otherwise it sends message type 4.
     */
    public static void putField(String processName, Object object, String name) {
        Field field;
        try {
            field = object.getClass().getDeclaredField(name);
            field.setAccessible(true);

            Bundle data = new Bundle();
            String classPath = object.getClass().getName();
            data.putString(KEY_PATH, classPath);
            String type = field.getGenericType().toString();

            if (TextUtils.equals(type, "class java.lang.String")) {
                data.putString(name, (String) field.get(object));
            }
            if (TextUtils.equals(type, "class java.lang.Integer") || TextUtils.equals(type, "int")) {
                data.putInt(name, (Integer) field.get(object));
            }
            if (TextUtils.equals(type, "class java.lang.Boolean") || TextUtils.equals(type, "boolean")) {
                data.putBoolean(name, (Boolean) field.get(object));
            }
            if (TextUtils.equals(type, "class java.lang.Long") || TextUtils.equals(type, "long")) {
                data.putLong(name, (Long) field.get(object));
            }
            if (TextUtils.equals(type, "class java.lang.Byte") || TextUtils.equals(type, "byte")) {
                data.putByte(name, (Byte) field.get(object));
            }
            if (TextUtils.equals(type, "class java.lang.Short") || TextUtils.equals(type, "short")) {
                data.putShort(name, (Short) field.get(object));
            }
            if (TextUtils.equals(type, "class java.lang.Character") || TextUtils.equals(type, "char")) {
                data.putChar(name, (Character) field.get(object));
            }
            if (TextUtils.equals(type, "class java.lang.Double") || TextUtils.equals(type, "double")) {
                data.putDouble(name, (Double) field.get(object));
            }
            if (TextUtils.equals(type, "class java.lang.Float") || TextUtils.equals(type, "float")) {
                data.putFloat(name, (Float) field.get(object));
            }
            sendMessage(processName, 4, data);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


}

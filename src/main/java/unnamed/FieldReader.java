/*
 * Writes parsed JSON values onto one property of a target object through reflection, and keeps an
 * enum lookup table when that property is an enum. The constructor hashes each enum constant name
 * and stores the hashes sorted, with a parallel array of constants, so findEnumByHash can
 * binary-search a hash built the same way elsewhere. Subclasses supply deserialize. The setters
 * here store a value through the Field or Method held in FieldInfo, and merge into an existing Map
 * or Collection for container properties.
 */
package unnamed;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import com.alibaba.fastjson.util.FieldInfo;

public abstract class FieldReader {
    public final Class<?> objectType;
    public final FieldInfo fieldInfo;

    /**
     * Constants reordered so that index i matches enumHashCodes[i]; this stays null unless the
     * property type is an enum.
     */
    public Enum[] enumConstantsSorted;
    /**
     * Name hashes in ascending order, used as the key array for binarySearch in findEnumByHash.
     */
    public long[] enumHashCodes;

    public FieldReader(Class<?> objectType, FieldInfo fieldInfo, int features) {
        this.objectType =objectType;
        this.fieldInfo = fieldInfo;

        // A null fieldInfo skips the enum tables and leaves both arrays null, so findEnumByHash
        // then returns null.
        if (fieldInfo!=null){
            Class<?> fieldClass = fieldInfo.fieldType;
            if (fieldClass.isEnum()) {
                Enum[] enumConstants = (Enum[]) fieldClass.getEnumConstants();
                // nameHashCodes keeps declaration order while enumHashCodes gets sorted; comparing
                // the two maps each sorted hash back to its constant.
                long[] nameHashCodes = new long[enumConstants.length];
                enumHashCodes = new long[enumConstants.length];
                for (int i = 0; i < enumConstants.length; i++) {
                    Enum e = enumConstants[i];
                    String name = e.name();
                    // FNV-1a 64-bit hash of the constant name
                    long hashCode = -3750763034362895579L;
                    // Hashes the UTF-16 chars one by one, so a lookup hash must use the same
                    // chars, seed and prime; the multiply wraps silently on long overflow.
                    for (int j = 0; j < name.length(); ++j) {
                        char ch = name.charAt(j);
                        hashCode ^= ch;
                        hashCode *= 1099511628211L;
                    }
                    nameHashCodes[i] = hashCode;
                    enumHashCodes[i] = hashCode;
                }
                Arrays.sort(enumHashCodes);
                enumConstantsSorted = new Enum[enumConstants.length];
                // For declaration hashes [h0, h1, h2] with h2 < h0 < h1, the sorted hashes are
                // [h2, h0, h1] and this fills enumConstantsSorted with [c2, c0, c1].
                for (int i = 0; i < enumHashCodes.length; ++i) {
                    for (int j = 0; j < nameHashCodes.length; ++j) {
                        if (enumHashCodes[i] == nameHashCodes[j]) {
                            enumConstantsSorted[i] = enumConstants[j];
                            break;
                        }
                    }
                }
            }
        }
    }



    public Enum findEnumByHash(long hash) {
        if (enumConstantsSorted == null) {
            return null;
        }

        // A hash that is absent gives a negative insertion point, so an unknown name yields null
        // instead of an exception.
        int index = Arrays.binarySearch(enumHashCodes, hash);
        if (index < 0) {
            return null;
        }

        return enumConstantsSorted[index];
    }

    public abstract void deserialize(DefaultJSONParser jsonReader, Object object, Type actualTypeArguments, Map<String,Object> beanListHash);

    /**
     * The primitive setters bypass the null check in setFieldValue and need a field-backed
     * property; Field.setDouble and the others throw IllegalArgumentException when the value can't
     * be widened to the field type.
     */
    public void setDoubleField(Object object, double doubleValue) throws IllegalAccessException {
        fieldInfo.field.setDouble(object, doubleValue);
    }

    public void setFloatField(Object object, float floatValue) throws IllegalAccessException {
        fieldInfo.field.setFloat(object, floatValue);
    }

    public void setIntField(Object object, int intValue) throws IllegalAccessException {
        fieldInfo.field.setInt(object, intValue);
    }

    public void setLongField(Object object, long longValue) throws IllegalAccessException {
        fieldInfo.field.setLong(object, longValue);
    }

    public void setFieldValue(Object object, Object fieldValue) {
        // A null value for a primitive property leaves the field as it is, instead of failing on
        // unboxing.
        if (fieldValue == null && fieldInfo.fieldType.isPrimitive()) {
            // skip
            return;
        }

        final Field field = fieldInfo.field;
        final Method method = fieldInfo.method;
        try {
            if (fieldInfo.isField){
                if (!fieldInfo.isCollection){//一般变量赋值
                    field.set(object, fieldValue);
                    return;
                }
                // Container properties merge into the instance the object already holds, so
                // earlier entries are kept; fieldValue must be a Map or a Collection to match.
                if (Map.class.isAssignableFrom(fieldInfo.fieldType)) {
                    Map map = (Map) field.get(object);
                    if(map!=null){
                        map.putAll((Map) fieldValue);
                        return;
                    }
                } else {
                    Collection collection = (Collection) field.get(object);
                    if(collection!=null) {
                        collection.addAll((Collection) fieldValue);
                        return;
                    }
                }
            }else {
                // Without a backing field the same Method serves both cases: it is called with the
                // value as a setter here, and with no arguments as a getter for containers below.
                if (!fieldInfo.isCollection){//一般变量赋值
                    method.invoke(object, fieldValue);
                    return;
                }

                if (Map.class.isAssignableFrom(fieldInfo.fieldType)) {
                    Map map = (Map) method.invoke(object);
                    if(map!=null){
                        map.putAll((Map) fieldValue);
                        return;
                    }
                } else {
                    Collection collection = (Collection) method.invoke(object);
                    if(collection!=null) {
                        collection.addAll((Collection) fieldValue);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            throw new JSONException("set property error, " + fieldInfo.name, e);
        }
    }
}

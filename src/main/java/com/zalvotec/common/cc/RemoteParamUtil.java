/*
 * Wraps argument objects into Parcel-friendly forms and later restores them, so values can be
 * passed across processes. wrapParam leaves nulls, boxed numbers, strings, listed arrays, Bundles,
 * Parcelables, IBinders and other Serializables unchanged, copies SparseArrays with wrapped
 * values, and turns maps, collections and other arrays into MapParam, CollectionParam and
 * ArrayParam, whose elements are wrapped in turn. Anything else becomes an ObjParam holding a JSON
 * string. restoreObject reverses this by calling restore on each BaseParam, rebuilding containers
 * by reflection from the recorded class. All JSON work goes through the static jsonConverter,
 * which must be installed with setJsonConverter before ObjParam or the JSON helpers produce
 * anything.
 */
package com.zalvotec.common.cc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.alibaba.android.arouter.facade.service.SerializationService;

public class RemoteParamUtil {
    /**
     * Shared by every caller and null until set. While it is null, ObjParam keeps no JSON and
     * restores to null, fromJson returns null, and toJson2 falls back to toString.
     */
    public static SerializationService jsonConverter = null;

    public static void setJsonConverter(SerializationService jsonConverter) {
        RemoteParamUtil.jsonConverter = jsonConverter;
    }

    /**
     * Chooses a wrapper by the first matching check, so order matters. For example, an ArrayList
     * of Integers 1 and 2 skips the pass-through list and becomes a CollectionParam recording
     * ArrayList with params [1, 2]. An Integer[] is not among the listed array types, so it
     * becomes an ArrayParam.
     */
    public static Object wrapParam(Object o) {
        if (o == null
                || o instanceof String
                || o instanceof Integer
                || o instanceof Long
                || o instanceof Float
                || o instanceof Double
                || o instanceof Boolean
                || o instanceof Short
                || o instanceof Byte
                || o instanceof CharSequence
                || o instanceof String[]
                || o instanceof int[]
                || o instanceof byte[]
                || o instanceof long[]
                || o instanceof double[]
                || o instanceof boolean[]
                || o instanceof Bundle
                || o instanceof Parcelable
                || o instanceof Parcelable[]
                || o instanceof CharSequence[]
        ) {
            // Parcel can write these directly. Because Parcelable is checked first, a map or
            // collection that is also Parcelable passes through unwrapped.
            return o;
        }
        if (o instanceof IBinder) {
            return o;
        } else if (o instanceof SparseArray) {
            // Builds a new SparseArray with the same keys and wrapped values, leaving the caller's
            // array untouched.
            SparseArray sa = (SparseArray) o;
            SparseArray rsa = new SparseArray();
            for (int i = 0; i < sa.size(); i++) {
                rsa.put(sa.keyAt(i), wrapParam(sa.valueAt(i)));
            }
            return rsa;
        } else if (o instanceof Map) {
            // Map, Collection and array are tested before Serializable, so a Serializable HashMap
            // or ArrayList is still wrapped element by element rather than passed whole.
            return new MapParam(o);
        } else if (o instanceof Collection) {
            return new CollectionParam(o);
        } else if (o.getClass().isArray()) {
            return new ArrayParam(o);
        } else if (o instanceof Serializable) {
            // A Serializable object that matched nothing above is left for Parcel to serialize
            // itself.
            return o;
        }
        // The fallback: the object is carried only as JSON plus its class.
        return new ObjParam(o);
    }

    /**
     * Wraps each value but keeps keys as they are; a null map gives null.
     */
    public static HashMap<String, Object> wrapMap(Map<String, Object> params) {
        if (params != null) {
            HashMap<String, Object> rst = new HashMap<>(params.size());
            for (String key : params.keySet()) {
                rst.put(key, wrapParam(params.get(key)));
            }
            return rst;
        } else {
            return null;
        }
    }

    /**
     * The mirror of wrapMap: each value goes through restoreObject, and a null map gives null.
     */
    public static HashMap<String, Object> restoreMap(Map<String, Object> params) {
        if (params != null) {
            HashMap<String, Object> rst = new HashMap<>(params.size());
            for (String key : params.keySet()) {
                rst.put(key, restoreObject(params.get(key)));
            }
            return rst;
        } else {
            return null;
        }
    }

    public static Object restoreArgument(Object param) {
        return restoreObject(param);
    }

    /**
     * A SparseArray is restored in place, so the array passed in is changed, unlike wrapParam,
     * which copies. A BaseParam yields its rebuilt object, and any other value is returned as is.
     */
    public static Object restoreObject(Object object) {
        if (object instanceof SparseArray) {
            SparseArray sa = (SparseArray) object;
            for (int i = 0; i < sa.size(); i++) {
                sa.put(sa.keyAt(i), restoreObject(sa.valueAt(i)));
            }
            return object;
        } else if (object instanceof BaseParam) {
            return ((BaseParam) object).restore();
        } else {
            return object;
        }
    }

    /**
     * A null object gives null; without a converter the result is toString rather than JSON.
     */
    public static String toJson2(Object object) {
        if (jsonConverter == null || object == null) {
            return object == null ? null : object.toString();
        }
        return jsonConverter.object2Json(object);
    }

    /**
     * Returns null for an empty json, a null class or a missing converter, instead of throwing.
     */
    public static <T> T fromJson(String json, Class<T> clz) {
        if (!TextUtils.isEmpty(json) && clz != null && jsonConverter != null) {
            return jsonConverter.json2Object(json, clz);
        }
        return null;
    }

    /**
     * Records the original object's class and hash code. The Parcel layout is the int hash code,
     * then the serialized Class, with each subclass appending its own data after calling super.
     */
    public static abstract class BaseParam implements Parcelable {
        // 原始对象的hashCode，跨进程时一并传递
        int hashCode;
        Class<?> clazz;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reports the original object's hash code, so a wrapper used as a key in a wrapped map
         * hashes like the key it replaced. equals below stays Object's identity comparison.
         */
        @Override
        public int hashCode() {
            return hashCode;
        }

        @Override
        public boolean equals(Object other) {
            return super.equals(other);
        }

        public BaseParam(Object object) {
            clazz = object.getClass();
            hashCode = object.hashCode();
        }

        /**
         * Must read in writeToParcel's order. If the Class cannot be deserialized, the exception
         * is printed and clazz stays null.
         */
        public BaseParam(Parcel in) {
            hashCode = in.readInt();
            try {
                clazz = (Class<?>) in.readSerializable();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(hashCode);
            dest.writeSerializable(clazz);
        }

        public abstract Object restore();

        @Override
        public String toString() {
            return toJson().toString();
        }

        /**
         * Used by toString; subclasses extend it with a "value" entry.
         */
        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            JsonHelper.put(json, "class", clazz);
            return json;
        }

    }

    public static class ObjParam extends BaseParam {

        /**
         * Null when no converter was set at construction time.
         */
        String json;

        public ObjParam(Object object) {
            super(object);
            if (RemoteParamUtil.jsonConverter != null) {
                json = RemoteParamUtil.jsonConverter.object2Json(object);
            }
        }

        public ObjParam(Parcel in) {
            super(in);
            json = in.readString();
        }

        @Override
        public Object restore() {
            if (RemoteParamUtil.jsonConverter != null) {
                // Converts the stored JSON back into an instance of the recorded class.
                return RemoteParamUtil.jsonConverter.json2Object(json, clazz);
            }
            return null;
        }

        @Override
        public JSONObject toJson() {
            JSONObject json = super.toJson();
            JsonHelper.put(json, "value", this.json);
            return json;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(json);
        }

        public static final Creator<ObjParam> CREATOR = new Creator<ObjParam>() {
            @Override
            public ObjParam createFromParcel(Parcel in) {
                return new ObjParam(in);
            }

            @Override
            public ObjParam[] newArray(int size) {
                return new ObjParam[size];
            }
        };
    }

    public static class MapParam extends BaseParam {

        /**
         * Both keys and values are wrapped, so nested maps, lists and arrays survive the trip.
         */
        HashMap<Object, Object> params = new HashMap<>();

        public MapParam(Object object) {
            super(object);
            Map<Object, Object> map = (Map<Object, Object>) object;
            for (Object key : map.keySet()) {
                params.put(wrapParam(key), wrapParam(map.get(key)));
            }
        }

        public MapParam(Parcel in) {
            super(in);
            // Uses this class's class loader so the nested wrapper types inside the map can be
            // found while reading.
            params = in.readHashMap(this.getClass().getClassLoader());
        }

        @Override
        public Object restore() {
            try {
                // Needs the recorded map class to have a public no-argument constructor, as
                // HashMap does. Otherwise the exception is printed and null is returned.
                Object result = clazz.getConstructor().newInstance();
                Map<Object, Object> map = (Map<Object, Object>) result;
                for (Object key : params.keySet()) {
                    map.put(restoreArgument(key), restoreArgument(params.get(key)));
                }
                return result;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public JSONObject toJson() {
            JSONObject json = super.toJson();
            JSONObject value = new JSONObject();
            for (Map.Entry<Object, Object> entry : params.entrySet()) {
                Object key = entry.getKey();
                if (key == null) {
                    // A null key is written under the string "null", because JSONObject.NULL's
                    // toString gives that text.
                    key = JSONObject.NULL;
                }
                JsonHelper.put(value, key.toString(), entry.getValue());
            }
            JsonHelper.put(json, "value", value);
            return json;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeMap(params);
        }

        public static final Creator<MapParam> CREATOR = new Creator<MapParam>() {
            @Override
            public MapParam createFromParcel(Parcel in) {
                return new MapParam(in);
            }

            @Override
            public MapParam[] newArray(int size) {
                return new MapParam[size];
            }
        };

    }

    public static class CollectionParam extends BaseParam {

        /**
         * Keeps the elements in iteration order.
         */
        ArrayList<Object> params = new ArrayList<>();

        public CollectionParam(Object object) {
            super(object);
            for (Object item : (Collection<?>) object) {
                params.add(wrapParam(item));
            }
        }

        public CollectionParam(Parcel in) {
            super(in);
            params = in.readArrayList(this.getClass().getClassLoader());
        }

        @Override
        public Object restore() {
            try {
                // Like MapParam, this needs a public no-argument constructor on the recorded
                // class, and it fails to null otherwise. Elements are added back in their stored
                // order.
                Object result = clazz.getConstructor().newInstance();
                Collection<Object> collection = (Collection<Object>) result;
                for (Object item : params) {
                    collection.add(restoreArgument(item));
                }
                return result;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public JSONObject toJson() {
            JSONObject json = super.toJson();
            JsonHelper.put(json, "length", params.size());
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < params.size(); i++) {
                jsonArray.put(params.get(i));
            }
            JsonHelper.put(json, "value", jsonArray);
            return json;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeList(params);
        }

        public static final Creator<CollectionParam> CREATOR = new Creator<CollectionParam>() {
            @Override
            public CollectionParam createFromParcel(Parcel in) {
                return new CollectionParam(in);
            }

            @Override
            public CollectionParam[] newArray(int size) {
                return new CollectionParam[size];
            }
        };

    }

    /**
     * Handles arrays not passed through by wrapParam, such as Integer[] or float[]. clazz is the
     * array class, so its component type gives the element type.
     */
    public static class ArrayParam extends BaseParam {

        /**
         * Stored separately so restore can size the array without relying on the list.
         */
        int length;
        ArrayList params = new ArrayList();

        public ArrayParam(Object object) {
            super(object);
            length = Array.getLength(object);
            for (int i = 0; i < length; i++) {
                Object item = Array.get(object, i);
                params.add(wrapParam(item));
            }
        }

        public ArrayParam(Parcel in) {
            super(in);
            length = in.readInt();
            params = in.readArrayList(this.getClass().getClassLoader());
        }

        @Override
        public Object restore() {
            // For example, a float[] holding 1.5 is stored as length 1 with a boxed Float. Restore
            // creates float[1], and Array.set unboxes the Float into slot 0.
            Object result = Array.newInstance(clazz.getComponentType(), length);
            int len = params.size();
            for (int i = 0; i < len; i++) {
                Array.set(result, i, RemoteParamUtil.restoreArgument(params.get(i)));
            }
            return result;
        }

        @Override
        public JSONObject toJson() {
            JSONObject json = super.toJson();
            JsonHelper.put(json, "length", length);
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < params.size(); i++) {
                jsonArray.put(params.get(i));
            }
            JsonHelper.put(json, "value", jsonArray);
            return json;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // Order is the base data, then length, then the list, matching the Parcel constructor.
            dest.writeInt(length);
            dest.writeList(params);
        }

        public static final Creator<ArrayParam> CREATOR = new Creator<ArrayParam>() {
            @Override
            public ArrayParam createFromParcel(Parcel in) {
                return new ArrayParam(in);
            }

            @Override
            public ArrayParam[] newArray(int size) {
                return new ArrayParam[size];
            }
        };

    }

}

/*
 * Carries a Map across an Android Parcel. writeToParcel writes the map's concrete class, then the
 * key and value classes, then each entry as a tagged key and value: 1 Parcelable, 2 Serializable,
 * 3 IBinder, 0 a JSON string. readFromParcel reads the same layout back in the same order.
 * keyClass and valueClass come from the first non-null key and value (typeClazz, put) or are set
 * through getMap. The reader needs them to turn JSON strings back into objects. CREATOR starts
 * from an instance with no map and lets readFromParcel supply one.
 */
package com.zalvotec.polaris.data.wrapper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalvotec.polaris.internal.PolarisException;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import unnamed.PolarisJsonUtils;

/**
 * Map
 *
 */
public class MapWrapper<K, V> implements Parcelable {

    /**
     * Uses the private constructor with false, so no HashMap is built only to be replaced by
     * readFromParcel.
     */
    public static final Creator<MapWrapper> CREATOR = new Creator<MapWrapper>() {
        @Override
        public MapWrapper createFromParcel(Parcel source) {
            MapWrapper mapWrapper = new MapWrapper(false);
            mapWrapper.readFromParcel(source);
            return mapWrapper;
        }

        public MapWrapper[] newArray(int size) {
            return new MapWrapper[size];
        }
    };

    //存储真实对象
    private Map<K, V> map;
    /**
     * Concrete map class, written so the reader can rebuild the same type through its no-argument
     * constructor. It stays null after the no-argument constructor, so such a map comes back as a
     * HashMap.
     */
    private Class<?> mapClazz;

    //键和值的运行时类型,用于还原非 Parcelable 的元素
    private Class<?> keyClass;
    private Class<?> valueClass;

    /**
     * With false the map stays null until readFromParcel assigns one.
     */
    private MapWrapper(boolean noMap) {
        if (noMap) {
            map = new HashMap<>();
        }
    }

    public MapWrapper() {
        map = new HashMap<>();
    }

    /**
     * A null map throws NullPointerException at getClass.
     */
    public MapWrapper(Map<K, V> map) {
        this.map = map;
        mapClazz = map.getClass();
        typeClazz(map);
    }

    /**
     * Only fills a class that is still null, and stops once both are known. For entries {null→"a",
     * 5→"b"} the first entry sets valueClass to String and the second sets keyClass to Integer,
     * then the loop breaks. Later elements are never checked against these classes.
     */
    private void typeClazz(Map<K, V> map) {
        if (null != map) {
            if (keyClass == null || valueClass == null) {
                Iterator<Map.Entry<K, V>> entryIt = map.entrySet().iterator();
                while (entryIt.hasNext()) {
                    Map.Entry<K, V> entry = entryIt.next();
                    K key = entry.getKey();
                    if (keyClass == null && key != null) {
                        keyClass = key.getClass();
                    }
                    V value = entry.getValue();
                    if (valueClass == null && value != null) {
                        valueClass = value.getClass();
                    }
                    if (keyClass != null && valueClass != null) {
                        break;
                    }
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Set<Map.Entry<K, V>> entrySet() {
        return map.entrySet();
    }

    public V get(K key) {
        return map.get(key);
    }


    /**
     * keyClass is stored before valueClass is checked, so a call with a null valueClass still
     * replaces keyClass before throwing. Classes set here replace inferred ones and are what a
     * later writeToParcel sends.
     */
    public Map<K, V> getMap(Class<?> keyClass, Class<?> valueClass) throws PolarisException {
        if (keyClass == null)
            throw new PolarisException(-22,
                    "Use the getMap method in MapWrapper to require that keyClass cannot be null, so please check.");
        this.keyClass = keyClass;
        if (valueClass == null)
            throw new PolarisException(-22,
                    "Use the getMap method in MapWrapper to require that valueClass cannot be null, so please check.");
        this.valueClass = valueClass;
        return map;
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    /**
     * mapClazz is replaced, but key and value classes found for an earlier map are kept, because
     * typeClazz fills only null ones.
     */
    public void wrap(Map<K, V> map) {
        this.map = map;
        mapClazz = map.getClass();
        typeClazz(map);
    }

    public Map<K, V> unWrap() {
        return map;
    }

    public Set<K> keySet() {
        return map.keySet();
    }

    /**
     * While keyClass is unknown, a null key throws NullPointerException here. A null value leaves
     * valueClass unset.
     */
    public void put(K key, V value) {
        if (keyClass == null)
            keyClass = key.getClass();
        if (valueClass == null && value != null)
            valueClass = value.getClass();
        map.put(key, value);
    }

    public void putAll(Map<K, V> map) {
        typeClazz(map);
        this.map.putAll(map);
    }

    @SuppressWarnings("unchecked")
    public void readFromParcel(Parcel parcel) {
        // A non-zero flag means the writer sent a map class. If newInstance fails, the exception
        // is printed. A map that is still null then falls back to HashMap, while a map this
        // instance already held is kept and filled.
        if (parcel.readInt() != 0) {
            Class<?> serializable = (Class<?>) parcel.readSerializable();
            mapClazz = serializable;
            try {
                map = (Map<K, V>) serializable.newInstance();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
            if (map == null) {
                map = new HashMap<>();
            }
        } else {
            map = new HashMap<>();
        }
        // Zero means the writer's map was null. The map here is then left empty rather than null.
        int valid = parcel.readInt();
        //读取真实对象
        if (valid != 0) {
            // This is the patched count of entries the writer actually wrote, not the size its map
            // had.
            int mapSize = parcel.readInt();
            keyClass = (Class<?>) parcel.readSerializable();
            valueClass = (Class<?>) parcel.readSerializable();
            for (int i = 0; i < mapSize; i++) {
                try {

                    // Both tags and payloads are read before any JSON is decoded. A
                    // PolarisException from either decode therefore drops only this entry and
                    // leaves the parcel positioned at the next one.
                    int kType = parcel.readInt();
                    Object key = null;
                    String kJson = null;
                    if (kType == 1) {
                        // Loads with the class loader of MapWrapper itself.
                        key = parcel.readParcelable(getClass().getClassLoader());
                    } else if (kType == 2) {
                        key = parcel.readSerializable();
                    } else if (kType == 3) {
                        key = parcel.readStrongBinder();
                    } else {
                        kJson = parcel.readString();
                    }

                    int vType = parcel.readInt();
                    Object value = null;
                    if (vType == 1) {
                        value = parcel.readParcelable(getClass().getClassLoader());
                    } else if (vType == 2) {
                        value = parcel.readSerializable();
                    } else if (vType == 3) {
                        value = parcel.readStrongBinder();
                    } else {
                        String kStr = parcel.readString();
                        value = PolarisJsonUtils.fromJson2(kStr, valueClass);
                    }
                    if (kType != 1 && kType != 2 && kType != 3) {
                        key = PolarisJsonUtils.fromJson2(kJson, keyClass);
                    }
                    map.put((K) key, (V) value);
                } catch (PolarisException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public int size() {
        return map.size();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Layout, which readFromParcel must mirror: class flag and class, map flag, entry count,
        // key class, value class, then for each entry a key tag and payload followed by a value
        // tag and payload.
        if (mapClazz != null) {
            parcel.writeInt(1);
            parcel.writeSerializable(mapClazz);
        } else {
            parcel.writeInt(0);
        }
        if (map == null) {
            parcel.writeInt(0);
            return;
        } else {
            parcel.writeInt(1);
            // Remembers where the count goes so it can be overwritten once the real number of
            // written entries is known.
            int sizePos = parcel.dataPosition();
            parcel.writeInt(map.size());//真实对象的size;
            parcel.writeSerializable(keyClass);
            parcel.writeSerializable(valueClass);
            Map.Entry<K, V> entry;
            Iterator<Map.Entry<K, V>> entryIt = map.entrySet().iterator();
            int count = 0;
            while (entryIt.hasNext()) {
                try {
                    entry = entryIt.next();
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // JSON forms are made before anything is written, so a failing entry writes nothing
                    String kJson = key instanceof Parcelable || key instanceof Serializable || key instanceof IBinder ? null : PolarisJsonUtils.toJson3(key);
                    String vJson = value instanceof Parcelable || value instanceof Serializable || value instanceof IBinder ? null : PolarisJsonUtils.toJson3(value);
                    // Parcelable is tested first, so an object that is both Parcelable and
                    // Serializable is tagged 1. Strings and boxed numbers take tag 2.
                    if (key instanceof Parcelable) {
                        Parcelable kb = (Parcelable) key;
                        parcel.writeInt(1);
                        parcel.writeParcelable(kb, flags);
                    } else if (key instanceof Serializable) {
                        Serializable ks = (Serializable) key;
                        parcel.writeInt(2);
                        parcel.writeSerializable(ks);
                    } else if (key instanceof IBinder) {
                        IBinder kb = (IBinder) key;
                        parcel.writeInt(3);
                        parcel.writeStrongBinder(kb);
                    } else {
                        parcel.writeInt(0);
                        parcel.writeString(kJson);
                    }

                    if (value instanceof Parcelable) {
                        Parcelable vb = (Parcelable) value;
                        parcel.writeInt(1);
                        parcel.writeParcelable(vb, flags);
                    } else if (value instanceof Serializable) {
                        Serializable vs = (Serializable) value;
                        parcel.writeInt(2);
                        parcel.writeSerializable(vs);
                    } else if (value instanceof IBinder) {
                        IBinder vb = (IBinder) value;
                        parcel.writeInt(3);
                        parcel.writeStrongBinder(vb);
                    } else {
                        parcel.writeInt(0);
                        parcel.writeString(vJson);
                    }
                    // Incremented only after both key and value are written, so skipped entries
                    // are not counted.
                    count++;
                } catch (PolarisException e) {
                    e.printStackTrace();
                }
            }
            // Overwrites the provisional size with count and then returns to the end. For example,
            // with three entries where one value fails toJson3, 3 is replaced by 2 and the reader
            // loops twice.
            int endPos = parcel.dataPosition();
            parcel.setDataPosition(sizePos);
            parcel.writeInt(count);
            parcel.setDataPosition(endPos);
        }
    }

}

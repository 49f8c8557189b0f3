/*
 * Carries a NavigableSet across a Parcel. It tags each element as Parcelable (1), Serializable
 * (2), IBinder (3) or a JSON string (0), and readFromParcel reads the same order back. valueClass
 * comes from the first non-null element, add, or getSet, is written before the elements, and is
 * what the reader decodes JSON strings into. Unlike MapWrapper, the size is not patched. An
 * element whose JSON encoding fails is replaced by a null binder so the written count still
 * matches, and the reader drops null elements.
 */
package com.zalvotec.polaris.data.wrapper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalvotec.polaris.internal.PolarisException;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.TreeSet;

import unnamed.PolarisJsonUtils;
import unnamed.PolarisLogger;

/**
 * Set 包装,可通过 parcel 传递; 真实存储对象是 NavigableSet<V> set;
 *
 */
public class SetWrapper<V> implements Parcelable {

    /**
     * A null set throws NullPointerException at getClass.
     */
    public SetWrapper(NavigableSet<V> set) {
        this.set = set;
        setClass = set.getClass();
        typeClazz(set);
    }

    public Object[] toArray() {
        return set.toArray();
    }

    public <T> T[] toArray(T[] a) {
        return set.toArray(a);
    }

    /**
     * Passes false so readFromParcel provides the set.
     */
    public static final Creator<SetWrapper> CREATOR = new Creator<SetWrapper>() {
        @Override
        public SetWrapper createFromParcel(Parcel source) {
            SetWrapper setWrapper = new SetWrapper(false);
            setWrapper.readFromParcel(source);
            return setWrapper;
        }

        @Override
        public SetWrapper[] newArray(int size) {
            return new SetWrapper[size];
        }
    };

    private NavigableSet<V> set;
    private Class<?> setClass;
    private Class<?> valueClass;

    /**
     * With false the set stays null, and every delegating method throws until readFromParcel fills
     * it.
     */
    public SetWrapper(boolean flag) {
        if (flag) {
            set = new TreeSet<V>();
        }
    }

    /**
     * setClass stays null here, so a parcelled copy comes back as a TreeSet.
     */
    public SetWrapper() {
        set = new TreeSet<V>();
    }

    /**
     * Takes the class of the first non-null element and never replaces a class already known.
     */
    private void typeClazz(NavigableSet<V> set) {
        if (null != set) {
            if (valueClass == null) {
                Iterator<V> setIt = set.iterator();
                while (setIt.hasNext()) {
                    V value = setIt.next();
                    if (valueClass == null && value != null) {
                        valueClass = value.getClass();
                    }
                    if (valueClass != null) {
                        break;
                    }
                }
            }
        }
    }

    /**
     * While valueClass is unknown, a null value throws NullPointerException here.
     */
    public boolean add(V value) {
        if (valueClass == null)
            valueClass = value.getClass();
        return set.add(value);
    }

    public boolean addAll(NavigableSet<V> set) {
        typeClazz(set);
        return this.set.addAll(set);
    }

    public void clear() {
        set.clear();
    }

    public boolean contain(V value) {
        return set.contains(value);
    }

    public boolean containAll(Collection<V> value) {
        return set.containsAll(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The class given here replaces the inferred one and is what writeToParcel later sends for
     * decoding.
     */
    public NavigableSet<V> getSet(Class<?> valueClass) throws PolarisException {
        if (valueClass == null)
            throw new PolarisException(-22,
                    "Use the getSet method in SetWrapper to require that valueClass cannot be null, so please check.");
        this.valueClass = valueClass;
        return set;
    }

    public boolean isEmpty() {
        return set.isEmpty();
    }

    public Iterator<V> iterator() {
        return set.iterator();
    }

    @SuppressWarnings("unchecked")
    public void readFromParcel(Parcel parcel) {
        // A TreeSet is assigned before newInstance, so a failed instantiation still leaves a
        // usable set.
        if (parcel.readInt() != 0) {
            Class<?> serializable = (Class<?>) parcel.readSerializable();
            setClass = serializable;
            set = new TreeSet<V>();
            try {
                set = (NavigableSet<V>) serializable.newInstance();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        } else {
            set = new TreeSet<V>();
        }
        // valueClass is read before the size, matching the writer's order. This is the reverse of
        // MapWrapper.
        if (parcel.readInt() != 0) {
            valueClass = (Class<?>) parcel.readSerializable();
            int setSize = parcel.readInt();
            for (int i = 0; i < setSize; i++) {
                int vType = parcel.readInt();
                Object value = null;
                if (vType == 1) {
                    value = parcel.readParcelable(getClass().getClassLoader());
                } else if (vType == 2) {
                    value = parcel.readSerializable();
                } else if (vType == 3) {
                    value = parcel.readStrongBinder();
                } else {
                    // A failed decode is logged with the process id and leaves value null, so the
                    // element is skipped below.
                    try {
                        String kStr = parcel.readString();
                        value = PolarisJsonUtils.fromJson2(kStr, valueClass);
                    } catch (PolarisException e) {
                        e.printStackTrace();
                        String errorMessage = android.os.Process.myPid()
                                + e.toString();
                        PolarisLogger.InfoLogger.logDebug(errorMessage);
                    }
                }
                // Null binders written for failed elements come back here as null and are dropped.
                // The rebuilt set can therefore be smaller than the size that was sent.
                if (null != value)
                    set.add((V) value);
            }
        }
    }

    public boolean remove(V value) {
        return set.remove(value);
    }

    public int size() {
        return set.size();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (setClass != null) {
            parcel.writeInt(1);
            parcel.writeSerializable(setClass);
        } else {
            parcel.writeInt(0);
        }
        if (set == null) {
            parcel.writeInt(0);
            return;
        } else {
            parcel.writeInt(1);
            parcel.writeSerializable(valueClass);
            // Written up front and never corrected, so every element must produce exactly one tag
            // and payload.
            parcel.writeInt(set.size());//真实对象的size;
            Parcelable vb;
            Serializable vs;
            IBinder ib;
            for (V value : set) {
                if (value instanceof Parcelable) {
                    vb = (Parcelable) value;
                    parcel.writeInt(1);
                    parcel.writeParcelable(vb, flags);
                } else if (value instanceof Serializable) {
                    vs = (Serializable) value;
                    parcel.writeInt(2);
                    parcel.writeSerializable(vs);
                } else if (value instanceof IBinder) {
                    ib = (IBinder) value;
                    parcel.writeInt(3);
                    parcel.writeStrongBinder(ib);
                } else {
                    try {
                        String json = PolarisJsonUtils.toJson3(value);
                        parcel.writeInt(0);
                        parcel.writeString(json);
                    } catch (PolarisException e) {
                        e.printStackTrace();
                        // Writes a null binder as a placeholder, keeping one record per counted
                        // element so the reader stays aligned.
                        parcel.writeInt(3);
                        parcel.writeStrongBinder(null);
                    }
                }
            }
        }
    }
}

/*
 * Wraps a List so it can cross a Parcel. List operations are forwarded to the held instance, while
 * the wrapper tracks the concrete list class and an element class. The element class comes from
 * the first non-null element passed to a constructor, add or addAll, or is set directly by
 * getList, and the reader uses it to decode JSON-written elements. writeToParcel and
 * readFromParcel share one layout: a list-class flag and class, a presence flag, the element
 * class, a count, then a type tag and payload for each element.
 */
package com.zalvotec.polaris.data.wrapper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalvotec.polaris.internal.PolarisException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import unnamed.PolarisJsonUtils;
import unnamed.PolarisLogger;

public class ListWrapper<V> implements Parcelable {
  public static final Parcelable.Creator<ListWrapper> CREATOR =
      new Parcelable.Creator<ListWrapper>() {
        @Override public ListWrapper createFromParcel(Parcel source) {
          ListWrapper instance = new ListWrapper(false);
          instance.readFromParcel(source);
          return instance;
        }

        @Override public ListWrapper[] newArray(int size) {
          return new ListWrapper[size];
        }
      };
  /**
   * listClass is set only by the List constructor and by readFromParcel; when it is null, the
   * reader uses ArrayList. valueClass may stay null if no non-null element or getList call
   * provides it.
   */
  private List<V> list;
  private Class<?> listClass, valueClass;

  /**
   * Keeps the caller's list itself rather than a copy, so changes made through either reference
   * are shared. A null list throws at getClass.
   */
  public ListWrapper(List<V> list) {
    this.list = list;
    this.listClass = list.getClass();
    typeClazz(list);
  }

  public ListWrapper() {
    this.list = new ArrayList<>();
  }

  /**
   * Passing false leaves list null. CREATOR relies on this, and readFromParcel must assign the
   * list before other methods are called.
   */
  public ListWrapper(boolean isUse) {
    if (isUse) {
      this.list = new ArrayList<>();
    }
  }

  /**
   * Only index 0 is examined. A list that starts with null leaves valueClass unset, even if later
   * elements are non-null.
   */
  private void typeClazz(List<V> list) {
    if (list != null && valueClass == null) {
      V t = list.isEmpty() ? null : list.get(0);
      if (t != null) valueClass = t.getClass();
    }
  }

  public boolean add(V v) {
    // Null elements are stored but do not set valueClass; the first non-null element decides it.
    if (valueClass == null && v != null) valueClass = v.getClass();
    return list.add(v);
  }

  public void add(int index, V v) {
    if (valueClass == null && v != null) valueClass = v.getClass();
    list.add(index, v);
  }

  public boolean addAll(List<V> c) {
    typeClazz(c);
    return list.addAll(c);
  }

  public void addAll(int location, List<V> c) {
    typeClazz(c);
    list.addAll(location, c);
  }

  public void clear() {
    list.clear();
  }

  public boolean contain(V v) {
    return list.contains(v);
  }

  public boolean containAll(Collection<V> c) {
    return list.containsAll(c);
  }

  @Override public int describeContents() {
    return 0;
  }

  public V get(int location) {
    return list.get(location);
  }

  /**
   * Overrides the inferred element class, which is what the next writeToParcel records. Null is
   * rejected with code -22.
   */
  public List<V> getList(Class<?> valueClass) throws PolarisException {
    if (valueClass == null) {
      throw new PolarisException(-22,
          "Use the getList method in ListWrapper to require that valueClass cannot be null, so please check.");
    }
    this.valueClass = valueClass;
    return list;
  }

  public int indexOf(V v) {
    return list.indexOf(v);
  }

  public boolean isEmpty() {
    return list.isEmpty();
  }

  public Iterator<V> iterator() {
    return list.iterator();
  }

  public int lastIndexOf(V v) {
    return list.lastIndexOf(v);
  }

  public ListIterator<V> listIterator() {
    return list.listIterator();
  }

  public ListIterator<V> listIterator(int location) {
    return list.listIterator(location);
  }

  public V remove(int location) {
    return list.remove(location);
  }

  public boolean remove(V v) {
    return list.remove(v);
  }

  public int size() {
    return list.size();
  }

  public List<V> subList(int start, int end) {
    return list.subList(start, end);
  }

  public Object[] toArray() {
    return list.toArray();
  }

  public <T> T[] toArray(T[] array) {
    return list.toArray(array);
  }

  /**
   * Writes 1 and the list class, or just 0. It then writes 0 and stops when list is null;
   * otherwise it writes 1, the element class, the size and each tagged element. readFromParcel
   * depends on this exact order.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    if (listClass != null) {
      dest.writeInt(1);
      dest.writeSerializable(listClass);
    } else {
      dest.writeInt(0);
    }
    if (list == null) {
      dest.writeInt(0);
      return;
    }
    dest.writeInt(1);
    dest.writeSerializable(this.valueClass);
    dest.writeInt(list.size());
    // Each element is prefixed with a type tag: 1 Parcelable, 2 Serializable, 3 IBinder, 0 JSON string
    for (V v : list) {
      if (v instanceof Parcelable) {
        Parcelable parcelable = (Parcelable) v;
        dest.writeInt(1);
        dest.writeParcelable(parcelable, flags);
      } else if (v instanceof Serializable) {
        Serializable serializable = (Serializable) v;
        dest.writeInt(2);
        dest.writeSerializable(serializable);
      } else if (v instanceof IBinder) {
        IBinder binder = (IBinder) v;
        dest.writeInt(3);
        dest.writeStrongBinder(binder);
      } else {
        // If JSON conversion fails, the element is written as tag 2 with a null Serializable. The
        // reader then gets null, drops it, and stays aligned for the elements that follow.
        try {
          String json = PolarisJsonUtils.toJson3(v);
          dest.writeInt(0);
          dest.writeString(json);
        } catch (PolarisException e) {
          e.printStackTrace();
          dest.writeInt(2);
          dest.writeSerializable(null);
        }
      }
    }
  }

  /**
   * Reads fields in the order writeToParcel wrote them. A missing class, a class that is not a
   * List, or a failed newInstance all lead to an ArrayList.
   */
  public void readFromParcel(Parcel source) {
    Object listType = source.readInt() != 0 ? source.readSerializable() : null;
    if (listType instanceof Class && List.class.isAssignableFrom((Class<?>) listType)) {
      this.listClass = (Class<?>) listType;
      try {
        this.list = (List<V>) listClass.newInstance();
      } catch (IllegalAccessException e) {
        e.printStackTrace();
        this.list = new ArrayList<>();
      } catch (InstantiationException e) {
        e.printStackTrace();
        this.list = new ArrayList<>();
      }
    } else {
      this.list = new ArrayList<>();
    }
    if (source.readInt() != 0) {
      this.valueClass = (Class<?>) source.readSerializable();
      int size = source.readInt();
      for (int i = 0; i < size; i++) {
        Object clazz = null;
        int type = source.readInt();
        if (type == 1) {
          clazz = source.readParcelable(getClass().getClassLoader());
        } else if (type == 2) {
          clazz = source.readSerializable();
        } else if (type == 3) {
          clazz = source.readStrongBinder();
        } else {
          try {
            // Decodes the JSON into the element class read above. A failure is printed, logged
            // together with the process id, and leaves clazz null.
            clazz = PolarisJsonUtils.fromJson2(source.readString(), valueClass);
          } catch (PolarisException e) {
            e.printStackTrace();
            PolarisLogger.InfoLogger.logDebug(android.os.Process.myPid() + e.toString());
          }
        }
        // Null results are skipped, so the rebuilt list can be shorter than the count that was
        // written. For example, 4 written with one failed element gives 3.
        if (clazz != null) {
          list.add((V) clazz);
        }
      }
    }
  }
}

/*
 * Wraps a Deque so it can cross a Parcel. Deque operations are forwarded to the held instance,
 * while the wrapper records the concrete deque class and an element class. The element class comes
 * from the first element given to a constructor, addAll or any add, offer or push method, or is
 * set directly by getDeque. The reader needs it to decode elements that were written as JSON.
 * writeToParcel and readFromParcel share one layout, and CREATOR starts from an instance with no
 * deque, which readFromParcel then fills.
 */
package com.zalvotec.polaris.data.wrapper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalvotec.polaris.internal.PolarisException;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.Queue;

import unnamed.PolarisJsonUtils;

public class DequeWrapper<V> implements Parcelable {
  public static final Parcelable.Creator<DequeWrapper> CREATOR =
      new Parcelable.Creator<DequeWrapper>() {
        @Override public DequeWrapper createFromParcel(Parcel source) {
          DequeWrapper instance = new DequeWrapper(false);
          instance.readFromParcel(source);
          return instance;
        }

        @Override public DequeWrapper[] newArray(int size) {
          return new DequeWrapper[size];
        }
      };
  /**
   * Only the Deque constructor and readFromParcel set queueClass. When it is null, the reader
   * falls back to ArrayDeque. valueClass stays null until an element or getDeque supplies it.
   */
  private Deque<V> deque;
  private Class<?> queueClass, valueClass;

  /**
   * Keeps the caller's deque itself, so changes made through either reference are seen by both. A
   * null deque throws at getClass.
   */
  public DequeWrapper(Deque<V> deque) {
    this.deque = deque;
    this.queueClass = deque.getClass();
    typeClazz(deque);
  }

  public DequeWrapper() {
    this.deque = new ArrayDeque<>();
  }

  /**
   * Passing false leaves deque null. CREATOR uses this, and readFromParcel must assign the deque
   * before any other method runs.
   */
  private DequeWrapper(boolean useable) {
    if (useable) {
      this.deque = new ArrayDeque<>();
    }
  }

  /**
   * Only the head element is examined. A null or empty queue leaves valueClass unset, and a class
   * that is already set is never replaced here.
   */
  private void typeClazz(Queue<V> list) {
    if (list != null && valueClass == null) {
      V t = list.peek();
      if (t != null) valueClass = t.getClass();
    }
  }

  public boolean add(V v) {
    // The first element added fixes valueClass, and later elements of other classes do not change
    // it. A null v throws at getClass before it reaches the deque.
    if (valueClass == null) valueClass = v.getClass();
    return deque.add(v);
  }

  public boolean addAll(Queue<V> c) {
    typeClazz(c);
    return deque.addAll(c);
  }

  public void addFirst(V v) {
    if (valueClass == null) valueClass = v.getClass();
    deque.addFirst(v);
  }

  public void addLast(V v) {
    if (valueClass == null) valueClass = v.getClass();
    deque.addLast(v);
  }

  public void clear() {
    deque.clear();
  }

  public boolean contain(V v) {
    return deque.contains(v);
  }

  public boolean containAll(Queue<V> c) {
    return deque.containsAll(c);
  }

  @Override public int describeContents() {
    return 0;
  }

  public V element() {
    return deque.element();
  }

  /**
   * Replaces any inferred element class, so a caller who knows the real type sets the class the
   * next writeToParcel records. Null is rejected with code -22.
   */
  public Deque<V> getDeque(Class<?> valueClass) throws PolarisException {
    if (valueClass == null) {
      throw new PolarisException(-22,
          "Use the getDeque method in DequeWrapper to require that valueClass cannot be null, so please check.");
    }
    this.valueClass = valueClass;
    return deque;
  }

  public V getFirst() {
    return deque.getFirst();
  }

  public V getLast() {
    return deque.getLast();
  }

  public boolean isEmpty() {
    return deque.isEmpty();
  }

  public Iterator<V> iterator() {
    return deque.iterator();
  }

  public boolean offer(V v) {
    if (valueClass == null) valueClass = v.getClass();
    return deque.offer(v);
  }

  public boolean offerFirst(V v) {
    if (valueClass == null) valueClass = v.getClass();
    return deque.offerFirst(v);
  }

  public boolean offerLast(V v) {
    if (valueClass == null) valueClass = v.getClass();
    return deque.offerLast(v);
  }

  public V peek() {
    return deque.peek();
  }

  public V peekFirst() {
    return deque.peekFirst();
  }

  public V peekLast() {
    return deque.peekLast();
  }

  public V poll() {
    return deque.poll();
  }

  public V pollFirst() {
    return deque.pollFirst();
  }

  public V pollLast() {
    return deque.pollLast();
  }

  public V pop() {
    return deque.pop();
  }

  public void push(V v) {
    if (valueClass == null) valueClass = v.getClass();
    deque.push(v);
  }

  public boolean remove(V v) {
    return deque.remove(v);
  }

  public V removeFirst() {
    return deque.removeFirst();
  }

  public boolean removeFirstOccurrence(V v) {
    return deque.removeFirstOccurrence(v);
  }

  public V removeLast() {
    return deque.removeLast();
  }

  public boolean removeLastOccurrence(V v) {
    return deque.removeLastOccurrence(v);
  }

  public int size() {
    return deque.size();
  }

  /**
   * Writes 1 and the deque class, or just 0. It then writes 0 and stops if deque is null;
   * otherwise it writes 1, the element class, the size and each element. readFromParcel reads in
   * exactly this order, so the two methods must change together.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    if (queueClass != null) {
      dest.writeInt(1);
      dest.writeSerializable(queueClass);
    } else {
      dest.writeInt(0);
    }
    if (deque == null) {
      dest.writeInt(0);
      return;
    }
    dest.writeInt(1);
    dest.writeSerializable(this.valueClass);
    dest.writeInt(deque.size());
    // Each element is prefixed with a type tag: 1 Parcelable, 2 Serializable, 3 IBinder, 0 JSON string
    for (V v : deque) {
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
        // If JSON conversion fails, tag 0 is still written, followed by a null string, which the
        // reader skips. This keeps later elements aligned.
        String json = null;
        try {
          json = PolarisJsonUtils.toJson3(v);
        } catch (PolarisException e) {
          e.printStackTrace();
        }
        dest.writeInt(0);
        dest.writeString(json);
      }
    }
  }

  @SuppressWarnings("unchecked") public void readFromParcel(Parcel source) {
    // The leading flag decides whether a class is read at all. A missing class, or one that is not
    // a Deque, leads to an ArrayDeque.
    Object queueType = source.readInt() != 0 ? source.readSerializable() : null;
    if (queueType instanceof Class && Deque.class.isAssignableFrom((Class<?>) queueType)) {
      this.queueClass = (Class<?>) queueType;
      try {
        // newInstance needs an accessible no-argument constructor. If it fails with either caught
        // exception, the wrapper falls back to ArrayDeque.
        this.deque = (Deque<V>) queueClass.newInstance();
      } catch (IllegalAccessException e) {
        e.printStackTrace();
        this.deque = new ArrayDeque<>();
      } catch (InstantiationException e) {
        e.printStackTrace();
        this.deque = new ArrayDeque<>();
      }
    } else {
      this.deque = new ArrayDeque<>();
    }

    // A zero here means the writer held no deque, so the new deque stays empty.
    if (source.readInt() != 0) {
      this.valueClass = (Class<?>) source.readSerializable();
      int size = source.readInt();
      for (int i = 0; i < size; i++) {
        Object clazz = null;
        int type = source.readInt();
        if (type == 1) {
          // Parcelable elements are resolved with this wrapper's class loader, so their classes
          // must be visible to it.
          clazz = source.readParcelable(getClass().getClassLoader());
        } else if (type == 2) {
          clazz = source.readSerializable();
        } else if (type == 3) {
          clazz = source.readStrongBinder();
        } else {
          try {
            String json = source.readString();
            // The JSON is decoded into the element class read above. A null string, or a decoding
            // exception, leaves clazz null.
            clazz = json != null ? PolarisJsonUtils.fromJson2(json, valueClass) : null;
          } catch (PolarisException e) {
            e.printStackTrace();
          }
        }
        // Null results are dropped rather than offered. For example, if 3 elements were written
        // and one JSON decode failed, the rebuilt deque holds 2.
        if (clazz != null) {
          deque.offer((V) clazz);
        }
      }
    }
  }
}

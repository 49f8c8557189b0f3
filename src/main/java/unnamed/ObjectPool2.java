/*
 * Keeps up to maxSize idle objects in a queue guarded by lock. acquire takes the oldest queued
 * object or makes a new one through the factory, and release queues an object while there is room.
 * Objects implementing Poolable get their in-pool flag set on release and cleared on acquire.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.LinkedList;
import java.util.Queue;

public class ObjectPool2<T> {
    public static final int DEFAULT_MAX_SIZE = 10;

    public interface Poolable {
        boolean isInPool();
        void setInPool(boolean isInPool);
    }

    public interface ObjectFactory<T> {
        @NonNull
        T create();
    }

    @NonNull
    public ObjectFactory<T> factory;

    @NonNull
    public Queue<T> pool;
    /**
     * Limits only the idle objects held in the queue; objects handed out by acquire are not
     * counted.
     */
    public int maxSize;

    public final Object lock = new Object();

    public ObjectPool2(@NonNull ObjectFactory<T> f) {
        this(f, DEFAULT_MAX_SIZE);
    }

    public ObjectPool2(@NonNull final Class<T> clazz) {
        this(clazz, DEFAULT_MAX_SIZE);
    }

    /**
     * The class-based factory calls newInstance, so the class needs an accessible no-argument
     * constructor; otherwise acquire throws RuntimeException.
     */
    public ObjectPool2(@NonNull final Class<T> clazz, int size) {
        this(new ObjectFactory<T>() {
            @Override
            @NonNull
            public T create() {
                try {
                    return clazz.newInstance();
                } catch (InstantiationException e) {
                    throw new RuntimeException(e);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }, size);
    }

    public ObjectPool2(@NonNull ObjectFactory<T> f, int size) {
        factory = f;
        maxSize = size;
        pool = new LinkedList<T>();
    }

    public void clear() {
        synchronized (lock) {
            pool.clear();
        }
    }

    @NonNull
    public T acquire() {
        T obj;
        synchronized (lock) {
            if (!pool.isEmpty()) {
                obj = pool.poll();
            } else {
                // create runs while lock is held, so other acquire and release calls wait for it.
                obj = factory.create();
            }
            if (obj instanceof Poolable) {
                ((Poolable) obj).setInPool(false);
            }
        }
        return obj;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void release(@NonNull T obj) {
        synchronized (lock) {
            // With the queue full, the object is dropped and its Poolable flag is left as it was.
            // The same object released twice is queued twice.
            if (pool.size() < maxSize) {
                if (obj instanceof Poolable) {
                    ((Poolable) obj).setInPool(true);
                }
                pool.add(obj);
            }
        }
    }

    /**
     * maxSize is written outside the lock. Shrinking polls the oldest surplus objects, so 10 held
     * with size 6 drops 4, and the dropped ones keep their in-pool flag set.
     */
    public void setMaxSize(int size) {
        maxSize = size;
        synchronized (lock) {
            if (pool.size() > size) {
                int gap = pool.size() - size;
                for (int i = 0; i < gap; ++i) {
                    pool.poll();
                }
            }
        }
    }

    public int size() {
        synchronized (lock) {
            return pool.size();
        }
    }
}

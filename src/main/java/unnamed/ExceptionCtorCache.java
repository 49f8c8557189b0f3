/*
 * Caches, per exception class, the function built by kotlinx coroutines' createConstructor, behind
 * a read-write lock. Lookups take the read lock. On a miss, the thread drops its own read holds,
 * takes the write lock, checks again and builds. Keys are weak, so cached classes can still be
 * unloaded.
 */
package unnamed;

import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

/**
 * Caches exception constructor for all exception classes.
 */
public final class ExceptionCtorCache extends ExceptionMapper {
    public static final ExceptionCtorCache INSTANCE = new ExceptionCtorCache();

    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public static final WeakHashMap<Class<? extends Throwable>, Function1<Throwable, Throwable>> cache = new WeakHashMap<>();

    @Override
    public Function1<Throwable, Throwable> mapException(Class<? extends Throwable> type) {
        Function1<Throwable, Throwable> ctor;
        final ReentrantReadWriteLock.ReadLock r = lock.readLock();
        r.lock();
        try {
            ctor = cache.get(type);
        } finally {
            r.unlock();
        }
        if (ctor != null) return ctor;
        // Upgrade to write lock
        final ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        // A read lock cannot be upgraded, so a caller holding it twice gets 2 here and releases
        // both holds before the write lock. If the caller already holds the write lock, it is
        // reentrant and the count is 0.
        final int readHoldCount = lock.getWriteHoldCount() == 0 ? lock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) readLock.unlock();
        final ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            // Checks again, since another thread may have filled the entry between the two locks.
            ctor = cache.get(type);
            if (ctor != null) return ctor;
            ctor = ExceptionsConstructorKt.createConstructor(type);
            cache.put(type, ctor);
        } finally {
            // Read holds are restored before the write lock is released, so the caller keeps the
            // holds it came in with.
            for (int i = 0; i < readHoldCount; i++) readLock.lock();
            writeLock.unlock();
        }
        return ctor;
    }
}

/*
 * Defines a small object pool contract and a fixed-size array implementation. The pool hands
 * objects back last-in first-out and refuses to hold the same instance twice.
 */
package unnamed;

import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SvgaPools {

    public static interface Pool<T> {
        @Nullable
        T acquire();

        boolean release(T t);
    }

    @SourceDebugExtension({"SMAP\nPools.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Pools.kt\ncom/wodi/sdk/svga/utils/Pools$SimplePool\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,102:1\n1#2:103\n*E\n"})
    public static class SimplePool<T> implements Pool<T> {

        @NonNull
        public final Object[] elements;
        // Count of filled slots; entries live in elements[0..size-1].
        public int size;

        public SimplePool(int maxPoolSize) {
            // A zero or negative capacity is rejected at construction.
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }

            this.elements = new Object[maxPoolSize];
        }

        // Compares by identity (==), not equals, scanning only the filled slots.
        public final boolean contains(T element) {
            Object pooled;
            int count = size;
            for (int i = 0; i < count; i++) {
                pooled = elements[i];
                if (pooled == element)
                    return true;
            }
            return false;
        }

        @Nullable
        @Override
        public T acquire() {
            // Takes the most recently released item. With size 3 it returns elements[2], clears
            // that slot and leaves size 2; an empty pool returns null.
            int lastItemIndex = size;
            if (lastItemIndex <= 0) {
                return (T) null;
            } else {
                int newSize = lastItemIndex - 1;
                Object[] objArr = elements;
                Object objGet = objArr[newSize];
                // Clearing the slot stops the pool from keeping a reference to an object it has
                // handed out.
                objArr[newSize] = null;
                size = newSize;
                return (T) objGet;
            }
        }

        @Override
        public boolean release(T instance) {
            // Releasing an instance already in the pool throws instead of storing it twice.
            if (contains(instance)) {
                throw new IllegalStateException("Already in the pool!");
            }
            int count = size;
            Object[] objArr = elements;
            // When full, the item is not stored and false is returned. With maxPoolSize 2 and two
            // items held, a third release returns false.
            if (count < objArr.length) {
                objArr[count] = instance;
                size = count + 1;
                return true;
            }
            return false;
        }
    }
}

/*
 * A linked-list segment whose single volatile int packs two counters, changed through one shared
 * field updater: the bits above the lowest 16 count pointers, one pointer being 65536, and the low
 * bits are bumped by incPointers. With getMaxSlots below 65536, a state equal to getMaxSlots means
 * no pointers and a full low count, and the segment then counts as removed unless it is the tail.
 */
package unnamed;

import kotlin.jvm.internal.SourceDebugExtension;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nConcurrentLinkedList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ConcurrentLinkedList.kt\nkotlinx/coroutines/internal/Segment\n+ 2 ConcurrentLinkedList.kt\nkotlinx/coroutines/internal/ConcurrentLinkedListKt\n*L\n1#1,265:1\n248#2,4:266\n*S KotlinDebug\n*F\n+ 1 ConcurrentLinkedList.kt\nkotlinx/coroutines/internal/Segment\n*L\n221#1:266,4\n*E\n")
public abstract class ConcurrentListSegment<S extends ConcurrentListSegment<S>> extends LinkedListNode<S> implements NotCompletedMarker {

    @FieldAnnotation
    public final long segmentId;

    private volatile int cleanedAndPointers$volatile;
    public static final AtomicIntegerFieldUpdater stateUpdater;

    static {
        stateUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrentListSegment.class, "cleanedAndPointers$volatile");
    }

    public ConcurrentListSegment(long segmentId, @Nullable S prev, int pointers) {
        super(prev);
        this.segmentId = segmentId;
        // pointer count is kept in the bits above the lowest 16
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    public static final AtomicIntegerFieldUpdater getStateUpdater() {
        return stateUpdater;
    }

    public final void incPointers() {
        // Adds 1 to the low bits; with pointers held the state stays at 65536 or more, so removal
        // happens only when none are left. E.g. maxSlots 4, state 3 becomes 4 and remove() runs.
        if (getStateUpdater().incrementAndGet(this) == getMaxSlots()) {
            remove();
        }
    }

    public abstract int getMaxSlots();

    public final void setState(int i) {
        // A plain volatile write that bypasses the compare-and-set loops.
        this.cleanedAndPointers$volatile = i;
    }

    public final boolean tryIncPointers() {
        int i;
        AtomicIntegerFieldUpdater stateUpdater2 = getStateUpdater();
        do {
            i = stateUpdater2.get(this);
            if (i == getMaxSlots() && !isTail()) {
                return false;
            }
        } while (!stateUpdater2.compareAndSet(this, i, i + 65536));
        return true;
    }

    @Override
    public boolean isRemoved() {
        return getStateUpdater().get(this) == getMaxSlots() && !isTail();
    }

    public abstract void onCancellation(int index, @Nullable Throwable cause, @NonNull kotlin.coroutines.CoroutineContext context);

    public final int getState() {
        return this.cleanedAndPointers$volatile;
    }

    public final boolean tryDecPointers() {
        // Drops one pointer; true means that was the last one and the low count is already full,
        // e.g. 65540 becomes 4 with maxSlots 4 on a non-tail segment.
        return getStateUpdater().addAndGet(this, -65536) == getMaxSlots() && !isTail();
    }
}

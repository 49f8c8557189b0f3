/*
 * Keeps a list of observers and pushes each value of type T to all of them in registration order.
 * The list is copy-on-write, so observers can be added or removed while a notification is running
 * without disturbing it. All notifications run while holding the shared lock object.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nAudioRoomDataObservable.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AudioRoomDataObservable.kt\ncom/wodi/who/voiceroom/refactor/module/AudioRoomDataObservable\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,25:1\n1869#2,2:26\n*S KotlinDebug\n*F\n+ 1 AudioRoomDataObservable.kt\ncom/wodi/who/voiceroom/refactor/module/AudioRoomDataObservable\n*L\n12#1:26,2\n*E\n")
@StabilityInferred(parameters = 0)
public final class DataObservable<T> {

    public final static int STABILITY_VERSION = 8;

    /**
     * This is a public monitor, so any outside code that synchronizes on it also blocks
     * notifyChanged.
     */
    @NonNull
    public final Object lock = new Object();

    @NonNull
    public final CopyOnWriteArrayList<DataChangeObserver<T>> observers;

    public DataObservable() {
        this.observers = new CopyOnWriteArrayList<DataChangeObserver<T>>();
    }

    public final void addObserver(@NonNull DataChangeObserver<T> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Duplicates are accepted, so an observer added twice is notified twice per change.
        observers.add(observer);
    }

    public final void removeObserver(@NonNull DataChangeObserver<T> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Removes only the first matching entry.
        observers.remove(observer);
    }

    public final void notifyChanged(T data) {
        synchronized (lock) {
            // The iterator walks a snapshot taken here, so an observer added during this loop is
            // first called on the next notification. An exception thrown by one observer stops the
            // loop, and the remaining observers are not called.
            Iterator<DataChangeObserver<T>> it = observers.iterator();
            while (true) {
                if (!it.hasNext()) return;
                DataChangeObserver<T> next = it.next();
                next.onChanged(data);
            }
        }
    }
}

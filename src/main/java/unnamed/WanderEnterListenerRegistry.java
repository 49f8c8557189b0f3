/*
 * Keeps one process-wide list of WanderEnterRoomListener objects in a static field, shared by
 * INSTANCE and any other instance. Null listeners are refused with false. Duplicates are added
 * again, and remove drops only the first matching entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WanderEnterListenerRegistry {

    @NonNull
    public static final WanderEnterListenerRegistry INSTANCE = new WanderEnterListenerRegistry();

    @NonNull
    public static final List<WanderEnterRoomListener> listeners = new ArrayList<WanderEnterRoomListener>();

    /**
     * Returns the live static list itself, so callers can change it directly.
     */
    @NonNull
     public final List<WanderEnterRoomListener> getListeners() {
        return listeners;
    }

    public final boolean addListener(@Nullable WanderEnterRoomListener listener){
        if(null != listener){
            return listeners.add(listener);
        }else{
            return false;
        }
    }

    public final boolean removeListener(@Nullable WanderEnterRoomListener listener){
        if(null != listener){
            return listeners.remove(listener);
        }else{
            return false;
        }
    }

}

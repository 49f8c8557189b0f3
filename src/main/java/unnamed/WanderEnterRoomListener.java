/*
 * Callback with one method that receives a reason, which may be null.
 */
package unnamed;

import com.zalvotec.core.gamestart.listener.WanderEnterRoomReason;
import androidx.annotation.Nullable;

public interface WanderEnterRoomListener {
    void onEnterRoom(@Nullable WanderEnterRoomReason wanderEnterRoomReason);
}

package unnamed;

import com.zalvotec.who.nativegame.bean.RoomUser;

/**
 * 房间用户事件监听器
 */
public interface RoomUserListener {
    /**
     * Listener for room user, seat, progress and outcome events.
     */
    void onUserUpdate(RoomUser user, boolean isOnline);

    void onSeatChanged(int size);

    void onProgress(int progress);

    void  onStart();

    void  onResult(boolean isSuccess , String msg);

    void onDismiss();
}

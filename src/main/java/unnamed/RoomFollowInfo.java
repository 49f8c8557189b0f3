package unnamed;

import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;

/**
 * A follow tap on a room row (footprint list): the row position, the room id, the owner's uid and
 * the room itself. The list hands it to the view model, which follows the room.
 */
public class RoomFollowInfo {
    public int position;
    public String roomId;
    public String roomUid;
    public LiveRoomListBean.RoomListBean bean;

    public String getRoomId() {
        return roomId;
    }

    public String getOwnerUid() {
        return roomUid;
    }

    public LiveRoomListBean.RoomListBean getData() {
        return bean;
    }

    public int getPosition() {
        return position;
    }
}

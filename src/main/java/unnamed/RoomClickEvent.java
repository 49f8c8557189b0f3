package unnamed;

import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;

/**
 * A click on a room row, handed to the list's track listener: the row position, the room's ids and
 * the room itself.
 */
public class RoomClickEvent {
    public int position;
    public String roomId;
    public String roomUid;
    public LiveRoomListBean.RoomListBean bean;
}

package unnamed;

import com.zalvotec.who.voiceroom.bean.AudioOnlineList;
import com.zalvotec.who.voiceroom.bean.AudioRoomViewer;

/**
 * View callbacks for the online list. Every argument may be null.
 */
public interface AudioOnlineView extends BaseView2 {
    void showOnlineList(@Nullable2 AudioOnlineList audioOnlineList);
    void showMoreOnlineList(@Nullable2 AudioOnlineList audioOnlineList);
    void showViewer(@Nullable2 AudioRoomViewer audioRoomViewer);
}

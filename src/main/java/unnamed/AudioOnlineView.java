/*
 * View callbacks for a voice room's online list: a first page, further pages to append, and one
 * viewer's details; every argument may be null.
 */
package unnamed;

import com.zalvotec.who.voiceroom.bean.AudioOnlineList;
import com.zalvotec.who.voiceroom.bean.AudioRoomViewer;
import androidx.annotation.Nullable;

public interface AudioOnlineView extends VoiceRoomBaseView {
    void showOnlineList(@Nullable AudioOnlineList audioOnlineList);
    void showMoreOnlineList(@Nullable AudioOnlineList audioOnlineList);
    void showViewer(@Nullable AudioRoomViewer audioRoomViewer);
}

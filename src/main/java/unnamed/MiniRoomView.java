package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import com.zalvotec.who.voiceroom.bean.AudioCamp;
import com.zalvotec.who.voiceroom.bean.TopicCardBean;

/**
 * The small (mini) room view AudioRoomViewProxy builds for type 2. Nothing in the tree shows its
 * layout, so it keeps the state the proxy hands it (title, cover, topic, card, mini state) for
 * later readers and consumes no touches.
 */
public class MiniRoomView extends VoiceRoomListener {

    public Context context;
    public boolean mini;
    public boolean dismissed;
    public boolean cardStarted;
    public long topicId;
    public TopicCardBean.TopicInfo topicInfo;
    public String roomName;
    public String roomCover;

    public MiniRoomView(Context context) {
        this.context = context;
    }

    public void dismissMini() {
        dismissed = true;
        mini = false;
    }

    /**
     * Nothing of the mini view takes touches here, so the event is never consumed.
     */
    public boolean dispatchTouch(MotionEvent event) {
        return false;
    }

    public void stopTopic() {
        cardStarted = false;
        topicInfo = null;
    }

    public void startCard() {
        cardStarted = true;
    }

    public void enterMiniRoom(boolean animate) {
        mini = true;
        dismissed = false;
    }

    public void exitMiniRoom(boolean animate) {
        mini = false;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public void showRoomTitle(String name, String cover) {
        this.roomName = name;
        this.roomCover = cover;
    }

    public void showTopicInfo(TopicCardBean.TopicInfo topicInfo) {
        this.topicInfo = topicInfo;
    }

    @Override
    public boolean isSelfOnMic() {
        return false;
    }

    @Override
    public boolean isRoomLocked() {
        return false;
    }

    @Override
    public void onMicClosed() {
    }

    @Override
    public void onPositionChanged(AudioCamp.Position position) {
    }
}

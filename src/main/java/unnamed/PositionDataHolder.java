package unnamed;

import com.zalvotec.who.voiceroom.bean.AudioCamp;

/**
 * A seat view: it is given its seat's position data and told when the seat's user speaks.
 * VoicePlayerView implements it.
 */
public interface PositionDataHolder {

    void setData(AudioCamp.Position position);

    void setSpeakingState(boolean state);
}

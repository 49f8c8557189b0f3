package unnamed;

import com.zalvotec.who.voiceroom.bean.AudioCamp;

/**
 * One mic seat's view: shows a seat's position (its user, state) and whether its user is speaking.
 */
public interface SeatView {
    void setData(AudioCamp.Position position);

    void setActive(boolean active);
}

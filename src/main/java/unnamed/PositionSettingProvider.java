package unnamed;

import androidx.annotation.NonNull;

import com.zalvotec.who.voiceroom.bean.AudioCamp;

/**
 * The room module that handles a click on a mic seat (AudioRoomCampSettingModule): the settings
 * options of a seat for those who may manage it, or taking the seat for everyone else.
 */
public interface PositionSettingProvider {
    void buildOptions(@NonNull AudioCamp.Position position);

    void handlePositionClick(int sid);
}

/*
 * Contract for a voice room view: background from a nullable bean and room id, play state, refresh
 * and dismiss.
 */
package unnamed;

import com.zalvotec.who.voiceroom.bean.AudioBgBean;
import androidx.annotation.Nullable;

public interface VoiceRoomView extends BaseView {

  void setBackground(@Nullable AudioBgBean.BgBean bgBean, @Nullable String roomAudioId);

  void updateState(boolean changePlay, boolean reset);

  boolean isPlaying();

  void refresh();

  void dismiss();

}

package unnamed;

import com.zalvotec.who.voiceroom.bean.AudioBgBean;

/**
 * View contract for a voice room screen.
 */
public interface VoiceRoomView extends BaseView {

  /**
   * Either argument may be null.
   */
  void setBackground(@Nullable2 AudioBgBean.BgBean bgBean, @Nullable2 String roomAudioId);

  void updateState(boolean changePlay, boolean reset);

  boolean isPlaying();

  void refresh();

  void dismiss();

}

/*
 * Declares the callbacks a voice-room view implements on top of BaseView. These cover the loading
 * indicator, music selection and playback-state notices, list refresh, item display, binding the
 * room fragment layout, and closing. Only onMusicSelected accepts null.
 */
package unnamed;

import com.zalvotec.common.psm.music.bean.MusicBean;
import com.zalvotec.who.voiceroom.databinding.AudioRoomFragmentLayoutBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface VoiceRoomMvpView extends BaseView {
    void showLoading();

    void hideLoading();

    void onMusicSelected(@Nullable MusicBean.VoiceMusic musicBean);

    void onMusicCleared();

    void onMusicPrepared();

    void onMusicChanged();

    void onMusicPaused();

    void close();

    void onMusicResumed();

    void bindLayout(@NonNull AudioRoomFragmentLayoutBinding binding);

    void playMusic();

    void stopPlay();

    void onMusicEnded();

    void refreshMusicList();

    void showMusicItem(@NonNull MusicEvent musicEvent);
}

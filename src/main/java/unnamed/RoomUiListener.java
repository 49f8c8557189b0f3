package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.fragment.app.FragmentManager;
import com.zalvotec.core.liveroom.bean.AppInfo;
import com.zalvotec.who.voiceroom.bean.AudioEffectBean;
import java.util.HashMap;

/**
 * Requests the room's modules and panels make of the voice room page (user panel, loading, fragment
 * managers, settings, music, chat status ...).
 * The methods are the ones AudioRoomActivity, the only implementer, declares as overrides; nothing in
 * the tree calls them through this type yet.
 */
public interface RoomUiListener {
    boolean closeUserPanel();

    void showUserPanel(String uid);

    void releaseRoom();

    FragmentManager getAddedFragmentManager();

    FragmentManager getFragmentChildManager();

    void uploadUserDanmuAutoOpen();

    void saveRoomSettings(HashMap<String, Object> getMap);

    void hideLoading();

    void showFragmentLoading();

    void refreshGame();

    void loadImage(ImageView imageView, String imageUrl, String session);

    void refreshNamingGift();

    void sendCivilizationTip(int index);

    void toggleChatStatus(int mode);

    void openPublicChat();

    void pauseMusic();

    void playMusic();

    void updateClubBadge(String color, String text);

    void sendOperation(String targetId, int type);

    void showInvite(String from);

    void onOpenApp(AppInfo appInfo);

    String getRoomId();

    ViewGroup getEffectContainer();

    void onSelectUserLeave(boolean leave);

    void onSelectUserCancel();

    void senMora(int type);

    void onAudioEffectClick(AudioEffectBean.AudioEffect audioEffect);

    void onMuteChanged(boolean muteOn);

    void onMicMuteChanged(boolean muted);

    // The room's main fragment, or null before it is added (r7 AV: now that AudioRoomFragment exists)
    @androidx.annotation.Nullable
    com.zalvotec.who.voiceroom.fragment.AudioRoomFragment getAudioRoomFragment();
}

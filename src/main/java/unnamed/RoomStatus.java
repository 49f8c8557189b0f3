package unnamed;

import androidx.annotation.Nullable;

import com.zalvotec.who.voiceroom.bean.AudioCamp;
import com.zalvotec.who.voiceroom.bean.LiveVideoPermissionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's video seat layout: the seats (sids) allowed to show video, turned into the uids seated
 * there, which VideoLiveManager unmutes. The service passes the permission list the server sends
 * (liveVideoPositionPermissionList) and each new seat camp.
 */
public final class RoomStatus {
    private static final RoomStatus INSTANCE = new RoomStatus();

    private RoomStatus() {
    }

    public static RoomStatus getInstance() {
        return INSTANCE;
    }

    /**
     * The permission list is kept as VideoLiveManager's video config, so that a later camp update
     * lays out the same seats again.
     */
    public void updatePermission(@Nullable LiveVideoPermissionBean permissionBean, @Nullable AudioCamp camp, boolean force,
                                 @Nullable Object callback) {
        VideoLiveManager.INSTANCE.setVideoConfig(permissionBean);
        updateLayout(permissionBean != null ? permissionBean.sidList : null, camp, force, callback);
    }

    /**
     * The uids of the users on the given seats are the ones allowed to show video.
     * The flag and the callback of the callers are not used (they pass false and null).
     */
    public void updateLayout(@Nullable List<Integer> sidList, @Nullable AudioCamp camp, boolean force,
                             @Nullable Object callback) {
        ArrayList<String> uids = new ArrayList<>();
        if (sidList != null && camp != null && camp.camps != null) {
            for (AudioCamp.Camp c : camp.camps) {
                if (c == null || c.positions == null) {
                    continue;
                }
                for (AudioCamp.Position position : c.positions) {
                    if (position != null && position.user != null && sidList.contains(position.sid)) {
                        uids.add(position.user.uid);
                    }
                }
            }
        }
        VideoLiveManager.INSTANCE.setAllowVideoUidList(uids);
    }

    // Members the player layer's VideoManager uses

    /** Told the seats (sids) whose video is to be shown when the permissions are applied. */
    public interface SidListListener {
        void onSidList(@androidx.annotation.NonNull List<Integer> sidList);
    }

    private final List<SidListListener> sidListListeners = new ArrayList<>();

    public void register(@androidx.annotation.NonNull SidListListener listener) {
        if (!sidListListeners.contains(listener)) {
            sidListListeners.add(listener);
        }
    }

    public void unregister(@androidx.annotation.NonNull SidListListener listener) {
        sidListListeners.remove(listener);
    }

    /** Applies the given video seats: every registered listener gets them. */
    public void applyPermissions(@androidx.annotation.NonNull List<Integer> sidList) {
        for (SidListListener listener : new ArrayList<>(sidListListeners)) {
            listener.onSidList(sidList);
        }
    }

    /** Forgets the room's video seat permissions (after a PK, when nobody is live any more). */
    public void clearState(@Nullable Object callback) {
        VideoLiveManager.INSTANCE.setVideoConfig(null);
        VideoLiveManager.INSTANCE.clearAllowVideoUidList();
    }

    /** The caller's state that goes with a layout request: its live state and a callback to refresh it. */
    public static final class Info {
        @Nullable
        private com.zalvotec.who.voiceroom.fragment.component.video.StateManager.LiveState liveState;
        @Nullable
        private Callback callback;

        public void setLiveState(@Nullable com.zalvotec.who.voiceroom.fragment.component.video.StateManager.LiveState liveState) {
            this.liveState = liveState;
        }

        @Nullable
        public com.zalvotec.who.voiceroom.fragment.component.video.StateManager.LiveState getLiveState() {
            return liveState;
        }

        public void setCallback(@Nullable Callback callback) {
            this.callback = callback;
        }

        @Nullable
        public Callback getCallback() {
            return callback;
        }

        public interface Callback {
            void onRefresh();

            boolean isPlaying();
        }
    }
}

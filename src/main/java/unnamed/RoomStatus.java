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
}

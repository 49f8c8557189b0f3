/*
 * Holds process-wide state for video in a voice room. This covers which uids currently show video,
 * which uids the host allows to show video, local device toggles and video mode, the room's video
 * permission bean, and beauty and filter settings. Every field it serves is static, and the
 * methods called through INSTANCE read and write those statics, so all callers share one state.
 * Allow-list updates, clearing and reset also push mute and preview changes to RtcAudioManager.
 * Beauty and filter lists are stored in UserInfoSPManager as Gson JSON, and the two TypeToken
 * subclasses keep their element types when read back. The lists are plain ArrayLists with no
 * locking.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.Gson;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.voiceroom.bean.BeautyDefaultConfig;
import com.zalvotec.who.voiceroom.bean.LiveVideoPermissionBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

//视频直播生命周期管理
@StabilityInferred(parameters = 0)
public final class VideoLiveManager {
    /**
     * Private constructor; the shared object is INSTANCE, though the fields it touches are static
     * anyway.
     */
    private VideoLiveManager() {
    }

    /**
     * Uids currently showing video. addVideoUid skips a uid already present, while setLiveUids
     * replaces the whole list without that check.
     */
    @NonNull
    public static final ArrayList<Integer> videoUidList = new ArrayList<>();

    /**
     * Uids, as strings, that the host allows to show video. hasVideoPermission looks for the
     * decimal string of an int uid, so an entry such as "007" never matches uid 7.
     */
    @NonNull
    public static final ArrayList<String> allowVideoUidList = new ArrayList<>();

    public final void addVideoUid(int sid) {
        // Returns early for a uid already in the list, so this path never adds a duplicate and
        // logs nothing.
        if (containsVideoUid(sid)) return;
        WBLogger.Local.tag("AudioRoomVideoComponentImpl").d("addVideoUid: " + sid + ", list: " + videoUidList + ", thread ---" + " " + Thread.currentThread() + "", new Object[0]);
        videoUidList.add(sid);
    }


    public final void removeVideoUid(int sid) {
        WBLogger.Local.tag("AudioRoomVideoComponentImpl").d("removeVideoUid: " + sid + ", list: " + videoUidList + "  ---- thread --- " + Thread.currentThread(), new Object[0]);
        // Integer.valueOf makes this call remove(Object), so it removes the uid itself, not the
        // element at that index; only the first occurrence goes.
        videoUidList.remove(Integer.valueOf(sid));
    }

    public static boolean videoStarted = false;

    public final boolean isVideoStarted() {
        return videoStarted;
    }

    public final boolean isSelfVideoActive() {
        // Self video counts only when video mode is active and the current uid is in videoUidList.
        // The uid is converted to int through its string form, so parseInt throws for a value
        // outside int range.
        return isVideoModeActive() && containsVideoUid(Integer.parseInt(String.valueOf(UserSession.getUid())));
    }

    public final boolean containsVideoUid(int sid) {
        WBLogger.Local.tag("AudioRoomVideoComponentImpl").d("ishadVideoUid: " + sid + ", list: " + videoUidList, new Object[0]);
        // The scan stops at the first match, or else index reaches size; the result is true
        // exactly when a match stopped it early. For example, with the list [5, 9], sid 9 stops at
        // index 1 (1 < 2, true), and sid 3 ends at index 2 (false).
        int index = 0;
        for (int size = videoUidList.size(); index < size; index++) {
            Integer uid = videoUidList.get(index);
            // uid == sid unboxes the Integer, so the null check has to come first.
            if (uid != null && uid == sid) {
                break;
            }
        }
        return index != -1 && index < videoUidList.size();
    }

    public final void setVideoStarted(boolean boo) {
        videoStarted = boo;
    }

    // The opponent room of the cross-room PK relay (RoomPkHelper), whose channel the relay leaves
    public static String roomId;

    /**
     * Local device and mode flags read by the getters below. reset clears videoMode and
     * videoEnabled but leaves speaker, camera, mic and beauty level as they were.
     */
    public static boolean speakerOn = false;
    public static boolean frontCamera = false;
    public static boolean videoEnabled = false;
    public static int videoMode = 0;
    public static boolean micMuted = false;
    public static boolean cameraOff = false;
    public static int beautyLevel = 0;
    @Nullable
    public static LiveVideoPermissionBean permissionBean;
    @Nullable
    public static UserInfo userInfo;
    @Nullable
    public static String roomCode;

    public final boolean isSpeakerOn() {
        return speakerOn;
    }

    public final boolean isFrontCamera() {
        return frontCamera;
    }

    public final boolean isVideoModeActive() {
        // Video mode counts as active only when video is enabled and the mode is 4. Any other
        // mode, including the reset value 0, is inactive.
        return videoEnabled && videoMode == 4;
    }

    public final boolean isVideoEnabled() {
        return videoEnabled;
    }

    public final boolean isMicMuted() {
        return micMuted;
    }

    public final boolean isCameraOff() {
        return cameraOff;
    }

    public final void setSpeakerOn(boolean b) {
        speakerOn = b;
    }

    public final void setFrontCamera(boolean b) {
        frontCamera = b;
    }

    public final void setVideoEnabled(boolean b) {
        videoEnabled = b;
    }

    public final void setVideoMode(int i) {
        videoMode = i;
    }

    public final void setMicMuted(boolean b) {
        micMuted = b;
    }

    public final void setBeautyLevel(int i) {
        beautyLevel = i;
    }

    public final void setCameraOff(boolean b) {
        cameraOff = b;
    }

    public final void setAllowVideoUidList(@NonNull List<String> uidList) {
        // With a non-empty list and a joined RTC room, all remote video is muted first and then
        // each listed uid except the current user's is unmuted, so only the listed others stay
        // visible. An empty list mutes everything, even outside a room.
        if (uidList.size() > 0) {
            if (RtcAudioManager.getInstance().isInRoom()) {
                RtcAudioManager.getInstance().setAllVideoMuted(true);

                for (String id : uidList) {
                    if (!id.equals(UserIdUtils.getCurrentUid())) {
                        // Each id must parse as an int. If one does not, parseInt throws before
                        // the allow-list below is replaced.
                        RtcAudioManager.getInstance().setRemoteVideoMuted(Integer.parseInt(id), false);
                    }
                }
            }
        } else {
            RtcAudioManager.getInstance().setAllVideoMuted(true);
        }

        // The allow-list takes a copy of the given entries, so later changes to uidList do not
        // reach it.
        allowVideoUidList.clear();
        allowVideoUidList.addAll(uidList);
        WBLogger.Local.tag("AudioRoomVideoComponentImpl").d("addAllowVideoUidList: " + uidList, new Object[0]);
    }

    public final void clearAllowVideoUidList() {
        // Mutes all remote video whether or not a room is joined, then empties the allow-list.
        RtcAudioManager.getInstance().setAllVideoMuted(true);
        allowVideoUidList.clear();
        WBLogger.Local.tag("AudioRoomVideoComponentImpl").d("clearAllowVideoUidList: " + allowVideoUidList, new Object[0]);
    }

    public final void reset() {
        // Stops the local preview, disables local video and mutes remote video, then clears mode,
        // permission and the started flag. Both uid lists are left untouched.
        RtcAudioManager.getInstance().stopLocalPreview();
        RtcAudioManager.getInstance().setLocalVideoEnabled(false);
        RtcAudioManager.getInstance().setAllVideoMuted(true);
        videoMode = 0;
        setPermissionBean((LiveVideoPermissionBean) null);
        setVideoStarted(false);
        videoEnabled = false;
    }

    @NonNull
    public final ArrayList<String> getAllowVideoUidList() {
        return allowVideoUidList;
    }

    /**
     * savedBeautyConfigs and filterConfigs are the copies written and read by persist and load;
     * beautyConfigs is the working list, refilled by copyBeautyConfigs.
     */
    @Nullable
    public static ArrayList<BeautyDefaultConfig.BeautyConfig> savedBeautyConfigs;
    @NonNull
    public static ArrayList<BeautyDefaultConfig.BeautyConfig> beautyConfigs = new ArrayList<>();
    @Nullable
    public static ArrayList<BeautyDefaultConfig.FilterConfig> filterConfigs;
    /**
     * Shared Gson used by persist and load; setGson replaces it for every caller.
     */
    @NonNull
    public static Gson gson = new Gson();


    public final void persistBeautyConfigs() {
        // Gson writes a null list as the text null, which loadBeautyConfigs later reads back as
        // null.
        String beautyJson = gson.toJson(savedBeautyConfigs);
        UserInfoSPManager.getInstance().setBeautyConfigN(beautyJson);
        String filterJson = gson.toJson(filterConfigs);
        UserInfoSPManager.getInstance().setFilterConfigN(filterJson);
    }

    public final void loadBeautyConfigs() {
        String beautyJson = UserInfoSPManager.getInstance().getBeautyConfigN();
        // A null stored string leaves the current field unchanged rather than clearing it.
        if (beautyJson != null) {
            // The TypeToken subclass makes Gson build BeautyConfig objects instead of generic
            // maps.
            Type beautyType = (new BeautyConfigListType()).getType();
            savedBeautyConfigs = (ArrayList) gson.fromJson(beautyJson, beautyType);
        }

        String filterJson = UserInfoSPManager.getInstance().getFilterConfigN();
        if (filterJson != null) {
            Type filterType = (new FilterConfigListType()).getType();
            filterConfigs = (ArrayList) gson.fromJson(filterJson, filterType);
        }

    }

    @Nullable
    public final ArrayList<BeautyDefaultConfig.BeautyConfig> getSavedBeautyConfigs() {
        return savedBeautyConfigs;
    }

    public final void setSavedBeautyConfigs(@Nullable ArrayList<BeautyDefaultConfig.BeautyConfig> configs) {
        savedBeautyConfigs = configs;
    }

    @NonNull
    public final ArrayList<BeautyDefaultConfig.BeautyConfig> getBeautyConfigs() {
        return beautyConfigs;
    }

    public final void copyBeautyConfigs(@Nullable ArrayList<BeautyDefaultConfig.BeautyConfig> its) {
        // Copies the six listed fields of each config into new objects, so editing beautyConfigs
        // does not touch the source. A null source leaves beautyConfigs untouched; an empty one
        // clears it.
        if (!(its == null)) {
            beautyConfigs.clear();
            int i = 0;

            for (int size = its.size(); i < size; ++i) {
                BeautyDefaultConfig.BeautyConfig config = new BeautyDefaultConfig.BeautyConfig();
                config.beautyDefaultValue = its.get(i).beautyDefaultValue;
                config.beautyKey = its.get(i).beautyKey;
                config.beautyLeftRangeValue = its.get(i).beautyLeftRangeValue;
                config.beautyRightRangeValue = its.get(i).beautyRightRangeValue;
                config.beautyImg = its.get(i).beautyImg;
                config.beautyDesc = its.get(i).beautyDesc;
                beautyConfigs.add(config);
            }
        }

    }

    public final void setBeautyConfigs(@NonNull ArrayList<BeautyDefaultConfig.BeautyConfig> configs) {
        // Unlike copyBeautyConfigs, this shares the given list object itself.
        beautyConfigs = configs;
    }

    @Nullable
    public final ArrayList<BeautyDefaultConfig.FilterConfig> getFilterConfigs() {
        return filterConfigs;
    }

    public final void setFilterConfigs(@Nullable ArrayList<BeautyDefaultConfig.FilterConfig> configs) {
        filterConfigs = configs;
    }

    public final int getBeautyLevel() {
        return beautyLevel;
    }

    @NonNull
    public final Gson getGson() {
        return gson;
    }

    public final void setGson(@NonNull Gson newGson) {
        gson = newGson;
    }

    @NonNull
    public final ArrayList<Integer> getVideoUidList() {
        return videoUidList;
    }

    @Nullable
    public final LiveVideoPermissionBean getPermissionBean() {
        return permissionBean;
    }

    public final void setPermissionBean(@Nullable LiveVideoPermissionBean bean) {
        permissionBean = bean;
    }

    @NonNull
    public final List<Integer> getVideoSidList() {
        List<Integer> sidList;
        // Returns the bean's own sidList, not a copy, when both the bean and its list exist.
        // Otherwise it returns a new empty list, so callers never get null.
        if (permissionBean != null) {
            if (permissionBean.sidList != null) {
                sidList = permissionBean.sidList;
                return sidList;
            }
        }

        sidList = new ArrayList<>(0);
        return sidList;
    }


    public final int getVideoMode() {
        return videoMode;
    }

    @Nullable
    public final UserInfo getUserInfo() {
        return userInfo;
    }

    public final void setUserInfo(@Nullable UserInfo info) {
        userInfo = info;
    }

    @Nullable
    public final String getRoomCode() {
        return roomCode;
    }

    public final void setRoomCode(@Nullable String code) {
        roomCode = code;
    }


    /**
     * Shared accessor object; all state it reaches lives in the static fields above.
     */
    @NonNull
    public static final VideoLiveManager INSTANCE = new VideoLiveManager();

    // ---- video PK relay ----

    /** the relayed video channel of a video PK and whether it is linked; kept values, nothing sets them yet. */
    public String channelId;
    public boolean videoLinked;

    public final String getChannelId() {
        return channelId;
    }

    public final boolean isVideoLinked() {
        return videoLinked;
    }

    // Members the voice-room service and RoomStatus use

    /**
     * The last video seat permission list of the room (set by RoomStatus.updatePermission): the
     * permission bean, under the name these callers use.
     */
    @Nullable
    public final LiveVideoPermissionBean getVideoConfig() {
        // Same field as getPermissionBean, so setting through either name changes what both
        // return.
        return permissionBean;
    }

    public final void setVideoConfig(@Nullable LiveVideoPermissionBean config) {
        permissionBean = config;
    }

    // Live-uid calls of the player layer's VideoManager: the live uids are the entries of videoUidList.

    /** The play state the video layer last reported (6 = its start request failed); kept for readers. */
    public static int playState;

    public static void setPlayState(int state) {
        playState = state;
    }

    /** Replaces the live uids with the given ones; a uid that is not a number is not kept. */
    public static void setLiveUids(@Nullable List<String> uids) {
        // The list is cleared before the null check, so a null argument leaves it empty.
        videoUidList.clear();
        if (uids == null) {
            return;
        }
        for (String uid : uids) {
            try {
                videoUidList.add(Integer.parseInt(uid));
            } catch (NumberFormatException e) {
                WBLogger.Local.tag("AudioRoomVideoComponentImpl").d("setLiveUids skips " + uid, new Object[0]);
            }
        }
    }

    /** A copy of the live uids, as strings. */
    @NonNull
    public static List<String> liveUidsCopy() {
        // A new list is built on each call, so callers may change it without affecting
        // videoUidList.
        List<String> list = new ArrayList<>(videoUidList.size());
        for (Integer uid : videoUidList) {
            list.add(String.valueOf(uid));
        }
        return list;
    }

    // ---- PreviewVideoFragmentDialog ----
    /** Whether uid may open its video: it is on the host's allowed list (allowVideoUidList). */
    public final boolean hasVideoPermission(int uid) {
        // Matching is exact string equality, so uid 12 matches only the entry "12".
        return allowVideoUidList.contains(String.valueOf(uid));
    }
}

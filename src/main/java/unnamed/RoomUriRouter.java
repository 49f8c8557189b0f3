/*
 * Dispatches in-room action URIs and guards the room's mutually exclusive play modes. When a URI's
 * authority is voiceRoom, routeUri uses its last path segment to pick an action. That action calls
 * the host context (when it implements DanmakuGuideHost, AudioRoomView or ChatActionCallback), a
 * module fetched by key from AudioRoomModulePool, or a manager singleton; any other URI is handed
 * to RouteNavigator. canOpenMode and canOpenBlindDate read global state held by RoomSettings,
 * RoomModeManager, PkManager, PaiPaiManager and others. They toast the first conflict they find
 * and return false, and many actions make similar checks and return early after a toast.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.zalvotec.common.psm.game.util.GameUtils;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.manager.playcontroller.AudioPlayControllerCenter;
import com.zalvotec.who.voiceroom.manager.playcontroller.playmanager.AudioRoomAuctionModule;

public class RoomUriRouter {
    /**
     * The constants from here down are the action names that routeUri matches against a voiceRoom
     * URI's last path segment, except TOPIC_CARDS, which is matched against the code argument
     * instead.
     */
    public static final String ROOM_BACKGROUND_AND_THEME_IMG = "roomBackGroundAndThemeImg";
    public static final String ROOM_SET = "roomSet";
    public static final String SHARE_ROOM = "shareRoom";
    public static final String CANCEL_FOLLOW_ROOM = "cancelFollowRoom";
    public static final String HIGH_QUALITY_VOICE = "highQualityVoice";
    //装修和美化
    public static final String DECORATE_AND_BEAUTIFY = "decorateAndBeautify";
    public static final String SET_CHAT_STATUS = "setChatStatus";
    public static final String ROOM_GANG_UP = "roomGangUp";
    public static final String VIDEO_CAMERA = "videoCamera";
    public static final String AUCTION_V3 = "auctionV3";
    /**
     * Differs from TOPIC_CARD below: this value is compared with the code parameter when the URI's
     * authority is not voiceRoom, and is never a switch case.
     */
    public static final String TOPIC_CARDS = "topicCards";
    public static final String TEAM_WAR = "teamWar";
    public static final String CROSS_ROOM_PK = "crossRoomPk";
    public static final String MUTE = "mute";
    public static final String GIFT_VIBRATION = "giftVibration";
    public static final String PVP = "pvp";
    public static final String BAN_ALL_VOICE = "banAllVoice";
    public static final String OPEN_ALL_VOICE = "openAllVoice";
    public static final String VOICE_ROOM = "voiceRoom";
    public static final String SOUND_EFFECT = "soundEffect";
    public static final String VOICE_EFFECT = "voiceEffect";
    public static final String USER_NAME_EFFECT = "userNameEffect";
    public static final String PAPER = "paper";
    public static final String SCORE = "score";
    public static final String PLUS = "plus";
    public static final String OWNER_GIFT = "ownerGift";
    public static final String PK = "pk";
    public static final String MEME = "meme";
    public static final String SONG = "song";
    public static final String SONG_NEW = "songNew";
    /**
     * The voiceRoom action name for the topic card, handled with the isHotFirst and typeFilm flags
     * inside the switch.
     */
    public static final String TOPIC_CARD = "topicCard";
    public static final String PUB_SCREEN_IMG = "pubScreenImg";
    public static final String SET_MIC_LOCATION = "setMicLocation";
    public static final String RECORDING = "recording";
    public static final String INTIMACY_POSITION = "intimacyPosition";
    public static final String SINGLE_VIDEO_PERMISSION_MANAGE = "singleVideoPermissionManage";
    public static final String VIDEO_PREVIEW = "videoPreview";
    public static final String SET_BLIND_DATE = "setBlindDate";

    public static final String VIDEO_BEAUTY = "videoBeauty";
    public static final String STICKER = "sticker";
    public static final String MIRROR = "mirror";
    public static final String PASTER = "paster";
    public static final String VIDEO_REPORT = "videoReport";
    public static final String VIDEO_SHARE = "videoShare";
    public static final String VIDEO_LINK_ENTRY = "videoLinkEntry";

    /**
     * 在点击弹出对应玩法时对于特殊玩法的互斥性进行提示
     */
    public static boolean canOpenMode(String openSopsName) {
        // An empty name means no conflicting mode was found. The else-if order sets priority: team
        // war, then blind date, then charm PK, then video permission, then topic card, so only the
        // first active one is reported.
        String currentModeName = "";
        if (RoomSettings.INSTANCE.isTeamWarMode()) {
            currentModeName = "团战模式";
        } else if (RoomModeManager.INSTANCE.isBlindDateMode()) {
            currentModeName = "相亲模式";
        } else if (PkManager.INSTANCE.isActive()) {
            currentModeName = "魅力PK";
        } else if (VideoLiveManager.INSTANCE.isVideoModeActive()) {
            currentModeName = "视频权限";
        } else if (TopicCardManager.INSTANCE.isTopicCardOpen()) {
            currentModeName = "话题卡";
        }

        // Example: with blind-date mode on and openSopsName "拍拍", the toast reads
        // "已开启相亲模式，不能同时开启拍拍" and the method returns false without checking anything further.
        if (!currentModeName.isEmpty()) {
            AppToastUtil.show("已开启" + currentModeName + "，不能同时开启" + openSopsName);
            return false;
        }
        // Checked only after none of the named modes is active; this toast is fixed text naming
        // PaiPai rather than built from openSopsName.
        if (RoomModeManager.INSTANCE.isIntimacyEnabled()) {
            AppToastUtil.show("亲密位开启中，关闭后开启拍拍");
            return false;
        }

        // The mic-queue check applies only when the pool returns an IAudioRoomBottomModule under
        // this key; a missing module or one of another type lets the check pass.
        BaseView bottonModule = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomBottomModule");
        if (bottonModule instanceof IAudioRoomBottomModule) {
            if (((IAudioRoomBottomModule) bottonModule).isPositionQueueing()) {
                AppToastUtil.show("请先关闭麦序模式");
                return false;
            }
        }
        // Reached only when no mode conflict, no intimacy position and no queued mic positions
        // were found.
        return true;
    }

    /**
     * Runs its checks in a fixed order (team war, active counter, playing video, PaiPai,
     * accompany, charm PK, intimacy) and stops at the first conflict with one toast. The context
     * must be non-null because most messages come from its resources.
     */
    public static boolean canOpenBlindDate(Context context) {
        if (RoomSettings.INSTANCE.isTeamWarMode()) {
            AppToastUtil.show(context.getResources().getString(R.string.audio_tan_mode_open_tip));
            return false;
        }
        BaseView counterModule = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomCounterModule");
        // A counter counts as running when the counter module's getCounter() is non-null; a
        // missing module or one of another type skips this check.
        if (counterModule instanceof CounterModule) {
            if (((CounterModule) counterModule).getCounter() != null) {
                AppToastUtil.show(context.getString(R.string.open_blind_with_counter));
                return false;
            }
        }
        if (AudioPlayControllerCenter.getInstance().isVideoPlaying()) {
            AppToastUtil.show(context.getString(R.string.open_blind_with_video));
            return false;
        }

        // Unlike the other checks here, this message is literal text rather than a string
        // resource.
        if (PaiPaiManager.INSTANCE.getState().isPaiPaiOn()) {
            AppToastUtil.show("已开启拍拍模式，不能同时开启相亲模式");
            return false;
        }
        if (RoomModeManager.INSTANCE.isAccompanyEnabled()) {
            AppToastUtil.show(context.getString(R.string.open_blind_with_accompany));
            return false;
        }
        if (PkManager.INSTANCE.isActive()) {
            AppToastUtil.show(context.getString(R.string.open_blind_with_pk));
            return false;
        }
        if (RoomModeManager.INSTANCE.isIntimacyEnabled()) {
            AppToastUtil.show(context.getString(R.string.open_blind_intimate));
            return false;
        }
        return true;
    }

    /**
     * Has an effect only when the context implements DanmakuGuideHost; for any other context the
     * call does nothing.
     */
    public static void refreshRoomPage(Context context) {
        if (context instanceof DanmakuGuideHost) {
            ((DanmakuGuideHost) context).refreshPage();
        }
    }

    /**
     * Does nothing for a null or empty uri. Only some branches use the other arguments: title
     * appears in the pvp toast, isHotFirst and typeFilm steer the topic-card paths, and code is
     * read only when the authority is not voiceRoom. Most actions call the host only if the
     * context implements the needed interface; otherwise they skip that call without a message.
     */
    public static void routeUri(Context context, String uri, String code, String title, boolean isHotFirst, int typeFilm) {
        if (!TextUtils.isEmpty(uri)) {
            Uri parsedUri = Uri.parse(uri);
            // Example: for a URI with authority voiceRoom and path /a/pk, name is "voiceRoom" and
            // action is "pk"; only the last segment counts, so earlier segments are ignored.
            String name = parsedUri.getAuthority();
            String action = parsedUri.getLastPathSegment();
            // TextUtils.equals is null-safe, so a URI without an authority falls to the else
            // branch instead of throwing.
            if (TextUtils.equals(name, "voiceRoom")) {
                // A "voiceRoom" URI with no path segments gives a null action here, which is
                // routed like an unknown action.
                switch (action == null ? "" : action) {
                    case ROOM_SET:
                        if (context instanceof DanmakuGuideHost) {
                            ((DanmakuGuideHost) context).openRoomSet();
                        }
                        break;
                    case SET_BLIND_DATE:
                        // The guard runs before every toggle, so its conflict checks apply whether
                        // the call would switch blind-date mode on or off; switchBlindMode
                        // receives the inverse of the current state.
                        if (canOpenBlindDate(context)) {
                            AudioPlayControllerCenter.getInstance().switchBlindMode(!RoomModeManager.INSTANCE.isBlindDateMode());
                        }
                        break;
                    case INTIMACY_POSITION:
                        if (context instanceof DanmakuGuideHost) {
                            ((DanmakuGuideHost) context).openIntimacy();
                        }
                        break;
                    case GIFT_VIBRATION:
                        // Vibration is toggled for the LIVE_ROOM game type, and the page is then
                        // refreshed through the host.
                        GiftGlobalManager.getInstance().toggleVibration(GameUtils.GameType.LIVE_ROOM.getValue());
                        refreshRoomPage(context);
                        break;
                    case CANCEL_FOLLOW_ROOM:
                        if (context instanceof DanmakuGuideHost) {
                            ((DanmakuGuideHost) context).cancelFollow();
                        }
                        break;
                    case SHARE_ROOM:
                        if (context instanceof DanmakuGuideHost) {
                            ((DanmakuGuideHost) context).openShare();
                        }
                        break;
                    case BAN_ALL_VOICE:
                        // The event is sent before the host toggles. Both banAllVoice and
                        // openAllVoice call the same toggleAllVoice, so only the event name sent
                        // differs between the two actions.
                        PkEventSender.INSTANCE.sendEvent("banAllVoice", null, null);
                        if (context instanceof DanmakuGuideHost) {
                            ((DanmakuGuideHost) context).toggleAllVoice();
                        }
                        break;
                    case PK:
                        // An early return here ends routeUri, and nothing runs after the switch,
                        // so it acts like a break that skips the rest of the case.
                        if (RoomSettings.INSTANCE.isTeamWarMode()) {
                            AppToastUtil.show(context.getResources().getString(R.string.audio_tan_mode_open_tip));
                            return;
                        }
                        if (PaiPaiManager.INSTANCE.getState().isPaiPaiOn()) {
                            AppToastUtil.show("已开启拍拍模式，不能同时开启魅力PK");
                            return;
                        }
                        // This action does not start a PK; it copies PkManager's current active
                        // flag into the PK module's running state.
                        BaseView module = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomPKModule");
                        if (module instanceof PkModule) {
                            ((PkModule) module).setPkRunning(PkManager.INSTANCE.isActive());
                        }
                        break;
                    case PVP:
                        // title is spliced into the toast, so a null title shows the text "null"
                        // there.
                        if (PaiPaiManager.INSTANCE.getState().isPaiPaiOn()) {
                            AppToastUtil.show("已开启拍拍模式，不能同时开启" + title);
                            return;
                        }

                        if (context instanceof DanmakuGuideHost) {
                            // The _info query parameter is Base64-decoded with DEFAULT flags into
                            // a string in the platform's default charset, and that string is
                            // forwarded to the PVP module's onMessage. Malformed Base64 throws
                            // inside the try, so the exception is printed and nothing is
                            // forwarded.
                            String _info = parsedUri.getQueryParameter("_info");
                            if (!TextUtils.isEmpty(_info)) {
                                try {
                                    String data = new String(Base64.decode(_info, Base64.DEFAULT));
                                    BaseView pvpModule = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomPVPModule");
                                    if (pvpModule instanceof ViewCallback) {
                                        ((ViewCallback) pvpModule).onMessage(data);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        break;
                    case USER_NAME_EFFECT:
                        // Each of the AudioRoomView actions from here on calls one fixed host
                        // method as written; for example userNameEffect calls showMicList and
                        // soundEffect calls onRoomLeft.
                        if (context instanceof AudioRoomView) {
                            ((AudioRoomView) context).showMicList();
                        }
                        break;
                    case SOUND_EFFECT:
                        if (context instanceof AudioRoomView) {
                            ((AudioRoomView) context).onRoomLeft();
                        }
                        break;
                    case VOICE_EFFECT:
                        if (context instanceof AudioRoomView) {
                            ((AudioRoomView) context).dismissDialogs();
                        }
                        break;
                    case HIGH_QUALITY_VOICE:
                        if (context instanceof DanmakuGuideHost) {
                            ((DanmakuGuideHost) context).openHighQualityVoice();
                        }
                        break;
                    case SET_MIC_LOCATION:
                        if (context instanceof DanmakuGuideHost) {
                            ((DanmakuGuideHost) context).openMicLocation();
                        }
                        break;
                    case SET_CHAT_STATUS:
                        if (context instanceof AudioRoomView) {
                            ((AudioRoomView) context).setSeatCount(ChatStatusHolder.getInstance().status);
                        }
                        break;
                    case VIDEO_PREVIEW:
                        if (context instanceof DanmakuGuideHost) {
                            ((DanmakuGuideHost) context).openVideoPreview();
                        }
                        break;
                    case VIDEO_CAMERA:
                        if (context instanceof AudioRoomView) {
                            ((AudioRoomView) context).showLoadingState();
                        }
                        break;
                    case VIDEO_BEAUTY:
                        if (context instanceof AudioRoomView) {
                            ((AudioRoomView) context).refreshMemberList();
                        }
                        break;
                    case MIRROR:
                        if (context instanceof AudioRoomView) {
                            ((AudioRoomView) context).hideLoading();
                        }
                        break;
                    case VIDEO_SHARE:
                        if (context instanceof AudioRoomView) {
                            ((AudioRoomView) context).onRoomDestroyed();
                        }
                        break;
                    case VIDEO_REPORT:
                        if (context instanceof AudioRoomView) {
                            ((AudioRoomView) context).refreshRoomInfo();
                        }
                        break;
                    case PASTER:
                        if (context instanceof AudioRoomView) {
                            ((AudioRoomView) context).onRoomClosed();
                        }
                        break;
                    case SCORE:
                        // Team war blocks this action. Otherwise the host's all-voice toggle runs
                        // before the counter opens.
                        if (RoomSettings.INSTANCE.isTeamWarMode()) {
                            AppToastUtil.show(context.getResources().getString(R.string.audio_tan_mode_open_tip));
                            return;
                        }
                        if (context instanceof DanmakuGuideHost) {
                            ((DanmakuGuideHost) context).toggleAllVoice();
                        }
                        // Unlike the instanceof lookups elsewhere, this one is cast straight to
                        // CounterModule, so it depends on the pool storing a CounterModule under
                        // this key; a null result just skips openCounter.
                        CounterModule counterModule = (CounterModule) AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomCounterModule");
                        if (counterModule != null) {
                            counterModule.openCounter();
                        }
                        break;
                    case SONG:
                        // Blocked while the live radio is open, or while RoomRole reports a total
                        // count above zero. The second message is read through WBContext's context
                        // rather than the passed one.
                        if (RoomSettings.INSTANCE.isLiveRadioOpen()) {
                            AppToastUtil.show(context.getResources().getString(R.string.audio_radio_tips_str));
                            return;
                        }
                        if (RoomRole.INSTANCE.getTotalCount() > 0) {
                            AppToastUtil.show(WBContext.getContext().getString(R.string.audio_theme_tips_str));
                            return;
                        }
                        if (context instanceof ChatActionCallback) {
                            ((ChatActionCallback) context).playMusic();
                        }
                        break;
                    // The checks run in order and the first active mode wins. For example, with
                    // team war and PaiPai both on, only the team-war toast appears.
                    case ROOM_BACKGROUND_AND_THEME_IMG:
                        if (RoomSettings.INSTANCE.isTeamWarMode()) {
                            AppToastUtil.show("团战模式下不支持更换背景");
                            return;
                        } else if (RoomModeManager.INSTANCE.isBlindDateMode()) {
                            AppToastUtil.show("牵手模式下不支持更换背景");
                            return;
                        } else if (VideoLiveManager.INSTANCE.isVideoModeActive()) {
                            AppToastUtil.show("视频背景下不支持更换背景");
                            return;
                        } else if (RoomSettings.INSTANCE.isGamePlayCardOn()) {
                            AppToastUtil.show("开启玩法卡下不支持更换背景");
                            return;
                        } else if (PaiPaiManager.INSTANCE.getState().isPaiPaiOn()) {
                            AppToastUtil.show("拍拍玩法开启时不支持更换背景");
                            return;
                        }
                        BaseView bgModule = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomThemeModule");
                        // The theme module is refreshed only when it implements VoiceRoomView.
                        if (bgModule instanceof VoiceRoomView) {
                            ((VoiceRoomView) bgModule).refresh();
                        }
                        break;
                    case PAPER:
                        if (context instanceof DanmakuGuideHost) {
                            ((DanmakuGuideHost) context).openPaper();
                        }
                        break;
                    case MEME:
                        BaseView modelModule = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomActionModule");
                        if (modelModule instanceof ActionModule) {
                            ((ActionModule) modelModule).showInteractionFragment();
                        }
                        break;
                    case PLUS:
                        BaseView plusModule = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomBottomModule");
                        if (plusModule instanceof IAudioRoomBottomModule) {
                            ((IAudioRoomBottomModule) plusModule).openChatPlusFragment();
                        }
                        break;
                    case SONG_NEW:
                        // Uses the same two guards as song, but then calls onConnected on an
                        // AudioRoomView host instead of playMusic.
                        if (RoomSettings.INSTANCE.isLiveRadioOpen()) {
                            AppToastUtil.show(context.getResources().getString(R.string.audio_radio_tips_str));
                            return;
                        }
                        if (RoomRole.INSTANCE.getTotalCount() > 0) {
                            AppToastUtil.show(WBContext.getContext().getString(R.string.audio_theme_tips_str));
                            return;
                        }
                        if (context instanceof AudioRoomView) {
                            ((AudioRoomView) context).onConnected();
                        }
                        break;
                    case TOPIC_CARD:
                        if (PaiPaiManager.INSTANCE.getState().isPaiPaiOn()) {
                            AppToastUtil.show("已开启拍拍模式，不能同时开启话题卡");
                            return;
                        }
                        // When isHotFirst is true the card is hidden. Otherwise the URI is
                        // navigated only when typeFilm is 0, and the card is shown either way.
                        // Example: isHotFirst false with typeFilm 1 shows the card without
                        // navigating.
                        if (isHotFirst) {
                            AudioPlayControllerCenter.getInstance().hideTopicCard();
                        } else {
                            if (typeFilm == 0) {
                                RouteNavigator.navigate(context, uri);
                            }
                            AudioPlayControllerCenter.getInstance().showTopicCard();
                        }
                        break;
                    case PUB_SCREEN_IMG:
                        if (context instanceof DanmakuGuideHost) {
                            ((DanmakuGuideHost) context).openPubScreen();
                        }
                        break;
                    case OWNER_GIFT:
                        if (context instanceof AudioRoomView) {
                            UserInfo userInfo;
                            // All three conditions must hold: the user map and the gift-owner
                            // config are non-null, and the map has an entry for the configured
                            // owner. Otherwise the host is not updated.
                            if (UserInfoCache.INSTANCE.getUserInfoMap() != null
                                    && AppConfig.INSTANCE.getGiftOwnerConfig() != null
                                    && UserInfoCache.INSTANCE.getUserInfoMap().get(AppConfig.INSTANCE.getGiftOwnerConfig().owner) != null) {
                                userInfo = UserInfoCache.INSTANCE.getUserInfoMap().get(AppConfig.INSTANCE.getGiftOwnerConfig().owner);
                                ((AudioRoomView) context).updateUserState(userInfo, true);
                            }
                        }
                        break;
                    case ROOM_GANG_UP:
                        if (context instanceof DanmakuGuideHost) {
                            ((DanmakuGuideHost) context).openGangUp();
                        }
                        break;
                    case OPEN_ALL_VOICE:
                        PkEventSender.INSTANCE.sendEvent("openAllVoice", null, null);
                        if (context instanceof DanmakuGuideHost) {
                            ((DanmakuGuideHost) context).toggleAllVoice();
                        }
                        break;
                    case RECORDING:
                        // Player states 1 and 2 are the values this check treats as blocking
                        // recording.
                        if (VoiceMusicPlayer.getInstance().getPlayState() == 1 ||
                                VoiceMusicPlayer.getInstance().getPlayState() == 2) {
                            AppToastUtil.show("开启点歌时不能录音");
                            return;
                        }
                        // When the mic is muted, the page is refreshed as well as toasted before
                        // returning.
                        if (UserInfoSPManager.getInstance().isMicMuted()) {
                            AppToastUtil.show("闭麦状态下不能录音");
                            refreshRoomPage(context);
                            return;
                        }
                        BaseView recorderModule = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomRecorderModule");
                        // The recorder module is released before the host starts recording, and
                        // only when it implements AudioMicController.
                        if (recorderModule instanceof AudioMicController) {
                            ((AudioMicController) recorderModule).release();
                        }
                        if (context instanceof DanmakuGuideHost) {
                            ((DanmakuGuideHost) context).startRecording();
                        }
                        break;
                    case MUTE:
                        if (context instanceof DanmakuGuideHost) {
                            ((DanmakuGuideHost) context).toggleMute();
                        }
                        break;
                    case CROSS_ROOM_PK:
                        if (PaiPaiManager.INSTANCE.getState().isPaiPaiOn()) {
                            AppToastUtil.show("已开启拍拍模式，不能同时开启跨房PK");
                            return;
                        }
                        if (context instanceof DanmakuGuideHost) {
                            ((DanmakuGuideHost) context).openCrossRoomPk();
                        }
                        break;
                    // The braces scope teamWarModule to this case.
                    case TEAM_WAR: {
                        if (PaiPaiManager.INSTANCE.getState().isPaiPaiOn()) {
                            AppToastUtil.show("已开启拍拍模式，不能同时开启团战模式");
                            return;
                        }
                        BaseView teamWarModule = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomTeamWarModule");
                        if (teamWarModule instanceof RoomListener) {
                            ((RoomListener) teamWarModule).reportMode();
                        }
                        break;
                    }
                    case AUCTION_V3:
                        BaseView auctionModule = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomAuctionModule");
                        if (auctionModule instanceof AudioRoomAuctionModule) {
                            ((AudioRoomAuctionModule) auctionModule).bindAuctionToggle();
                        }
                        break;
                    case SINGLE_VIDEO_PERMISSION_MANAGE:
                        // Checked in order: team war first, then PaiPai, so only one toast appears
                        // even if both are on.
                        if (RoomSettings.INSTANCE.isTeamWarMode()) {
                            AppToastUtil.show(context.getResources().getString(R.string.audio_tan_mode_open_tip));
                            return;
                        }
                        if (PaiPaiManager.INSTANCE.getState().isPaiPaiOn()) {
                            AppToastUtil.show("已开启拍拍模式，不能同时开启视频权限");
                            return;
                        }
                        AudioPlayControllerCenter.getInstance().showVideoPermissionManage();
                        break;
                    case STICKER:
                        if (context instanceof AudioRoomView) {
                            ((AudioRoomView) context).onDisconnected();
                        }
                        break;
                    case VIDEO_LINK_ENTRY:
                        if (context instanceof DanmakuGuideHost) {
                            ((DanmakuGuideHost) context).openVideoLink();
                        }
                        break;
                    case DECORATE_AND_BEAUTIFY:
                        if (context instanceof DanmakuGuideHost) {
                            ((DanmakuGuideHost) context).openDecorate();
                        }
                        break;
                    // Also catches a null or missing action. When WebViewArgumentsManager says the
                    // URI needs extra arguments and a room id exists, "roomId" is set before
                    // navigating, so it is already in place when navigation runs. The host is then
                    // told a default route was taken.
                    default:
                        if (WebViewArgumentsManager.needAddArgs(uri)) {
                            if (!TextUtils.isEmpty(AppConfig.INSTANCE.getRoomId())) {
                                WebViewArgumentsManager.getInstance().setWebViewArg("roomId", AppConfig.INSTANCE.getRoomId());
                            }
                        }
                        RouteNavigator.navigate(context, uri);
                        if (context instanceof DanmakuGuideHost) {
                            ((DanmakuGuideHost) context).onDefaultRoute();
                        }
                        break;
                }
            } else {
                // A code equal to topicCards is handled here without consulting isHotFirst, unlike
                // the in-room topicCard action. The topic card is always shown, and the early
                // return skips the page refresh below.
                if (!TextUtils.isEmpty(code) && TOPIC_CARDS.equals(code)) {
                    if (PaiPaiManager.INSTANCE.getState().isPaiPaiOn()) {
                        AppToastUtil.show("已开启拍拍模式，不能同时开启话题卡");
                        return;
                    }
                    if (typeFilm == 0) {
                        RouteNavigator.navigate(context, uri);
                    }
                    AudioPlayControllerCenter.getInstance().showTopicCard();
                    return;
                }
                //调用webview为其插入参数
                if (WebViewArgumentsManager.needAddArgs(uri)) {
                    if (!TextUtils.isEmpty(AppConfig.INSTANCE.getRoomId())) {
                        WebViewArgumentsManager.getInstance().setWebViewArg("roomId", AppConfig.INSTANCE.getRoomId());
                    }
                }
                RouteNavigator.navigate(context, uri);
                refreshRoomPage(context);
            }
        }
    }
}

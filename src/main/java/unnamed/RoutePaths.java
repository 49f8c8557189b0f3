package unnamed;

/**
 * Route urls opened through RouteNavigator.navigate, in the full form cyrabex://{package}/{group}/{page}.
 */
public final class RoutePaths {

    private RoutePaths() {
    }

    /** 隐私政策更新弹窗 (PrivacyPolicyDialogFragment), with privacyVersion and privacyProtocolUpdateDesc */
    public static final String PRIVACY_UPDATE = AppPageUrls.PREFIX + "/update/privacy";
    /** 群聊 (GroupChatActivity), with groupId */
    public static final String GROUP_CHAT = AppPageUrls.PREFIX + "/chat/group";
    /** 播放音乐面板 (PlayMusicDialogFragment) */
    public static final String MUSIC_URL = AppPageUrls.PREFIX + "/music/music";
}

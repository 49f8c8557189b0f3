package unnamed;

/**
 * 应用内页面的路由地址：cyrabex://{包名}/{分组}/{页面}，路由按 path 匹配 @Route
 */
public interface AppPageUrls {

    String HOST = AppEnvConfig.APPLICATION_ID;
    String host = HOST;
    String PREFIX = "cyrabex://" + HOST;

    /** 启动页 */
    String LAUNCH_PAGE = PREFIX + "/splash/enter";
    /** 重新走启动流程 */
    String RELAUNCH_PAGE = LAUNCH_PAGE;
    /** 推送点击的中转：带 _info 参数回到启动页处理 */
    String PUSH_TRANSFER_PAGE = LAUNCH_PAGE;
    String XIAOMI_PUSH_TRANSFER_PAGE = PUSH_TRANSFER_PAGE;

    /** 首页 */
    String MAIN_PAGE = PREFIX + "/main/enter";
    String MAIN_ENTER = MAIN_PAGE;
    String HOME_PAGE = MAIN_PAGE;
    /** 从聊天页返回时回到首页 */
    String RETURN_PAGE = MAIN_PAGE;

    /** 内嵌网页，参数 url / title */
    String WEB_VIEW = PREFIX + "/webview/inner";
    String WEB_VIEW_PAGE = WEB_VIEW;
    String WEB_PAGE = WEB_VIEW;
    String BASE_URL = WEB_VIEW;
    String HELP = WEB_VIEW;
    /** 半屏网页 */
    String WEBVIEW_SHEET_PAGE = PREFIX + "/webview/sheet";
    String SHEET_URL = WEBVIEW_SHEET_PAGE;

    String FEED_PAGE = PREFIX + "/feed/enter";
    String IMAGE_PICKER = PREFIX + "/album/enter";
    String CREATE_ROOM_URL = PREFIX + "/voiceRoom/createRoom";
    String BATTLE_GAME_PAGE = PREFIX + "/battlematch/enter";
    /** 路由找不到目标时的兜底页 */
    String FALLBACK_PAGE = PREFIX + "/target/notfound";

    /** The page groups that extend these addresses (VoiceRoomPaths) declare it. */
    void init();
}

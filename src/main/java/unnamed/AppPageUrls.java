package unnamed;

/**
 * 应用内页面的路由地址：cyrabex://{包名}/{分组}/{页面}，路由按 path 匹配 @Route
 */
public final class AppPageUrls {

    private AppPageUrls() {
    }

    public static final String HOST = AppConfig2.APPLICATION_ID;
    public static final String host = HOST;
    public static final String PREFIX = "cyrabex://" + HOST;

    /** 启动页 */
    public static final String LAUNCH_PAGE = PREFIX + "/splash/enter";
    /** 重新走启动流程 */
    public static final String RELAUNCH_PAGE = LAUNCH_PAGE;
    /** 推送点击的中转：带 _info 参数回到启动页处理 */
    public static final String PUSH_TRANSFER_PAGE = LAUNCH_PAGE;
    public static final String XIAOMI_PUSH_TRANSFER_PAGE = PUSH_TRANSFER_PAGE;

    /** 首页 */
    public static final String MAIN_PAGE = PREFIX + "/main/enter";
    public static final String MAIN_ENTER = MAIN_PAGE;
    public static final String HOME_PAGE = MAIN_PAGE;
    /** 从聊天页返回时回到首页 */
    public static final String RETURN_PAGE = MAIN_PAGE;

    /** 内嵌网页，参数 url / title */
    public static final String WEB_VIEW = PREFIX + "/webview/inner";
    public static final String WEB_VIEW_PAGE = WEB_VIEW;
    public static final String WEB_PAGE = WEB_VIEW;
    public static final String BASE_URL = WEB_VIEW;
    public static final String HELP = WEB_VIEW;
    /** 半屏网页 */
    public static final String WEBVIEW_SHEET_PAGE = PREFIX + "/webview/sheet";
    public static final String SHEET_URL = WEBVIEW_SHEET_PAGE;

    public static final String FEED_PAGE = PREFIX + "/feed/enter";
    public static final String IMAGE_PICKER = PREFIX + "/album/enter";
    public static final String CREATE_ROOM_URL = PREFIX + "/voiceRoom/createRoom";
    public static final String BATTLE_GAME_PAGE = PREFIX + "/battlematch/enter";
    /** 路由找不到目标时的兜底页 */
    public static final String FALLBACK_PAGE = PREFIX + "/target/notfound";
}

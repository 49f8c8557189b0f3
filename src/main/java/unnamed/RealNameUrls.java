package unnamed;

/**
 * Page routes for the user profile and the real-name verification, used as bases for UrlBuilder
 * and for dialogs that take "?dialogArgs=".
 */
public final class RealNameUrls {
    public static final String SCHEME = "cyrabex://";

    /** 用户主页 */
    public static final String USER_PROFILE = SCHEME + "user/showUserDetail";
    public static final String USER_PROFILE_URL = USER_PROFILE;
    public static final String USER_INFO_PAGE = USER_PROFILE;
    public static final String USER_PAGE_URL = USER_PROFILE;
    public static final String urlBase = USER_PROFILE;

    /** 编辑资料 */
    public static final String EDIT_INFO_URL = SCHEME + "personal/editUserInfo";

    /** The real-name dialog (CertificationDialogFragment, /usercommondialog/certification), with dialogArgs */
    public static final String REAL_NAME_VERIFY_URL = SCHEME + "usercommondialog/certification";
    /** 实名认证: the same dialog, as the 2004 push and the room's status check queue it with dialogArgs */
    public static final String REAL_NAME_VERIFY = REAL_NAME_VERIFY_URL;
    public static final String REAL_NAME_DIALOG_URL = REAL_NAME_VERIFY_URL;

    /** 照片墙 (AlbumActivity, /album/enter), with userId and userName */
    public static final String PHOTO_WALL_URL = SCHEME + "album/enter";

    /** 勋章墙 (BadgeActivity, /welfare/honor) */
    public static final String BADGE_PAGE_URL = SCHEME + "welfare/honor";
    public static final String MEDAL_URL = BADGE_PAGE_URL;

    /** 余额不足弹窗 (MoneyNotEnoughDialogFragment, /money/notenough), with code, msg, isJoinClub, title, source */
    public static final String INSUFFICIENT_BALANCE_URL = SCHEME + "money/notenough";
    /** Recharge when the room bank or a vip-room purchase lacks money: the same 余额不足 page, with its query */
    public static final String RECHARGE_URL = INSUFFICIENT_BALANCE_URL;

    // PushMessageHandler's page entries (Advertisement.NativeAction*)
    /** 9 Mission: 福利 (WelfareServiceActivity, /welfare/enter) */
    public static final String CHAT = SCHEME + "welfare/enter";
    /** 12 Feedback (FeedbackActivity, /feedback/enter) */
    public static final String PUSH_LIST = SCHEME + "feedback/enter";
    /** 14 EnterShopping, when no position url is stored (ShoppingActivity, /shopcenter/enter) */
    public static final String DEFAULT_POSITION = SCHEME + "shopcenter/enter";
    /** Diamond purchase when no diamond jump url is stored: the shop center, which sells diamonds */
    public static final String BUY_DIAMOND_URL = DEFAULT_POSITION;
    /** 交易中心 of the system judge message, opened with ?tradeType= when no shop url is stored: the shop center */
    public static final String TRADE_PAGE = DEFAULT_POSITION;
    /** 活动 of the system judge message: the welfare page (missions and activities) */
    public static final String ACTIVITY_PAGE = CHAT;
    /** 17 SignIn: the sign-in mission is on the welfare page */
    public static final String PUSH_DETAIL = CHAT;

    private RealNameUrls() {
    }

    /** The user card the friend and recommend lists open with uid and url (the profile page, for a result) */
    public static final String USER_CARD = USER_PROFILE;
    /** The "meet players" list (RecommendUserActivity). */
    public static final String MEET_PLAYERS = SCHEME + "meet/recommendUsers";

    public static final String ARCHIVAL_INFO_URL = SCHEME + "user/archivalInformation";
    public static final String AUTO_UPDATE_URL = SCHEME + "setting/autoUpdate";
    /** The add-friend card of a user (DDFriendDialogProvider, /user/addFriendPopMenu), with scene, toUid, pageName, moduleName, extMapStr */
    public static final String PROFILE_PAGE = SCHEME + "user/addFriendPopMenu";
}

/*
 * Collects string keys and integer codes as static fields, with no methods.
 */
package unnamed;

public class SharedConstants {
    public static final String GAME_DOWNLOAD_COMPLETED = "game_download_completed";
    public static final String DAZI_RECOMMEND = "dazi_recommend";

    /**
     * Dialog type of a server-side page shown through the dialog queue, as CODE_90000.
     */
    public static final int DIALOG_SOURCE = 90000;

    /**
     * Unlike the final constants, the CODE_90000 to CODE_90017 fields are mutable public statics
     * that any code may reassign at runtime; DIALOG_SOURCE and CODE_90000 are equal only while
     * CODE_90000 keeps its initial value.
     */
    public static int CODE_90000 = 90000;

    public static int CODE_90001 = 90001;

    public static int CODE_90003 = 90003;

    public static int CODE_90009 = 90009;

    public static int CODE_90010 = 90010;

    public static int CODE_90011 = 90011;

    public static int CODE_90012 = 90012;

    public static int CODE_90013 = 90013;

    public static int CODE_90014 = 90014;

    public static int CODE_90016 = 90016;

    public static int CODE_90017 = 90017;

    /**
     * These final int constants are compile-time constants that Java inlines into calling code, so
     * changing one requires recompiling its callers.
     */
    public static final int KIND_ZERO = 0;
    public static final int KIND_ONE = 1;

    /**
     * Each CODE value and TYPE index here is a plain literal; the CODE values rise from 20 to
     * 9000, while the interleaved TYPE_0 to TYPE_7 run from 0 to 7 one step at a time.
     */
    public static final int CODE_20 = 20;
    public static final int CODE_50 = 50;
    public static final int CODE_55 = 55;
    public static final int CODE_85 = 85;
    public static final int CODE_86 = 86;
    public static final int CODE_100 = 100;
    public static final int CODE_250 = 250;
    public static final int CODE_290 = 290;
    public static final int CODE_300 = 300;
    public static final int CODE_1100 = 1100;
    public static final int CODE_1125 = 1125;
    public static final int TYPE_0 = 0;
    public static final int CODE_1150 = 1150;
    public static final int TYPE_1 = 1;
    public static final int CODE_1175 = 1175;
    public static final int TYPE_2 = 2;
    public static final int CODE_1200 = 1200;
    public static final int TYPE_3 = 3;
    public static final int CODE_1225 = 1225;
    public static final int TYPE_4 = 4;
    public static final int CODE_1250 = 1250;
    public static final int TYPE_5 = 5;
    public static final int CODE_1300 = 1300;
    public static final int TYPE_6 = 6;
    public static final int CODE_9000 = 9000;
    public static final int TYPE_7 = 7;

    /**
     * FLAG_ZERO and FLAG_ONE hold the same values as KIND_ZERO, KIND_ONE, TYPE_0 and TYPE_1, so a
     * bare number cannot tell which family it came from.
     */
    public static final int FLAG_ZERO = 0;

    // APP 更新
    public static final String APP_UPDATE_VERSION_KEY = "n_appUpdateVersion";

    public static final int FLAG_ONE = 1;
    //实名认证
    public static final String REAL_NAME_VERIFY_CODE_KEY = "n_realNameVerifyCode";

    //人机校验
    public static final String POP_GT_CAPTCHA_CODE_KEY = "n_popGTCaptchaCode";

    public static final String NEWBIE_MOTIVATION_DIALOG_ID_KEY = "n_newbieMotivationDialogId";

    public static final String VALIDATE_SHARE_CODE_KEY = "n_validateShareCode";

    //游戏续玩
    public static final String GAME_RESUME_KEY = "n_gameResume";

    public static final String GAME_INVITE_KEY = "n_gameInvite";

    public static final String YOUNG_CODE_KEY = "n_young_Code";

    public static final String FOLLOW_TOPIC_KEY = "n_follow_topic";

    /**
     * The dialog ids are numeric strings, so they compare as text with equals, not against the int
     * codes above.
     */
    public static final String DIALOG_ID_2001 = "2001";

    public static final String DIALOG_ID_2004 = "2004";
    public static final String DIALOG_ID_2005 = "2005";
    public static final String DIALOG_ID_2006 = "2006";
    public static final String DIALOG_ID_2007 = "2007";
    public static final String DIALOG_ID_2008 = "2008";
    public static final String DIALOG_ID_2009 = "2009";
    public static final String DIALOG_ID_2010 = "2010";

    public static final String RED_PACKAGE_ID_KEY = "n_red_package_id";
    public static final String DIALOG_ID_2013 = "2013";

    public static final String LOGIN_REWARD_ID_KEY = "n_login_reward_id";
    public static final String PRIVACY_POLICY_ID_KEY = "n_privac_policy_id";
    /**
     * Most string keys here start with n_, but this one does not, so lookups must use the constant
     * rather than rebuilding the key by prefix.
     */
    public static final String PRIVACY_POLICY_CONFIRM_ID_KEY = "privac_policy_confirm_id";



    //设备禁用
    public static final String FORBIDDEN_DEVICE_KEY = "n_forbiddenDevice";
    //防沉迷
    public static final String ANTI_ADDICTION_KEY = "n_antiAddiction";
    //拉起支付
    public static final String PAY_KEY = "n_pay";

    //快速支付
    public static final String QUICK_PAY_KEY = "n_quickPay";
    //隐私政策更新窗口
    public static final String PRIVACY_UPDATE_DIALOG_KEY = "n_privacy_update_dialog";

}

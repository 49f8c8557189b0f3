/*
 * Builds the lists of login options shown to the user, each a LoginTypeBean made from matching
 * entries of two parallel arrays of icons and labels. Server-provided types are mapped to WeChat
 * and QQ entries, and a fixed default list covers the other case. The account option is appended
 * only when AppEnvConfig.isDebugEnabled is true.
 */
package unnamed;

import com.zalvotec.common.psm.login.LoginType;
import com.zalvotec.who.login.R;
import com.zalvotec.who.login.bean.LoginPageConf;
import com.zalvotec.who.login.oneclicklogin.LoginTypeBean;

import java.util.ArrayList;
import java.util.List;

public class LoginTypeUtils {

    public static final String ERROR_MSG_KEY = "__errorMsg";
    public static final String ACCOUNT_STATUS_KEY = "accountStatus";
    public static final String COUNTDOWN_KEY = "countdown";
    public static final String USERS_KEY = "users";

    /**
     * Index i here pairs with LOGIN_TYPE_LABELS[i], and callers use index 1 for WeChat, 2 for QQ
     * and 3 for account login, so the two arrays must keep the same length and order.
     */
    public static final int[] LOGIN_TYPE_ICONS = {
            R.drawable.one_key_login_hw_light,
            R.drawable.ic_login_type_wechat,
            R.drawable.ic_login_type_qq,
            R.drawable.ic_login_type_account};

    public static final String[] LOGIN_TYPE_LABELS = {
            "华为",
            "微信",
            "QQ",
            "用户名"};

    /**
     * Copies the input into a new list, so the caller's list is never modified. A null or empty
     * input yields an empty list, or a list holding just the debug account entry.
     */
    public static List<LoginTypeBean> withAccountLoginType(List<LoginTypeBean> source) {
        List<LoginTypeBean> list = new ArrayList<>();
        if (source != null && source.size() > 0) {
            list.addAll(source);
        }
        if (AppEnvConfig.isDebugEnabled) {
            // 哪种渠道可以用于帐号登录
            list.add(new LoginTypeBean(
                    LOGIN_TYPE_ICONS[3],
                    LOGIN_TYPE_LABELS[3],
                    LoginType.ACCOUNT));
        }
        return list;
    }

    /**
     * Returns a new, possibly empty list. Hidden entries are skipped, and the server's hint
     * message is carried onto each bean produced.
     */
    public static List<LoginTypeBean> fromServerLoginTypes(List<LoginPageConf.ServerLoginType> loginTypes) {
        ArrayList<LoginTypeBean> list = new ArrayList<>();
        if (loginTypes == null || loginTypes.isEmpty()) {
            return list;
        }
        for (LoginPageConf.ServerLoginType loginTypeBean : loginTypes) {
            if (loginTypeBean.isHidden()) {
                continue;
            }
            // Only "wx" and "tx" produce entries, as WeChat and QQ, and any other type is dropped.
            // A null type throws NullPointerException from the string switch.
            switch (loginTypeBean.getType()) {
                case "wx":
                    LoginTypeBean beanWx = new LoginTypeBean(
                            LOGIN_TYPE_ICONS[1],
                            LOGIN_TYPE_LABELS[1],
                            LoginType.WE_CHAT
                    );
                    beanWx.setHintMsg(loginTypeBean.getHintMsg());
                    list.add(beanWx);
                    break;
                case "tx":
                    LoginTypeBean beanQQ = new LoginTypeBean(
                            LOGIN_TYPE_ICONS[2],
                            LOGIN_TYPE_LABELS[2],
                            LoginType.QQ
                    );
                    beanQQ.setHintMsg(loginTypeBean.getHintMsg());
                    list.add(beanQQ);
                    break;
            }
        }
        return list;
    }

    /**
     * WeChat first, then QQ. Account login is added only when AppEnvConfig.isDebugEnabled is set.
     */
    public static List<LoginTypeBean> getDefaultLoginTypes() {
        List<LoginTypeBean> tmpList = new ArrayList<>();
        tmpList.add(new LoginTypeBean(LOGIN_TYPE_ICONS[1], LOGIN_TYPE_LABELS[1], LoginType.WE_CHAT));
        tmpList.add(new LoginTypeBean(LOGIN_TYPE_ICONS[2], LOGIN_TYPE_LABELS[2], LoginType.QQ));
        if (AppEnvConfig.isDebugEnabled) {
            tmpList.add(new LoginTypeBean(LOGIN_TYPE_ICONS[3], LOGIN_TYPE_LABELS[3], LoginType.ACCOUNT));
        }
        return tmpList;
    }
}

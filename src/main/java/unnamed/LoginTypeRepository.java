package unnamed;

import com.zalvotec.common.psm.login.LoginType;
import com.zalvotec.who.login.oneclicklogin.LoginTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The other login types offered beside phone login: WeChat and QQ, plus account login in debug
 * builds.
 */
public final class LoginTypeRepository {

    public static List<LoginTypeBean> getAvailableLoginTypes() {
        List<LoginTypeBean> list = new ArrayList<>();
        list.add(new LoginTypeBean(LoginTypeUtils.LOGIN_TYPE_ICONS[1], LoginTypeUtils.LOGIN_TYPE_LABELS[1], LoginType.WE_CHAT));
        list.add(new LoginTypeBean(LoginTypeUtils.LOGIN_TYPE_ICONS[2], LoginTypeUtils.LOGIN_TYPE_LABELS[2], LoginType.QQ));
        return LoginTypeUtils.withAccountLoginType(list);
    }
}

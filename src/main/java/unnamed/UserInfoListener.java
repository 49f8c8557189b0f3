package unnamed;

import com.zalvotec.common.psm.user.bean.UserInfo;

public interface UserInfoListener extends BaseView {
    /**
     * user may be null.
     */
    void onUserInfo(@Nullable2 UserInfo user);
}

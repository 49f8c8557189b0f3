/*
 * Extends BaseView with a callback that receives user info, which may be null.
 */
package unnamed;

import com.zalvotec.common.psm.user.bean.UserInfo;
import androidx.annotation.Nullable;

public interface UserInfoListener extends BaseView {
    void onUserInfo(@Nullable UserInfo user);
}

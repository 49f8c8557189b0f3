/*
 * Lets other modules set whether login is required and read a HashMap of UserInfo keyed by String.
 */
package com.zalvotec.common.psm.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zalvotec.common.psm.user.bean.UserInfo;

import java.util.HashMap;

public interface ILoginProvider extends IProvider {

    void setLoginState(boolean needLogin);

    HashMap<String, UserInfo> getUserInfoMap();
}

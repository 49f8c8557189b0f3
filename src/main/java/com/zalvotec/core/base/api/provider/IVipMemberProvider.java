/*
 * Router service that maps an integer VIP type to its level name string.
 */
package com.zalvotec.core.base.api.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IVipMemberProvider extends IProvider {
    String getVipLevelName(int vipType);
}

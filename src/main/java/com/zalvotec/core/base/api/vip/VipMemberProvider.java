/*
 * Exposes the VIP manager through an ARouter route; the level name lookup returns the short PNG
 * path for that level, and init does nothing.
 */
package com.zalvotec.core.base.api.vip;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.base.api.provider.IVipMemberProvider;

@Route(path = "/vip/getvipmember")
public class VipMemberProvider implements IVipMemberProvider {
    @Override
    public String getVipLevelName(int vipLevel) {
        return VipMemberManager.getInstance().getPngShort(vipLevel);
    }

    @Override
    public void init(Context context) {

    }
}

/*
 * Routed provider that passes a VIP room request, with its context and ext string, to the
 * renew-URI handler of the shared VipRoomRenewManager; dispatchLifecycle and init are empty.
 */
package com.zalvotec.common.psm.provider.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.psm.provider.IVipRoomProvider;

import unnamed.VipRoomRenewManager;

@Route(path = "/room/showPayVipRoomAction")
public class VipRoomProviderImpl implements IVipRoomProvider {

    @Override
    public void openVipRoom(Context context, String ext) {
        VipRoomRenewManager.getShared().handleRenewUri(context, ext);
    }

    @Override
    public void dispatchLifecycle() {
    }

    @Override
    public void init(Context context) {
    }
}

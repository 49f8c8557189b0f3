/*
 * Declares how to open a VIP room by code, with lifecycle calls inherited from ILifecycleProvider
 * and a nested callback that takes an int result.
 */
package com.zalvotec.common.psm.provider;

import android.content.Context;

import com.zalvotec.core.base.provider.ILifecycleProvider;

public interface IVipRoomProvider extends ILifecycleProvider {
    public interface VipRoomCallback {
        void onResult(int result);
    };

    void openVipRoom(Context context, String code);
}

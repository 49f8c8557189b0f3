/*
 * Handles the result of a room-follow request. Failures show a toast. A success with result 1
 * broadcasts a follow-state change, using the owner uid and room id from the RoomFollowInfo given
 * to the constructor.
 */
package com.zalvotec.who.voiceroom.rust;

import android.text.TextUtils;

import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.who.voiceroom.bean.ResultData;

import unnamed.HttpResultCallback;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RoomFollowInfo;
import unnamed.AppToastUtil;

public final class FollowCallback extends HttpResultCallback<ResultData> {
    public final RoomFollowInfo room;

    public FollowCallback(RoomFollowInfo room) {
        this.room = room;
    }

    @Override
    public void onException(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        AppToastUtil.showResToast(WBContext.getContext(), R.string.request_failed);
    }

    @Override
    public void onFail(int i, String msg, ResultData resultData) {
        // A null or empty server message falls back to the generic request_failed string;
        // otherwise the server's own text is shown.
        if (TextUtils.isEmpty(msg)) {
            AppToastUtil.showResToast(WBContext.getContext(), R.string.request_failed);
            return;
        }
        Intrinsics.checkNotNull(msg);
        AppToastUtil.show(msg);
    }

    @Override
    public void onSuccess(ResultData resultData, String msg) {
        // Only result == 1 counts as followed. A null body or any other result shows nothing and
        // sends no notification. On success the broadcast carries state 1.
        if (resultData != null && resultData.result == 1) {
            AppEventObserveManager.getInstance().notifyRoomFollowStateChanged(this.room.getRoomId(), this.room.getOwnerUid(), 1);
        }
    }
}

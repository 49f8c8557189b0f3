/*
 * Converts a successful liveRoomInfo response into a game list result and hands it to the
 * callback's onNext.
 */
package com.zalvotec.who.nativegame.ffi

import com.zalvotec.feat.uniffi.game_center_list.LiveRoomInfoResp
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean
import unnamed.HttpResultCallback
import unnamed.toGameListBean

/**
 * liveRoomInfo 成功回调处理
 */
internal class LiveRoomInfoSuccess(
    private val callBack: HttpResultCallback<NewVersionHomeGameBean.GameListBean>,
    private val resp: LiveRoomInfoResp
) {
    operator fun invoke() {
        // A null resp.data reaches buildResult as null without conversion, while code and msg pass
        // through unchanged.
        callBack.onNext(
            GameCenterListUFfi.buildResult(
                resp.code,
                resp.msg,
                resp.data?.toGameListBean()
            )
        )
    }
}

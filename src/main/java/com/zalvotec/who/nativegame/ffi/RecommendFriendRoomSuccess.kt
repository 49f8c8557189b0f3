/*
 * Turns a successful recommendFriendRoom response into a list of FriendRoom beans and passes the
 * built result to onNext.
 */
package com.zalvotec.who.nativegame.ffi

import com.zalvotec.feat.uniffi.game_center_list.RecommendedFriendRoomResp
import com.zalvotec.who.nativegame.bean.FriendRoom
import unnamed.HttpResultCallback
import unnamed.toFriendRoomBean

/**
 * recommendFriendRoom 成功回调处理
 */
internal class RecommendFriendRoomSuccess(
    private val callBack: HttpResultCallback<List<FriendRoom>>,
    private val resp: RecommendedFriendRoomResp
) {
    operator fun invoke() {
        // map converts each room in order; if resp.data is null, the data argument is null rather
        // than an empty list.
        callBack.onNext(
            GameCenterListUFfi.buildResult(
                resp.code,
                resp.msg,
                resp.data?.map { it.toFriendRoomBean() }
            )
        )
    }
}

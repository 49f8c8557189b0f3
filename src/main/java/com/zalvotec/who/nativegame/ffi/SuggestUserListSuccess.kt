/*
 * Wraps a successful suggestUserList response, converting its data to SecondHomeRecommentUser
 * before handing the built result to onNext.
 */
package com.zalvotec.who.nativegame.ffi

import com.zalvotec.feat.uniffi.game_center_list.RecommentUserResp
import com.zalvotec.who.nativegame.bean.SecondHomeRecommentUser
import unnamed.HttpResultCallback
import unnamed.toSecondHomeRecommentUser

/**
 * suggestUserList 成功回调处理
 */
internal class SuggestUserListSuccess(
    private val callBack: HttpResultCallback<SecondHomeRecommentUser>,
    private val resp: RecommentUserResp
) {
    operator fun invoke() {
        // Only non-null resp.data is converted; code and msg go to buildResult as received, with
        // no other checks here.
        callBack.onNext(
            GameCenterListUFfi.buildResult(
                resp.code,
                resp.msg,
                resp.data?.toSecondHomeRecommentUser()
            )
        )
    }
}

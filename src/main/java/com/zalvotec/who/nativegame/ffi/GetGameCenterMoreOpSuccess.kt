/*
 * Success path for getGameCenterMoreOp: converts resp.data into a GameCenterMoreBean and wraps it
 * with the code and message.
 */
package com.zalvotec.who.nativegame.ffi

import com.zalvotec.feat.uniffi.game_center_list.GameCenterMoreInfoResp
import com.zalvotec.who.nativegame.bean.GameCenterMoreBean
import unnamed.HttpResultCallback
import unnamed.toGameCenterMoreBean

internal fun getGameCenterMoreOpSuccess(
  callBack: HttpResultCallback<GameCenterMoreBean>,
  resp: GameCenterMoreInfoResp,
) {
  // When resp.data is null, no conversion runs and the result carries a null bean.
  callBack.onNext(
    GameCenterListUFfi.toResult(
      resp.code,
      resp.msg,
      resp.data?.toGameCenterMoreBean(),
    ),
  )
}

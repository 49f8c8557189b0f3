/*
 * Delivers a list result to onNext, combining resp's code and message with data, which the caller
 * supplies separately.
 */
package com.zalvotec.who.nativegame.ffi

import com.zalvotec.feat.uniffi.game_center_list.NetStringResp
import com.zalvotec.who.nativegame.bean.GameCenterList
import unnamed.HttpResultCallback

internal fun getGameCenterListSuccess(
  callBack: HttpResultCallback<GameCenterList>,
  resp: NetStringResp,
  data: GameCenterList,
) {
  callBack.onNext(GameCenterListUFfi.toResult(resp.code, resp.msg, data))
}

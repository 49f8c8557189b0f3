/*
 * Builds a data-free result from the exit response's code and message and passes it to onNext.
 */
package com.zalvotec.who.nativegame.ffi

import com.zalvotec.feat.uniffi.game_center_list.RVoidResp
import unnamed.HttpResultCallback

internal fun gameCenterOnExitSuccess(
  callBack: HttpResultCallback<Void>,
  resp: RVoidResp,
) {
  callBack.onNext(GameCenterListUFfi.toVoidResult(resp.code, resp.msg))
}

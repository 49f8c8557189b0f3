package com.zalvotec.who.nativegame.ffi

import com.zalvotec.feat.uniffi.game_center_list.RVoidResp
import unnamed.HttpResultCallback2

/**
 * Forwards the exit response to the callback as a Void result built from code and msg.
 */
internal fun gameCenterOnExitSuccess(
  callBack: HttpResultCallback2<Void>,
  resp: RVoidResp,
) {
  callBack.onNext(GameCenterListUFfi.toVoidResult(resp.code, resp.msg))
}

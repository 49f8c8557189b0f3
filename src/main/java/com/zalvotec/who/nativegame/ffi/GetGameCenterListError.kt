/*
 * Failure path for the game-center list request: logs the message, then forwards the throwable to
 * onError.
 */
package com.zalvotec.who.nativegame.ffi

import com.zalvotec.who.nativegame.bean.GameCenterList
import unnamed.AppEnvConfig
import unnamed.HttpResultCallback
import unnamed.ToastUtil

internal fun getGameCenterListError(
  callBack: HttpResultCallback<GameCenterList>,
  e: Throwable,
) {
  // A null message appears in the log as the text null.
  ToastUtil.log(AppEnvConfig, "getGameCenterList error: ${e.message}")
  callBack.onError(e)
}

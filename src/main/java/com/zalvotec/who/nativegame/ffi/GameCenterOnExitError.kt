/*
 * Logs a failed game-center exit call, then forwards the same throwable to the callback.
 */
package com.zalvotec.who.nativegame.ffi

import unnamed.AppEnvConfig
import unnamed.HttpResultCallback
import unnamed.ToastUtil

internal fun gameCenterOnExitError(
  callBack: HttpResultCallback<Void>,
  e: Throwable,
) {
  ToastUtil.log(AppEnvConfig, "gameCenterOnExit error: ${e.message}")
  callBack.onError(e)
}

/*
 * Failure path for the getGameCenterMoreOp request: logs the exception message, then hands the
 * same throwable to onError.
 */
package com.zalvotec.who.nativegame.ffi

import com.zalvotec.who.nativegame.bean.GameCenterMoreBean
import unnamed.AppEnvConfig
import unnamed.HttpResultCallback
import unnamed.ToastUtil

internal fun getGameCenterMoreOpError(
  callBack: HttpResultCallback<GameCenterMoreBean>,
  e: Throwable,
) {
  ToastUtil.log(AppEnvConfig, "getGameCenterMoreOp error: ${e.message}")
  callBack.onError(e)
}

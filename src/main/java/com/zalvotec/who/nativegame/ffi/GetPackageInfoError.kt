/*
 * Failure path for getPackageInfo: logs the exception message, then forwards the throwable to the
 * NoOpHttpCallback's onError.
 */
package com.zalvotec.who.nativegame.ffi

import com.zalvotec.who.nativegame.bean.PaintPackageBean
import unnamed.AppEnvConfig
import unnamed.NoOpHttpCallback
import unnamed.ToastUtil

internal fun getPackageInfoError(
  callBack: NoOpHttpCallback<PaintPackageBean>,
  e: Throwable,
) {
  ToastUtil.log(AppEnvConfig, "getPackageInfo error: ${e.message}")
  callBack.onError(e)
}

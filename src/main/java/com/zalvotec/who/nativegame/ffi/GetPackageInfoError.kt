package com.zalvotec.who.nativegame.ffi

import com.zalvotec.who.nativegame.bean.PaintPackageBean
import unnamed.AppEnvConfig
import unnamed.ResponseCallback3
import unnamed.ToastUtil

/**
 * Logs the package info error, then passes the throwable to onError.
 */
internal fun getPackageInfoError(
  callBack: ResponseCallback3<PaintPackageBean>,
  e: Throwable,
) {
  ToastUtil.log(AppEnvConfig, "getPackageInfo error: ${e.message}")
  callBack.onError(e)
}

/*
 * Failure path for getMissionAndRefreshList: logs the exception message under that name, then
 * forwards the throwable unchanged to onError.
 */
package com.zalvotec.who.nativegame.ffi

import com.zalvotec.who.nativegame.bean.SecondHomePageMission
import unnamed.AppEnvConfig
import unnamed.HttpResultCallback
import unnamed.ToastUtil

internal fun getMissionAndRefreshListError(
  callBack: HttpResultCallback<SecondHomePageMission>,
  e: Throwable,
) {
  ToastUtil.log(AppEnvConfig, "getMissionAndRefreshList error: ${e.message}")
  callBack.onError(e)
}

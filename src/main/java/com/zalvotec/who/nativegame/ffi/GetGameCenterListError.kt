package com.zalvotec.who.nativegame.ffi

import com.zalvotec.who.nativegame.bean.GameCenterList
import unnamed.AppConfig2
import unnamed.HttpResultCallback2
import unnamed.ToastUtil

/**
 * Logs the list error, then hands the original throwable to the callback.
 */
internal fun getGameCenterListError(
  callBack: HttpResultCallback2<GameCenterList>,
  e: Throwable,
) {
  ToastUtil.log(AppConfig2, "getGameCenterList error: ${e.message}")
  callBack.onError(e)
}

/*
 * Success path for getMissionAndRefreshList: converts the red-dot response's data into a
 * SecondHomePageMission and reports it with code and message.
 */
package com.zalvotec.who.nativegame.ffi

import com.zalvotec.feat.uniffi.game_center_list.RedDotResp
import com.zalvotec.who.nativegame.bean.SecondHomePageMission
import unnamed.HttpResultCallback
import unnamed.toSecondHomePageMission

internal fun getMissionAndRefreshListSuccess(
  callBack: HttpResultCallback<SecondHomePageMission>,
  resp: RedDotResp,
) {
  // When resp.data is null, no conversion runs and the result carries a null mission.
  callBack.onNext(
    GameCenterListUFfi.toResult(
      resp.code,
      resp.msg,
      resp.data?.toSecondHomePageMission(),
    ),
  )
}

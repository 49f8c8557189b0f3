package com.zalvotec.who.nativegame.ffi

import com.zalvotec.feat.uniffi.game_center_list.PackageInfoResp
import com.zalvotec.who.nativegame.bean.PaintPackageBean
import unnamed.NoOpHttpCallback
import unnamed.toPaintPackageBean

internal fun getPackageInfoSuccess(
  callBack: NoOpHttpCallback<PaintPackageBean>,
  resp: PackageInfoResp,
) {
  // This one reports through NoOpHttpCallback; null resp.data yields a null bean.
  callBack.onNext(
    GameCenterListUFfi.toResult(
      resp.code,
      resp.msg,
      resp.data?.toPaintPackageBean(),
    ),
  )
}

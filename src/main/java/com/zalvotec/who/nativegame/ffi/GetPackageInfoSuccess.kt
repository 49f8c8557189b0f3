package com.zalvotec.who.nativegame.ffi

import com.zalvotec.feat.uniffi.game_center_list.PackageInfoResp
import com.zalvotec.who.nativegame.bean.PaintPackageBean
import unnamed.ResponseCallback3
import unnamed.toPaintPackageBean

internal fun getPackageInfoSuccess(
  callBack: ResponseCallback3<PaintPackageBean>,
  resp: PackageInfoResp,
) {
  // This one reports through ResponseCallback3; null resp.data yields a null bean.
  callBack.onNext(
    GameCenterListUFfi.toResult(
      resp.code,
      resp.msg,
      resp.data?.toPaintPackageBean(),
    ),
  )
}

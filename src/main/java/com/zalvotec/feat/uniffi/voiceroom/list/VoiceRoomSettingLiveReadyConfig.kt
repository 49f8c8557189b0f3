/*
 * Holds pre-live settings: three Int permission flags for recording, party and video, plus a
 * nullable anchor level page URL.
 */
package com.zalvotec.feat.uniffi.voiceroom.list

import androidx.annotation.Keep

/**
 * The constructor gives no defaults, so callers must pass each flag value explicitly.
 */
@Keep
data class VoiceRoomSettingLiveReadyConfig(
    /**
     * 是否有录播权限；（默认1，1为有权限,2为无权限）
     */
    var haveRecordPermission: Int,
    /**
     * 是否有团播权限；（默认1，1为有权限,2为无权限）
     */
    var havePartyPermission: Int,
    /**
     * 主播等级页面URL
     */
    var anchorLevelPageUrl: String?,
    /**
     * 是否有开启直播权限（视频）；（默认1，1为有权限,2为无权限）
     */
    var haveVideoPermission: Int
) {
    companion object
}

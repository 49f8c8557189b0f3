/*
 * fromCode scans the entries for an equal code, so a null code matches none and yields Unknown.
 */
package com.zalvotec.core.soofun

/**
 * 游戏所在场景，对应游戏信息里的 sceneCode。
 * 只有语音房一个已知场景；未知或缺省（-1）的 sceneCode 为 [Unknown]。
 */
enum class SceneType(val code: Int) {
    Unknown(-1),
    VoiceRoom(1);

    companion object {
        @JvmStatic
        fun fromCode(code: Int?): SceneType = entries.firstOrNull { it.code == code } ?: Unknown
    }
}

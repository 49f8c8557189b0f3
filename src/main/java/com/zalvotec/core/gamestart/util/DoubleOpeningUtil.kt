/*
 * Answers two yes/no questions for a game: whether it may be double-opened, and whether a phone
 * call may coexist with it. Both answers come from lists and a device level stored in
 * AppInfoSpManager. Each lazy value calls its getter only on first access and keeps that result,
 * so later changes to the stored values are not seen. checkCanDoubleOpening requires the device
 * level first and then one game match. checkCoexistForGameAndPhone ignores the device level and
 * checks two separate call lists.
 */
package com.zalvotec.core.gamestart.util

import unnamed.AppInfoSpManager
import unnamed.GameLog

/**
 * 现在的具体规则
 * 1.来电页面需要支持双开，需要 gameType 在 supportCallGameTypeList 中或者 appKey 在 supportCallAppIdList 中
 * 2.游戏使用悬浮窗并支持双开，需要 gameType 或者 appKey 在 doubleOpeningGameTypeList 中
 * 3. 设备支持双开操作， 需要 doubleOpeningDeviceLevelList 中
 */
object DoubleOpeningUtil {

    //支持来电页面设置的 gameType
    private val supportCallGameTypeListLazy by lazy {
        AppInfoSpManager.getInstance().supportCallGameTypeList
    }

    //支持来电的appId，
    private val supportCallAppIdListLazy by lazy {
        AppInfoSpManager.getInstance().supportCallAppIdList
    }

    //支持双开的设备等级
    private val doubleOpeningDeviceLevelListLazy by lazy {
        AppInfoSpManager.getInstance().doubleOpeningDeviceLevelList
    }

    //游戏使用悬浮窗，并支持双开
    private val doubleOpeningGameTypeListLazy by lazy {
        AppInfoSpManager.getInstance().doubleOpeningGameTypeList
    }

    //设备等级，当等级在doubleOpeningDeviceLevelList中才会进行双开
    private val deviceLevelLazy by lazy {
        AppInfoSpManager.getInstance().deviceLevel
    }

    /**
     * 判断是否可以双开
     */
    fun checkCanDoubleOpening(gameType: String?, appKey: String?): Boolean {
        val deviceLevel = deviceLevelLazy
        // The device gate runs before any game check, so a listed gameType or appKey still returns
        // false on an unsupported device level.
        if (!doubleOpeningDeviceLevelListLazy.contains(deviceLevel)) {
            GameLog.log("checkCanDoubleOpening 设备不支持双开, return false")
            return false
        }

        // appKey is matched against the same doubleOpeningGameTypeList as gameType, so either
        // value alone is enough. For example, gameType null with a listed appKey returns true.
        if (appKey != null && doubleOpeningGameTypeListLazy.contains(appKey)) {
            GameLog.log("checkCanDoubleOpening appKey 支持双开， appKey: $appKey")
            return true
        }

        if (gameType != null && doubleOpeningGameTypeListLazy.contains(gameType)) {
            GameLog.log("checkCanDoubleOpening gameType 支持双开， gameType: $gameType")
            return true
        }

        GameLog.log("checkCanDoubleOpening 游戏不支持双开，gameType: $gameType, appKey: $appKey")
        return false
    }

    /**
     * 是否用悬浮窗来接听电话
     */
    fun checkCoexistForGameAndPhone(gameType: String?, appKey: String?): Boolean {
        // Unlike checkCanDoubleOpening, there is no device level check here, and gameType and
        // appKey are looked up in different lists.
        if (gameType != null && supportCallGameTypeListLazy.contains(gameType)) {
            GameLog.log("checkCoexistForGameAndPhone gameType 支持双开， gameType: $gameType")
            return true
        }
        if (appKey != null && supportCallAppIdListLazy.contains(appKey)) {
            GameLog.log("checkCoexistForGameAndPhone appKey 支持双开， appKey: $appKey")
            return true
        }
        GameLog.log("checkCoexistForGameAndPhone 游戏不支持双开，gameType: $gameType, appKey: $appKey")
        return false
    }
}

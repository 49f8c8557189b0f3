/*
 * Counts down ten seconds in one-second ticks while a web Cocos game waits to start. On every
 * third tick, if the host reports that the game has not started, it asks RustRoomBridge to connect
 * again with the same MQTT config. When the countdown ends it logs a timeout and shows a
 * non-cancelable network-error dialog whose button quits the game.
 */
package com.zalvotec.who.game.activity

import android.os.CountDownTimer

import com.zalvotec.core.base.WBContext
import com.zalvotec.core.gamestart.R
import com.zalvotec.core.gamestart.api.bean.V2GameConfig

import kotlin.jvm.internal.Ref

import unnamed.DialogBuilder
import unnamed.GameProcLogger
import unnamed.RustRoomBridge

class MqttTimeoutTimer(
    private val counter: Ref.IntRef,
    private val host: CocosWebViewActivity,
    private val mqttConf: V2GameConfig.MqttConf
) : CountDownTimer(1000 * 10L, 1000L) {

    override fun onFinish() {
        GameProcLogger.error("GameProcMQTT Timeout Quit Game", "WebCocosGame")
        val message = WBContext.getContext().resources.getString(R.string.str_network_exception)
        DialogBuilder.with(CocosWebViewActivity.activity, CocosWebViewActivity.activity?.supportFragmentManager)
            .title("提示")
            .message(message)
            .leftBtnTxt("")
            .rightBtnTxt("好的")
            .cancelable(false)
            .cancelOutside(false)
            .confirmCallback(null) { _, _ -> host.quitGame(null) }
            .show()
    }

    override fun onTick(millisUntilFinished: Long) {
        // The counter lives in a shared Ref, so its count carries across timers that share it.
        // Example: with the counter starting at 0, the 3rd, 6th and 9th ticks reconnect if the
        // game has still not started.
        counter.element += 1
        // 每 3 秒尝试重连一次 MQTT
        if (!host.getGameStarted() && counter.element % 3 == 0) {
            GameProcLogger.warn("GameProcMQTT Timeout Reconnect", "WebCocosGame")
            RustRoomBridge.connect(mqttConf, CocosWebViewActivity.getTag(), host, host)
        }
    }
}

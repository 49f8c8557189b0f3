package com.zalvotec.who.game.base.container.controller

import android.os.CountDownTimer
import com.google.gson.reflect.TypeToken
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.gamestart.R
import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import com.zalvotec.core.gift.core.bean.GiftReceiverInfo
import kotlin.jvm.internal.Ref
import unnamed.DialogBuilder
import unnamed.GameLogger
import unnamed.ResultSubscriber
import unnamed.RustRoomBridge

class OldCocosGameController {
    class GiftReceiverListToken : TypeToken<List<GiftReceiverInfo>>()

    class IntegerListToken : TypeToken<List<Int>>()

    class IntegerMapToken : TypeToken<Map<Int, Int>>()

    /**
     * Both outcomes send the same event, with null on error, so the game side always gets exactly
     * one reply.
     */
    class BatchFriendSubscriber : ResultSubscriber<String>() {
        override fun onNext(data: String?) {
            sendEvent("COCOS_ON_GET_BATCH_FRIEND", data)
        }

        override fun onError(e: Throwable) {
            sendEvent("COCOS_ON_GET_BATCH_FRIEND", null)
        }
    }

    /**
     * Counts ticks on a shared counter, so the every-third-tick reconnect cadence holds across
     * restarts of this timer. It runs 10 s at 1 s ticks, about ten ticks and three reconnect
     * tries.
     */
    class MqttTimeoutTimer(private val counter: Ref.IntRef,
                           private val controller: OldCocosGameController,
                           private val mqttConf: V2GameConfig.MqttConf) : CountDownTimer(10000, 1000) {
        /**
         * With no connection after the full 10 s, a dialog that can't be cancelled is shown, and
         * closing it exits the game.
         */
        override fun onFinish() {
            GameLogger.instance.info("GameProcMQTT Timeout Quit Game", "OldCocosGame")

            val errorMessage = WBContext.getContext().resources.getString(R.string.str_network_exception)
            DialogBuilder.create(controller.activity,
                    controller.activity?.supportFragmentManager)
                    .setTitle("提示")
                    .setMessage(errorMessage)
                    .setHint("")
                    .setPositiveText("好的")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setNegativeButton(null) { _, _ -> controller.exitGame(null) }.show()
        }

        override fun onTick(millisUntilFinished: Long) {
            // The counter rises before the check, so the first reconnect comes on the third tick,
            // not the first.
            counter.element++

            // Every third tick without a connection, try to reconnect
            if (!isVoiceJoined(controller) && counter.element % 3 == 0) {
                GameLogger.instance.warn("GameProcMQTT Timeout Reconnect", "OldCocosGame")
                RustRoomBridge.instance.connect(mqttConf, currentMqttHost(), controller, controller)
            }
        }
    }
}

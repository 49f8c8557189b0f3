package com.zalvotec.who.game.joingame

import androidx.fragment.app.FragmentActivity
import com.zalvotec.common.core.protocol.mqtt.chat.handler.ChatMessageReceiver
import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import com.zalvotec.core.mqtt.bean.MqttRevMessage
import java.util.concurrent.TimeUnit
import rx.Observable
import unnamed.MatchRandomTopicReceiver
import unnamed.SchedulerProvider
import rx.Subscriber
import rx.Subscription
import unnamed.AppToastUtil

open class JoinGameMatchBase : MatchRandomTopicReceiver {
    var context: FragmentActivity? = null
    /**
     * 请求的参数的集合
     */
    var mGameConfWantOrCreateOrJoinRoom: GameConfWantOrCreateOrJoinRoom? = null

    /**
     * 游戏的配置
     */
    var mGameConfig: V2GameConfig? = null

    private var countDown: Subscription? = null

    open fun overTimeCallBack() {
        // The toast is skipped once the activity is gone or finishing, and onDestroy clears the
        // reference.
        if (context != null && !context!!.isFinishing) {
            AppToastUtil.show("请求超时！")
        }
    }

    @Synchronized
    fun startOverTime() {
        // Any running countdown is cancelled first, so repeated calls restart the timeout rather
        // than stacking callbacks.
        if (null != countDown) {
            countDown!!.unsubscribe()
        }

        overTimeProtect()
    }

    @Synchronized
    fun stopOverTime() {
        if (null != countDown) {
            countDown!!.unsubscribe()
        }
    }

    /**
     * 超时监听，计时7次后回调
     */
    private fun overTimeProtect() {
        // Emits 0 at once and then once a second. After seven values (0 to 6, about six seconds)
        // it completes and the timeout callback fires.
        countDown = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(7)
                .subscribeOn(SchedulerProvider.getScheduler())
                .observeOn(SchedulerProvider.getScheduler()).map { it }
                .subscribe(object : Subscriber<Long>() {
                    override fun onCompleted() {
                        overTimeCallBack()
                    }

                    // Errors are swallowed, so a failed interval never triggers the timeout
                    // callback.
                    override fun onError(e: Throwable) {
                    }

                    override fun onNext(aLong: Long) {}
                })
    }


    /**
     * 选择游戏
     */
    open fun choseGame() {
        ChatMessageReceiver.getInstance().registerMatchRandomTopic(this, this)
    }

    override fun receiverByMatchRandomTopic(mqttRevMessage: MqttRevMessage) {

    }

    /**
     * Drops every receiver registered for this object, including the match-topic one from
     * choseGame.
     */
    open fun release() {
        ChatMessageReceiver.getInstance().unregisterAllReceiver(this)
    }

    open fun onDestroy() {
        context = null
    }

    fun joinRoomType(mGameConfWantOrCreateOrJoinRoom: GameConfWantOrCreateOrJoinRoom?) {
        // A null request is ignored and leaves the previous request in place.
        if (mGameConfWantOrCreateOrJoinRoom == null) {
            return
        }
        this.mGameConfWantOrCreateOrJoinRoom = mGameConfWantOrCreateOrJoinRoom
        choseGame()
    }

    open fun oldJoinGame() {

    }


}

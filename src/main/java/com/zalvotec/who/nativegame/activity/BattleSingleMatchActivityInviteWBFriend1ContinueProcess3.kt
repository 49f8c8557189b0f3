/*
 * Stateless singleton callback that posts a new RecordEvent(1) to the shared RxBus on every
 * invocation.
 */
package com.zalvotec.who.nativegame.activity

import com.hwangjr.rxbus.RxBus
import unnamed.RecordEvent

/**
 * Posts RecordEvent(1) on the bus.
 */
internal object BattleSingleMatchActivityInviteWBFriend1ContinueProcess3 : () -> Unit {
    override fun invoke() {
        RxBus.get().post(RecordEvent(1))
    }
}

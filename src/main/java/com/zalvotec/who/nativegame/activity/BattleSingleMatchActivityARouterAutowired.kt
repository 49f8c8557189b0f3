/*
 * Router injection helper that casts the target to BattleSingleMatchActivity and overwrites
 * gameInfo and index from the intent extras. Current values are kept when the extras are missing.
 */
package com.zalvotec.who.nativegame.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the "gameInfo" and "index" extras into [BattleSingleMatchActivity]; the router finds this
 * class by its name.
 */
class `BattleSingleMatchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Throws IllegalStateException for any other target type, including null.
     */
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as? BattleSingleMatchActivity
            ?: throw IllegalStateException("The target that needs to be injected must be BattleSingleMatchActivity, please check your code!")
        target.gameInfo = target.intent?.extras?.getString("gameInfo") ?: target.gameInfo
        // The current index is the default, so an absent key leaves index 2 as 2.
        target.index = target.intent?.extras?.getInt("index", target.index) ?: target.index
    }
}

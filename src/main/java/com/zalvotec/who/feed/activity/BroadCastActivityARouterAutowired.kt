/*
 * Injects the currentIndex route parameter into BroadCastActivity for ARouter. It looks up the
 * SerializationService, throws IllegalStateException for any other target type, then copies the
 * integer extra, keeping the field's existing value when the intent or extra is missing.
 */
package com.zalvotec.who.feed.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BroadCastActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as? BroadCastActivity
            ?: throw IllegalStateException("The target that needs to be injected must be BroadCastActivity, please check your code!")
        substitute.currentIndex = substitute.intent?.extras?.getInt("currentIndex", substitute.currentIndex) ?: substitute.currentIndex
    }
}

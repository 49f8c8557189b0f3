/*
 * Copies the "toUid" intent extra into PublishBroadcastActivity.targetUid when ARouter injects the
 * activity. It fetches the SerializationService first, then reads the extras bundle. If the bundle
 * or key is missing, or the value is null, targetUid keeps its current value.
 */
package com.zalvotec.who.feed.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PublishBroadcastActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type fails at once rather than being skipped.
        val substitute = (target as? PublishBroadcastActivity)
                ?: throw IllegalStateException("The target that needs to be injected must be PublishBroadcastActivity, please check your code!")
        val bundle = (substitute.intent?.extras)

        if (bundle != null && bundle.containsKey("toUid")) {
            val value = bundle.getString("toUid")
            if (value != null) {
                substitute.targetUid = value
            }
        }
    }
}

/*
 * Copies the "uid" string extra from the activity's launching intent into PaintListActivity.userId
 * when ARouter injection runs; a missing intent, bundle or key, or a null value, leaves the field
 * unchanged.
 */
package com.zalvotec.who.feed.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PaintListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? =null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target, including null, throws IllegalStateException.
        val substitute = `object` as? PaintListActivity ?: throw IllegalStateException("The target that needs to be injected must be PaintListActivity, please check your code!")
        val intent = substitute.getIntent()
        if (null != intent) {
            val bundle = intent.getExtras()
            if (null != bundle&&bundle.containsKey("uid")) {
                val result = bundle.getString("uid")
                if (result != null) {
                    substitute.userId = result
                }
            }
        }
    }
}

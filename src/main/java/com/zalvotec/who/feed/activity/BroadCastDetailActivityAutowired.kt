/*
 * Copies the "sourceId" intent extra onto a BroadCastDetailActivity when ARouter injection runs
 * for it. Any other target makes it throw IllegalStateException. A missing intent, missing extras,
 * missing key or null value leaves the field as it was.
 */
package com.zalvotec.who.feed.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BroadCastDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(app: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = app as? BroadCastDetailActivity
        if (substitute == null) {
            throw IllegalStateException("The target that needs to be injected must be BroadCastDetailActivity, please check your code!")
        }
        val intent = substitute.intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                if (bundle.containsKey("sourceId")) {
                    // Bundle.getString returns null for a value that is not a String, so such an
                    // extra also leaves sourceId unchanged.
                    val sourceId = bundle.getString("sourceId")
                    if (sourceId != null) {
                        substitute.sourceId = sourceId
                    }
                }
            }
        }
    }
}

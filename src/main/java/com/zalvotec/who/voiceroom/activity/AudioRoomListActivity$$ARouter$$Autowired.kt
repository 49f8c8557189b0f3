/*
 * Copies the "tabId" and "topTabId" int extras from an AudioRoomListActivity's intent into its
 * fields, keeping each field's current value when the intent, its extras or the key is missing.
 */
package com.zalvotec.who.voiceroom.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AudioRoomListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target, null included, fails at once with IllegalStateException instead of
        // being skipped.
        val substitute = `object` as? AudioRoomListActivity
            ?: throw IllegalStateException("The target that needs to be injected must be AudioRoomListActivity, please check your code!")
        // The field itself is the default for getInt, so a missing key leaves it as is; tabId
        // stays -987654 unless the extra was set.
        substitute.tabId = substitute.intent?.extras?.getInt("tabId", substitute.tabId) ?: substitute.tabId
        substitute.topTabId = substitute.intent?.extras?.getInt("topTabId", substitute.topTabId) ?: substitute.topTabId
    }
}

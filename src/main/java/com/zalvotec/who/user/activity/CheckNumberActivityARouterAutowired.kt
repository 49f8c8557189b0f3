/*
 * Copies the route extras from a CheckNumberActivity's intent into its annotated fields one key at
 * a time, and throws if given any other object. Int and boolean extras are read with the field's
 * current value as the default, so a missing key keeps the field's initial value. String extras
 * are assigned only when the key is present and its value is not null, so a null value never
 * replaces the field's non-null default.
 */
package com.zalvotec.who.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import androidx.annotation.Nullable

class `CheckNumberActivity$$ARouter$$Autowired` : ISyringe {

    @Nullable
    private var serializationService: SerializationService? = null

    /**
     * Looks up the SerializationService before the target is checked or filled.
     */
    override fun inject(res: Any?) {
        this.serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val activity: CheckNumberActivity = res as? CheckNumberActivity
            ?: throw IllegalStateException("The target that needs to be injected must be CheckNumberActivity, please check your code!")
        var intent = activity.intent
        // A null intent, or an intent without extras, leaves channelType unchanged.
        var extras = if (intent == null) null else intent.extras
        if (extras != null) {
            activity.channelType = extras.getInt("channelType", activity.channelType)
        }

        intent = activity.intent
        extras = if (intent == null) null else intent.extras
        if (extras != null) {
            activity.type = extras.getInt("type", activity.type)
        }

        if (activity.intent?.extras != null && activity.intent?.extras!!
                .containsKey("phoneNumber") == true
        ) {
            activity.intent?.extras!!.getString("phoneNumber")?.let { activity.phoneNumber = it }
        }

        if (activity.intent?.extras != null && activity.intent?.extras!!.containsKey("country") == true) {
            activity.intent?.extras!!.getString("country")?.let { activity.country = it }
        }

        if (activity.intent?.extras != null && activity.intent?.extras!!
                .containsKey("countryCode") == true
        ) {
            activity.intent?.extras!!.getString("countryCode")?.let { activity.countryCode = it }
        }

        intent = activity.intent
        extras = if (intent == null) null else intent.extras
        if (extras != null) {
            activity.autoSendCode = extras.getBoolean("autoSendCode", activity.autoSendCode)
        }

        // A geeTest from the route becomes the captcha string that sendCode passes when no new
        // captcha is run.
        if (activity.intent?.extras != null && activity.intent?.extras!!.containsKey("geeTest") == true) {
            activity.intent?.extras!!.getString("geeTest")?.let { activity.geeTest = it }
        }

        intent = activity.intent
        extras = if (intent == null) null else intent.extras
        if (extras != null) {
            activity.biz = extras.getInt("biz", activity.biz)
        }

    }
}

/*
 * Copies the "helpStr" string extra from a ShoppingHelpActivity's launch intent into its helpStr
 * property when ARouter injection runs. A target of any other type throws IllegalStateException. A
 * missing intent, a missing key or a null value leaves the property untouched, so the lateinit
 * field then stays uninitialized.
 */
package com.zalvotec.who.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import androidx.compose.runtime.internal.StabilityInferred

import com.alibaba.android.arouter.launcher.ARouter

@StabilityInferred(parameters = 0)
class `ShoppingHelpActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as? ShoppingHelpActivity
        if (substitute == null) {
            throw IllegalStateException("The target that needs to be injected must be ShoppingHelpActivity, please check your code!")
        }

        if (null != substitute.getIntent()) {
            val bundle = substitute.getIntent().getExtras()

            if (null != bundle && bundle.containsKey("helpStr")) {
                val helpStr = bundle.getString("helpStr")
                if (null != helpStr) {
                    substitute.helpStr = helpStr
                }
            }

        }

    }

}

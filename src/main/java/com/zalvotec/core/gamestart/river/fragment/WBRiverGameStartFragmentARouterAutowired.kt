/*
 * Fills WBRiverGameStartFragment.param from the arguments bundle key param when ARouter.inject
 * runs, leaving the field unchanged when the bundle or key is missing.
 */
package com.zalvotec.core.gamestart.river.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WBRiverGameStartFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type raises IllegalStateException.
        val substitute: WBRiverGameStartFragment = (`object` as? WBRiverGameStartFragment)
                ?: throw IllegalStateException("The target that needs to be injected must be WBRiverGameStartFragment, please check your code!")
        substitute.param = substitute.arguments?.getString("param") ?: substitute.param
    }
}

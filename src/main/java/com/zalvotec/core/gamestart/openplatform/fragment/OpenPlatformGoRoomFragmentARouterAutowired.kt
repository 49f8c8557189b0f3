/*
 * Fills OpenPlatformGoRoomFragment.args from the arguments bundle key args when ARouter.inject
 * runs, keeping the current value when the bundle or key is missing.
 */
package com.zalvotec.core.gamestart.openplatform.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OpenPlatformGoRoomFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type raises IllegalStateException.
        val substitute: OpenPlatformGoRoomFragment = (`object` as? OpenPlatformGoRoomFragment)
                ?: throw IllegalStateException("The target that needs to be injected must be OpenPlatformGoRoomFragment, please check your code!")
        substitute.args = substitute.arguments?.getString("args") ?: substitute.args
    }
}

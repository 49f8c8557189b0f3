/*
 * Forwards quick-pay results to a weakly held object, passing them to handleResult only when it is
 * a QuickExchangeDialog. That dialog's dismissal clears the reference, so later results are
 * dropped.
 */
package com.zalvotec.core.pay.quick.exchange

import java.lang.ref.WeakReference

import unnamed.QuickPayResult

/**
 * 弱持有目标对象，结果转交给 QuickExchangeDialog 处理
 */
class QuickPayReferenceResult<T>(resultObject: T) : QuickPayResult {
    private val ref = WeakReference(resultObject)

    val resultObject: T?
        get() = ref.get()

    init {
        (resultObject as? QuickExchangeDialog)?.dismissCallback = {
            ref.clear()
        }
    }
    override fun onResult(s: String?) {
        ref.get()?.let {
            if (it is QuickExchangeDialog) {
                it.handleResult(s ?: "")
            }
        }
    }
}

/*
 * Holds one process-wide EventManager, created lazily under a lock, whose listener slot any caller
 * can set or read.
 */
package com.zalvotec.core.internalpush.event

import unnamed.PushSnackListener

class EventManager {

    var listener: PushSnackListener? = null

    companion object {
        @JvmStatic
        val Intance: EventManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { EventManager() }

        @JvmStatic
        fun getInstance(): EventManager = Intance
    }

}

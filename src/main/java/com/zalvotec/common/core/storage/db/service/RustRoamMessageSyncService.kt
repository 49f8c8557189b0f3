/*
 * Connects roaming message sync to the native IM interface. startSync, enableSync and
 * clearSyncState each pass work to InterfaceImFfi on a new coroutine. A callback registered once
 * in init stores each reported state and relays it to listeners on the main thread. isSyncing
 * reads that stored state, and the switch check reads saved app preferences.
 */
package com.zalvotec.common.core.storage.db.service

import android.os.Handler
import android.os.Looper
import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.RoamStateCall
import com.zalvotec.feat.uniffi.im.ScimException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppInfoSpManager
import unnamed.AppToastUtil

object RustRoamMessageSyncService : IRoamMessageSync {
    private const val TOAST =
        "消息同步失败，重启APP后可再次进行同步"
    private val listeners: MutableList<OnSyncStateChangeListener> = mutableListOf()

    /**
     * Posts listener callbacks onto the main looper when a state change arrives on another thread.
     */
    private var handler = Handler(Looper.getMainLooper())

    /**
     * Keyed by "sessionId_chatType", so session 42 with chat type 1 is "42_1"; the Int is the mute
     * value that getSessionMute returns.
     */
    private var sessionMap = mutableMapOf<String, Int>()

    init {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Registration failures are swallowed, so state then stays 0 and listeners hear of
                // no changes.
                InterfaceImFfi.registerRoamCall(object : RoamStateCall {
                    override fun onRoamStateChanged(state: Int) {
                        this@RustRoamMessageSyncService.state = state
                        notifySyncStateChanged(this@RustRoamMessageSyncService.state)
                    }
                })
            } catch (e: Exception) {
                // registration failures are ignored
            }
        }
    }

    /**
     * A value of 1 means syncing, as isSyncing reads it; only the roam callback writes it.
     */
    var state = 0

    private fun notifySyncStateChanged(state: Int) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listeners.forEach {
                it.onSyncStateChanged(state)
            }
        } else {
            handler.post {
                listeners.forEach {
                    it.onSyncStateChanged(state)
                }
            }
        }
    }

    override fun addOnSyncStateChangeListener(listener: OnSyncStateChangeListener) {
        // Duplicate adds are ignored, so each listener gets one call per state change.
        if (listeners.contains(listener)) return

        listeners.add(listener)
    }

    override fun clearSyncState() {
        CoroutineScope(Dispatchers.IO).launch {
            InterfaceImFfi.logoutRoam()
        }
    }

    override fun enableSync(enable: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            InterfaceImFfi.setRoamEnable(enable)
        }
    }

    override fun getSessionMute(sessionId: Long, chatType: Int): Int {
        val roamMuteInfo = sessionMap["${sessionId}_${chatType}"]
        // -1 signals that there is no mute info for this session and chat type pair.
        return roamMuteInfo ?: -1
    }

    override fun isRoamMessageSwitchOpen(): Boolean {
        return AppInfoSpManager.getInstance().roamMessageSwitch == 1
    }

    override fun isSyncing(): Boolean {
        return state == 1
    }

    override fun removeOnSyncStateChangeListener(listener: OnSyncStateChangeListener) {
        listeners.remove(listener)
    }

    override fun startSync() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                InterfaceImFfi.startRoam()
            } catch (e: ScimException.RoamFailedException){
                // The toast must be shown on the main thread, so this switches back from IO.
                withContext(Dispatchers.Main) {
                    AppToastUtil.show(TOAST)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

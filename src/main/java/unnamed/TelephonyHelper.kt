/*
 * Watches the phone call state and forwards each state value to one lambda. On API 31 and later it
 * registers a TelephonyCallback on a main executor, but only when READ_PHONE_STATE is granted;
 * below that it uses a PhoneStateListener with no permission check here. start always calls stop
 * first, so only one registration is active, and stop removes the registration and clears the
 * manager references.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import com.zalvotec.core.base.WBContext

import java.util.concurrent.Executor

class TelephonyHelper {
    private var telephonyManager: TelephonyManager? = null
    private var executor: Executor? = null
    private var callStateCallback: CallStateCallback? = null
    private var phoneStateListener: PhoneStateListener? = null
    /**
     * Kept across stop; only start replaces it.
     */
    private var callStateListener: ((state: Int) -> Unit)? = null

    @RequiresApi(Build.VERSION_CODES.S)
    private inner class CallStateCallback : TelephonyCallback(), TelephonyCallback.CallStateListener {
        override fun onCallStateChanged(state: Int) {
            notifyCallState(state)
        }
    }

    /**
     * 触发通话状态监听
     */
    private fun notifyCallState(state: Int) = callStateListener?.invoke(state)

    /**
     * 是否允许监听电话状态
     */
    fun isPhoneStateAllowed(context: Context? = null): Boolean {
        // Below API 31 the result is true without any check; from API 31 it reflects the
        // READ_PHONE_STATE grant.
        val resolvedContext = context ?: WBContext.getContext()
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || hasReadPhoneStatePermission(resolvedContext))
    }

    /**
     * 注册通话状态监听
     */
    @RequiresApi(Build.VERSION_CODES.S)
    private fun registerCallbackApi31() {
        // Falls back to the app context's main executor, needed only when start has not set one.
        if (executor == null) executor = WBContext.getContext().mainExecutor
        callStateCallback = CallStateCallback()
        // 注册监听
        telephonyManager?.registerTelephonyCallback(executor!!, callStateCallback!!)
    }

    /**
     * 开始监听
     */
    fun start(context: Context?, block: ((state: Int) -> Unit)?) {
        // A null context returns before stop, so an existing registration stays active. From API
        // 31 without the permission nothing is registered, although stop has run and block is
        // stored.
        if (context == null) return
        stop()
        callStateListener = block
        telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            registerLegacyListener()
        } else if (hasReadPhoneStatePermission(context)) {
            executor = context.mainExecutor
            registerCallbackApi31()
        }
    }

    /**
     * 注册旧版本监听
     */
    @Suppress("DEPRECATION")
    private fun registerLegacyListener() {
        phoneStateListener = object : PhoneStateListener() {
            @Deprecated("Deprecated in Java")
            override fun onCallStateChanged(state: Int, phoneNumber: String) {
                notifyCallState(state)
                super.onCallStateChanged(state, phoneNumber)
            }
        }
        telephonyManager!!.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
    }

    /**
     * 停止通话状态监听
     */
    fun stop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            callStateCallback?.let {
                telephonyManager?.unregisterTelephonyCallback(it)
            }
        } else {
            // Below API 31, LISTEN_NONE removes the listener's subscriptions; the fields are then
            // cleared, so a repeated stop finds nothing to unregister.
            telephonyManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        }
        telephonyManager = null
        callStateCallback = null
        phoneStateListener = null
    }

    companion object {
        /**
         * Defaults to the app context; below API 31 it returns true without checking.
         */
        fun hasReadPhoneStatePermission(context: Context? = null): Boolean {
            val resolvedContext = context ?: WBContext.getContext()
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ContextCompat.checkSelfPermission(resolvedContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
            } else true
        }
    }
}

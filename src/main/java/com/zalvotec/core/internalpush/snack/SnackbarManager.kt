/*
 * Coordinates snackbar-like items so that at most one is current and at most one waits in a single
 * next slot, each keyed by a weakly held Callback2. A caller enqueues with show2. If something is
 * showing, the manager asks it to dismiss with the consecutive reason. Once its owner reports
 * onDismissed, showNext promotes the waiting record and calls its show. pause and resume arm a
 * main-looper timeout message, and on expiry onTimeout asks the callback to dismiss with the
 * timeout reason. Every public method works under one lock.
 */
package com.zalvotec.core.internalpush.snack

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference

class SnackbarManager private constructor() {

    interface Callback2 {

        fun show()

        fun dismiss(event: Int)
    }

    /**
     * Pairs a duration code with a weak reference to its owner's callback, so an owner that has
     * been garbage-collected stops matching.
     */
    private class SnackbarRecord(var duration: Int, callback: Callback2) {

        val callbackRef: WeakReference<Callback2> = WeakReference(callback)

        fun matches(callback: Callback2?): Boolean {
            // Compares by identity; a null argument or a collected referent never matches.
            return callback != null && callbackRef.get() === callback
        }
    }

    private val lock = Any()

    /**
     * Timeout messages carry their record as obj, so removeCallbacksAndMessages(record) cancels
     * exactly that record's timer.
     */
    private val handler: Handler = Handler(Looper.getMainLooper(), Handler.Callback { message -> handleMessage(message) })


    /**
     * The record on screen; nextRecord is the only waiting slot, so a newer show2 from another
     * callback overwrites it.
     */
    private var currentRecord: SnackbarRecord? = null
    private var nextRecord: SnackbarRecord? = null

    companion object {
        const val LENGTH_LONG = 0

        /**
         * Millisecond delays for Snackbar.LENGTH_SHORT and for any other non-positive code except
         * indefinite.
         */
        const val SHORT_DURATION_MS = 1500
        const val LONG_DURATION_MS = 5000

        @JvmStatic
        val instance: SnackbarManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SnackbarManager() }
    }

    private fun handleMessage(message: Message): Boolean {
        // Only what 0, the timeout, is handled; returning false for others lets the handler treat
        // them as unhandled.
        return when (message.what) {
            0 -> {
                val msg = message.obj as SnackbarRecord
                msg.let {
                    onTimeout(it)
                }
                true
            }
            else -> false
        }
    }

    /**
     * Returns false when the owner is gone, which show2 uses to skip straight to the waiting
     * record.
     */
    private fun dismissRecord(record: SnackbarRecord, reason: Int): Boolean {
        val callback = record.callbackRef.get()
        return callback?.let {
            callback.dismiss(reason)
            true
        } ?: false
    }

    fun removeCallbacks(callback: Callback2) {
        synchronized(lock) {
            if (currentMatches(callback)) {
                // Only the current record can have a pending timer, so a queued callback is
                // ignored here.
                handler.removeCallbacksAndMessages(currentRecord)
            }
        }
    }

    fun dismiss3(callback: Callback2, reason: Int) {
        synchronized(lock) {
            if (currentMatches(callback)) {
                dismissRecord(currentRecord!!, reason)
            } else if (nextMatches(callback)) {
                dismissRecord(nextRecord!!, reason)
            }
        }
    }

    private fun onTimeout(record: SnackbarRecord) {
        synchronized(lock) {
            // A record that has since been cleared or replaced is ignored, so a stale timeout
            // dismisses nothing.
            if (currentRecord === record || nextRecord === record) {
                dismissRecord(record, Snackbar.Callback.DISMISS_EVENT_TIMEOUT)
            }
        }
    }


    fun isCurrent(callback: Callback2): Boolean {
        synchronized(lock) {
            return currentMatches(callback)
        }
    }

    fun isCurrentOrNext(callback: Callback2): Boolean {
        synchronized(lock) {
            return currentMatches(callback) || nextMatches(callback)
        }
    }

    private fun currentMatches(callback: Callback2): Boolean {
        return (currentRecord?.matches(callback)) ?: false
    }

    private fun nextMatches(callback: Callback2): Boolean {
        return (nextRecord?.matches(callback)) ?: false
    }

    /**
     * 当前消息 释放后 显示下一条消息
     */
    fun onDismissed(callback: Callback2) {
        synchronized(lock) {
            // Only the current owner can advance the queue; a late call from a replaced owner
            // changes nothing.
            if (currentMatches(callback)) {
                currentRecord = null
                if (nextRecord != null) {
                    showNext()
                }
            }
        }
    }


    /**
     * 消息显示后  调用该方法 启动 handler timer
     */
    fun pause(callback: Callback2) {
        synchronized(lock) {
            if (currentMatches(callback)) {
                // Arms the full timeout from now, so the visible time is counted from when the
                // owner reports it shown.
                scheduleTimeout(currentRecord!!)
            }
        }
    }

    fun resume(callback: Callback2) {
        synchronized(lock) {
            if (currentMatches(callback)) {
                scheduleTimeout(currentRecord!!)
            }
        }
    }

    private fun scheduleTimeout(record: SnackbarRecord) {
        // An indefinite record gets no timer and stays until dismissed explicitly.
        if (record.duration == Snackbar.LENGTH_INDEFINITE) {
            return
        }
        // E.g. duration 3000 gives 3000 ms, LENGTH_SHORT (-1) gives 1500 ms, and LENGTH_LONG (0)
        // gives 5000 ms.
        val duration = if (record.duration > 0) record.duration else if (record.duration == Snackbar.LENGTH_SHORT) SHORT_DURATION_MS else LONG_DURATION_MS
        // Drops any earlier timer for this record, so only one timeout is pending at a time.
        handler.removeCallbacksAndMessages(record)
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), duration.toLong())
    }


    fun show2(duration: Int, callback: Callback2) {
        synchronized(lock) {
            // Showing the current item again only updates its duration and restarts its timer;
            // nothing is queued.
            if (currentMatches(callback)) {
                currentRecord?.duration = duration
                handler.removeCallbacksAndMessages(currentRecord)
                scheduleTimeout(currentRecord!!)
                return
            }
            if (nextMatches(callback)) {
                nextRecord?.duration = duration
            } else {
                // Any other waiting record is dropped here without its owner receiving a dismiss
                // call.
                nextRecord = SnackbarRecord(duration, callback)
            }
            // With nothing current, or a current owner already collected, the new record shows at
            // once; otherwise it waits for onDismissed.
            if (currentRecord == null || !dismissRecord(currentRecord!!, Snackbar.Callback.DISMISS_EVENT_CONSECUTIVE)) {
                currentRecord = null
                showNext()
            }

        }
    }

    private fun showNext() {
        if (nextRecord != null) {
            currentRecord = nextRecord!!
            nextRecord = null

            // If the owner was collected before its turn, the slot is cleared and nothing is
            // shown.
            val callback = currentRecord!!.callbackRef.get()
            callback?.let {
                callback.show()
            } ?: kotlin.run {
                currentRecord = null
            }
        }
    }


}

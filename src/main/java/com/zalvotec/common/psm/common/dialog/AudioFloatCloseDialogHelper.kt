/*
 * Shows the confirmation for closing an audio room's floating window. It obtains the live-room
 * provider through ARouter and registers a result callback on it. The callback's `isButton` flag
 * picks one of two paths. When set, the outcome is relayed straight to the caller's listeners.
 * Otherwise a `LeaveRoomDialogBuilder` dialog is built and shown, and the caller's listeners are
 * wired to it.
 */
package com.zalvotec.common.psm.common.dialog

import android.content.Context
import com.zalvotec.core.liveroom.ILiveRoomProvider
import unnamed.LeaveRoomDialogBuilder
import com.alibaba.android.arouter.launcher.ARouter

object AudioFloatCloseDialogHelper {
    @JvmStatic
    fun showAudioRoomFloatCloseDialog(
        context: Context? = null, roomUid: String? = null, content: String? = null,
        leftOnClickListener: Function0<Unit>? = null,
        rightOnClickListener: Function0<Unit>? = null, cancelListener: Function0<Unit>? = null,
        dismissListener: Function0<Unit>? = null
    ) {
        val liveRoomProvider: ILiveRoomProvider =
            ARouter.getInstance().build("/liveroom/provider").navigation() as ILiveRoomProvider
        // Nothing is displayed directly by this method; everything happens inside this callback
        // whenever the provider reports a result.
        liveRoomProvider.setOnRoomCloseResult { isButton, isRight ->
            if (isButton) {
                if (isRight) {
                    rightOnClickListener?.invoke()
                } else {
                    // A left-button result also counts as a cancel, and every button result ends
                    // with the dismiss listener.
                    leftOnClickListener?.invoke()
                    cancelListener?.invoke()
                }
                dismissListener?.invoke()
            } else {
                val builder = LeaveRoomDialogBuilder.create()
                    .setMessage(content)
                    .setCurrentRoomId(roomUid)
                    .setCancelListener {
                        cancelListener?.invoke()
                    }
                    .setDismissListener {
                        dismissListener?.invoke()
                    }
                    .setNegativeListener { dialog, which -> leftOnClickListener?.invoke() }
                    .setPositiveListener { dialog, which -> rightOnClickListener?.invoke() }
                // A null `context` is passed through unchanged to the builder.
                builder.show(context)
            }
        }
    }
}

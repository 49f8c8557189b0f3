/*
 * newInstance packs the tip, the quit reason and the rooms into the arguments. onViewCreated reads
 * the tip and wires the buttons, and the quit reason is read only when close is tapped. The
 * binding exists from onCreateView to onDestroyView. onStart stretches the window full-screen over
 * a transparent background, so the layout's root covers the screen and catches taps outside the
 * card.
 */
package com.zalvotec.who.voiceroom.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean
import com.zalvotec.who.voiceroom.databinding.AudioRoomQuitDialogBinding

/**
 * 退出房间弹窗：收起房间或关闭/退出房间，选择交给 QuitActionListener
 */
class AudioRoomQuitDialog : DialogFragment() {

    /**
     * The quit module implements this; the dialog only reports the choice.
     */
    interface QuitActionListener {
        fun onCollapseAction(isShowNormalPush: Boolean)
        fun onCloseAction(exitType: String?)
        fun onExitRequested()
    }

    /**
     * Held only in a field, so the host sets it on each instance it shows; with none set, a tap
     * just dismisses.
     */
    private var quitActionListener: QuitActionListener? = null
    private var binding: AudioRoomQuitDialogBinding? = null

    fun setQuitActionListener(listener: QuitActionListener?) {
        quitActionListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AudioRoomQuitDialogBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is wired unless onCreateView produced the binding.
        val binding = binding ?: return
        // TextUtils.isEmpty treats null and an empty string alike, so a missing tip also hides the
        // line.
        val tips = arguments?.getString(KEY_TIPS)
        // The tip line shows only when there is something to warn about.
        if (TextUtils.isEmpty(tips)) {
            binding.tvTips.visibility = View.GONE
        } else {
            binding.tvTips.visibility = View.VISIBLE
            binding.tvTips.text = tips
        }
        val collapse = View.OnClickListener {
            // The dialog is dismissed before the listener runs, and collapsing always reports
            // false for isShowNormalPush.
            dismissAllowingStateLoss()
            quitActionListener?.onCollapseAction(false)
        }
        binding.minimizeIcon.setOnClickListener(collapse)
        binding.tvCollapseRoom.setOnClickListener(collapse)
        val close = View.OnClickListener {
            dismissAllowingStateLoss()
            // Null when no quit reason was given to newInstance.
            quitActionListener?.onCloseAction(arguments?.getString(KEY_QUIT_REASON))
        }
        binding.closeIcon.setOnClickListener(close)
        binding.tvCloseRoom.setOnClickListener(close)
        // Tapping outside the card only closes the dialog.
        binding.rootLayout.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the dialog does not keep the destroyed view tree.
        binding = null
    }

    companion object {
        private const val KEY_ROOMS = "recommendRooms"
        private const val KEY_TIPS = "tips"
        private const val KEY_QUIT_REASON = "quitReason"

        /**
         * @param rooms recommended rooms fetched before exit, or null
         * @param tips extra warning line, empty for none
         * @param quitReason exit type handed back on close
         */
        @JvmStatic
        fun newInstance(rooms: LiveRoomListBean?, tips: String?, quitReason: String?): AudioRoomQuitDialog {
            return AudioRoomQuitDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_ROOMS, rooms)
                    putString(KEY_TIPS, tips)
                    putString(KEY_QUIT_REASON, quitReason)
                }
            }
        }
    }
}

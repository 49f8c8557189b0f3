/*
 * Shows a themed dialog with one text field and two buttons, and reports the user's choice to the
 * DialogFragmentCallback held in callBack. The field takes focus when the view is built. The left
 * button calls cancelCallback and the right button passes the trimmed text to acceptCallback, and
 * both then dismiss. The soft keyboard is hidden both in dismiss and in onDismiss, so it closes
 * whether a button or the system closes the dialog.
 */
package com.zalvotec.common.core.base.fragment.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.zalvotec.common.core.base.listener.DialogFragmentCallback
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils
import java.util.concurrent.TimeUnit
import rx.subscriptions.CompositeSubscription
import com.jakewharton.rxbinding.view.RxView

@Deprecated("已弃用，新弹窗 AuctionCustomTagDialogFragment")
class CustomAuctionContentFragment : DialogFragment() {

    private var editText: EditText? = null
    private var uid: String? = null

    /**
     * The host has to assign this before a tap to hear about it; while it is null, taps still
     * dismiss the dialog but report nothing.
     */
    var callBack: DialogFragmentCallback? = null
    private val compositeSubscription = CompositeSubscription()

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): CustomAuctionContentFragment {
            // Arguments set through the factory survive recreation of the fragment, and onCreate
            // reads the "uid" key from them.
            return CustomAuctionContentFragment().also {
                it.arguments = bundle
            }
        }
    }

    override fun dismiss() {
        activity?.run {
            // editText is the field kept from onCreateView, and it is null if the view was never
            // built.
            KeyboardUtils.hideSoftInput(editText, this)
        }
        super.dismiss()
    }

    override fun getTheme(): Int {
        return com.zalvotec.sdk.ui.R.style.ui_dialog_style
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uid = arguments?.getString("uid")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(com.zalvotec.business.base.general.R.layout.layout_custom_auction_content, container, false)

        val leftBtn = rootView.findViewById<MaterialButton>(com.zalvotec.business.base.general.R.id.btn_left)!!
        val rightBtn = rootView.findViewById<MaterialButton>(com.zalvotec.business.base.general.R.id.btn_right)!!
        val editInput = rootView.findViewById<EditText>(com.zalvotec.business.base.general.R.id.edit_input)
        editText = editInput
        editInput?.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }

        // throttleFirst with 500 ms thins rapid repeat taps so cancelCallback fires once per
        // burst; the subscription is not added to compositeSubscription.
        RxView.clicks(leftBtn).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                callBack?.cancelCallback()
                dismiss()
            }

        RxView.clicks(rightBtn).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                // An empty trimmed string is still passed on; the accept call always gets an empty
                // second argument and no Bundle.
                editText?.text?.toString()?.trim()?.let { content ->
                    callBack?.acceptCallback(content, "", null)
                    dismiss()
                }
            }

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing unsubscribes anything held in compositeSubscription once the view is gone.
        compositeSubscription.clear()
    }

    override fun onDismiss(dialog: DialogInterface) {
        activity?.run {
            KeyboardUtils.hideSoftInput(editText, this)
        }
        super.onDismiss(dialog)
    }
}

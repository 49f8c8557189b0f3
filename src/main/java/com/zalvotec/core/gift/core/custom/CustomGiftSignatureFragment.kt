/*
 * Shows a signature field that displays either a placeholder prompt or the entered signature, and
 * opens an input dialog to edit it. Tapping the text opens CustomGiftSignatureInputFragment as a
 * child dialog, filled with the current text. The dialog's result switches the field to the
 * signature or back to the placeholder, and is forwarded to resultListener. The cancel icon resets
 * to the placeholder and reports an empty string. The views are bound in onCreateView, so
 * showPlaceholder, showSignature and isPlaceholderShown work only after the view exists.
 */
package com.zalvotec.core.gift.core.custom

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zalvotec.core.gift.R
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding.view.RxView
import unnamed.StringResultListener

class CustomGiftSignatureFragment : Fragment() {

    private lateinit var tvSignature: TextView
    private lateinit var ivCancel: ImageView
    /**
     * Receives the signature on every change: the dialog's text, or "" when the cancel icon is
     * tapped.
     */
    var resultListener: StringResultListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keyboard and resize mode are set on the host activity's window, so they apply to
        // everything in that window, not just this fragment.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_custom_gift_signature, container, false)
        tvSignature = view.requireViewById(R.id.tv_signature)
        ivCancel = view.requireViewById(R.id.iv_cancel)
        ivCancel.setOnClickListener { onCancelClicked(it) }
        // The 500 ms throttle lets one burst of taps open a single input dialog.
        RxView.clicks(tvSignature)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe {
                    val signature = tvSignature.text
                    // The TextView text is passed as is, so while the placeholder is showing the
                    // dialog is filled with PLACEHOLDER_TEXT itself.
                    CustomGiftSignatureInputFragment.Companion().newInstance(signature?.toString(),
                            object : CustomGiftSignatureInputFragment.ResultListener {
                                override fun onResult(text: String) {
                                    // An empty result resets the field to the placeholder, yet it
                                    // is still forwarded below as an empty string.
                                    if (!TextUtils.isEmpty(text)) {
                                        setSignatureText(text)
                                    } else {
                                        resetSignature()
                                    }
                                    resultListener?.onResult(text)
                                }
                            })
                            .show(childFragmentManager, "input_tag")
                }
        return view
    }

    private fun onCancelClicked(view: View?) {
        showPlaceholder()
        resultListener?.onResult("")
    }

    private fun resetSignature() {
        showPlaceholder()
    }

    private fun setSignatureText(string: String) {
        showSignature(string)
    }

    fun isPlaceholderShown(): Boolean {
        // This is true only when the text equals PLACEHOLDER_TEXT exactly, so a signature typed as
        // that same string also counts as the placeholder.
        return !TextUtils.isEmpty(tvSignature.text?.toString())
                && TextUtils.equals(tvSignature.text?.toString(), PLACEHOLDER_TEXT)
    }

    fun showPlaceholder() {
        tvSignature.setTextColor(Color.parseColor("#80FFFFFF"))
        tvSignature.text = PLACEHOLDER_TEXT
        // The cancel icon is hidden while the placeholder shows, and showSignature makes it
        // visible again.
        ivCancel.visibility = View.GONE
    }

    fun showSignature(signature: String) {
        tvSignature.setText(signature)
        tvSignature.setTextColor(Color.parseColor("#ffffff"))
        ivCancel.visibility = View.VISIBLE
    }

    companion object {

        const val PLACEHOLDER_TEXT = "点击输入签名"

    }
}

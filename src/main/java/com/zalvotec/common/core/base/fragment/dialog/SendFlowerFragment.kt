/*
 * Shows a dialog where the user types how many flowers to send to the user whose uid comes in the
 * arguments, and reports the amount through callBack. onCreateView builds the view, limits the
 * input, opens the keyboard and wires the two buttons. It then asks the API for protector info on
 * the current user and that uid. The reply sets the input hint from the count stored in
 * UserInfoSPManager and updates or hides the prompt. The accept path writes the entered count to
 * that same stored value, so the next dialog shows it as the hint. The request is held in
 * compositeSubscription and cleared in onDestroyView.
 */
package com.zalvotec.common.core.base.fragment.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonElement
import com.zalvotec.common.core.base.listener.DialogFragmentCallback
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils
import java.util.concurrent.TimeUnit
import unnamed.HttpResultCallback
import unnamed.JsonValueWrapper
import unnamed.SchedulerProvider2
import rx.subscriptions.CompositeSubscription
import unnamed.ToastUtil
import unnamed.UserSession
import com.jakewharton.rxbinding.view.RxView

class SendFlowerFragment : DialogFragment() {

    private var editText: EditText? = null
    private var uid: String? = null

    var callBack: DialogFragmentCallback? = null
    private val compositeSubscription = CompositeSubscription()

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): SendFlowerFragment {
            return SendFlowerFragment().also { it.arguments = bundle }
        }
    }

    override fun dismiss() {
        activity?.run {
            KeyboardUtils.hideSoftInput(editText, this)
        }
        super.dismiss()
    }

    override fun getTheme(): Int {
        return com.zalvotec.sdk.ui.R.style.ui_dialog_style
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is read before onCreateView, where the accept Bundle and the API request both use
        // it.
        uid = arguments?.getString("uid")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(com.zalvotec.business.base.R.layout.layout_send_flower, container, false)

        val contentView = rootView.findViewById<TextView>(com.zalvotec.business.base.R.id.tv_content)!!
        val leftBtn = rootView.findViewById<MaterialButton>(com.zalvotec.business.base.R.id.btn_left)!!
        val rightBtn = rootView.findViewById<MaterialButton>(com.zalvotec.business.base.R.id.btn_right)!!
        val editInput = rootView.findViewById<EditText>(com.zalvotec.business.base.R.id.edit_input)
        editText = editInput
        editInput?.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            val charFilter = EditDialogFragment.CharLengthFilter(7)
            charFilter.toast = getString(com.zalvotec.business.base.R.string.str_send_rose_too_more)
            val arrayFilter = arrayOf<InputFilter>(charFilter)
            // Assigning the array replaces any filters from the layout, so this CharLengthFilter
            // is the only one on the field.
            filters = arrayFilter

            // Inside apply, activity still resolves to the fragment's host activity, which is null
            // while the fragment is detached; the keyboard is only requested when it is set.
            if (activity != null) {
                KeyboardUtils.showSoftInput(editText, activity)
            }
        }

        RxView.clicks(leftBtn).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                callBack?.cancelCallback()
                dismiss()
            }

        RxView.clicks(rightBtn).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                editText?.text?.toString()?.trim()?.let { content ->
                    if (content.isEmpty()) {
                        ToastUtil.show("请输入送花数量")
                    } else {
                        val bundle = Bundle()
                        bundle.putString("uid", uid)
                        callBack?.acceptCallback(content, "", bundle)
                        // The raw text is parsed here and stored, and a later successful request
                        // shows it as the input hint.
                        UserInfoSPManager.getInstance().flowerCount = JsonValueWrapper.parseInt(content)

                        dismiss()
                    }
                }
            }

        // The prompt shows 0 until the request answers; a null or JSON-null reply replaces it with
        // 999.
        contentView.text = String.format(getString(com.zalvotec.business.base.R.string.str_send_flower), 0)

        compositeSubscription.add(
            HttpBaseApiServiceProvider.apiService().getProtectedInfo(UserSession.currentUid(), uid)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(object : HttpResultCallback<JsonElement>() {
                    override fun onSuccess(result: JsonElement?, msg: String?) {
                        editText?.hint = UserInfoSPManager.getInstance().flowerCount.toString()

                        if (null == result || result.isJsonNull) {
                            contentView.text = String.format(getString(com.zalvotec.business.base.R.string.str_send_flower), 999)
                        } else {
                            val obj = result.asJsonObject
                            // Missing keys give null; a null roseCount leaves the placeholder count
                            // in the prompt.
                            val roseCount = obj["roseCount"]?.asInt
                            val protectorUid = obj["protectorUid"]?.asString

                            // When the current user is already the protector the prompt is hidden;
                            // otherwise it shows the next count, so a roseCount of 12 shows 13.
                            if (UserSession.currentUid() == protectorUid) {
                                contentView.visibility = View.GONE
                            } else if (roseCount != null) {
                                contentView.text = String.format(getString(com.zalvotec.business.base.R.string.str_send_flower), roseCount + 1)
                            }
                        }
                    }

                    override fun onFail(code: Int, msg: String?, result: JsonElement?) {
                        // A null message still shows a toast, with empty text.
                        ToastUtil.show(msg ?: "")
                    }

                    override fun onException(e: Throwable) {
                        // Exceptions only print a stack trace, so the prompt keeps showing 0 and
                        // the hint is never set.
                        e.printStackTrace()
                    }
                })
        )

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing unsubscribes a pending request, so its callbacks do not touch contentView or
        // editText after the view is gone.
        compositeSubscription.clear()
    }

    override fun onDismiss(dialog: DialogInterface) {
        activity?.run {
            KeyboardUtils.hideSoftInput(editText, this)
        }
        super.onDismiss(dialog)
    }
}

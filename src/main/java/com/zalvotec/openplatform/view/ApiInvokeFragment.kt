/*
 * Runs one HTTP API call described by a router URI, inside a transparent dialog that cannot be
 * cancelled, then shows a toast with the result and dismisses itself. newInstance stores the URI
 * and the loading flag as arguments. onCreate reads them back, onCreateDialog uses the flag to
 * pick a dialog, and onActivityCreated installs the back-key handler and starts the request. The
 * request subscription lives in a CompositeSubscription that is cancelled in onDestroy, and a
 * registered DismissListener hears every dismissal.
 */
package com.zalvotec.openplatform.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.Keep
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.gson.JsonElement
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider
import com.zalvotec.core.gamestart.R
import unnamed.GsonProvider
import unnamed.HttpResultCallback
import unnamed.SchedulerProvider
import rx.subscriptions.CompositeSubscription
import unnamed.ToastUtil
import unnamed.UriParamUtils

class ApiInvokeFragment : DialogFragment() {
    /**
     * Read from the "back" argument in onCreate; while it is false the back key is swallowed.
     */
    private var allowBack = false
    /**
     * Must be set in onCreate, before onCreateDialog runs, because it decides between TipsDialog
     * and BlankDialog.
     */
    private var showLoading = false
    private var dismissListener: DismissListener? = null

    /**
     * Holds the running API subscription so onDestroy can cancel it if the fragment goes away
     * first.
     */
    private val subscriptions = CompositeSubscription()

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    /**
     * An IllegalStateException from the transaction, such as one raised after state is saved, is
     * only printed, so in that case the dialog simply never appears.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    private fun requestApi(
        path: String,
        params: Map<String, String>
    ) {
        // The call runs on the IO scheduler. Success, a failure code and an exception all show a
        // toast and call dismissAllowingStateLoss, so the fragment never stays open after the
        // request ends.
        val disposable = HttpBaseApiServiceProvider.apiService()
            .invokeHttpApi(path, params)
            .subscribeOn(SchedulerProvider.io())
            .subscribe(object : HttpResultCallback<JsonElement>() {
                override fun onSuccess(data: JsonElement?, msg: String?) {
                    ToastUtil.show("操作成功")
                    dismissAllowingStateLoss()
                }

                override fun onFail(code: Int, msg: String?, data: JsonElement?) {
                    ToastUtil.show("操作失败")
                    dismissAllowingStateLoss()
                }

                override fun onException(e: Throwable) {
                    ToastUtil.show("操作失败")
                    dismissAllowingStateLoss()
                }
            })
        subscriptions.add(disposable)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The back key is consumed unless the "back" argument allows it
        dialog!!.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Returning true consumes the key, so back does nothing unless allowBack is true.
                return@OnKeyListener !allowBack
            }
            false
        })
        loadFromRouterUri()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            allowBack = getBoolean("back", false)
            // Falls back to the field's current value, which is false.
            showLoading = getBoolean(SHOW_LOADING_KEY, showLoading)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return if (showLoading)
            TipsDialog(activity)
        else
            BlankDialog(activity)
    }

    override fun onDestroy() {
        subscriptions.unsubscribe()
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.also {
                val attributes = it.attributes
                // A dim amount of zero leaves the screen behind the dialog undimmed.
                attributes.dimAmount = 0f
                it.attributes = attributes
            }
        }
    }

    /**
     * Dismisses at once when there is no argument bundle, or when the URI or the resulting path is
     * empty. A parse exception prints, shows a failure toast and dismisses.
     */
    fun loadFromRouterUri() {
        arguments?.apply {
            val routerUri = getString(ROUTER_URI_KEY, "")
            if (!TextUtils.isEmpty(routerUri)) {
                val trackUri = routerUri
                // The URI's query parameters are handed to Gson, which maps them onto ApiBean's
                // path and params.
                val params = UriParamUtils.extractParams(Uri.parse(trackUri))
                try {
                    val apiBean = GsonProvider.getGson()
                        .fromJson(params, ApiBean::class.java)
                    var path = apiBean?.path ?: ""
                    if (!TextUtils.isEmpty(path)) {
                        // Example: "/user/info" loses its slash to become "user/info" and then
                        // gains the prefix as "v3/user/info". Any path that already starts with
                        // "v3" is kept as it is.
                        if (path.startsWith("/")) {
                            path = path.substring(1)
                        }
                        if (!path.startsWith("v3")) {
                            path = "v3/$path"
                        }
                        // A missing params entry becomes an empty map, so the request is still
                        // sent.
                        val params = apiBean?.params ?: emptyMap()
                        requestApi(path, params)
                    } else {
                        dismissAllowingStateLoss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtil.show("操作失败")
                    dismissAllowingStateLoss()
                }
            } else {
                dismissAllowingStateLoss()
            }
        }
    }

    fun setDismissListener(listener: DismissListener) {
        dismissListener = listener
    }

    /**
     * Plain transparent dialog with no content view; touches outside it and cancel requests do not
     * close it.
     */
    class BlankDialog(context: Context?) : Dialog(context!!, R.style.tips_dialog) {
        init {
            window?.setBackgroundDrawableResource(com.zalvotec.sdk.permission.R.color.transparent)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
    }

    class TipsDialog(context: Context?) : Dialog(context!!, R.style.tips_dialog) {

        init {
            window?.setBackgroundDrawableResource(com.zalvotec.sdk.permission.R.color.transparent)
            val layoutInflater = LayoutInflater.from(context)
            val view = layoutInflater.inflate(com.zalvotec.business.base.R.layout.tips_layout, null)
            setContentView(view)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }


        /**
         * Shows the tips TextView with the given text, or hides it when the text is null or empty.
         */
        fun setTipText(title: String?) {
            val tips = findViewById<TextView>(com.zalvotec.business.base.R.id.tips)
            if (!TextUtils.isEmpty(title)) {
                tips.text = title
                tips.visibility = View.VISIBLE
            } else {
                tips.visibility = View.GONE
            }
        }
    }

    interface DismissListener {
        fun onDismiss()
    }

    /**
     * The Keep annotation keeps these field names intact, so Gson can still match the "path" and
     * "params" keys.
     */
    @Keep
    data class ApiBean(
        val path: String? = "",
        var params: Map<String, String>? = null,
    )

    companion object {
        const val TAG = "ApiInvokeFragment"
        const val ROUTER_URI_KEY = "router_uri"
        const val SHOW_LOADING_KEY = "show_loading"

        @JvmStatic
        fun newInstance(routerUri: String?, showLoading: Boolean): ApiInvokeFragment {
            val fragment = ApiInvokeFragment()
            val args = Bundle()
            args.putString(ROUTER_URI_KEY, routerUri)
            args.putBoolean(SHOW_LOADING_KEY, showLoading)
            fragment.arguments = args
            return fragment
        }
    }
}

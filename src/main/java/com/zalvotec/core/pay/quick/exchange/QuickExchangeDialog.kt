/*
 * Shows a non-draggable bottom sheet that offers shop products for diamonds, counts down to the
 * offer's expiry, and turns each purchase outcome into a JSON result string for a caller-supplied
 * callback. newInstance packs the QuickPayBean fields into the arguments and stores the callback
 * in the companion object. onCreateView reads the arguments back, fills the horizontal product
 * list and starts the countdown. Picking a product passes a sold-out check, a balance check and a
 * confirmation dialog before requestShortcutPay calls the server. Server outcomes and cancellation
 * go through buildResultJson and deliverResult. The companion's list of attached dialogs lets the
 * newest resumed one dismiss the rest, and onDismiss stops the timer, requests and callbacks.
 */
package com.zalvotec.core.pay.quick.exchange

import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonElement
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.pay.R
import com.zalvotec.core.pay.bean.Exchange
import com.zalvotec.core.pay.bean.QuickPayBean
import com.zalvotec.core.pay.bean.ShopProduct
import com.zalvotec.core.pay.provider.ICocosGameProvider
import com.zalvotec.sdk.core.BaseBottomSheetDialogFragment
import com.zalvotec.sdk.stat.WBDataStatisticsManager

import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

import unnamed.DebugFlags
import unnamed.DensityUtils
import unnamed.FragmentDialogHelper
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.HttpResultCallback
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider
import unnamed.QuickPayResult
import unnamed.SchedulerProvider2
import unnamed.SkinManager
import rx.subscriptions.CompositeSubscription
import unnamed.SystemDialogBuilder
import unnamed.TimeFormatUtil
import unnamed.ToastUtil

class QuickExchangeDialog : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * These codes fill the "result" field of buildResultJson. A network error is an
         * IOException from the request, and handleResult treats only RESULT_SUCCESS as success.
         */
        const val RESULT_FAIL = 0
        const val RESULT_SUCCESS = 1
        const val RESULT_CANCEL = -2
        const val RESULT_NETWORK_ERROR = -1
        const val RESULT_OTHER_ERROR = -3

        /**
         * Shared by every instance. newInstance() overwrites it and deliverResult() clears it, so only
         * the first result after the latest newInstance() reaches this callback.
         */
        private var resultCallback: QuickPayResult? = null
        /**
         * Holds every attached instance in attach order, and onResume uses the last element to
         * decide which dialog stays open.
         */
        private val activeDialogs = mutableListOf<QuickExchangeDialog>()

        /**
         * misc is carried only into the tracking events. Calling this again replaces the companion
         * callback even while an earlier dialog is still showing.
         */
        fun newInstance(quickPayBean: QuickPayBean, misc: String?): QuickExchangeDialog {
            val dialog = QuickExchangeDialog()
            val args = Bundle().apply {
                putParcelable("strategyModel", quickPayBean.strategyModel)
                putString("misc",misc)
                putString("contextId",quickPayBean.contextId)
                putInt("optType", quickPayBean.optType)
                putInt("platform",quickPayBean.platform)
            }
            dialog.arguments = args
            resultCallback = quickPayBean.quickPayResult
            return dialog
        }
    }

    /**
     * These fields are filled by readArguments. If exchange stays null, onCreateView delivers
     * RESULT_FAIL and builds nothing else.
     */
    private var exchange: Exchange? = null
    private var misc: String? = null

    private var contextId: String? = null
    private var optType: Int = 0
    private var platform: Int = 0
    private var refreshTimeView: TextView? = null
    /**
     * Compared with System.currentTimeMillis, so it is an absolute time in milliseconds on that
     * clock.
     */
    private var outTime: Long = 0
    /**
     * This is set only when a product passes the sold-out check. onSuccess reads it to show the
     * success dialog, and handleResult reads it to repeat the purchase.
     */
    private var selectedProduct: ShopProduct? = null
    /**
     * Receives the chosen product and the current diamond balance when the balance is below the
     * price. onDismiss clears it.
     */
    var insufficientCallback : ((ShopProduct, Int) -> Unit)? = null
    var dismissCallback : ((dismissedDialog: DialogFragment) -> Unit)? = null
    /**
     * Holds the pay request subscription so that onDismiss can unsubscribe it and its callbacks
     * stop after dismissal.
     */
    private val disposables = CompositeSubscription()

    /**
     * Bound to the main looper, so countdownTask can touch views directly.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The null check comes first so the requireArguments calls below cannot throw.
     */
    private fun readArguments() {
        if (arguments == null) {
            return
        }
        exchange = requireArguments().getParcelable<Exchange>("strategyModel")
        misc = requireArguments().getString("misc")
        contextId = requireArguments().getString("contextId")
        optType = requireArguments().getInt("optType")
        platform = requireArguments().getInt("platform")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Must run before exchange is read below.
        readArguments()

        // Both layouts must contain refresh_time, title and recycler_view, because the lookups
        // below expect them.
        val rootView = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            inflater.inflate(R.layout.dialog_quick_exchange_landscape, container, false)
        } else {
            inflater.inflate(R.layout.dialog_quick_exchange_portrait, container, false)
        }

        refreshTimeView = rootView.findViewById(R.id.refresh_time)
        val titleView = rootView.findViewById<TextView>(R.id.title)
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recycler_view)

        val data = exchange
        // Without a model the view is returned bare: there is no countdown, list or exposure
        // tracking, and only a single RESULT_FAIL is delivered.
        if (data == null) {
            FragmentDialogHelper.hideLoading( this@QuickExchangeDialog)
            deliverResult(buildResultJson(QuickExchangeDialog.RESULT_FAIL))
            return rootView
        }

        titleView!!.text = data.title
        outTime = data.outTime
        // For example, outTime 90,500 ms ahead gives remainTime 90,500, and integer division
        // passes 90 seconds to the formatter.
        var remainTime = outTime - System.currentTimeMillis()
        refreshTimeView?.text = TimeFormatUtil.format(remainTime / 1000)
        // Removing first keeps a recreated view from running two countdown loops on the same
        // handler.
        handler.removeCallbacks(countdownTask)
        handler.postDelayed(countdownTask, 1000)

        val adapter = ExchangeAdapter().apply {
            setProducts(data.shopProductList)
            onItemSelected = { product ->
                //单日限量为0
                if (product.buyLimitCount <= 0) {
                    ToastUtil.showToast(context, "今日已售罄，明天再来吧")
                } else {
                    selectedProduct = product
                    // A product with no buyWay costs 0, so it always passes the balance check.
                    // With diamondCount 50, a price of 60 goes to insufficientCallback and a price
                    // of 50 opens the confirmation.
                    val consumeCount = product.buyWay?.consumeCount ?: 0
                    if (data.diamondCount < consumeCount) {
                        insufficientCallback?.invoke(product, data.diamondCount)
                    } else {
                        SystemDialogBuilder.create(context, childFragmentManager)
                            .setMessage("将扣除${consumeCount}钻购买${data.title}")
                            .setNegativeButton("暂不购买")
                            .setPositiveButton("确认购买")
                            .setListeners( { fragment, which ->
                                trackClick("cancel", consumeCount.toString(),misc)
                            }, { fragment, which ->
                                trackClick("confirm", consumeCount.toString(), misc)
                                // Uses the contextId from the arguments, or an empty string when
                                // none was passed.
                                requestShortcutPay(product.id, contextId ?: "")
                            })
                            .show()
                    }
                }

            }
        }
        recyclerView!!.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL , false )
        recyclerView.addItemDecoration(ExchangeItemDecoration())

        val shape = GradientDrawable()
        // The radii are (x, y) pairs for the top-left, top-right, bottom-right and bottom-left
        // corners, so only the top corners get 10 dp rounding.
        shape.cornerRadii = floatArrayOf(
            DensityUtils.dpToPx(10.0f).toFloat(),
            DensityUtils.dpToPx(10.0f).toFloat(),
            DensityUtils.dpToPx(10.0f).toFloat(),
            DensityUtils.dpToPx(10.0f).toFloat(),
            0.0f,
            0.0f,
            0.0f,
            0.0f
        )
        shape.setColor(if (SkinManager.getInstance().isLightMode) Color.WHITE else Color.parseColor("#1A1A1A"))
        rootView.background = shape

        // Skinning runs after the background is set on rootView.
        SkinManager.getInstance().applySkin(rootView)

        // Exposure is tracked once per view creation, and only when the exchange model is present.
        trackExposure(misc)

        return rootView
    }

    /**
     * Reposts itself every second and stops once outTime has passed. onDismiss also removes it
     * through removeCallbacksAndMessages.
     */
    private val countdownTask = object : Runnable {
        override fun run() {
            val remain = outTime - System.currentTimeMillis()
            if (remain <= 0) {
                return
            }
            refreshTimeView?.text = String.format(WBContext.getContext().getString(R.string.quick_exchange_refresh), TimeFormatUtil.format(remain / 1000))
            handler.postDelayed(this, 1000)
        }
    }

    override fun onStart() {
        // The flags are set before super.onStart, because DialogFragment shows the window there.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.dialog?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
        super.onStart()
        // 找到BottomSheet容器
        val bottomSheet = dialog?.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // The sheet container is made transparent so the rounded background of rootView shows
        // through.
        bottomSheet?.background = ColorDrawable(Color.TRANSPARENT) // 设置为透明
        val bottomSheetDialog = dialog
        // Expanded with skipCollapsed and dragging off, so the user cannot drag the sheet to
        // collapse it.
        if (bottomSheetDialog is BottomSheetDialog) {
            // 获取当前对话框的行为
            bottomSheetDialog.behavior.let { behavior ->
                // 设置初始状态为完全展开
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // 禁用手势交互，以防止用户滑动对话框
                behavior.skipCollapsed = true
                behavior.isDraggable = false
            }
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 一次只能存在一个
        activeDialogs.add(this)
    }


    override fun onDetach() {
        super.onDetach()
        activeDialogs.remove(this)
    }

    override fun onResume() {
        super.onResume()
        hideSystemUi()
        // For example, if A attaches and then B, B resumes with the list [A, B], sees itself last
        // and dismisses A. A then leaves the list in its own onDetach. If A resumes later, it is
        // not last and does nothing.
        if (activeDialogs.size >= 2) {
            // 当前是最后打开的一个时，关闭其余的弹窗
            if (activeDialogs[activeDialogs.size - 1] == this) {
                val iterator = activeDialogs.iterator()
                while (iterator.hasNext()) {
                    val d = iterator.next()
                    if (d != this) {
                        FragmentDialogHelper.dismissSafely(d)
                    }
                }
            }
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 这个代码主要是为了监听 SystemUiVisibility 的变化，
        // 以确保在屏幕方向为横向时，对话框的显示样式能够始终符合预设的需求，例如，
        // 确保对话框始终保持全屏状态或其他自定义的窗口属性。
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Re-applies the immersive flags whenever the FULLSCREEN bit clears, for example when
            // the system bars reappear.
            dialog?.window?.decorView?.apply {
                setOnSystemUiVisibilityChangeListener {
                    if ((it and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        hideSystemUi()
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clears callbacks, the timer and pending requests. dismissCallback is nulled after one
        // call so it runs at most once, and QuickPayReferenceResult uses it to drop its weak
        // reference.
        insufficientCallback = null
        handler.removeCallbacksAndMessages(null)
        disposables.clear()
        dismissCallback?.invoke(this)
        dismissCallback = null
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A back press or outside tap reports RESULT_CANCEL through the same delivery path as
        // server results.
        deliverResult(buildResultJson(RESULT_CANCEL))
    }

    /**
     * Results come back through HttpResultCallback. Every branch hides the loading indicator and then
     * delivers exactly one result.
     */
    fun requestShortcutPay(productId: Int, contextId: String) {
        val callback = object : HttpResultCallback<JsonElement>() {
            override fun onFail(code: Int, msg: String?, element: JsonElement?) {
                FragmentDialogHelper.hideLoading(this@QuickExchangeDialog)
                deliverResult(buildResultJson(RESULT_FAIL))
            }

            override fun onSuccess(element: JsonElement?, msg: String?) {
                FragmentDialogHelper.hideLoading(this@QuickExchangeDialog)
                // The success dialog appears only when a product was selected, even though the
                // result is delivered either way.
                selectedProduct?.let {
                    FragmentDialogHelper.showFragment(
                        QuickExchangeSuccessDialog.create(
                            it
                        ), context, "QuickExchangeSuccessDialog"
                    )
                }
                // The body must hold integer addDouCount and addGoldCount, for example
                // {"addDouCount":5,"addGoldCount":0}. A missing or non-numeric field lands in the
                // catch and still reports success, with both counts at 0.
                try {
                    if (element != null) {
                        val resData = JSONObject(element.toString())
                        val addDouCount = resData.getInt("addDouCount")
                        val addGoldCount = resData.getInt("addGoldCount")
                        deliverResult(buildResultJson(RESULT_SUCCESS, addDouCount, addGoldCount))
                    } else {
                        deliverResult(buildResultJson(RESULT_SUCCESS))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    deliverResult(buildResultJson(RESULT_SUCCESS))
                }
            }

            override fun onException(throwable: Throwable) {
                FragmentDialogHelper.hideLoading(this@QuickExchangeDialog)
                // Only an IOException maps to RESULT_NETWORK_ERROR, and any other throwable maps
                // to RESULT_FAIL.
                if (throwable is IOException) {
                    deliverResult(buildResultJson(RESULT_NETWORK_ERROR))
                } else {
                    deliverResult(buildResultJson(RESULT_FAIL))
                }
            }

        }
        // The subscription goes into disposables so that onDismiss cancels a request still in
        // flight.
        disposables.add(HttpBaseApiServiceProvider.apiService().shortcutPayBuyWebProduct(productId, contextId).compose(SchedulerProvider2.applySchedulers()).subscribe(callback))
    }

    /**
     * With optType 3, buildResultJson(1, 5, 0) gives
     * {"opType":3,"result":1,"addInfo":{"addDouCount":5,"addGoldCount":0}}. The empty string is
     * returned only if a put throws.
     */
    fun buildResultJson(result: Int, addDouCount: Int = 0, addGoldCount: Int = 0): String {
        val json = JSONObject()
        var addInfo = JSONObject()
        try {
            json.put("opType", optType)
            json.put("result", result)
            addInfo.put("addDouCount", addDouCount)
            addInfo.put("addGoldCount", addGoldCount)
            json.put("addInfo", addInfo)
            return json.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * Acts only in landscape, and only once the dialog's window exists.
     */
    fun hideSystemUi() {
        this.dialog?.window?.apply {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                decorView.systemUiVisibility =(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE)

            }
        }

    }

    fun deliverResult(result: String) {
        if (DebugFlags.debugEnabled) {
            ToastUtil.showToast(context, result)
        }
        resultCallback?.onResult(result)
        // After any earlier delivery has cleared the callback, each later result on platform 2
        // goes to the Cocos provider event instead.
        if (resultCallback == null && platform == 2) {
            val service = ARouter.getInstance().build("/cocosgame/provider").navigation() as ICocosGameProvider
            service.reportGameEvent("COCOS_SCENESHORTCUTPAY_RESULT", result)
        }
        resultCallback = null
    }

    /**
     * At the confirmation dialog's call site, moduleName receives the product price as a string.
     */
    fun trackClick(buttonName: String,moduleName:String, misc: String?) {
        WBDataStatisticsManager.trackEvent(
            "onUserClick",
            HashMap<String, Any>(4).apply {
                put("page_name", "activity_jiayoubao_meirilibao_payquick")
                put("button_name", buttonName)
                put("module_name", moduleName)
                put("misc", misc ?: "")
            })

    }

    fun trackExposure(misc: String?) {
        WBDataStatisticsManager.trackEvent(
            "moduleExposure",
            HashMap<String, Any>(2).apply {
                put("module_name", "activity_jiayoubao_meirilibao_payquick")
                put("misc", misc ?: "")
            })
    }

    /**
     * QuickPayReferenceResult forwards its results here. On success the purchase is repeated with
     * the selected product's own contextId, not the dialog's. Any other status is passed on with
     * opType rewritten to this dialog's optType. Unparseable input, including the empty string
     * sent for null, becomes RESULT_FAIL.
     */
    fun handleResult(result: String) {
        try {
            val json = JSONObject(result)
            val status = json.optInt("result")
            if (status == RESULT_SUCCESS) {
                val currentProduct = selectedProduct
                if (currentProduct != null) {
                    val contextId = currentProduct.contextId
                    val productId = currentProduct.id
                    requestShortcutPay(productId, contextId)
                } else {
                    deliverResult(buildResultJson(RESULT_FAIL))
                    FragmentDialogHelper.hideLoading(this@QuickExchangeDialog)
                }

            } else {
                if (json.has("opType")) {
                    val opType = json.getInt("opType")
                    if (opType != optType) {
                        // 以当前的 opType 回传
                        json.put("opType", optType)
                        deliverResult(json.toString())
                    } else {
                        deliverResult(result)
                    }
                } else {
                    deliverResult(result)
                }
                FragmentDialogHelper.hideLoading(this@QuickExchangeDialog)
            }
        } catch (e: Exception) {
            deliverResult(buildResultJson(RESULT_FAIL))
            FragmentDialogHelper.hideLoading(this@QuickExchangeDialog)
        }
    }

}

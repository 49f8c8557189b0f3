/*
 * Drives the room's ad area from MQTT commands. The first carousel or change command inflates the
 * layout from its view stub, and later commands feed AdOneLayout either the whole list or one
 * changed banner. Sizes are kept in dp in widthDp and heightDp and pushed to the view as pixels,
 * so setAdSize may run before inflation and takes effect once the binding exists. Showing is gated
 * by the host's checkShowPermission, and the view-touching public methods return early until the
 * binding is set. Clicking an ad checks its resource status with the server, then either navigates
 * to its option or shows a toast.
 */
package com.zalvotec.who.voiceroom.feature.ad

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewStubProxy
import com.zalvotec.core.mqtt.bean.MqttRevMessage
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.who.voiceroom.base.component.BaseComponent
import com.zalvotec.who.voiceroom.bean.ResourceStatue
import com.zalvotec.who.voiceroom.databinding.VrAdLayoutBinding
import com.zalvotec.who.voiceroom.feature.ad.bean.AdBean
import com.zalvotec.who.voiceroom.feature.ad.view.AdOneLayout
import unnamed.DensityUtils
import unnamed.HttpResultCallback
import unnamed.RouteNavigator
import unnamed.SchedulerProvider
import unnamed.LiveServiceLocator
import unnamed.ToastUtil

/**
 *  广告组件
 */
class AdComponent(
    context: Context,
    private val adProxy: ViewStubProxy,
    callback: Callback2
) : BaseComponent<AdComponent.Callback2>(context, callback) {

    /**
     * Implemented by the host so this component can ask whether the ad area may be shown, given
     * the scroll and drop flags.
     */
    interface Callback2 : BaseComponent.ComponentCallback {
        fun checkShowPermission(visibleByScroll: Boolean, visibleByDrop: Boolean): Boolean
    }

    companion object {

        @Deprecated("")
        const val DEFAULT_WIDTH = 72

        @Deprecated("")
        const val DEFAULT_HEIGHT = 90
    }

    /**
     * Set only inside ensureInflated, so methods that touch views first check whether it is
     * initialized.
     */
    private lateinit var binding: VrAdLayoutBinding
    private var initialized: Boolean = false

    /**
     * Target size in dp, starting at 72 x 90, which updateLayoutSize converts to pixels.
     */
    private var widthDp = DEFAULT_WIDTH
    private var heightDp = DEFAULT_HEIGHT

    fun onCmdArrived(mqttRevMessage: MqttRevMessage) {
        when (mqttRevMessage.cmd) {
            "carouselResourcePosition" -> {
                // Only a body that parses to non-null reaches the view, and any other body is
                // dropped silently.
                val body = mqttRevMessage.getBody(AdBean::class.java)
                if (body != null) {
                    showResourceList(body)
                }
            }
            "resourcePositionChange" -> {
                val body = mqttRevMessage.getBody(AdBean.BannerAd::class.java)
                if (body != null) {
                    showBannerAd(body)
                }
            }
            else -> {
                // Unknown commands are only logged, leaving the layout untouched and possibly
                // still uninflated.
                WBLogger.Logcat.tag("RoomMessageDispatcher")
                    .d("AdComponent===== 未识别命令 ====== $mqttRevMessage")
            }
        }
    }

    private fun showResourceList(bean: AdBean) {
        ensureInflated()
        val b = binding
        val adOne = b.adOne
        // A null or empty list hides the banner but skips setData, so the view keeps its previous
        // data.
        if (bean.list.isNullOrEmpty()) {
            WBLogger.Logcat.tag("AdComponent")
                .e("---onShowResourceList---INVISIBLE")
            adOne.visibility = View.INVISIBLE
        } else {
            // Passing both flags as false asks about the plain case. When permission is refused,
            // visibility is left as it was, yet the data is still set below.
            if (callback.checkShowPermission(
                    visibleByScroll = false,
                    visibleByDrop = false
                )
            ) {
                WBLogger.Logcat.tag("AdComponent")
                    .e("---onShowResourceList---VISIBLE")
                adOne.visibility = View.VISIBLE
            }
            adOne.setData(bean)
        }
    }

    private fun showBannerAd(ad: AdBean.BannerAd) {
        ensureInflated()
        val b = binding
        val adOne = b.adOne
        // Applies one changed banner without touching visibility, and this may be the call that
        // first inflates the layout.
        adOne.setChangedData(ad)
    }

    private fun ensureInflated() {
        // Returns once the binding exists, so inflating, click wiring, scaling and sizing happen a
        // single time.
        if (::binding.isInitialized) return
        if (!initialized) {
            initialized = true
            WBLogger.Logcat.tag("AdComponent")
                .e("---onCmdArrived---isInitialized")
            val viewStub = adProxy.viewStub
            // After inflate() the proxy exposes the inflated binding, which is then cast to the ad
            // layout type.
            viewStub?.inflate()
            WBLogger.Logcat.tag("AdComponent")
                .e("---onCmdArrived---viewStub---inflate")
            val b = adProxy.binding as VrAdLayoutBinding
            binding = b
            //添加点击监听
            b.adOne.setOnClickAdListener { ad -> requestAdStatus(ad!!) }
            val adOne = b.adOne
            // Scaling runs before sizing, so the new view gets both the small-screen scale and the
            // stored dp size.
            adjustWidthHeight(adOne)
            updateLayoutSize()
        }
    }

    private fun adjustWidthHeight(adOne: AdOneLayout) {
        val ctx = adOne.context
        val density = DensityUtils.getDensity(ctx)
        val screenHeight = DensityUtils.getScreenHeight(ctx)
        val value = screenHeight / density
        // Example: a height of 1280 with density 2.0 gives 640, which qualifies and scales the
        // view to about 0.736. A height of 1920 at 2.0 gives 960 and leaves the scale alone.
        if (value <= 640) {
            WBLogger.Logcat.tag("AdComponent")
                .e("---tryAdjustWidthHeight---screenHeightDp <= 640")
            adOne.setViewScale(0.7361111f)
        }
    }

    /**
     * 更新广告展示的size
     */
    fun setAdSize(w: Int, h: Int) {
        widthDp = w
        heightDp = h
        updateLayoutSize()
    }

    private fun updateLayoutSize() {
        if (!::binding.isInitialized) return
        val b = binding
        val adOne = b.adOne
        val width = DensityUtils.dp2px(context, widthDp.toFloat())
        val height = DensityUtils.dp2px(context, heightDp.toFloat())
        // Creates new params when the view has none yet. When width and height already match, the
        // params are not reassigned, so no extra layout request is made.
        val lp = adOne.layoutParams ?: ViewGroup.LayoutParams(width, height)
        if (lp.width == width && lp.height == height) {
            adOne.setAdViewSize(width, height)
        } else {
            lp.width = width
            lp.height = height
            adOne.layoutParams = lp
            adOne.setAdViewSize(width, height)
        }
    }

    private fun requestAdStatus(ad: AdBean.Ad) {
        val d = LiveServiceLocator.getLiveService()
            .getResourceStatus(ad.id)
            .compose(SchedulerProvider.applySchedulers())
            .subscribe(object : HttpResultCallback<ResourceStatue?>() {
                override fun onSuccess(data: ResourceStatue?, msg: String?) {
                    // Status 0 is the only case that opens the ad's option. Any other status, or a
                    // null body, falls through to the toast.
                    if (data != null && data.status == 0) {
                        RouteNavigator.navigate(context, ad.option)
                        return
                    }
                    ToastUtil.show(data?.showMsg ?: "")
                }

                override fun onFail(errorCode: Int, errorMessage: String?, result: ResourceStatue?) {
                    WBLogger.Logcat.tag("AdComponent")
                        .e("---requestAdStatus---onFail---$errorCode---$errorMessage")
                    // Prefers the message in the result body, then the error message, then an
                    // empty string.
                    ToastUtil.show(result?.showMsg ?: errorMessage ?: "")
                }

                override fun onException(throwable: Throwable) {
                    WBLogger.Logcat.tag("AdComponent")
                        .e("---requestAdStatus---onException---${throwable.message}")
                    ToastUtil.show(throwable.message ?: "")
                }
            })
        // The disposable is handed to the base component's addSubscription alongside its other
        // subscriptions.
        addSubscription(d)
    }

    /**
     * 隐藏贴片广告
     */
    fun hideResidentAd() {
        if (!::binding.isInitialized) return
        WBLogger.Logcat.tag("AdComponent")
            .e("---hideResidentAd---adTwo:GONE")
    }

    /**
     * 隐藏所有广告
     */
    fun hideAdLayouts() {
        if (!::binding.isInitialized) return
        val b = binding
        val adOne = b.adOne
        // INVISIBLE keeps the view's space and its banners, so tryShowAdLayouts can bring it back.
        adOne.visibility = View.INVISIBLE
        WBLogger.Logcat.tag("AdComponent")
            .e("---hideAdLayouts---adOne:INVISIBLE---adTwo:GONE")
    }

    /**
     * 尝试展示广告
     */
    fun tryShowAdLayouts() {
        if (!::binding.isInitialized) return
        val b = binding
        val adOne = b.adOne
        // Only shows the banner when it has banners loaded. It never hides anything, so an ad
        // without banners keeps its current visibility.
        if (adOne.hasBanners()) {
            adOne.visibility = View.VISIBLE
            WBLogger.Logcat.tag("AdComponent")
                .e("---tryShowAdLayouts---adOne:VISIBLE")
        }
    }

    fun getScreenLocation(): IntArray {
        val locations = IntArray(2)
        // Before inflation the result stays at (0, 0).
        if (::binding.isInitialized) {
            binding.root.getLocationOnScreen(locations)
        }
        return locations
    }

    @JvmOverloads
    fun updateAdVisibility(
        visibleByScroll: Boolean = false,
        visibleByDrop: Boolean = false
    ) {
        // A refused check leaves visibility unchanged, so hiding must go through hideAdLayouts or
        // showAd.
        if (callback.checkShowPermission(visibleByScroll, visibleByDrop)) {
            tryShowAdLayouts()
        }
    }

    override fun onCurrentProcessFront() {
    }

    override fun onCurrentProcessBackground() {

    }

    // Called by the player layer's MeetingManager: the blind-date layout takes the ad's place.

    /** Shows or hides the room's ad area (once it has been inflated). */
    fun showAd(show: Boolean) {
        // Acts on the whole stub root with GONE, unlike hideAdLayouts, which makes only the banner
        // view INVISIBLE. Before inflation the call does nothing.
        if (adProxy.isInflated) {
            adProxy.root?.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    fun hideAd() = showAd(false)
}

/*
 * Shows a floating ad widget in an audio room and places it on screen in response to three
 * subscribed commands. The widget is inflated from a view stub the first time a resident-position
 * command arrives. All three commands end in scheduleRefresh, which posts refreshPosition onto the
 * root view so placement runs after layout. An optional bubble tip closes after five seconds, on
 * click or on drag, and closing it anchors the widget to where it currently sits. While suspended,
 * the widget is gone and the bottomResource icon stands in for it, forwarding clicks when an ad is
 * loaded.
 */
package com.zalvotec.who.voiceroom.feature.giftbag

import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewStubProxy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zalvotec.core.mqtt.bean.MqttRevMessage
import com.zalvotec.who.voiceroom.databinding.FloatResourceLayoutBinding
import com.zalvotec.who.voiceroom.feature.ad.bean.AdBean
import com.zalvotec.who.voiceroom.fragment.AudioRoomFragment
import unnamed.AppInfoSpManager
import unnamed.BaseRoomModule
import unnamed.CommandSubscribe
import unnamed.DensityUtils
import com.zalvotec.common.util.WeakHandler
import unnamed.ScreenUtils

class FloatResourceModule(
    val fragment: AudioRoomFragment?,
    private val giftBagVapProxy: ViewStubProxy,
    private val bottomResource: ImageView
) : BaseRoomModule(), LifecycleObserver {

    /**
     * Assigned only inside onResidentOperationPosition; public paths check isInitialized first,
     * while hideTips and applyTipsPosition are reached only through callbacks and timers set up
     * after assignment.
     */
    private lateinit var giftBagLayoutBinding: FloatResourceLayoutBinding

    /**
     * Guards hideTips so the timer, a click, a drag and suspension reposition the widget at most
     * once per tip.
     */
    private var tipsShowing = false
    private var suspended = false
    private val weakHandler: WeakHandler by lazy {
        WeakHandler(Looper.getMainLooper())
    }

    init {
        // The icon only relays to the floating ad, and does so only once that ad has loaded.
        bottomResource.setOnClickListener {
            if (this::giftBagLayoutBinding.isInitialized && giftBagLayoutBinding.adTwo.hasAd()) {
                giftBagLayoutBinding.adTwo.triggerClick()
            }
        }
    }

    override fun getName2(): String = "AudioRoomFloatResourceModule"

    override fun getCommandList(): List<String> {
        return listOf(
            "residentOperationPosition",
            "carouselResourcePosition",
            "resourcePositionChange"
        )
    }

    /**
     * Always pins to the parent's end with a 15dp margin; with no fragment nothing else is set. A
     * chatViewBottom of 0 pins the bottom 184dp up, or 214dp when the chat layout is visible.
     * Otherwise the widget's bottom sits 123dp above chatViewBottom: at density 3, bottom 1500px
     * and height 200px give topMargin 1500 - 369 - 200 = 931.
     */
    private fun createLayoutParams(measuredHeight: Int): ConstraintLayout.LayoutParams {
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.marginEnd = DensityUtils.dp2px(15)
        fragment ?: return layoutParams

        val bottom = fragment.chatViewBottom
        if (bottom == 0) {
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.bottomMargin = DensityUtils.dp2px(184)
            if (fragment.isChatLayoutVisible) {
                layoutParams.bottomMargin += DensityUtils.dp2px(30)
            }
        } else {
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            layoutParams.bottomMargin = 0
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.topMargin = bottom - DensityUtils.dp2px(123) - measuredHeight
        }

        return layoutParams
    }

    fun suspend() {
        suspended = true
        updateVisibility()
    }

    private fun hideTips() {
        if (!tipsShowing) {
            return
        }
        tipsShowing = false
        // Read before resetTranslation so the margins set by applyTipsPosition come from the spot
        // the widget occupied, including any drag.
        val location = IntArray(2)
        giftBagLayoutBinding.adTwo.getLocationInWindow(location)

        if (giftBagLayoutBinding.tips.visibility == View.VISIBLE) {
            giftBagLayoutBinding.tips.visibility = View.GONE
            giftBagLayoutBinding.triangle.visibility = View.GONE
            giftBagLayoutBinding.rootLayout.resetTranslation()
            applyTipsPosition(location)
        }
    }

    @CommandSubscribe(command = "residentOperationPosition")
    fun onResidentOperationPosition(msg: MqttRevMessage) {
        // On first use the stub is inflated if needed; measuredHeight may still be 0 here, so the
        // root stays INVISIBLE until refreshPosition shows it.
        if (!this::giftBagLayoutBinding.isInitialized) {
            giftBagVapProxy.apply {
                if (binding == null) {
                    viewStub?.inflate()
                }

                binding?.root?.let {
                    it.layoutParams = createLayoutParams(it.measuredHeight)
                    it.visibility = View.INVISIBLE
                }

                giftBagLayoutBinding = binding as FloatResourceLayoutBinding
            }

            giftBagLayoutBinding.adTwo.clickCallback = Runnable {
                hideTips()
            }

            giftBagLayoutBinding.rootLayout.dragCallback = Runnable {
                hideTips()
            }
            // Posted rather than run directly, so the first real placement sees a measured root.
            scheduleRefresh()
        }
        // Reapplied on every resident command, not just at inflation.
        giftBagLayoutBinding.rootLayout.offset = DensityUtils.dp2pxFloat(15f)

        val resident = msg.getBodyIgnoreException(AdBean.ResidentAd::class.java)
        if (resident != null) {
            // Shown only when bubble text is non-empty and the stored flag is set; the flag is
            // cleared at once, so one flag grants one showing.
            if (!TextUtils.isEmpty(resident.bubbleText) && AppInfoSpManager.getInstance()
                    .isFloatResourceTipsShown
            ) {
                AppInfoSpManager.getInstance().clearFloatResourceTipsShow()
                giftBagLayoutBinding.tips.visibility = View.VISIBLE
                giftBagLayoutBinding.triangle.visibility = View.VISIBLE
                tipsShowing = true
                giftBagLayoutBinding.tips.text = resident.bubbleText
                // Auto-hides after 5000 ms; onDestroy drops this pending message.
                weakHandler.postDelayed({
                    hideTips()
                }, 5000)
            }

            giftBagLayoutBinding.adTwo.showData(resident)
        }

        // Visibility is decided only after showData, because it depends on hasAd.
        updateVisibility()
    }

    @CommandSubscribe(command = "carouselResourcePosition")
    fun onCarouselResourcePosition(msg: MqttRevMessage) {
        scheduleRefresh()
    }

    @CommandSubscribe(command = "resourcePositionChange")
    fun onResourcePositionChange(msg: MqttRevMessage) {
        scheduleRefresh()
    }

    /**
     * Does nothing before inflation; the post defers refreshPosition until the root's queued
     * layout has run.
     */
    fun scheduleRefresh() {
        if (this::giftBagLayoutBinding.isInitialized) {
            giftBagLayoutBinding.root.post {
                refreshPosition()
            }
        }
    }

    private fun refreshPosition() {
        if (!this::giftBagLayoutBinding.isInitialized || suspended) {
            return
        }

        // After a drag the user's position wins: the widget is only made visible, never moved.
        if (giftBagLayoutBinding.rootLayout.draged) {
            if (giftBagLayoutBinding.root.visibility != View.VISIBLE) {
                giftBagLayoutBinding.root.visibility = View.VISIBLE
            }
            return
        }

        val bannerPosition = fragment?.adComponent?.getScreenLocation()
        // A missing banner location, or a zero on either axis, falls back to the chat-based
        // placement.
        if (bannerPosition == null || bannerPosition[0] == 0 || bannerPosition[1] == 0) {
            giftBagLayoutBinding.root.layoutParams =
                createLayoutParams(giftBagLayoutBinding.root.measuredHeight)
            if (giftBagLayoutBinding.root.visibility != View.VISIBLE) {
                giftBagLayoutBinding.root.visibility = View.VISIBLE
            }
            return
        }

        val root = giftBagLayoutBinding.root

        @Suppress("UnnecessaryVariable") val layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.marginEnd = DensityUtils.dp2px(15)
        // Puts the widget's bottom 15dp above the banner top: at density 3, banner y 1200px and
        // height 150px give topMargin 1200 - 45 - 150 = 1005.
        val marginTop = bannerPosition[1] - DensityUtils.dp2px(15)
        layoutParams.topMargin = marginTop - giftBagLayoutBinding.root.height
        root.layoutParams = layoutParams
        if (root.visibility != View.VISIBLE) {
            root.visibility = View.VISIBLE
        }
    }

    private fun applyTipsPosition(location: IntArray) {
        val root = giftBagLayoutBinding.root
        @Suppress("UnnecessaryVariable") val layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        val width = DensityUtils.getScreenWidth(giftBagLayoutBinding.root.context)
        // A widget in the left half snaps to 10dp from the start; otherwise it keeps its x. With
        // width 1080, x 300 gives 10dp and x 800 gives 800.
        layoutParams.marginStart =
            if (location[0] < width / 2) DensityUtils.dp2px(10) else location[0]
        layoutParams.topMargin = location[1]
        root.layoutParams = layoutParams
    }

    fun setSuspended(state: Boolean) {
        suspended = state
        updateVisibility()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Runs only if this observer is registered with a lifecycle; it cancels the pending tip
        // auto-hide.
        weakHandler.removeCallbacksAndMessages(null)
    }

    fun resume() {
        suspended = false
        updateVisibility()
    }

    /**
     * Suspended: tips and the widget are hidden and the icon shows only if an ad exists. Otherwise
     * the icon is hidden and, when an ad exists, a refresh makes the widget visible. With no ad,
     * the widget's visibility is left unchanged.
     */
    fun updateVisibility() {
        val showing = this::giftBagLayoutBinding.isInitialized
                && giftBagLayoutBinding.adTwo.hasAd()

        if (suspended) {
            if (this::giftBagLayoutBinding.isInitialized) {
                hideTips()
                giftBagLayoutBinding.root.visibility = View.GONE
            }

            // 有资源的情况下显示图标
            bottomResource.visibility = if (showing) View.VISIBLE else View.GONE
            return
        }

        bottomResource.visibility = View.GONE
        if (showing) {
            scheduleRefresh()
        }
    }
}

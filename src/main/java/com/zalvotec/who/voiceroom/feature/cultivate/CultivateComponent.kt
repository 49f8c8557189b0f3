/*
 * Drives a floating activity widget in a room plus a queue of full-screen VAP animations.
 * bindCultivate is the entry point: it drops beans meant for another user or another activity,
 * inflates and sizes the float layout from its ViewStub once, then shows or hides it, binds its
 * image and status rows, queues animations and may navigate. The float binding is set only by that
 * inflation step, so applyOpenFlag, bindFloatView, bindStates and applyLayoutLocation must not run
 * before the first bindCultivate. A single countdown row ticks once per second through a
 * main-looper WeakHandler. Animations play one at a time, with onFinish pulling the next from the
 * queue. ON_DESTROY clears the queue, stops playback and drops pending ticks.
 */
package com.zalvotec.who.voiceroom.feature.cultivate

import android.content.Context
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewStubProxy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.stat.WBDataStatisticsManager
import com.zalvotec.who.voiceroom.databinding.CultivateFloatLayoutBinding
import com.zalvotec.who.voiceroom.databinding.CultivateItemLayoutBinding
import com.zalvotec.who.voiceroom.databinding.CultivateVapLayoutBinding
import com.zalvotec.who.voiceroom.widget.VapView
import unnamed.AppConfig
import unnamed.DensityUtils
import unnamed.TrackEventReporter
import com.zalvotec.common.util.WeakHandler
import unnamed.RouteNavigator
import unnamed.TimeFormatUtil
import unnamed.UserSession
import unnamed.dp
import com.zalvotec.sdk.svga.SVGACache
import java.io.File

class CultivateComponent(val context: Context, private val cultivateVapProxy: ViewStubProxy, private val cultivateFloatProxy: ViewStubProxy) : LifecycleObserver, VapView.VapEventListener {

   private lateinit var cultivateFloatBinding: CultivateFloatLayoutBinding
   /**
    * Seconds left on the countdown row; refreshCountdown lowers it by one per tick.
    */
   private var countdownSeconds = 0L
   /**
    * Row that shows the countdown; while it is null, refreshCountdown returns without posting
    * another tick.
    */
   private var bottomItemBinding: CultivateItemLayoutBinding? = null
   private lateinit var cultivateVapBinding: CultivateVapLayoutBinding
   /**
    * True from playVap until the queue runs empty; enqueueAnimations starts playback only while
    * this is false.
    */
   private var animationPlaying = false
   /**
    * Activity code already accepted; while it is set, bindCultivate drops beans carrying a
    * different code until applyOpenFlag clears it.
    */
   private var activityCode: String? = null

   private val weakHandler by lazy { WeakHandler(Looper.getMainLooper()) }

   /**
    * FIFO of animations waiting to play.
    */
   private val animationQueue = java.util.LinkedList<BigAnimation>()

   /**
    * Type 0 shows content as text. Type 1 parses content as seconds and starts the countdown, e.g.
    * "90" shows 90 formatted, then 89 after one tick. Any other type leaves the text as it was.
    */
   fun bindItem(bindingItem: CultivateItemLayoutBinding, data: State) {
      when (data.type) {
         0 -> {
            bindingItem.itemText.text = data.content
         }

         1 -> {
            this.countdownSeconds = data.content.toLong()
            // Drops any pending tick so only one countdown chain runs at a time.
            weakHandler.removeCallbacksAndMessages(null)
            // Zero or below shows the fixed label and leaves bottomItemBinding unset, so no tick
            // follows.
            if (countdownSeconds <= 0) {
               bindingItem.itemText.text = "结算中"
            } else {
               bindingItem.itemText.text = TimeFormatUtil.formatCountdown(countdownSeconds)
               bottomItemBinding = bindingItem
               weakHandler.postDelayed(tickRunnable, 1000)
            }
         }
      }
      if (TextUtils.isEmpty(data.rightImg)) {
         bindingItem.itemIcon.visibility = View.GONE
      } else {
         bindingItem.itemIcon.visibility = View.VISIBLE
         ImageLoader.loadUrl(context, data.rightImg, bindingItem.itemIcon)
      }
   }

   fun bindCultivate(cultivateBean: CultivateBean) {
      // A non-empty uid must match the UserSession id for taskType 1 or the AppConfig id for
      // taskType 2. An empty uid, or any other taskType, passes.
      if (!TextUtils.isEmpty(cultivateBean.uid)) {
         if (cultivateBean.taskType == 1 && !TextUtils.equals(UserSession.getUserId(), cultivateBean.uid)) {
            return
         }
         if (cultivateBean.taskType == 2 && !TextUtils.equals(AppConfig.getUserId(), cultivateBean.uid)) {
            return
         }
      }

      // 如果活动包id存在, 并且和新的活动包id不一致, 则丢弃
      if (!TextUtils.isEmpty(activityCode)) {
         if (!TextUtils.equals(activityCode, cultivateBean.activityCode)) {
            return
         }
      }

      // Inflation and sizing happen only on the first accepted bean.
      if (!::cultivateFloatBinding.isInitialized) {
         if (cultivateFloatProxy.binding == null) {
            cultivateFloatProxy.viewStub?.inflate()
         }
         cultivateFloatBinding = cultivateFloatProxy.binding as CultivateFloatLayoutBinding
         // Scales a 90-wide design on a 375-wide screen, with a 120/90 height ratio: a 1080 px
         // screen gives 259.2 wide (259) and 345.6 high (345).
         val floatWidth = DensityUtils.getScreenWidth(context) / 375f * 90f
         val floatHeight = floatWidth / 90f * 120
         cultivateFloatBinding.backgroundSvga.layoutParams.width = floatWidth.toInt()
         cultivateFloatBinding.backgroundSvga.layoutParams.height = floatHeight.toInt()

         // Places the widget on first inflation; applyOpenFlag places it again whenever the
         // activity code changes.
         applyLayoutLocation(cultivateBean.cultivateInfo?.locationFlag)
      }

      cultivateBean.cultivateInfo?.let {
         applyOpenFlag(it, cultivateBean)
         bindFloatView(it)
      }

      // Animations are queued even when cultivateInfo is null.
      enqueueAnimations(cultivateBean.bigAnimations)

      if (!TextUtils.isEmpty(cultivateBean.prizeJumpUrl)) {
         RouteNavigator.navigate(context, cultivateBean.prizeJumpUrl)
      }
   }

   /**
    * One shared instance, so removeCallbacksAndMessages and postDelayed act on the same tick.
    */
   private val tickRunnable = Runnable { refreshCountdown() }

   /**
    * Each tick clears the handler, lowers the count and posts itself again. For example, 1 becomes
    * 0, is shown formatted, and one more tick follows, which finds 0 and shows the fixed label
    * without posting again.
    */
   private fun refreshCountdown() {
      weakHandler.removeCallbacksAndMessages(null)
      val itemBinding = bottomItemBinding ?: return
      if (countdownSeconds > 0) {
         countdownSeconds -= 1
         itemBinding.itemText.text = TimeFormatUtil.formatCountdown(countdownSeconds)
         weakHandler.postDelayed(tickRunnable, 1000)
         return
      }
      itemBinding.itemText.text = "结算中"
   }

   /**
    * For "1", exposure is reported and the widget repositioned only when the code differs from the
    * stored one, so repeated beans for one activity report once. Any other openFlag hides the
    * widget and clears the code, letting the next bean through whatever its activity.
    */
   fun applyOpenFlag(cultivate: CultivateInfo, cultivateBean: CultivateBean) {
      when {
         TextUtils.equals(cultivate.openFlag, "0") -> {
            this.activityCode = null
            this.cultivateFloatBinding.rootLayout.visibility = View.GONE
         }

         TextUtils.equals(cultivate.openFlag, "1") -> {
            if (!TextUtils.equals(activityCode, cultivateBean.activityCode)) {
               reportExposure(cultivateBean.activityCode)
               applyLayoutLocation(cultivateBean.cultivateInfo?.locationFlag)
            }
            this.activityCode = cultivateBean.activityCode
            this.cultivateFloatBinding.rootLayout.visibility = View.VISIBLE
         }

         else -> {
            this.activityCode = null
            this.cultivateFloatBinding.rootLayout.visibility = View.GONE
         }
      }
   }

   fun bindFloatView(cultivate: CultivateInfo) {
      val cultivateFloatBinding = cultivateFloatBinding
      val url = cultivate.imageUrl
      val backgroundSvga = cultivateFloatBinding.backgroundSvga
      if (!TextUtils.isEmpty(url)) {
         backgroundSvga.visibility = View.VISIBLE
         // An .svga file is played only if its cache file already exists; otherwise the view is
         // shown without loading anything new.
         if (url.endsWith(".svga")) {
            if (SVGACache.INSTANCE.buildCacheFile(url).exists()) {
               backgroundSvga.load(url).start()
            }
         } else {
            // The SVGA animation is stopped and released before the static image is loaded into
            // the same view.
            backgroundSvga.clearAfterStop(true)
            backgroundSvga.stopAnimation()
            backgroundSvga.release()
            ImageLoader.loadUrl(backgroundSvga.context, url, backgroundSvga)
         }
      } else {
         backgroundSvga.visibility = View.GONE
      }
      bindStates(cultivate.states)
      // Each bind replaces the listener with one capturing this info. The click is tracked only
      // when unifyJump is non-empty, but navigate is called either way.
      cultivateFloatBinding.rootLayout.setOnClickListener {
         if (!TextUtils.isEmpty(cultivate.unifyJump)) {
            trackUserClick(activityCode ?: "")
         }
         RouteNavigator.navigate(context, cultivate.unifyJump)
      }
   }

   /**
    * Takes the next animation. An empty queue clears the playing flag and hides the layer;
    * otherwise the layer is inflated once and the animation played.
    */
   fun updateVapView() {
      val animation = animationQueue.poll()

      if (animation == null) {
         animationPlaying = false
         if (::cultivateVapBinding.isInitialized) {
            cultivateVapBinding.root.visibility = View.GONE
         }
         return
      }

      if (!::cultivateVapBinding.isInitialized) {
         if (cultivateVapProxy.binding == null) {
            cultivateVapProxy.viewStub?.inflate()
         }
         cultivateVapBinding = cultivateVapProxy.binding as CultivateVapLayoutBinding
         // Close empties the queue and stops playback, so the updateVapView call finds nothing and
         // hides the layer.
         cultivateVapBinding.closeImage.setOnClickListener {
            animationQueue.clear()
            cultivateVapBinding.vapView.stopPlay()
            updateVapView()
         }
      }

      cultivateVapBinding.root.visibility = View.VISIBLE
      animationPlaying = true
      // Passing this as the listener makes onFinish advance the queue.
      cultivateVapBinding.vapView.playVap(animation.animationUrl, true, this)
   }

   fun enqueueAnimations(animations: List<BigAnimation>) {
      animationQueue.addAll(animations)
      if (!animationPlaying) {
         updateVapView()
      }
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
   fun onCreate() {
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   fun onDestroy() {
      // Queue and handler are cleared so no animation or countdown tick runs after destroy.
      animationQueue.clear()
      if (::cultivateVapBinding.isInitialized) {
         cultivateVapBinding.vapView.stopPlay()
      }
      weakHandler.removeCallbacksAndMessages(null)
   }

   override fun onStart(view: VapView) {
      VapView.VapEventListener.VapEventListenerDefaults.onStart(this, view)
   }

   override fun onFinish(view: VapView) {
      // Chains playback: each finished animation starts the next, or hides the layer once the
      // queue is empty.
      updateVapView()
   }

   override fun onFileReady(file: File) {
      VapView.VapEventListener.VapEventListenerDefaults.onFileReady(this, file)
   }

   /**
    * Shows at most the first two states. bottomItemBinding is reset first, so an earlier countdown
    * row stops ticking unless the new states start one again. The first row's own visibility is
    * never changed here.
    */
   fun bindStates(states: List<State>) {
      bottomItemBinding = null
      val binding = cultivateFloatBinding
      if (states.isEmpty()) {
         binding.containerLayout.visibility = View.GONE
         return
      }
      binding.containerLayout.visibility = View.VISIBLE
      if (states.isNotEmpty()) {
         bindItem(binding.itemLayoutOne, states[0])
      }
      if (states.size >= 2) {
         binding.itemLayoutTwo.root.visibility = View.VISIBLE
         bindItem(binding.itemLayoutTwo, states[1])
      } else {
         binding.itemLayoutTwo.root.visibility = View.GONE
      }
   }

   fun reportExposure(activityCode: String?) {
      // Room-type checks run in order, and the first match names the page.
      val page_name = when {
         AppConfig.isDiantaiRoom() -> {
            "diantai_live_room"
         }
         AppConfig.isVideoRoom() -> {
            "video_live_room"
         }
         AppConfig.isPartyRoom() -> {
            "party_live_room"
         }
         else -> {
            "live_room"
         }
      }

      val params: HashMap<String, Any> = HashMap()
      params["gameTypeId"] = "2000"
      params["room_id"] = AppConfig.getRoomId() ?: ""
      params["page_name"] = page_name
      params["module_name"] = "lottery_widget"
      params["detail"] = activityCode ?: ""
      WBDataStatisticsManager.trackEvent("moduleExposure", params)
   }

   private fun trackUserClick(activityCode: String) {
      val page_name = when {
         AppConfig.isDiantaiRoom() -> {
            "diantai_live_room"
         }
         AppConfig.isVideoRoom() -> {
            "video_live_room"
         }
         AppConfig.isPartyRoom() -> {
            "party_live_room"
         }
         else -> {
            "live_room"
         }
      }

      val params: HashMap<String, Any> = HashMap()
      params["gameTypeId"] = "2000"
      params["room_id"] = AppConfig.getRoomId() ?: ""
      params["page_name"] = page_name
      params["module_name"] = "lottery_widget"
      params["detail"] = activityCode ?: ""
      params["button_name"] = "to_activity"
      // Same fields as the exposure event plus button_name, sent through TrackEventReporter
      // instead.
      TrackEventReporter.reportEvent("onUserClick", params)
   }

   fun applyLayoutLocation(flag: String?) {
      val rootLayout = cultivateFloatBinding.rootLayout
      // Clears any translation so the new margins take effect from a clean position.
      rootLayout.resetTranslation()
      // A null or non-numeric flag becomes 0, e.g. "abc" throws and falls back to 0, which selects
      // the top-end placement.
      val locationValue: Int = try {
         flag?.toInt() ?: 0
      } catch (ignore: Exception) {
         0
      }
      if (locationValue == 1) {
         // Fresh layout params are used in both branches so margins from the other placement do
         // not carry over.
         val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
         params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
         params.bottomMargin = 61.dp
         params.marginEnd = 0
         params.marginStart = 0
         params.topMargin = 0
         rootLayout.layoutParams = params
      } else {
         val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
         params.gravity = Gravity.TOP or Gravity.END
         params.topMargin = 100.dp
         params.marginEnd = 15.dp
         params.marginStart = 0
         params.bottomMargin = 0
         rootLayout.layoutParams = params
      }
   }

}

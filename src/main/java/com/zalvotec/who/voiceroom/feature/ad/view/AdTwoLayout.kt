package com.zalvotec.who.voiceroom.feature.ad.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.zalvotec.core.widget.MarqueeTextView
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.sdk.svga.SVGAPlayerImageView
import com.zalvotec.sdk.svga.SVGAVideoEntity
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.databinding.AdTwoLayoutBinding
import com.zalvotec.who.voiceroom.databinding.AdTwoLayoutCopyrightBinding
import com.zalvotec.who.voiceroom.databinding.AdTwoLayoutLiveBagBinding
import com.zalvotec.who.voiceroom.feature.ad.bean.AdBean
import com.zalvotec.who.voiceroom.widget.RoundProgressBar2
import java.util.Timer
import kotlin.concurrent.fixedRateTimer
import unnamed.BitmapTarget
import unnamed.CropCircleTransformation
import unnamed.DensityUtils
import unnamed.ImageTransition
import unnamed.ImageUrlUtil
import unnamed.RouteNavigator
import unnamed.StatTracker

/**
 * 2号位广告
 */
class AdTwoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val HIDDEN_VISIBILITY  = View.GONE

        /**
         * Builds one single-line TextView per copy line. A marqueeRepeatLimit of -1 repeats the
         * scroll forever, and the view must be selected for a marquee to scroll at all. The width
         * is match_parent (-1) and the height is wrap_content (-2). With a null writing, the view
         * is styled but has no text.
         */
        private fun buildCopyView(context: Context, writing: AdBean.CopyWriting?): TextView {
            val interval = DensityUtils.dpToPx(1)
            return MarqueeTextView(context).apply {
                gravity = Gravity.CENTER
                isSingleLine = true
                ellipsize = TextUtils.TruncateAt.MARQUEE
                marqueeRepeatLimit = -1
                isSelected = true
                textSize = 10f
                setPadding(0, interval, 0, interval)
                layoutParams = LinearLayout.LayoutParams(-1, -2)
                writing?.let {
                    text = writing.content
                    setTextColor(writing.getColor())
                    typeface = writing.typeface
                }
            }
        }
    }

    /**
     * Inflated and attached to this view at construction; it holds the two view stubs that the
     * lazy binding getters inflate.
     */
    private val binding: AdTwoLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.ad_two_layout,
        this,
        true
    )

    private var countDownTimer: CountDownTimer? = null
    private var flashTimer: Timer? = null

    private var liveBagViewBinding: AdTwoLayoutLiveBagBinding? = null
    private var copyrightViewBinding: AdTwoLayoutCopyrightBinding? = null

    private var listener: OnAdSelectedListener? = null
    private var ad: AdBean.Ad? = null
    var clickCallback: Runnable? = null
    /**
     * Gates the flash timer. It is reset to false before the SVGA loads and set true in onLoaded,
     * so timer ticks that arrive earlier do nothing.
     */
    private var animationReady = false

    /**
     * 从窗口移除时是否取消计时器
     */
    var autoCancel = true

    /**
     * 展示
     */
    fun showData(bean: AdBean.ResidentAd?) {
        bean?.let {
            ad = it
            WBLogger.Logcat.tag("AdComponent").e("---AdTwoLayout---showData---adBean!=null")
            // Clears the previous ad's timers before rebinding so they stop updating views now
            // shared with the new ad. startCountdown only builds a timer when the field is null,
            // so this reset is also what lets a new countdown start.
            cancelTimers()
            if (it.isLiveBag) {
                bindLiveBag(it)
            } else {
                bindCopyright(it)
            }
        }
    }

    /**
     * Does nothing until showData has stored an ad, or if the stored ad is not a ResidentAd.
     */
    fun triggerClick() {
        (ad as? AdBean.ResidentAd)?.let { handleClick(it) }
    }

    /**
     * 设置广告点击回调
     */
    fun setListener(listener: OnAdSelectedListener?) {
        this.listener = listener
    }

    /**
     * 是否有数据
     */
    fun hasAd(): Boolean = ad != null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (autoCancel) {
            cancelTimers()
        }
    }

    /**
     * 展示版权类型广告
     */
    private fun bindCopyright(adBean: AdBean.ResidentAd) {
        val copyBinding = copyrightBinding
        if (adBean.isBgImage) {
            copyBinding.image.visibility = View.VISIBLE
            copyBinding.svga.visibility = HIDDEN_VISIBILITY
            val url = ImageUrlUtil.resizeUrl(adBean.showImg, 144, 160)
            ImageLoader.loadUrl(context, url, copyBinding.image)
        } else {
            copyBinding.image.visibility = HIDDEN_VISIBILITY
            copyBinding.svga.visibility = View.VISIBLE
            copyBinding.svga.load(adBean.showImg).startAnimation()
        }
        val showDoubleAvatar = adBean.showDoubleAvatar()
        // The text container is shown when either avatars or copy writing apply. When only avatars
        // apply, the copy list is still added to it.
        if (showDoubleAvatar || adBean.showCopyWriting()) {
            if (showDoubleAvatar) {
                copyBinding.avatarGroup.visibility = View.VISIBLE
                loadAvatar(context, adBean.leftAvatar, copyBinding.avatarLeft)
                loadAvatar(context, adBean.rightAvatar, copyBinding.avatarRight)
            } else {
                copyBinding.avatarGroup.visibility = View.GONE
            }
            // Cleared first so that rebinding does not stack the previous ad's lines under the new
            // ones.
            copyBinding.textContainer.removeAllViews()
            copyBinding.textContainer.visibility = View.VISIBLE
            // 向文本容器中填入具体的文本
            adBean.copyWritingList.forEach { copyText ->
                copyBinding.textContainer.addView(buildCopyView(context, copyText))
            }
        } else {
            copyBinding.textContainer.visibility = HIDDEN_VISIBILITY
        }
        copyBinding.root.setOnClickListener { handleClick(adBean) }
    }

    /**
     * 展示领取背包类型广告
     */
    private fun bindLiveBag(adBean: AdBean.ResidentAd) {
        val liveBag = liveBagBinding
        // The button starts hidden. It becomes visible only when receiveStatus is 1 or when
        // showReceived runs.
        liveBag.getButton.visibility = HIDDEN_VISIBILITY
        val clickListener = View.OnClickListener { handleClick(adBean) }
        liveBag.root.setOnClickListener(clickListener)
        liveBag.getButton.setOnClickListener(clickListener)
        if (!adBean.isBgImage) {
            val adSvga = liveBag.svga.load(adBean.showImg)
            // Cancels any flash timer left from an earlier bind before a new one may be scheduled.
            flashTimer?.cancel()
            if (adBean.flashIntervalMs > 0) {
                val flashInterval = adBean.flashIntervalMs
                // 按间隔重复播放动画, 资源先加载一次
                animationReady = false
                adSvga.playWithCallback(object : SVGAPlayerImageView.OnLoadListener {
                    override fun onLoaded(videoEntity: SVGAVideoEntity?) {
                        animationReady = true
                    }
                })
                // fixedRateTimer runs on a background thread, so post moves startAnimation onto
                // the UI thread. The zero initial delay makes the first tick fire at once, usually
                // before onLoaded, so the animationReady flag skips it. For example, with
                // flashIntervalMs of 3000 the animation replays every 3 s once it has loaded.
                flashTimer = fixedRateTimer(initialDelay = 0L, period = flashInterval) {
                    post {
                        if (animationReady) {
                            adSvga.startAnimation()
                        }
                    }
                }
            } else {
                // Without a flash interval, the SVGA is loaded once and held on frame 1 as a still
                // image.
                adSvga.play(false) { entity ->
                    adSvga.setVideoItem(entity)
                    adSvga.stepToFrame(1, false)
                }
            }
        }

        // Status 3 empties the ring, 1 runs the countdown and 2 shows the received state. Any
        // other value leaves the ring as it was.
        when (adBean.status) {
            3 -> {
                liveBag.progressBar.setProgress(0L)
            }
            1 -> {
                startCountdown(liveBag.progressBar, adBean)
            }
            2 -> {
                showReceived()
            }
        }

        // 资源控制
        adBean.receiveResource?.let {
            val button = liveBagBinding.getButton
            if (adBean.receiveStatus == 1) {
                button.visibility = View.VISIBLE
            }
            // An empty image URL gives the default pill background. Otherwise the image is fetched
            // asynchronously, and onLoadCleared falls back to the default when the load is
            // cleared.
            if (TextUtils.isEmpty(it.bgImgWhenTopRight)) {
                button.background = defaultBackground
            } else {
                ImageLoader.fetchDrawable(
                    button.context,
                    it.bgImgWhenTopRight,
                    object : BitmapTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: ImageTransition<in Drawable>?
                        ) {
                            button.background = resource
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            button.background = defaultBackground
                        }
                    })
            }
            if (!TextUtils.isEmpty(it.text)) {
                button.text = it.text
            }
            it.font?.let { font ->
                button.setTextColor(font.getColor())
                button.typeface = font.typeface
                button.textSize = font.fontSize.toFloat()
            }
        }
    }

    private fun loadAvatar(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .asBitmap()
            .load(url)
            .placeholder(ImageLoader.fallbackDrawable)
            .transform(CropCircleTransformation())
            .into(imageView)
    }

    /**
     * Builds a new drawable on each read. GradientDrawable clamps the 500 dp radius to half the
     * view's size, so both ends come out fully round.
     */
    private val defaultBackground: GradientDrawable
        get() = GradientDrawable().apply {
            setColor(Color.parseColor("#FFF133"))
            cornerRadius = DensityUtils.dpToPx(500).toFloat()
        }

    private val copyrightBinding: AdTwoLayoutCopyrightBinding
        get() {
            liveBagViewBinding?.root?.visibility = HIDDEN_VISIBILITY
            if (copyrightViewBinding == null) {
                val viewStub = binding.firstViewStub
                if (viewStub.binding == null) {
                    viewStub.viewStub?.inflate()
                }
                copyrightViewBinding = viewStub.binding as AdTwoLayoutCopyrightBinding
            }
            copyrightViewBinding!!.root.visibility = View.VISIBLE
            return copyrightViewBinding!!
        }

    private val liveBagBinding: AdTwoLayoutLiveBagBinding
        get() {
            copyrightViewBinding?.root?.visibility = HIDDEN_VISIBILITY
            if (liveBagViewBinding == null) {
                val viewStub = binding.secondViewStub
                if (viewStub.binding == null) {
                    viewStub.viewStub?.inflate()
                }
                liveBagViewBinding = viewStub.binding as AdTwoLayoutLiveBagBinding
            }
            liveBagViewBinding!!.root.visibility = View.VISIBLE
            return liveBagViewBinding!!
        }

    /**
     * Public so that callers can stop timers when autoCancel is false. Nulling the fields is
     * required because startCountdown checks for null.
     */
    fun cancelTimers() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        if (flashTimer != null) {
            flashTimer?.cancel()
            flashTimer = null
        }
    }

    /**
     * Does nothing while a countdown already exists. The init block sets the maximum and the
     * initial progress before start, then each 200 ms tick sets progress to passMs + leftMs -
     * millisUntilFinished. For example, with totalMs 10000, passMs 4000 and leftMs 6000, a tick
     * with 4500 left gives 4000 + 6000 - 4500 = 5500.
     */
    private fun startCountdown(bar: RoundProgressBar2, adBean: AdBean.ResidentAd) {
        if (countDownTimer == null) {
            val leftMs: Long = adBean.leftMs
            countDownTimer = object : CountDownTimer(leftMs, 200) {
                init {
                    bar.setProgressMax(adBean.totalMs)
                    bar.setProgress(adBean.passMs)
                }

                override fun onTick(millisUntilFinished: Long) {
                    val passMs = adBean.passMs + adBean.leftMs - millisUntilFinished
                    bar.setProgress(passMs)
                }

                // Switches to the received state and clears the field so that a later bind can
                // start a fresh countdown.
                override fun onFinish() {
                    showReceived()
                    countDownTimer = null
                }
            }.also {
                it.start()
            }
        }
    }

    /**
     * Throws IllegalArgumentException if no ad is stored. Writing status 2 back to the stored bean
     * means a later showData of the same bean draws the received state directly. The ring is
     * filled as 100 of 100.
     */
    private fun showReceived() {
        val adBean = requireNotNull(ad)
        adBean.status = 2
        liveBagBinding.run {
            progressBar.setProgressMax(100L)
            progressBar.setProgress(100L)
            getButton.visibility = View.VISIBLE
        }
    }

    /**
     * A null option ends the click with no stat and no callback. Otherwise the stat is recorded,
     * clickCallback runs, and then the listener handles the ad, or, when no listener is set,
     * RouteNavigator opens the option.
     */
    private fun handleClick(ad: AdBean.ResidentAd) {
        val option = ad.option ?: return
        StatTracker.trackLiveRoomClick(context, ad.buttonName, ad.id.toString(), "floating_window")
        clickCallback?.run()
        listener.let { liveListener ->
            if (liveListener == null) {
                RouteNavigator.navigate(context, option)
            } else {
                liveListener.onAdSelected(ad)
            }
        }
    }

    /**
     * Sets the pivot at (72 dp, 80 dp) and scales both axes by the same factor, so a scale of 0.5
     * shrinks the view toward that point.
     */
    fun scaleFromCorner(scale: Float) {
        val pivotX = DensityUtils.toPx(context, 72f)
        val pivotY = DensityUtils.toPx(context, 80f)
        this.pivotX = pivotX.toFloat()
        this.pivotY = pivotY.toFloat()
        scaleX = scale
        scaleY = scale
    }

    /**
     * Set through setListener; when present it replaces route navigation in handleClick.
     */
    interface OnAdSelectedListener {
        fun onAdSelected(ad: AdBean.Ad?)
    }
}

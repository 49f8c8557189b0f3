/*
 * Shows a naming-gift entry badge that flips about its Y axis on a repeating cycle while it is
 * bound to an entry with an icon URL. bind either starts the cycle, or stops it and shows the
 * empty icon. startAnimation builds one AnimatorSet of two 180-degree half turns. The set's end
 * listener posts a delayed message that GiftEnterHandler turns back into startAnimation, so the
 * loop runs until reset or a bind with no icon. Update listeners call applyFlipState at the 90 and
 * 270 degree marks to swap firstImage between the win icon and the mirrored, cached entry icon.
 */
package com.zalvotec.who.voiceroom.feature.namegift.fragment.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.databinding.LayoutNamingGiftEnterBinding
import com.zalvotec.who.voiceroom.feature.namegift.fragment.bean.NamingGiftEntryBean

import java.lang.ref.WeakReference

import unnamed.BitmapTarget
import unnamed.ImageTransition
import unnamed.ImageUrlUtil

class NamingGiftEnterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr){
    private val binding: LayoutNamingGiftEnterBinding

    /**
     * Entry whose namingIconImg applyFlipState loads when the badge turns to its back side.
     */
    private var entryBean: NamingGiftEntryBean? = null
    private var firstHalfAnimator: ValueAnimator? = null
    private var secondHalfAnimator: ValueAnimator? = null
    private var animatorSet: AnimatorSet? = null
    /**
     * Mirror matrix, created on the first icon load and reused for every later one.
     */
    var m: Matrix? = null

    /**
     * Mirrored copy of the last loaded icon, reused while lastNamingIconImg still equals the
     * entry's namingIconImg, so a repeat flip skips a new load.
     */
    var lastBitmapRotateY: Bitmap? = null
    var lastNamingIconImg: String? = null
    /**
     * Side now drawn on firstImage: false for the win icon, true for the entry icon, null when
     * neither may be assumed.
     */
    private var flipped: Boolean? = false

    private var handler: GiftEnterHandler? = null

    /**
     * Holds the view only weakly, so a pending delayed message does not keep the view alive; once
     * the view is collected the message does nothing.
     */
    private class GiftEnterHandler constructor(giftEnterView: NamingGiftEnterView):Handler() {
        private val viewRef:WeakReference<NamingGiftEnterView> = WeakReference(giftEnterView)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            viewRef.get()?.startAnimation()   //循环动画
        }
    }

    companion object {
        val winIconRes = R.drawable.naming_gift_enter_win
        val noneIconRes = R.drawable.naming_gift_enter_none
    }

    init {
        binding = DataBindingUtil.inflate<LayoutNamingGiftEnterBinding>(LayoutInflater.from(context),
                R.layout.layout_naming_gift_enter, this, true)
        ImageLoader.loadResource(context, R.drawable.naming_gift_enter, binding.secondImage)

        handler = GiftEnterHandler(this)
    }

    private fun applyFlipState(isFlipped: Boolean) {
        // The update listeners call this on every frame past 90 or 270 degrees, so without this
        // check each frame would reset the image or start a new load.
        if (flipped != isFlipped) {
            flipped = isFlipped
            if (flipped == false) {
                binding.firstImage.setImageDrawable(ContextCompat.getDrawable(context, winIconRes))
            } else if (flipped == true) {
                if (TextUtils.equals(lastNamingIconImg, entryBean?.namingIconImg) && lastBitmapRotateY != null) {
                    binding.firstImage.setImageBitmap(lastBitmapRotateY)
                } else {
                    entryBean?.namingIconImg?.also { iconUrl ->
                        ImageLoader.loadUrlBitmapTarget(context, ImageUrlUtil.withSize(iconUrl, 84), object : BitmapTarget<Bitmap>(){
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                            override fun onResourceReady(resource: Bitmap, transition: ImageTransition<in Bitmap>?) {
                                lastNamingIconImg = iconUrl
                                if (m == null) {
                                    m = Matrix()
                                }
                                m?.setScale(-1.toFloat() , 1.toFloat()) //水平镜像，抵消绕 Y 轴翻转后的反向显示
                                // Builds the mirrored copy at full size and keeps it for later
                                // flips to the back side.
                                lastBitmapRotateY = Bitmap.createBitmap(resource, 0, 0, resource.width, resource.height, m, true)
                                binding.firstImage.setImageBitmap(lastBitmapRotateY)
                            }
                        })
                    }
                }
            }
        }
    }

    @SuppressLint("Recycle")
    private fun startAnimation() {
        // Animators are built once and reused across passes; cancelAnimations nulls the set so
        // that the next call rebuilds them.
        if (animatorSet == null) {
            firstHalfAnimator = ValueAnimator.ofFloat(0f, 180f).setDuration(1000).apply {
                addUpdateListener {
                    val value = it.animatedValue as Float
                    binding.secondImage.rotationY = value
                    binding.firstImage.rotationY = value
                    // Past 90 degrees firstImage faces away, so it switches to the entry icon, and
                    // thirdImage jumps back 180 degrees: at 120 it is set to -60, and it reaches 0
                    // as the half turn ends at 180.
                    if (value >= 90) {
                        applyFlipState(true)
                        binding.thirdImage.rotationY = (value - 180).toFloat()
                    } else {
                        binding.thirdImage.rotationY = value
                    }
                }
            }
            secondHalfAnimator = ValueAnimator.ofFloat(180f, 360f).setDuration(1000).apply {
                addUpdateListener {
                    val value = it.animatedValue as Float
                    binding.secondImage.rotationY = value
                    binding.firstImage.rotationY = value
                    // From 180 to 270 thirdImage ran 0 to 90 (value minus 180); from here it
                    // follows the value from 270 to 360, which faces the same way as 0.
                    if (value >= 270) {
                        applyFlipState(false)
                        binding.thirdImage.rotationY = value
                    } else {
                        binding.thirdImage.rotationY = (value - 180).toFloat()
                    }
                }
            }
            animatorSet = AnimatorSet().apply {
                // The 5000 ms delay and the first half start together, and the second half waits
                // for both, so one pass flips at 0 to 1000 ms and flips back at 5000 to 6000 ms.
                play(secondHalfAnimator)?.after(5000)?.after(firstHalfAnimator)
                addListener(object: AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Posting the restart instead of starting at once leaves a 5000 ms hold on
                        // the front side between passes.
                        handler?.sendEmptyMessageDelayed(0, 5000)
                    }
                })
            }
        }
        // Skips a restart while a pass is running, so repeated binds with an icon don't jump the
        // flip back to its start.
        if (animatorSet?.isRunning != true) {
            animatorSet?.start()
        }
    }

    /**
     * Listeners are removed here, and animatorSet is set back to null afterwards, so a later
     * startAnimation builds a fresh set with its listeners.
     */
    private fun cancelAnimations() {
        animatorSet?.cancel()
        animatorSet?.removeAllListeners()
        firstHalfAnimator?.cancel()
        firstHalfAnimator?.removeAllUpdateListeners()
        firstHalfAnimator?.removeAllListeners()
        secondHalfAnimator?.cancel()
        secondHalfAnimator?.removeAllUpdateListeners()
        secondHalfAnimator?.removeAllListeners()
        animatorSet = null
    }

    fun reset() {
        cancelAnimations()
        // Removing messages after the cancel also drops the restart that the end listener posts
        // when the set is cancelled.
        handler?.removeMessages(0)
        handler?.removeCallbacksAndMessages(null)
        binding.firstImage.setImageDrawable(ContextCompat.getDrawable(context, noneIconRes))
    }

    /**
     * A null bean or empty icon URL stops the cycle but keeps the set and its listeners, so a
     * later bind with an icon restarts that same set.
     */
    fun bind(bean: NamingGiftEntryBean?) {
        WBLogger.Local.tag("namingGiftEntry").e("0")
        entryBean = bean
        if (bean == null || TextUtils.isEmpty(bean.namingIconImg)) {
            WBLogger.tag("namingGiftEntry").e("1")
            // Cancelling fires the end listener, which posts a restart; the message removal right
            // after clears it.
            animatorSet?.cancel()
            handler?.removeMessages(0)
            handler?.removeCallbacksAndMessages(null)
            // Clears the flip state, so the next flip to either side redraws that side's icon.
            flipped = null
            binding.firstImage.setImageDrawable(ContextCompat.getDrawable(context, noneIconRes))
        } else {
            WBLogger.Local.tag("namingGiftEntry").e("2")
            startAnimation()
        }
    }
}

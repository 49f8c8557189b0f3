/*
 * Runs an overlay in which tappable spirit views and decorative stars fall from the top to the
 * bottom. setData stores the list and the server time it is anchored to. startAnimation starts a
 * linear ValueAnimator; each update stores its value in time and requests layout, so onLayout does
 * all per-frame work: it moves or recycles children, spawns spirits whose timestamps are due, and
 * adds and moves stars. Taps go through onClick to the listener, and applyClickResult later shows
 * the outcome on the matching spirit. Removed views are kept in two pools for reuse.
 */
package com.zalvotec.who.voiceroom.feature.spirit.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import com.zalvotec.sdk.dp.R
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.who.voiceroom.bean.FloaterBean
import com.zalvotec.who.voiceroom.bean.FloaterClickResultBean
import com.zalvotec.who.voiceroom.bean.FloaterWindowBean

import java.util.LinkedList

import kotlin.math.ceil
import kotlin.math.max

class SpiritDropLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr), View.OnClickListener {
    private var data: List<FloaterBean>? = null
    var time = 0F
    /**
     * Pixels per millisecond, set so that a fall of height plus itemWidth takes tolerance ms; for
     * example height 1920 and itemWidth 240 give 2160 / 3000 = 0.72.
     */
    var speed = 0F
    private var rowIndex = 0
    var startTime = 0L
    /**
     * Offset in ms into the round, added to the animator range and to the estimated server clock.
     */
    var pastTime = 0L
    var startServerTime = 0L
    var offset = 0L
    var listener: SpiritClickListener? = null
    var floaterImgResource: FloaterWindowBean.FloaterImgResource? = null
    private var dataIndex = 0
    private var lastStarTime = 0L
    private val animator = ValueAnimator()
    val pool = LinkedList<SpiritView>()
    val starPool = LinkedList<ImageView>()
    var row = 2
    var duration = 10 * 1000L
    /**
     * Window in ms: spirits older than this when due are skipped, and the animator runs this much
     * past duration.
     */
    private var tolerance = 3000
    private var itemWidth = 0
    private var itemHeight = 0
    private var starSize = 0

    init {
        setBackgroundColor(Color.parseColor("#80000000"))
        // An empty listener still makes the overlay clickable, so taps on the background are
        // consumed here.
        setOnClickListener {  }
        animator.addUpdateListener {
            time = (it.animatedValue) as Float
            requestLayout()
        }
        itemWidth = context.resources.getDimension(R.dimen.wb_dp_80).toInt()
        itemHeight = context.resources.getDimension(R.dimen.wb_dp_80).toInt()
        starSize = context.resources.getDimension(R.dimen.wb_dp_60).toInt()
    }

    /**
     * Work is posted so that height is known when speed is derived. Row example: 10 items at
     * itemWidth 240 give distance 2400; with pastTime 0, duration 10000 and speed 0.72 the
     * quotient is about 0.17, ceil gives 1, and max raises it to 3.
     */
    fun setData(data: List<FloaterBean>?, startServerTime: Long) {
        post {
            if (data != null) {
                startTime = SystemClock.elapsedRealtime()
                this.data = data
                this.startServerTime = startServerTime

                val distance = data.size * itemWidth
                speed = (height - (-itemWidth)).toFloat() / tolerance
                // 按一轮时长内可容纳的灵石个数计算轨道数，至少 3 条
                row = max(
                    ceil(
                        (distance / (((pastTime + duration).toFloat()) / speed))
                    ).toInt() , 3

                )
            }
        }

    }

    /**
     * Cycles 0, 1, ..., row - 1 and then wraps back to 0.
     */
    private fun nextRow(): Int {
        rowIndex++
        if (rowIndex >= row) {
            rowIndex = 0
        }
        return rowIndex
    }

    private fun randomDropX(): Int {
        // Returns a left edge from 0 up to width - itemHeight - 1. random throws on an empty
        // range, so width must be larger than itemHeight.
        return (0 until (width - itemHeight)).random()
    }

    fun startAnimation() {
        dataIndex = 0
        if (animator.isRunning) {
            animator.cancel()
        }
        // The animated value runs from pastTime to pastTime + duration + tolerance over exactly
        // that many ms, so time advances one unit per ms.
        animator.setFloatValues(pastTime + 0F, pastTime + duration + tolerance.toFloat())
        animator.duration = duration + tolerance.toLong()
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    /**
     * Detaching from the window also runs this. Removed views are not returned to the pools here.
     */
    fun clearLayout() {
        WBLogger.Logcat.tag("SpiritComponent").d("stopAnimation")
        removeAllViews()
        data = null
        if (animator.isRunning) {
            animator.cancel()
        }

    }

    override fun onClick(v: View?) {
        if (v is SpiritView) {
            // Repeat taps are ignored until onLayout or applyClickResult changes the view.
            if (v.clicked) {
                return
            }
            v.clicked = true
            // Starts the 2000 ms window that onLayout checks before calling
            // showClickResult(false).
            v.clickTime = SystemClock.elapsedRealtime()
            // With a prize the outcome waits for applyClickResult; otherwise a no-prize result is
            // shown at once.
            if (v.spirit?.hasPrize == 1) {
                listener?.onSpiritClicked(v.spirit)
            } else {
                listener?.onSpiritClicked(v.spirit)
                v.showClickResult(false)
            }

        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearLayout()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount > 0) {
            // Iterates backwards so that removing a child does not shift the indices still to be
            // visited.
            for (i in childCount - 1 downTo 0) {
                val v = getChildAt(i)
                if (v is SpiritView) {
                    if (v.finished) {
                        removeView(v)
                        pool.offer(v)
                    } else if (v.clicked) {
                        // A clicked spirit gets no new layout, so it stays where it was tapped.
                        val now = SystemClock.elapsedRealtime()
                        // 已经点击过
                        if (now - v.clickTime > 2000) {
                            // 隐藏结果并设置未点击
                            v.showClickResult(false)
                        }
                    } else {
                        v.computeDropY(time)
                        val left = v.dropX
                        val top = v.dropY - v.measuredHeight
                        // Once the top edge is below the bottom of the layout the spirit is fully
                        // off screen and goes back to the pool.
                        if (top > height) {
                            removeView(v)
                            pool.offer(v)
                        } else {
                            v.layout(
                                left,
                                top,
                                left + v.measuredWidth,
                                top + v.measuredHeight
                            )
                        }
                    }
                }
            }
        }

        val now = SystemClock.elapsedRealtime()
        // Expects data in ascending timestamp order, because the loop stops at the first entry
        // that is not yet due.
        while (dataIndex < (data?.size ?: 0)) {
            val spirit = data?.get(dataIndex)
            if (spirit != null) {
                // Estimated current server time. Example: startServerTime 100000, pastTime 0 and
                // 4000 ms since setData give 104000, so timestamp 100500 (older than 101000) is
                // skipped, 103000 spawns and 105000 waits.
                val s =
                    (startServerTime + pastTime + now - startTime)
                if (spirit.timestamp < s - tolerance) {
                    dataIndex++
                } else if (spirit.timestamp > s) {
                    break
                } else {
                    val v = getView()
                    v.reset()
                    v.dropX = randomDropX()
                    v.setResourceData(floaterImgResource)
                    v.setData(spirit)
                    // Spawn time relative to the anchor, 3000 in the example above, on the same
                    // scale as time.
                    v.startTime = (spirit.timestamp - startServerTime).toFloat()
                    v.speed = speed
                    v.computeDropY(time)
                    v.clicked = false
                    addView(v, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

                    v.setOnClickListener(this@SpiritDropLayout)
                    // A spec of 0 is UNSPECIFIED, so the view measures at its own wanted size.
                    v.measure(0, 0)
                    val left = v.dropX
                    val top = v.dropY - v.measuredHeight
                    v.layout(
                        left,
                        top,
                        left + v.measuredWidth,
                        top + v.measuredHeight
                    )

                    dataIndex++
                }
            }
        }

        // Adds at most one star per 500 ms and only while the animator runs. Index 0 draws it
        // beneath the spirits.
        if (now - lastStarTime > 500L && animator.isRunning) {
            lastStarTime = now
            val starImg = getStarView()
            starImg.setImageResource(com.zalvotec.who.voiceroom.R.drawable.spirit_star)
            // The creation time is stored in the tag and read back to compute how far the star has
            // fallen.
            starImg.tag = lastStarTime
            addView(starImg, 0, LayoutParams(starSize, starSize))
            starImg.measure(0, 0)
            val beginX = (0 until (width - starSize)).random()
            val beginY = 0 - starImg.measuredHeight
            starImg.layout(
                beginX, beginY,
                beginX + starImg.measuredWidth, beginY + starImg.measuredHeight
            )
        }


        // 移动星星
        if (childCount > 0) {
            for (i in childCount - 1 downTo 0) {
                val v = getChildAt(i)
                if (v is ImageView) {
                    val dropTime = v.tag as Long
                    // Each layout pass shifts the star 2 px left, so it drifts at a rate tied to
                    // frame rate, while its vertical fall is derived from elapsed time at speed.
                    val beginX = v.left - 2
                    val beginY = ((now - dropTime) * speed).toInt() - v.measuredHeight

                    if (beginY > height || (beginX + v.measuredWidth < 0)) {
                        removeView(v)
                        starPool.offer(v)
                    } else {
                        v.layout(
                            beginX, beginY,
                            beginX + v.measuredWidth, beginY + v.measuredHeight
                        )
                    }
                }
            }
        }

    }

    /**
     * Truncates toward zero; 80 dp at density 3 gives 240.
     */
    fun dpToPx(context: Context, dp: Float): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // Throws unless the parent supplies MarginLayoutParams.
        val lp = getLayoutParams() as MarginLayoutParams

        // 宽度
        if (widthMode != MeasureSpec.EXACTLY) {
            // When the size is not exact, the margins are subtracted from the offered size.
            widthSize = widthSize - lp.leftMargin - lp.rightMargin
        }
        // 高度
        if (heightMode != MeasureSpec.EXACTLY) {
            heightSize = MeasureSpec.getSize(heightMeasureSpec) - lp.topMargin - lp.bottomMargin
        }

        setMeasuredDimension(widthSize, heightSize)
        measureChildren(0, 0)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Keeps speed in step with the current height, matching the formula in setData.
        speed = (height - (-itemWidth)).toFloat() / tolerance
    }

    fun getView(): SpiritView {
        var v: SpiritView
        if (pool.size > 0) {
            // poll returns null on an empty list, so a new view is created as a fallback.
            v = pool.poll() ?: SpiritView(context)
        } else {
            v = SpiritView(context)
        }
        return v
    }

    fun getStarView(): ImageView {
        var v: ImageView
        if (starPool.size > 0) {
            v = starPool.poll() ?: ImageView(context)
        } else {
            v = ImageView(context)
        }
        return v
    }

    /**
     * 根据点击结果更新对应灵石的显示
     */
    fun applyClickResult(result: FloaterClickResultBean?) {
        if (childCount > 0) {
            var endClicked = false
            // getChildAt returns null for the last index, and the is-check skips it.
            for (i in 0..childCount) {
                val v = getChildAt(i)
                if (v is SpiritView) {
                    // Only the first spirit whose number matches is updated.
                    if (v.spirit?.number == result?.number) {

                        if (result?.hasPrize == 1) {
                            endClicked = true
                        }
                        // The result is shown as a prize only when hasPrize is 1.
                        v.showClickResult(endClicked)
                        break
                    }
                }
            }
        }

    }

    fun interface SpiritClickListener {
        fun onSpiritClicked(data: FloaterBean?)
    }
}

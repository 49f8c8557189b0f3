/*
 * Provides a full-screen dimmed overlay that plays a guide animation positioned horizontally over
 * an anchor view. The overlay starts hidden. showAt makes it visible, starts the animation and
 * sizes and offsets the player from the anchor's bounds. A tap on the overlay, or any touch on the
 * player, goes through hideGuide, which stops the animation and hides the overlay again.
 */
package com.zalvotec.who.friend.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import com.zalvotec.sdk.svga.SVGAPlayerImageView
import com.zalvotec.who.friend.R
import unnamed.DensityUtils

class DraggableGuideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    /**
     * This is null if the inflated layout has no svga_iv, and in that case showAt does nothing.
     */
    var svgaPlayer: SVGAPlayerImageView? = null

    init {
        // The inflation must run before initViews, because initViews looks up svga_iv among the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_draggable_guide, this, true)

        initViews()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        visibility = GONE
        setBackgroundColor(ResourcesCompat.getColor(context.resources, com.zalvotec.core.gameinvite.R.color.black_80bg, null))
        setOnClickListener {
            hideGuide()
        }
        svgaPlayer = findViewById(R.id.svga_iv)
        // Returning true consumes the touch, and the overlay hides on the first event it receives.
        svgaPlayer?.setOnTouchListener { _, _ ->
            hideGuide()
            true
        }
    }

    fun showAt(view: View?) {
        if (view != null && view.visibility != GONE) {
            // The work is posted so that it runs after the anchor has been laid out, which lets
            // getHitRect return real bounds.
            view.post {
                svgaPlayer?.let {
                    visibility = VISIBLE

                    it.loadAsset("msg_reddot_guide.svga").play()
                    val rect = Rect()
                    view.getHitRect(rect)
                    // x is the anchor's horizontal centre, from its hit rect in its parent's
                    // coordinates.
                    val x = (rect.right + rect.left)/2f
                    // For example, if toDp2Px(150f) returns 300, then size is 390, giving a width
                    // of 390 and a height of 292.
                    val size = DensityUtils.toDp2Px(150f) * 1.3f
                    it.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        width = size.toInt()
                        height = (size * 0.75f).toInt()
                        // This equals x - 3/8 of size. With x=500 and size=390, it gives
                        // 500-195+48.75, which is 353.
                        marginStart = (x - size/2f + size/8f).toInt()
                    }
                }
            }
        }
    }

    private fun hideGuide() {
        svgaPlayer?.stopAnimation(true)
        visibility = GONE
    }
}

/*
 * Slides a thumb view under the selected tab of a text-tab row inflated from a layout. setTabs
 * rebuilds the tabs, then, once they are laid out, places the thumb without animation and notifies
 * the listener. A tab click calls selectTab, which slides the thumb, sets the selected tab's
 * weight to 600 and the others to 400, and notifies the listener. The thumb's position and width
 * come from the target tab's laid-out left and width, so layout must have run first.
 */
package com.zalvotec.who.user.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.TypefaceCompat
import androidx.core.view.children
import com.zalvotec.who.user.R
import unnamed.DensityUtils

/**
 * 带滑块指示当前选中项的标签切换控件，支持点击切换
 *
 * @see R.layout.layout_sliding_toggle_view
 */
class SlidingToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tabsContainer: LinearLayout

    private val thumb: View

    var currentIndex: Int = 0

    private var tabs: List<String>? = null

    private var tabWidth: Int = 0

    var tabSelectedListener: TabSelectedListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_sliding_toggle_view, this, true)
        thumb = findViewById<View>(R.id.v_thumb)!!
        tabsContainer = findViewById<LinearLayout>(R.id.ll_tabs_container)!!
    }

    /**
     * 选中指定标签，回调中的animate为false
     * @param index 选中哪个
     */
    fun selectTabWithoutAnimation(index: Int) = selectTab(index, false)

    @JvmOverloads
    fun selectTab(index: Int, animate: Boolean = true) {
        // Selecting the current index again does nothing: the thumb does not move, the typefaces
        // do not change and the listener is not called.
        if (currentIndex == index) return
        else currentIndex = index

        // The thumb always animates here; the animate argument only reaches the listener.
        moveThumbTo(index, true)

        tabsContainer.children.forEachIndexed { i, v ->
            (v as? TextView)?.let {
                it.typeface = TypefaceCompat.create(it.context, it.typeface, if (currentIndex == i) 600 else 400, false)
            }
        }
        tabSelectedListener?.onTabSelected(currentIndex, animate)
    }


    private fun moveThumbTo(index: Int, animate: Boolean) {
        // An index with no child returns without moving the thumb.
        val targetTab = tabsContainer.getChildAt(index) ?: return
        val targetTabLeft = targetTab.left.toFloat()
        val targetTabWidth = targetTab.width
        if (animate) {
            val initX = thumb.translationX
            val initWidth = thumb.width
            ValueAnimator.ofFloat(0f, 1f).apply {
                addUpdateListener { ani ->
                    val percent = ani.animatedValue as Float
                    // With the thumb at x=0 and width 52, and a target tab at left 60 with width
                    // 80, percent 0.5 gives translationX 30 and width 66.
                    thumb.translationX = initX + (targetTabLeft - initX) * percent
                    val lp = thumb.layoutParams
                    lp.width = (initWidth + (targetTabWidth - initWidth) * percent).toInt()
                    // The layoutParams are assigned back so the view requests a new layout;
                    // changing lp.width alone would not apply the new width.
                    thumb.layoutParams = lp
                }
                duration = 250
                interpolator = DecelerateInterpolator()
                start()
            }
            return
        }
        thumb.translationX = targetTabLeft
        val lp = thumb.layoutParams
        lp.width = targetTabWidth
        thumb.layoutParams = lp
    }

    fun setTabs(tabs: List<String>, selectedIndex: Int) {
        // Lists are compared by content, so passing an equal list returns early and ignores a
        // different selectedIndex.
        if (tabs == this.tabs)
            return
        this.currentIndex = selectedIndex
        this.tabs = tabs
        tabsContainer.removeAllViews()
        tabs.forEachIndexed { index, name ->
            TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setTextColor(Color.parseColor("#3B3B3B"))
                minWidth = DensityUtils.dp(52)
                gravity = Gravity.CENTER
                maxLines = 1
                text = name
                setPaddingRelative(DensityUtils.dp(8), DensityUtils.dp(4), DensityUtils.dp(8), DensityUtils.dp(4))
                textSize = 12f
                paint.isFakeBoldText = true
                // Each click listener keeps its own tab's index.
                setOnClickListener { selectTab(index) }
                tabsContainer.addView(this)
            }
        }
        post { // 等tabsContainer里的view都计算好宽度
            if (tabsContainer.childCount == 0)
                return@post
            tabWidth = tabsContainer.getChildAt(0).width
            moveThumbTo(selectedIndex, false)
            // The listener gets currentIndex with animate false, even if moveThumbTo found no tab
            // at that index.
            tabSelectedListener?.onTabSelected(currentIndex, false)
        }
    }

    interface TabSelectedListener {
        fun onTabSelected(position: Int, animate: Boolean)
    }
}

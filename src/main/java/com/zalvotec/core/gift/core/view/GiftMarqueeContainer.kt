/*
 * Shows extra marquee rows for the gift in choiceItem, as a vertical stack of views chosen by each
 * entry's ui type. showAdditionalList finds the first entry whose giftId matches choiceItem, and
 * bindAdditional filters its rows, reuses old children of the same ui type and adds them.
 * choiceItem must be set before showAdditionalList, or nothing matches and the container hides.
 * The callback reports once whether the first row shown is an image view, and false on every empty
 * or unmatched path.
 */
package com.zalvotec.core.gift.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import unnamed.GiftMarqueeViewFactory
import unnamed.GiftAdditionalShowView
import com.zalvotec.core.gift.R
import com.zalvotec.core.gift.core.bean.GiftAdditionalList
import com.zalvotec.core.gift.core.bean.GiftInfoBean
import unnamed.DensityUtils

class GiftMarqueeContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var pageName: String? = null
    var choiceItem: GiftInfoBean.GiftListBean? = null
    private var displayMode = 0

    /**
     * Cleared right after each call, so it fires at most once per setCallback; later binds report
     * nothing until a new callback is set.
     */
    private var showCallback: ((Boolean) -> Unit)? = null

    /**
     * Children detached in an earlier bind, kept so a row with the same ui type can reuse them
     * instead of building a new view.
     */
    private val reusableViews = mutableListOf<View>()

    fun setCallback(callback: ((Boolean) -> Unit)?) {
        showCallback = callback
    }

    fun showAdditionalList(data: GiftAdditionalList?, displayMode: Int) {
        this.displayMode = displayMode
        if (data == null) {
            showCallback?.invoke(false)
            showCallback = null
            return
        }

        val giftAdditionalList = data.additionalShowList
        if (giftAdditionalList.isNullOrEmpty()) {
            showCallback?.invoke(false)
            showCallback = null

        } else {
            for (giftAdditional in giftAdditionalList) {
                val choiceItem = choiceItem
                // Only the first matching entry is bound; the remaining entries are ignored.
                if (choiceItem != null && giftAdditional.giftId == choiceItem.giftId) {
                    isVisible = true
                    bindAdditional(giftAdditional)
                    return
                }
            }

            showCallback?.invoke(false)
            showCallback = null
            isVisible = false
        }
    }

    private fun bindAdditional(additional: GiftAdditionalList.GiftAdditional) {
        val additionalList = additional.additionalShow
        if (additionalList.isNullOrEmpty()) {
            isVisible = false
            showCallback?.invoke(false)
            showCallback = null
            return
        }

        isVisible = true

        // Current children go into the pool before removeAllViews, so findViewByUiType can hand
        // them back below.
        for (i in 0 until childCount) {
            reusableViews.add(getChildAt(i))
        }
        removeAllViews()

        val isMultipleList = additionalList.size > 1
        // In mode 1 or with several entries, only entries of ui type 0 are shown
        val list = if (displayMode == 1 || isMultipleList) {
            additionalList.filter { it.uiType == 0 }
        } else {
            additionalList
        }
        // Filtering can leave nothing, e.g. two rows with ui types 1 and 2 both drop out.
        if (list.isEmpty()) {
            isVisible = false
            showCallback?.invoke(false)
            showCallback = null
            return
        }
        for (show in list) {
            if (show == null) {
                continue
            }

            val uiType = show.uiType
            // A reused view is taken out of the pool so a second row of the same ui type can't
            // attach it twice in this pass.
            val view = findViewByUiType(uiType)?.apply {
                reusableViews.remove(this)
            } ?: GiftMarqueeViewFactory.createView(context, uiType)
            // findViewByUiType reads this tag to match pooled views by ui type.
            view.setTag(R.id.gift_marquee_view_tag, uiType)

            val params = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            params.leftMargin = DensityUtils.dp(6)
            params.rightMargin = DensityUtils.dp(6)
            params.bottomMargin = DensityUtils.dp(5)

            addView(view, params)
            val showView = view as GiftAdditionalShowView

            // Only the first row decides the result, since the callback is cleared next; rows
            // [image, text] report true.
            if (view is GiftMarqueeImageView) {
                showCallback?.invoke(true)
            } else {
                showCallback?.invoke(false)
            }
            showCallback = null
            //下个时间片调用
            post {
                showView.setData(show)
            }
        }
    }

    private fun findViewByUiType(uiType: Int): View? {
        for (view in reusableViews) {
            val viewType = view.getTag(R.id.gift_marquee_view_tag) as Int
            if (viewType == uiType) {
                return view
            }
        }
        return null
    }

    init {
        orientation = VERTICAL
    }

}

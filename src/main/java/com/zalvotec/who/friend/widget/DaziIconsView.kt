/*
 * Shows up to `count` icons in a horizontal row, each loaded from an item's URL. `setData` hides
 * the whole view on null or empty data. Otherwise it grows the pool of `ImageView`s as needed,
 * hides them all, then shows and loads one icon per item. Views are only ever added, so a later
 * call with a smaller count or fewer items leaves the extra views hidden.
 */
package com.zalvotec.who.friend.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.friend.bean.DaZiIconItem
import unnamed.dp
import unnamed.hide
import unnamed.show

class DaziIconsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
): LinearLayout(context, attrs) {

    companion object {
        const val DEFAULT_COUNT = 3
    }

    private val icons = mutableListOf<ImageView>()
    private val iconSize = 18.dp

    init {
        orientation = HORIZONTAL
    }

    @JvmOverloads
    fun setData(data: List<DaZiIconItem>?, count: Int = DEFAULT_COUNT) {
        if (data.isNullOrEmpty()) {
            hide()
            return
        }
        show()
        ensureIconViews(count)
        icons.forEach { it.hide() }
        // `take(count)` keeps every index inside `icons`, because `ensureIconViews` has already
        // made at least `count` views. For example, 5 items with count 3 show three icons.
        data.take(count).forEachIndexed { index, daZiIconItem ->
            icons[index].show()
            ImageLoader.loadUrl(context, daZiIconItem.icon, icons[index])
        }
    }

    private fun ensureIconViews(count: Int) {
        val currentCount = icons.size
        if (currentCount < count) {
            repeat(count - currentCount) {
                val imageView = ImageView(context)
                addView(imageView, LayoutParams(iconSize, iconSize))
                icons.add(imageView)
            }
        }
    }
}

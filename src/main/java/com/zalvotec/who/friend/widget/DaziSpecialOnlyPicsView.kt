/*
 * Shows up to three of the given image URLs as rounded thumbnails and reports a tap on one through
 * picClickListener. Each call to showData clears the container and builds the thumbnails again.
 */
package com.zalvotec.who.friend.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.friend.databinding.DaziSpecialOnlyPicsBinding
import com.zalvotec.who.friend.databinding.DaziSpecialPicItemBinding
import kotlin.math.min
import unnamed.DensityUtils
import unnamed.ViewVisibility

class DaziSpecialOnlyPicsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): ConstraintLayout(context, attrs) {

    val binding = DaziSpecialOnlyPicsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * This is read at tap time, so it can be assigned before or after showData.
     */
    var picClickListener: ((url: String) -> Unit)? = null

    fun showData(recentImages: List<String>) {
        binding.picsLayout.removeAllViews()
        // Only the first three URLs are shown, and a list of fewer items shows that many.
        for(i in 0 until min(recentImages.size, 3)) {
            val imageUrl = recentImages[i]
            val pic = DaziSpecialPicItemBinding.inflate(
                LayoutInflater.from(context),
                binding.picsLayout,
                true
            )
            // The corner radius is DensityUtils.dp2px(13).
            ImageLoader.loadUrlRoundedFallback(
                context,
                imageUrl,
                pic.root,
                DensityUtils.dp2px(13),
                0)
            // imageUrl is a new val on each pass of the loop, so each click handler reports the
            // URL of its own thumbnail.
            ViewVisibility.setOnSingleClick(pic.root) {
                picClickListener?.invoke(imageUrl)
            }
        }
    }
}

/*
 * Shows up to three games, each with its name and icon, plus up to three rounded image thumbnails,
 * in two containers. Both containers are emptied at the start of showData, so calling it again
 * replaces the items instead of adding to them. Only the image items answer taps, and they pass
 * their URL to picClickListener. Game items have no click handling.
 */
package com.zalvotec.who.friend.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.friend.bean.Game
import com.zalvotec.who.friend.databinding.DaziSpecialPicItemBinding
import com.zalvotec.who.friend.databinding.DaziSpecialSmallGameItemBinding
import com.zalvotec.who.friend.databinding.DaziSpecialWithGamesAndPicsBinding
import kotlin.math.min
import unnamed.DensityUtils
import unnamed.ViewVisibility

class DaziSpecialWithGamesAndPicsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): ConstraintLayout(context, attrs) {

    val binding = DaziSpecialWithGamesAndPicsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * This is invoked with the tapped image's URL and read at tap time, so it may be set at any
     * point.
     */
    var picClickListener: ((url: String) -> Unit)? = null

    fun showData(games: List<Game>, recentImages: List<String>) {
        // Both containers are cleared before anything is inflated, so a shorter list on a later
        // call leaves no old items behind.
        binding.picsLayout.removeAllViews()
        binding.gamesLayout.removeAllViews()
        // At most three games are shown, taken from the front of the list.
        for(i in 0 until min(games.size, 3)) {
            val game = games[i]
            val gameItem = DaziSpecialSmallGameItemBinding.inflate(
                LayoutInflater.from(context),
                binding.picsLayout,
                true
            )
            gameItem.gameNameTv.text = game.gameName
            // Only the icon and the name are bound. A game item gets no listener.
            ImageLoader.loadUrlWithFallback(
                context,
                game.icon,
                gameItem.gameIconIv)

        }
        // At most three images are shown, taken from the front of the list, independently of how
        // many games there are.
        for(i in 0 until min(recentImages.size, 3)) {
            val imageUrl = recentImages[i]
            val pic = DaziSpecialPicItemBinding.inflate(
                LayoutInflater.from(context),
                binding.gamesLayout,
                true
            )
            ImageLoader.loadUrlRoundedFallback(
                context,
                imageUrl,
                pic.root,
                DensityUtils.dp2px(13),
                0)
            // Each handler captures its own imageUrl, so a tap reports the thumbnail that was
            // tapped.
            ViewVisibility.setOnSingleClick(pic.root) {
                picClickListener?.invoke(imageUrl)
            }
        }
    }
}

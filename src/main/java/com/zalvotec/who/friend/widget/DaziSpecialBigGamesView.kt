package com.zalvotec.who.friend.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.friend.bean.Game
import com.zalvotec.who.friend.databinding.DaziSpecialBigGameItemBinding
import com.zalvotec.who.friend.databinding.DaziSpecialBigGamesBinding

/**
 * The dazi card's special area when the user has games but no recent pictures: one big item
 * (icon + name) per game, at most three, as its sibling DaziSpecialWithGamesAndPicsView shows them.
 */
class DaziSpecialBigGamesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val binding = DaziSpecialBigGamesBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindGames(games: List<Game>) {
        binding.rootLayout.removeAllViews()
        for (i in 0 until minOf(games.size, 3)) {
            val game = games[i]
            val item = DaziSpecialBigGameItemBinding.inflate(LayoutInflater.from(context), binding.rootLayout, true)
            item.gameNameTv.text = game.gameName
            ImageLoader.loadUrlWithFallback(context, game.icon, item.gameIconIv)
        }
    }
}

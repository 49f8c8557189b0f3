/*
 * A card that presents one recommended user: avatar, name, gender, recommendation text, chat
 * label, online state and a content area built from the user's games, recent images or quotes.
 * `setData` stores the info and scene that the click handlers and tracking names read later, so
 * clicks do nothing until it has run. The content container `frameLayout1` is cleared and refilled
 * with a single child on each show call. Listener setters return this card so they can be chained.
 */
package com.zalvotec.who.friend.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.friend.R
import com.zalvotec.who.friend.bean.DaziRecommendInfo
import com.zalvotec.who.friend.bean.Extra
import com.zalvotec.who.friend.bean.Game
import com.zalvotec.who.friend.databinding.DaziRecommendLayoutBinding
import com.zalvotec.who.friend.databinding.DaziSpecialExtraBinding
import unnamed.DaziSensorTracker
import unnamed.dp
import unnamed.hide
import unnamed.singleClick
import unnamed.show
import unnamed.visibleOrNot

class DaziRecommendLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * These callbacks run only from click handlers, and only once `setData` has stored a non-null
     * `info`.
     */
    private var confirmListener: ((info: DaziRecommendInfo) -> Unit)? = null
    private var avatarClickListener: ((info: DaziRecommendInfo) -> Unit)? = null
    private var closeListener: (() -> Unit)? = null
    private var info: DaziRecommendInfo? = null
    private var scene: SCENE? = null

    private val binding = DaziRecommendLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        // Closing invokes only the close listener and records no tracking event.
        binding.imageView3.singleClick {
            closeListener?.invoke()
        }

        // The listener runs first and a "see" event is then tracked with the current page and
        // scene names.
        binding.textView2.singleClick {
            info?.run {
                confirmListener?.invoke(this)
                DaziSensorTracker.track(
                    pageName,
                    sceneName,"see",
                    uid,
                    sensorType)
            }
        }

        binding.imageView1.singleClick {
            info?.run {
                avatarClickListener?.invoke(this)
                DaziSensorTracker.track(
                    pageName,
                    sceneName,"avatar",
                    uid,
                    sensorType)
            }
        }


        // Lets the recommendation text scroll inside its bounds instead of being cut off.
        binding.textView3.movementMethod = ScrollingMovementMethod()
    }

    private fun showSpecialExtra(extra: Extra) {
        binding.frameLayout1.show()
        binding.frameLayout1.removeAllViews()
        val noGameQuotes = extra.noGameQuotes
        // This local `binding` shadows the field, so from here on `binding` refers to the inflated
        // extra layout. `noGameQuotes` is non-null when reached from `setData`, but its URL and
        // description may still be null.
        val binding = DaziSpecialExtraBinding.inflate(LayoutInflater.from(context), binding.frameLayout1, true)
        ImageLoader.loadUrl(context, noGameQuotes?.imageUrl, binding.iconIv)
        binding.descTv.text = noGameQuotes?.desc
    }
    /**
     * Clears the container before adding the view, so each call replaces whatever is already
     * there.
     */
    private fun showSpecialWithGamesAndPics(games: List<Game>,images: List<String>){
        binding.frameLayout1.show()
        binding.frameLayout1.removeAllViews()
        val specialView = DaziSpecialWithGamesAndPicsView(context)
        binding.frameLayout1.addView(specialView)
        specialView.showData(games,images)

        // Picture taps go to the avatar listener and are tracked as "image".
        specialView.picClickListener = {
            info?.run {
                avatarClickListener?.invoke(this)
                DaziSensorTracker.track(pageName,sceneName,"image",uid,sensorType)
            }
        }
    }

    private fun showSpecialWithOnlyPics(images: List<String>){
        binding.frameLayout1.show()
        binding.frameLayout1.removeAllViews()
        val specialView = DaziSpecialOnlyPicsView(context)
        binding.frameLayout1.addView(specialView)
        specialView.showData(images)
        // Same routing as in the games-and-pictures view: the avatar listener plus an "image"
        // event.
        specialView.picClickListener = {
            info?.run {
                avatarClickListener?.invoke(this)
                DaziSensorTracker.track(pageName,sceneName,"image",uid,sensorType)
            }
        }

    }


    /**
     * Must run before any click produces a callback or tracking event. Each call redraws the whole
     * card.
     */
    fun setData(info: DaziRecommendInfo, scene: SCENE) {
        this.info = info
        this.scene = scene

        // Switches the content container to software rendering on API 27 and below, and re-applies
        // this on every call.
        if (Build.VERSION.SDK_INT <=27) {
            binding.frameLayout1.setLayerType(LAYER_TYPE_SOFTWARE,null)
        }

        // LIST scene hides the seconds text, the close icon, `imageView4` and `textView1`, and
        // sets 10dp side margins on `view1` and the container. PUSH makes none of these changes.
        if(scene == SCENE.LIST) {
            binding.textView1.show()
            binding.textView4.hide()
            binding.imageView3.hide()
            binding.imageView4.hide()
            binding.textView1.hide()
            (binding.view1.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = 10.dp
                marginEnd = 10.dp
            }
            (binding.frameLayout1.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = 10.dp
                marginEnd = 10.dp
            }
        }

        // CP and normal types differ only in label, card background, quote marks and text color.
        if (info.isCPType) {
            binding.imageView2.setImageResource(R.drawable.dazi_recommend_cp_label)
            background = ResourcesCompat.getDrawable(resources, R.drawable.dazi_card_bkg_cp, null)
            binding.imageView5.setImageResource(R.drawable.dazi_recommend_left_cp_quote)
            binding.imageView7.setImageResource(R.drawable.dazi_recommend_right_cp_quote)
            binding.textView3.setTextColor(Color.parseColor("#FF66B0"))
        } else {
            binding.imageView2.setImageResource(R.drawable.dazi_recommend_normal_label)
            background = ResourcesCompat.getDrawable(resources, R.drawable.dazi_card_bkg_not_cp, null)
            binding.imageView5.setImageResource(R.drawable.dazi_recommend_left_normal_quote)
            binding.imageView7.setImageResource(R.drawable.dazi_recommend_right_normal_quote)
            binding.textView3.setTextColor(Color.parseColor("#FF6C02"))
        }

        // Priority order: games and images use the combined view; games alone use big games;
        // images alone use the pictures view; otherwise LIST with quotes shows the extra.
        // Everything else hides the container. For example, no games and 2 images show only
        // pictures, and PUSH with no games or images hides the container even when quotes exist.
        val games = info.games
        val recentImages = info.recentImages
        if (!games.isNullOrEmpty() && !recentImages.isNullOrEmpty()) {
            showSpecialWithGamesAndPics(games,recentImages)
        } else if (!games.isNullOrEmpty()){
            showBigGames(games)
        } else if (!recentImages.isNullOrEmpty()) {
            showSpecialWithOnlyPics(recentImages)
        } else if (scene == SCENE.LIST && info.extra?.noGameQuotes != null) {
            // `extra` is non-null here because the condition has just read `extra?.noGameQuotes`
            // as non-null.
            showSpecialExtra(info.extra!!)
        } else {
            hideSpecialContainer()
        }

        binding.textView3.text = info.recommendDesc
        ImageLoader.loadUrlWithFallback(context, info.iconImg, binding.imageView1)
        binding.textView5.text = info.username
        // Any user for whom `isFemale()` is false gets "看看他" and the boy icon.
        if (info.isFemale()) {
            binding.textView2.text = "看看她"
            binding.imageView8.setImageResource(R.drawable.dazi_recommend_gender_girl)
        } else {
            binding.textView2.text = "看看他"
            binding.imageView8.setImageResource(R.drawable.dazi_recommend_gender_boy)
        }

        // A null or empty URL hides the label, so an old label does not stay visible on reuse.
        if (info.chatLabelImg.isNullOrEmpty()) {
            binding.imageView6.hide()
        } else {
            binding.imageView6.show()
            ImageLoader.loadUrl(context, info.chatLabelImg,binding.imageView6)
        }

        // Hides the online indicator for offline users and shows it again for online ones.
        binding.linearLayout1.visibleOrNot(info.isOnline())
    }

    @SuppressLint("SetTextI18n")
    fun setTime(time: Int) {
        // Writes the seconds with an "s" suffix, e.g. 5 becomes "5s", into the text view that LIST
        // scene hides.
        binding.textView4.text = "${time}s"
    }

    fun hideSpecialContainer() {
        binding.frameLayout1.hide()
    }

    private fun showBigGames(games: List<Game>) {
        binding.frameLayout1.show()
        binding.frameLayout1.removeAllViews()
        val specialView = DaziSpecialBigGamesView(context)
        binding.frameLayout1.addView(specialView)
        specialView.bindGames(games)
    }

    /**
     * Recomputed on each access. PUSH takes the tracker's current source name, LIST uses a fixed
     * name, and a null scene gives an empty string.
     */
    private val pageName: String
        get() =
        if (scene == SCENE.PUSH)
            DaziSensorTracker.sourceName()
        else if (scene == SCENE.LIST)
            "message_list_chat"
        else
            ""

    /**
     * Follows the same scene mapping as `pageName`, with an empty string when no scene is set.
     */
    private val sceneName: String
        get() =
            if (scene == SCENE.PUSH)
                "dazibell_recommendation"
            else if (scene == SCENE.LIST)
                "dazi_bell"
            else
                ""


    /**
     * Replaces any previous avatar listener. The same listener also receives picture taps from the
     * content views.
     */
    fun setAvatarClickListener(avatarClickListener: ((info: DaziRecommendInfo) -> Unit)): DaziRecommendLayout {
        this.avatarClickListener = avatarClickListener
        return this
    }

    fun setCloseListener(closeListener: (() -> Unit)): DaziRecommendLayout {
        this.closeListener = closeListener
        return this
    }

    fun setConfirmListener(confirmListener: ((info: DaziRecommendInfo) -> Unit)): DaziRecommendLayout {
        this.confirmListener = confirmListener
        return this
    }

    /**
     * PUSH and LIST select the tracking names, and LIST also changes the layout in `setData`.
     */
    enum class SCENE {
        PUSH, LIST
    }
}

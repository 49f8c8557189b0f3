/*
 * Fills a private-chat guide card from a PrivateChatGuideBean. setData stores the bean and source
 * text, then shows the avatar, name and gender icon, builds the tag rows, and shows or hides the
 * official stamp. createSpecialItem builds each row, choosing a text, game or picture layout by
 * item type and capping each row at three entries. showItems clears and refills the row container
 * on every call and may add one fallback text row. Taps on the avatar and on pictures open the
 * user's profile through GameRouter.
 */
package com.zalvotec.who.friend.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.zalvotec.common.core.storage.db.model.PrivateChatGuideBean
import com.zalvotec.common.core.storage.db.model.PrivateChatGuideItem
import com.zalvotec.common.core.storage.db.model.PrivateChatGuideOfficial
import com.zalvotec.common.core.storage.db.model.PrivateChatGuideUser
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.friend.R
import com.zalvotec.who.friend.databinding.DaziSpecialPicItemBinding
import com.zalvotec.who.friend.databinding.DaziSpecialSmallGameItemBinding
import com.zalvotec.who.friend.databinding.LayoutChatGuideItemGameBinding
import com.zalvotec.who.friend.databinding.LayoutChatGuideItemImageBinding
import com.zalvotec.who.friend.databinding.LayoutChatGuideItemTextBinding
import com.zalvotec.who.friend.databinding.LayoutPrivateChatUserCardBinding
import unnamed.GameRouter
import unnamed.dpToPx
import unnamed.gone
import unnamed.click
import unnamed.visible

@SuppressLint(value = ["SetTextI18n"])
class PrivateChatGuideUserCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Kept across calls: setData keeps the old value when it is given null, while showItems resets
     * it to an empty string.
     */
    var sourceText = ""
    /**
     * Last non-null bean from setData; picture taps read its uid when tapped, not when the row is
     * built.
     */
    private var bean: PrivateChatGuideBean? = null


    /**
     * Inflated into this view and attached on first access, so the layout appears once a show
     * method or setData first runs.
     */
    private val binding by lazy {
        LayoutPrivateChatUserCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Builds one row detached (attach false) so the caller places it; any type other than 1, 2 or
     * 3 returns null and nothing is added.
     */
    fun createSpecialItem(item: PrivateChatGuideItem): View? {
        val inflater = LayoutInflater.from(context)
        when (item.type) {
            1 -> {
                val itemBinding = LayoutChatGuideItemTextBinding.inflateItemWithParent(
                    inflater,
                    binding.userSpecialContainer,
                    false
                )
                // Joins only the first three strings with two spaces, so ["a","b","c","d"] becomes
                // "a  b  c"; a null list gives an empty value.
                val desc = item.getAsString()?.take(3)?.joinToString("  ")?:""
                itemBinding.secondText.text = "${item.tagName}:"
                itemBinding.firstText.text = desc
                return itemBinding.root
            }
            2 -> {
                val itemBinding = LayoutChatGuideItemGameBinding.inflateItemWithParent(
                    inflater,
                    binding.userSpecialContainer,
                    false
                )
                itemBinding.gamesTitle.text = "${item.tagName}:"
                // Each of up to three games inflates a small cell attached straight into the row's
                // game container.
                item.getAsGame()?.take(3)?.forEach {
                    val gameItemBinding = DaziSpecialSmallGameItemBinding.inflate(
                        inflater,
                        itemBinding.smallGamesContainer,
                        true
                    )
                    gameItemBinding.gameNameTv.text = it.gameName
                    ImageLoader.loadUrlWithFallback(context, it.icon, gameItemBinding.gameIconIv)
                }
                return itemBinding.root
            }
            3 -> {
                val itemBinding = LayoutChatGuideItemImageBinding.inflateItemWithParent(
                    inflater,
                    binding.userSpecialContainer,
                    false
                )
                itemBinding.picsTitle.text = "${item.tagName}:"
                // Takes up to three picture URLs, each in its own rounded cell with a 13 dp
                // radius.
                item.getAsString()?.take(3)?.forEach {
                    val gameItemBinding = DaziSpecialPicItemBinding.inflate(
                        inflater,
                        itemBinding.picsContainer,
                        true
                    )
                    ImageLoader.loadUrlRoundedWithError(
                        context,
                        it,
                        gameItemBinding.root,
                        13.dpToPx(),
                        0
                    )
                    // Reads the field bean at tap time, so a tap opens whichever user the last
                    // setData stored.
                    gameItemBinding.root.click {
                        bean?.userInfo?.uid?.let { uid ->
                            GameRouter.openUserProfileForUid(context, uid)
                        }
                    }
                }
                return itemBinding.root
            }
        }
        return null
    }

    fun showBasicUserInfo(user: PrivateChatGuideUser?) {
        // A null user leaves the previous avatar, name and gender as they were.
        user ?: return
        ImageLoader.loadUrlWithFallback(context, user.userIcon, binding.avatarIv)
        binding.avatarIv.click {
            GameRouter.openUserProfileForUid(context, user.uid)
        }
        binding.usernameTv.text = user.userName
        // An empty gender hides the icon; any other value picks the woman or man icon by isFemale.
        if (TextUtils.isEmpty(user.gender)) {
            binding.userGenderIv.gone()
        } else {
            val femaleDrawable = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_profile_woman,
                null
            )
            val finalDrawable = if (user.isFemale) femaleDrawable else ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_profile_man,
                null
            )
            // Shown again because an earlier call with an empty gender may have hidden it.
            binding.userGenderIv.visible()
            binding.userGenderIv.setImageDrawable(finalDrawable)
        }
    }

    fun showOfficialStamp(official: PrivateChatGuideOfficial?) {
        val desc = official?.officialStampText
        // Null official info and empty stamp text both hide the whole stamp group.
        if (desc.isNullOrEmpty()) {
            binding.recommendGroup.gone()
        } else {
            binding.recommendGroup.visible()
            binding.recommendTv.text = desc
        }
    }

    fun showItems(bean: PrivateChatGuideBean?, sourceText: String?) {
        // With no items and no fallback text, the rows are hidden and the method returns before
        // sourceText is touched.
        if (bean == null || (bean.items.isNullOrEmpty() && TextUtils.isEmpty(bean.fallbackTexts))) {
            binding.userSpecialContainer.gone()
            return
        }
        this.sourceText = sourceText ?: ""
        // Clears the previous call's rows so repeated calls do not stack them.
        binding.userSpecialContainer.removeAllViews()
        binding.userSpecialContainer.visible()
        bean.items?.forEach { item ->
            createSpecialItem(item)?.let {
                binding.userSpecialContainer.addView(it)
            }
        }
        // 处理fallback
        val textCount = bean.itemTextCount() + bean.itemGameCount()
        // With at most one text or game item, a fallback row is added; one text item plus one game
        // item gives 2, so no fallback appears.
        if (textCount <= 1) {
            //直接展示fallback
            val itemBinding = LayoutChatGuideItemTextBinding.inflateItemWithParent(
                LayoutInflater.from(context),
                binding.userSpecialContainer,
                false
            )
            // The fallback goes in the label slot and the value slot is blanked, the reverse of
            // how type 1 rows are filled.
            itemBinding.secondText.text = bean.fallbackTexts
            itemBinding.firstText.text = ""
            // When hasPhotos is true, the fallback is inserted at index 1, right after the first
            // row; otherwise it goes last.
            if (bean.hasPhotos()) {
                // 第二个位置
                binding.userSpecialContainer.addView(itemBinding.root, 1)
            } else {
                binding.userSpecialContainer.addView(itemBinding.root)
            }
        }
    }


    fun setData(bean: PrivateChatGuideBean?, sourceText: String?) {
        if (bean == null) {
            // Hides the card but keeps the previously stored bean and sourceText.
            binding.root.gone()
            return
        }
        // A null sourceText keeps the previous one.
        this.sourceText = sourceText ?: this.sourceText
        // Stored before showItems so picture taps built in that call find the uid.
        this.bean = bean
        // show 基础用户
        binding.root.visible()
        showBasicUserInfo(bean.userInfo)
        showItems(bean, this.sourceText)
        showOfficialStamp(bean.officialInfo)
    }
}

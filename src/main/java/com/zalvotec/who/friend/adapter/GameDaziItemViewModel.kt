/*
 * Binds one partner row in a game dialog list: avatar with head dresses and a relation badge,
 * name, partner icon, an optional level group, a tinted top gradient and up to three achievement
 * icons. bindData fills each view from a PartnerInfo and first resets per-row state, since row
 * views are reused for other items. Tapping an achievement opens a tip bubble anchored to that
 * icon. A second tap on it, a tap on the bubble, or a 2-second timer on a main-looper handler
 * closes the bubble. Avatar and achievement taps report an event name and the user's uid through
 * callback before acting.
 */
package com.zalvotec.who.friend.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder
import com.zalvotec.sdk.headerdress.HeaderDressManager
import com.zalvotec.sdk.headerdress.HeaderDressView
import com.zalvotec.sdk.headerdress.bean.HeadDressBean
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.friend.R
import com.zalvotec.who.friend.bean.PartnerInfo
import com.zalvotec.who.friend.bean.RelationInfo
import com.zalvotec.who.friend.databinding.DialogDaziGameItemBinding
import unnamed.AppInfoSpManager
import unnamed.GameRouter
import unnamed.ViewClickBinder
import unnamed.ViewVisibility

class GameDaziItemViewModel(context: Context, private val sourceTag: String?, private val backgroundColor: String?) : BaseMvvmItemViewModel<PartnerInfo?, DialogDaziGameItemBinding>(context) {
    /**
     * Receives (event name, uid) from trackEvent. When it is null, events are dropped.
     */
    var callback: ((String, String) -> Unit)? = null
    fun onUnbind() {
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_dazi_game_item
    }

    override fun bindData(holder: MvvmViewHolder<PartnerInfo?>?, item: PartnerInfo?, position: Int) {
        super.bindData(holder, item, position)
        if (item != null) {
            // A reused row may still show a bubble and stored position from its previous item, so
            // both are reset before binding.
            hideAwardTips()
            ImageLoader.loadUrlWithFallback(context, item.userIcon, binding.userAvatarIv)
            ViewClickBinder.onClick(binding.userAvatarIv) {
                trackEvent("avatar", item.uid)
                GameRouter.openUserProfileForUid(context, item.uid)
            }

            // The list is copied so that adding the relation badge below does not change the
            // item's own head dress list.
            val headDressBeans: MutableList<HeadDressBean> = if (item.headDressInfoList != null) {
                ArrayList(item.headDressInfoList!!)
            } else {
                ArrayList()
            }
            // The relation icon is shown as an extra head dress with the lowest sort value
            val intimacyInfo: RelationInfo? = item.intimacyInfo
            if (intimacyInfo != null) {
                val headDressBean = HeadDressBean()
                headDressBean.setDressSort(-10000)
                // The animated icon, urlType 1, is used only on devices not marked low-level and
                // only when it is non-empty. Otherwise the static relation icon with urlType 0 is
                // used.
                if (!AppInfoSpManager.getInstance().isDeviceLevelLow() && !TextUtils.isEmpty(intimacyInfo.dynamicRelationIcon)) {
                    headDressBean.setUrlType(1)
                    headDressBean.setDressUrl(intimacyInfo.dynamicRelationIcon)
                } else {
                    headDressBean.setUrlType(0)
                    headDressBean.setDressUrl(intimacyInfo.relationIcon)
                }
                headDressBeans.add(headDressBean)
            }
            HeaderDressManager.loadFromListNoView(HeaderDressView.builder(context).setTargetAt(binding.userAvatarIv, 1).setClipCount(1), headDressBeans)

            binding.userNameTv.setText(item.username)
            ImageLoader.loadUrl(context, item.partnerIcon, binding.daziIconIv)

            if (TextUtils.isEmpty(item.levelLabel)) {
                ViewVisibility.gone(binding.daziLevelGroup)
            } else {
                ViewVisibility.show(binding.daziLevelGroup)
                binding.daziLevelTv.setText(item.levelLabel)
                binding.daziLevelDescTv.setText(item.levelDesc)
            }

            // Only a seven-character value in the form "#RRGGBB" is used. Any other length leaves
            // the layout's gradient unchanged.
            if (!TextUtils.isEmpty(backgroundColor) && backgroundColor!!.length == 7) {
                val drawable: Drawable? = binding.topBg.getBackground()
                // mutate() keeps the color change from reaching other views that share the same
                // drawable state.
                val gradientDrawable: GradientDrawable? = if (drawable != null) drawable.mutate() as? GradientDrawable else null
                if (gradientDrawable != null) {
                    try {
                        val colors = IntArray(2)
                        // Dropping the leading '#' lets the code add alpha. For example, "#3366CC"
                        // becomes opaque "#FF3366CC" to fully transparent "#003366CC". An
                        // unparsable value is caught, and the gradient keeps its old colors.
                        val str: String = backgroundColor.substring(1)
                        colors[0] = Color.parseColor("#FF$str")
                        colors[1] = Color.parseColor("#00$str")
                        gradientDrawable.setColors(colors)
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }
            }

            val achievementIconViewArray: Array<ImageView> = arrayOf(binding.awardIcon1, binding.awardIcon2, binding.awardIcon3)

            // Reused icon views would otherwise keep the previous item's images and click
            // handlers.
            achievementIconViewArray.forEach { view ->
                view.setImageDrawable(null)
                view.setOnClickListener(null)
            }

            // At most three achievements are shown, matching the three icon views; icons past the
            // list size are cleared above.
            item.achievements?.take(3)?.forEachIndexed { index, it ->
                val view: ImageView = achievementIconViewArray.get(index)
                ImageLoader.loadUrl(context, it.icon, view)
                ViewClickBinder.onClick(view) { _ ->
                    trackEvent("award", item.uid)
                    showAwardTips(index, view, it.conditionDesc, it.nameColor, sourceTag)
                }
            }
        }
    }

    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    override fun onViewDetachedFromWindow(v: View) {
        super.onViewDetachedFromWindow(v)
        // Cancels a pending auto-hide so it does not run after the row has left the window.
        handler.removeCallbacksAndMessages(null)
    }

    fun trackEvent(eventName: String, eventValue: String) {
        // Does nothing when no callback is set.
        callback?.invoke(eventName, eventValue)
    }

    private fun showAwardTips(position: Int, targetView: View, tips: String?, color: String?, sourceTag: String?) {
        // 同一个Item已经弹出tips时，再次点击关闭提示
        if ((binding.awardTipsLl.tag ?: -1) == position) {
            hideAwardTips()
            return
        }

        binding.awardTipsLl.tag = position
        ViewVisibility.show(binding.awardTipsLl)

        // 文案
        binding.awardTipsTv.setText(tips)

        // 位置
        val layoutParams: ConstraintLayout.LayoutParams = binding.awardTipsLl.layoutParams as ConstraintLayout.LayoutParams
        // Constraining both start and end to the tapped icon centers the bubble horizontally on
        // it.
        layoutParams.startToStart = targetView.id
        layoutParams.endToEnd = targetView.id
        // The params are assigned back so the layout picks up the new constraints.
        binding.awardTipsLl.layoutParams = layoutParams

        // Clearing earlier timers keeps a tip opened on another icon from being hidden before its
        // own 2 seconds have passed.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ hideAwardTips() }, 2000)

        ViewClickBinder.onClick(binding.awardTipsLl) { hideAwardTips() }
    }

    private fun hideAwardTips() {
        ViewVisibility.hide(binding.awardTipsLl)
        // Setting the tag back to -1 means the next tap on any icon opens the bubble again,
        // instead of closing it.
        binding.awardTipsLl.tag = -1
    }
}

/*
 * Binds one partner card item into a recycler row: two circular avatars that open a user profile,
 * a title and subtitle from the item's partner data, and an action area chosen by the partner
 * status. The status picks one of three layouts: a label with a tinted background, an invite label
 * that forwards to the invite listener, or three award slots whose clicks toggle one shared tips
 * bubble. Deleting the partnership goes through a confirmation dialog before the unbind listener
 * runs. The owner supplies both listeners through the setters; until then those clicks only report
 * the event.
 */
package com.zalvotec.who.friend.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment
import com.zalvotec.who.friend.R
import com.zalvotec.who.friend.bean.DaziCardItem
import com.zalvotec.who.friend.databinding.ItemDaziAwardBinding
import com.zalvotec.who.friend.databinding.ItemDaziLayoutBinding
import java.util.concurrent.TimeUnit
import unnamed.ServerColorParser
import unnamed.DensityUtils
import unnamed.DialogBuilder
import unnamed.TrackEventReporter
import unnamed.GameRouter
import unnamed.UserSession
import unnamed.ViewClickBinder
import com.jakewharton.rxbinding.view.RxView
import unnamed.ViewVisibility

class DaziItemViewModel(context: Context?) : BaseMvvmItemViewModel<DaziCardItem, ItemDaziLayoutBinding>(context) {

    /**
     * Set by setUnbindListener and read only from the confirm button of the unbind dialog; while
     * null, confirming does nothing.
     */
    private var unbindListener: OnUnbindListener? = null
    private var inviteListener: OnInviteListener? = null
    /**
     * Rebuilt on every bind of a status 3 item; the slot order here fixes which achievement index
     * lands in which slot.
     */
    private var awardBindings: Array<ItemDaziAwardBinding>? = null


    override fun getLayoutId() = R.layout.item_dazi_layout
    /**
     * item被绑定到view时
     */
    override fun bindData(holder: MvvmViewHolder<DaziCardItem>?, item: DaziCardItem?, position: Int) {
        super.bindData(holder, item, position)
        if (item == null) return

        // One dp in pixels, used as equal padding on both avatars.
        val padding = DensityUtils.dpToPx(1)
        //左侧头像
        item.leftUser?.userIcon?.let { head ->
            ImageLoader.loadUrlCircleWithPlaceholder(context, head, binding.headLeftImage)
            binding.headLeftImage.setPadding(padding, padding, padding, padding)
            //点击事件
            if (!item.leftUser?.uid.isNullOrEmpty()) {
                // throttleFirst keeps only the first click in each 500 ms window, so taps at 0 ms
                // and 300 ms open one profile and a tap at 600 ms opens another.
                RxView.clicks(binding.headLeftImage).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                    GameRouter.openUserProfileForUid(
                        context,
                        item.leftUser!!.uid
                    )
                }
            }
        }
        //右侧头像
        item.rightUser?.userIcon?.let { head ->
            ImageLoader.loadUrlCircleWithPlaceholder(context, head, binding.headRightImage)
            binding.headRightImage.setPadding(padding, padding, padding, padding)
            //点击事件
            if (!item.rightUser?.uid.isNullOrEmpty()) {
                RxView.clicks(binding.headRightImage).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                    GameRouter.openUserProfileForUid(
                        context,
                        item.rightUser!!.uid
                    )
                }
            }
        }
        item.itemPartner?.let { partner ->
            //副标题
            if (partner.description.isNullOrEmpty().not()) {
                // The description is parsed as HTML, so its tags render as styled text instead of
                // appearing literally.
                binding.subTitleText.text = Html.fromHtml(partner.description, Html.FROM_HTML_MODE_LEGACY)
            }
            //删除按钮
            if (partner.status == 3) {//仅在已经绑定时候显示
                // The delete text appears only for status 3 and only when the signed-in uid
                // matches the left user's uid.
                if (TextUtils.equals(UserSession.getUid(), item.leftUser?.uid)) {
                    binding.cardDeleteText.visibility = View.VISIBLE
                    binding.cardDeleteText.setOnClickListener {
                        // The click is reported with the right user's uid before the confirmation
                        // dialog opens.
                        TrackEventReporter.reportDaziPopClick(
                            "解除关系",
                            item.rightUser?.uid,
                            partner.partnerType
                        )
                        showUnbindDialog(item)
                    }
                } else {
                    binding.cardDeleteText.visibility = View.GONE
                }
            } else {
                binding.cardDeleteText.visibility = View.GONE
            }
            //卡片图标
            if (partner.partnerIcon.isNullOrEmpty().not()) {
                ImageLoader.loadUrl(context, partner.partnerIcon, binding.cardImage)
            }
            //卡片标题
            binding.cardTitleText.text = partner.partnerName
            // The server color string is passed with a literal default, the same pattern used for
            // achievement names below.
            binding.cardTitleText.setTextColor(
                ServerColorParser.parseColor(
                    partner.partnerNameColor,
                    "#FFB500"
                )
            )

            // Every bind first restores this default state, clears the old label click and hides
            // the tips, because a recycled row may still carry an invite handler or award layout;
            // the status branch below then overrides it.
            binding.cardText.visibility = View.VISIBLE
            binding.cardSubButton.visibility = View.VISIBLE
            binding.awardViewGroup.visibility = View.GONE
            binding.cardText.setOnClickListener(null)
            hideAwardTips()
            // mutate() keeps the new tint from reaching other views that share this background; if
            // the background is not a GradientDrawable, gd is null and the tint calls are skipped.
            val gd =
                binding.cardText.background?.mutate() as? GradientDrawable
            // For example, status 1 gives a dark label whose click calls the invite listener, and
            // status 3 hides the label and sub button and shows the award group.
            when (partner.status) {
                //未满足条件
                0 -> {
                    binding.cardText.text = "未满足条件"
                    binding.cardText.setTextColor(Color.parseColor("#40000000"))
                    gd?.setColor(Color.parseColor("#40FDF106"))
                }
                //待发出邀请
                1 -> {
                    binding.cardText.text = "发出邀请"
                    binding.cardText.setTextColor(Color.parseColor("#FF000000"))
                    gd?.setColor(Color.parseColor("#FFFDF106"))
                    binding.cardText.setOnClickListener {
                        TrackEventReporter.reportDaziPopClick(
                            "发出邀请",
                            item.rightUser?.uid,
                            item.itemPartner?.partnerType
                        )
                        // The invite listener receives the whole item, the same object bound here.
                        inviteListener?.onInvite(item)
                    }
                }
                //待接收邀请
                2 -> {
                    binding.cardText.text = "邀请待接受"
                    binding.cardText.setTextColor(Color.parseColor("#FF808080"))
                    gd?.setColor(Color.parseColor("#FFDFDFDF"))
                }
                //已绑定
                3 -> {
                    binding.cardText.visibility = View.GONE
                    binding.cardSubButton.visibility = View.GONE
                    binding.awardViewGroup.visibility = View.VISIBLE
                    awardBindings = arrayOf(
                            binding.awardItemOne,
                            binding.awardItemTwo,
                            binding.awardItemThree
                    )
                    // All three slots are cleared before filling, so with two achievements the
                    // third slot shows nothing instead of a recycled award.
                    awardBindings?.forEach { slot ->
                        slot.awardIcon.setImageDrawable(null)
                        slot.awardText.text = ""
                        slot.root.setOnClickListener(null)
                    }
                    partner.achievements?.let {
                        // At most three achievements are shown because only three award slots
                        // exist; fewer than three leave the remaining slots empty.
                        it.take(3)?.forEachIndexed { index, achievement ->
                            val itemBinding = awardBindings!![index]
                            if (achievement.icon.isNullOrEmpty().not()) {
                                ImageLoader.loadUrl(
                                        context,
                                        achievement.icon,
                                        awardBindings!![index].awardIcon
                                )
                            }
                            itemBinding.awardText.text = achievement.name
                            itemBinding.awardText.setTextColor(
                                    ServerColorParser.parseColor(achievement.nameColor, "#333333")
                            )
                            // The clicked slot root and its index are passed so the bubble can
                            // anchor to that slot and toggle when the same slot is tapped again.
                            itemBinding.root.setOnClickListener {
                                showAwardTips(
                                    index,
                                    it,
                                    achievement.conditionDesc,
                                    achievement.name,
                                    partner.partnerType
                                )
                            }
                        }
                    }
                }
                else -> {
                    // Any unknown status hides the label, the sub button and the tips; the award
                    // group is already hidden by the reset above.
                    binding.cardText.visibility = View.GONE
                    binding.cardSubButton.visibility = View.GONE
                    binding.tipsLayout.visibility = View.GONE
                }
            }
        }
    }
    //解除绑定
    private fun showUnbindDialog(item: DaziCardItem) {
        // Requires the context to be an AppCompatActivity, since its fragment manager hosts the
        // dialog.
        DialogBuilder.create(context, (context as AppCompatActivity).supportFragmentManager)
                .setTitle("解除搭子")
                .setMessage("确认解除搭子关系？")
                .setNegativeText("取消")
                .setPositiveText("确认解除")
                .setButtonListeners(
                        DismissDialogListener(),
                        object : SystemDialogFragment.ButtonListener {
                            // The second listener passes the item captured when the delete text
                            // was tapped to the unbind listener; the first listener does nothing
                            // itself.
                            override fun onButtonClick(fragment: SystemDialogFragment, index: Int) {
                                unbindListener?.onUnbind(item)
                            }
                        }
                ).show()
    }
    //隐藏成就提示框
    private fun hideAwardTips() {
        ViewVisibility.hide(binding.tipsLayout)
        // A tag of -1 means no award slot owns the bubble; showAwardTips compares the slot index
        // against this tag.
        binding.tipsLayout.tag = -1
    }
    //显示成就提示框
    @SuppressLint("CheckResult")
    private fun showAwardTips(position: Int, view: View, conditionDesc: String?, name: String?, partnerType: String?) {
        // A missing or non-Int tag counts as -1, that is, no slot shown.
        val tag: Int = binding.tipsLayout.tag as? Int ?: -1
        // Every tap is reported, including taps that close the bubble.
        TrackEventReporter.reportDaziPopClick(name, data.rightUser?.uid, partnerType)
        // Toggle: tapping slot 1 shows the bubble with tag 1, tapping slot 1 again hides it and
        // resets the tag to -1, and tapping slot 2 instead moves the bubble and sets tag 2.
        if (tag == position) {
            hideAwardTips()
            return
        }
        binding.tipsLayout.tag = position
        ViewVisibility.show(binding.tipsLayout)
        binding.tipsText.text = conditionDesc

        (binding.tipsLayout.layoutParams as ConstraintLayout.LayoutParams).let { params ->
            params.startToStart = view.id
            // Constraining both start and end to the clicked slot centers the bubble horizontally
            // over it; reassigning the params makes the layout apply the new constraints.
            params.endToEnd = view.id
            binding.tipsLayout.layoutParams = params
        }
        // Tapping the bubble itself also hides it and resets the tag.
        ViewClickBinder.bindClick(binding.tipsLayout) { hideAwardTips() }
    }
    //设置解除绑定回调
    fun setUnbindListener(listener: OnUnbindListener) {
        // Keeps only the latest listener; a later call replaces the earlier one.
        unbindListener = listener
    }
    //设置邀请的回调
    fun setInviteListener(listener: OnInviteListener) {
        inviteListener = listener
    }
    fun initView() {
    }

    /**
     * A fun interface, so callers can pass a lambda.
     */
    fun interface OnUnbindListener {
        fun onUnbind(item: DaziCardItem)
    }

    fun interface OnInviteListener {
        fun onInvite(item: DaziCardItem)
    }

    /**
     * Used for the cancel side of the unbind dialog, where the click needs no action of its own.
     */
    internal class DismissDialogListener : SystemDialogFragment.ButtonListener {
        override fun onButtonClick(fragment: SystemDialogFragment, index: Int) {
            // do nothing
        }
    }
}

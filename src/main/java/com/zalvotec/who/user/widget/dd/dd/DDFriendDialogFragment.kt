/*
 * Shows a confirmation dialog for adding a friend. It displays the target user's avatar, head
 * dress, coloured nickname, gender, identity and VIP icons, an optional greeting input, a
 * flower-cost line and a tip, then sends the add-friend request. newInstance packs the data and
 * call-site strings into the arguments Bundle under the companion keys, and initParams reads them
 * back into the private fields. initView and initClickListener then bind views and wire clicks
 * from those fields. addFriend posts the greeting through ApiClient and closes the dialog when the
 * call returns a success or failure result.
 */
package com.zalvotec.who.user.widget.dd.dd

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.gson.JsonElement
import com.hwangjr.rxbus.RxBus
import com.zalvotec.common.core.base.fragment.dialog.BaseMVVMDialogFragment
import com.zalvotec.common.psm.common.util.AddFriendWithBlackNameUtils
import com.zalvotec.core.base.api.vip.VipMemberManager
import com.zalvotec.sdk.headerdress.HeaderDressManager
import com.zalvotec.sdk.headerdress.HeaderDressView
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.who.user.R
import com.zalvotec.who.user.bean.DDFriendData
import com.zalvotec.who.user.databinding.DialogFriendDdBinding
import unnamed.ApiClient
import unnamed.TrackEventReporter
import unnamed.AddFriendSuccessEvent
import unnamed.GameRouter
import unnamed.HttpResultCallback
import unnamed.RouteNavigator
import unnamed.SchedulerProvider2
import unnamed.SkinManager
import unnamed.AppToastUtil
import unnamed.hide
import unnamed.singleClick
import unnamed.show

class DDFriendDialogFragment :
    BaseMVVMDialogFragment<DialogFriendDdBinding>() {

    /**
     * Null when the argument is absent or is not a DDFriendData, because the as? cast yields null
     * instead of throwing.
     */
    private var friendData: DDFriendData? = null
    private var scene: String? = null
    private var toUid: String? = null
    private var extMapStr: String? = null
    private var pageName: String? = null
    private var moduleName: String? = null

    override fun getContentViewId(): Int {
        return R.layout.dialog_friend_dd
    }

    override fun initParams() {
        arguments?.let {
            friendData = it.getSerializable(KEY_FRIEND_DATA) as? DDFriendData
            scene = it.getString(KEY_SCENE)
            pageName = it.getString(KEY_PAGE_NAME)
            moduleName = it.getString(KEY_MODULE_NAME)
            toUid = it.getString(KEY_TO_UID)
            extMapStr = it.getString(KEY_EXT_MAP_STR)
        }

        // Missing data, scene or toUid requests dismissal, but execution continues to the log.
        // Later binding reads friendData only through null-safe calls, so empty data leaves the
        // views blank.
        if (friendData == null || scene == null || toUid == null) {
            dismissAllowingStateLoss()
        }

        WBLogger.Logcat.tag(TAG).d(
            "initParams: {scene: $scene, toUid: $toUid, pageName: $pageName, " +
                    "moduleName: $moduleName, ext: $extMapStr}"
        )
    }

    override fun initView() {
        SkinManager.getInstance().applySkin(binding.root)
        TrackEventReporter.reportPopupOpenModule("dd_pop", pageName, moduleName, toUid)
        // Reports a "hello_text" click every time the greeting field gains focus, not only the
        // first time.
        binding.editInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                trackClick("hello_text")
            }
        }
        bindUserInfo()
    }

    override fun initClickListener() {
        // The source argument joins page and module, e.g. pageName "home" and moduleName "feed"
        // give "home_feed"; a null part is rendered as the literal text "null".
        binding.userIconPanel.singleClick {
            toUid?.let {
                GameRouter.openUserProfileWithButton(
                    context as Activity,
                    it, "$pageName" + "_$moduleName", pageName,
                    moduleName, "dd_head"
                )
                trackClick("avatar")
            }
        }

        // Navigation and dismissal happen only for a non-empty tipOpt; otherwise the click does
        // nothing.
        binding.vipTip.singleClick {
            friendData?.tip?.let { tip ->
                tip.tipOpt?.let { tipOpt ->
                    if (tipOpt.isNotEmpty()) {
                        RouteNavigator.navigate(context, tipOpt)
                        dismissAllowingStateLoss()
                    }
                }
            }
        }

        binding.sendButton.singleClick {
            // Copies the mutable fields to locals so the null check smart-casts them for the
            // addFriend call.
            val scene = scene
            val toUid = toUid
            if (scene != null && toUid != null) {
                // Reads only typed text, so an untouched field sends an empty string, never the
                // defaultMsg shown as its hint.
                val text = binding.editInput.text.toString()
                addFriend(scene, toUid, text, extMapStr)
                trackClick("send_dd")
            }
        }

        binding.cancelButton.singleClick {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Leaves cancel, send, a successful tip navigation or a request result as the ways to close
     * the dialog.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    private fun bindUserInfo() {
        ImageLoader.loadUrlCircleWithPlaceholder(
            context,
            friendData?.userInfo?.iconImg,
            binding.userIconPanel
        )

        HeaderDressManager.loadFromListNoView(
            HeaderDressView.builder(context)
                .setTarget(binding.userIconPanel),
            friendData?.userInfo?.headDressInfoList
        )

        binding.nickname.text = friendData?.userInfo?.userName
        // Name colour falls back to "#000000" for light and "#FFFFFF" for dark when the username
        // pattern or its colours are missing.
        friendData?.userInfo?.let { userInfo ->
            VipMemberManager.getInstance().setNameColor(
                userInfo.memberLevel,
                SkinManager.getInstance().isDarkMode(),
                binding.nickname,
                friendData?.userInfo?.usernamePattern?.fontColor ?: "#000000",
                friendData?.userInfo?.usernamePattern?.dark?.fontColor ?: "#FFFFFF"
            )
        }

        binding.genderIcon.setImageResource(
            if (friendData?.userInfo?.isFemale() == true) {
                R.drawable.ic_profile_woman
            } else {
                R.drawable.ic_profile_man
            }
        )
        val identityCardIcon = friendData?.userInfo?.identifyCardIcon
        if (identityCardIcon?.isNotEmpty() == true) {
            binding.identityIcon.show()
            ImageLoader.loadImage(
                context, identityCardIcon, binding.identityIcon
            )
        } else {
            binding.identityIcon.hide()
        }

        // With a null memberLevel the badge is left as the layout defines it; loadVipBadge is not
        // called.
        friendData?.userInfo?.memberLevel?.let {
            loadVipBadge(binding.vipIcon, it)
        }

        // The input is shown only when show equals 1; the hint and its colour are applied only for
        // a non-empty defaultMsg.
        val messageConfig = friendData?.messageConfig?.takeIf { it.show == 1 }
        if (messageConfig != null) {
            binding.editInputLayout.show()
            if (!messageConfig.defaultMsg.isNullOrEmpty()) {
                binding.editInput.hint = messageConfig.defaultMsg
                binding.editInput.setHintTextColor(hintTextColor)
            }
        } else {
            binding.editInputLayout.hide()
        }

        showFlowerCost()

        // The tip view is always made visible, even when tip text is null and it renders empty.
        binding.vipTip.visibility = View.VISIBLE
        binding.vipTip.text = friendData?.tip?.tip

        // The layout's button label is kept unless the server supplies a non-empty buttonName.
        if (!friendData?.buttonName.isNullOrEmpty()) {
            binding.sendButton.text = friendData?.buttonName
        }
    }

    /**
     * An empty short VIP image hides the view. With a null context the view is still shown, but no
     * image is loaded.
     */
    fun loadVipBadge(vipView: ImageView, level: Int) {
        val vipPic = VipMemberManager.getInstance().getPngShort(level)
        if (!vipPic.isNullOrEmpty()) {
            vipView.show()
            context?.let {
                ImageLoader.loadImage(it, vipPic, vipView)
            }
        } else {
            vipView.hide()
        }
    }

    /**
     * Results come back on the main thread via ioToMain. The success body is ignored; only the
     * outcome matters.
     */
    fun addFriend(scene: String?, toUid: String?, helloText: String?, ext: String?) {
        ApiClient.getService()
            .addFriendAtDialog(scene, toUid, helloText, ext)
            .compose(SchedulerProvider2.ioToMain())
            .subscribe(object : HttpResultCallback<JsonElement?>() {
                // An exception only logs, leaving the dialog open so the user can press send
                // again.
                override fun onException(tr: Throwable) {
                    WBLogger.Remote.logInfo(
                        TAG, "addFriendAtDialog error: ${tr.message}"
                    )
                }

                override fun onSuccess(result: JsonElement?, message: String?) {
                    dismissAllowingStateLoss()
                    RxBus.get().post(AddFriendSuccessEvent(toUid))
                    AppToastUtil.show("加上好友啦！一起玩吧")
                }

                override fun onFail(code: Int, message: String?, result: JsonElement?) {
                    dismissAllowingStateLoss()
                    WBLogger.Remote.logInfo(
                        TAG,
                        "addFriendAtDialog fail: code: $code, msg: $message"
                    )
                    AddFriendWithBlackNameUtils
                        .handleAddFriendFailure(code, message, result, context, toUid, this@DDFriendDialogFragment.scene)
                    // Code 20004 also posts AddFriendSuccessEvent, so listeners react as they do
                    // after a success.
                    if (code == 20004) {
                        RxBus.get().post(AddFriendSuccessEvent(toUid))
                    }
                }
            })
    }

    fun showFlowerCost() {
        // With missing user info the cost shows as 0. For cost 20, costStr is "20" plus one
        // character, so it is 3 long.
        val cost = friendData?.userInfo?.flower ?: 0
        val costStr = "${cost}花"
        val totalStr = getString(R.string.str_dd_friend_flower_cost_tips, costStr)
        // Uses the first occurrence of costStr in the formatted tip as the start of both spans.
        val hitStart = totalStr.indexOf(costStr)
        val spannable = SpannableStringBuilder(totalStr)
        val colorSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                requireContext(),
                com.zalvotec.business.base.R.color.color_FF1B58
            )
        )
        // Colour and bold cover exactly costStr, [hitStart, hitStart + 3) for cost 20, leaving the
        // rest of the sentence unstyled.
        spannable.setSpan(
            colorSpan,
            hitStart,
            hitStart + costStr.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            hitStart,
            hitStart + costStr.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.flowerCostInfo.text = spannable
    }

    /**
     * Each click event carries the page, module, pop_name "dd_pop" and target uid, matching the
     * popup-open report in initView.
     */
    private fun trackClick(clickName: String) {
        TrackEventReporter.EventBuilder()
            .clickType()
            .pageName(pageName)
            .moduleName(moduleName)
            .buttonName(clickName)
            .putParam("pop_name", "dd_pop")
            .putParam("to_uid", toUid)
            .send()
    }

    /**
     * Evaluated once on first use, so a night-mode change after that does not alter the hint
     * colour.
     */
    private val hintTextColor: Int by lazy {
        Color.parseColor(if (SkinManager.getInstance().isNightMode()) "#BFBFBF" else "#404040")
    }

    companion object {

        const val TAG = "DDFriendDialog"

        /**
         * These keys are shared by newInstance, which writes them, and initParams, which reads
         * them; renaming one side alone loses that argument.
         */
        const val KEY_FRIEND_DATA = "DDFriendData"

        const val KEY_SCENE = "scene"

        const val KEY_TO_UID = "toUid"

        const val KEY_EXT_MAP_STR = "extMapStr"

        const val KEY_PAGE_NAME = "pageName"

        const val KEY_MODULE_NAME = "moduleName"

        /**
         * Requires non-null data, scene and toUid, the three values initParams needs to keep the
         * dialog open.
         */
        fun newInstance(
            data: DDFriendData,
            scene: String,
            toUid: String,
            extMapStr: String?,
            pageName: String?,
            moduleName: String?
        ): DDFriendDialogFragment {
            val args = Bundle().apply {
                putSerializable(KEY_FRIEND_DATA, data)
                putString(KEY_SCENE, scene)
                putString(KEY_TO_UID, toUid)
                putString(KEY_EXT_MAP_STR, extMapStr)
                putString(KEY_PAGE_NAME, pageName)
                putString(KEY_MODULE_NAME, moduleName)
            }
            return DDFriendDialogFragment().apply {
                arguments = args
            }
        }
    }

}

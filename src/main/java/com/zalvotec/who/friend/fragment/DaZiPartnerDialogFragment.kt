/*
 * Reuses the game dialog layout for a simpler card that shows a title and image from a
 * serializable DaziPartnerGameInfo. The level, guild and partner sections are always hidden.
 * newInstance stores the info in the arguments, initParams reads it back and dismisses the dialog
 * when it is absent, and initView fills the views from it. The back icon and the top space close
 * the dialog; the start button sends a party_game click event and routes to jumpUrl.
 */
package com.zalvotec.who.friend.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zalvotec.common.core.base.fragment.dialog.BaseMVVMBottomDialogFragment
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.friend.R
import com.zalvotec.who.friend.bean.DaziPartnerGameInfo
import com.zalvotec.who.friend.databinding.DialogDaziGameLayoutBinding
import unnamed.DensityUtils
import unnamed.TrackEventReporter
import unnamed.RouteNavigator
import unnamed.SystemBarUtil
import unnamed.gone
import unnamed.onClick
import unnamed.visible

/**
 * 搭子游戏   弹窗
 */
class DaZiPartnerDialogFragment : BaseMVVMBottomDialogFragment<DialogDaziGameLayoutBinding>() {

    /**
     * Set only from the arguments; null causes an immediate dismiss.
     */
    var partnerGameInfo: DaziPartnerGameInfo? = null

    override fun getContentViewId(): Int {
        return R.layout.dialog_dazi_game_layout
    }

    override fun getHeight(window: Window): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun isFullWidth(): Boolean {
        return true
    }

    /**
     * A missing or wrongly keyed argument leaves the field null, which dismisses the dialog.
     */
    override fun initParams() {
        arguments?.run {
            partnerGameInfo = getSerializable(KEY_GAME_INFO) as DaziPartnerGameInfo?
        }
        if (partnerGameInfo == null) dismissAllowingStateLoss()
    }

    /**
     * Fixed layout: the level, guild row and partner group are hidden, with the same 36dp top
     * margin the game dialog uses when no guild is present.
     */
    override fun initView() {
        binding.gameNameTv.text = partnerGameInfo?.titleText
        ImageLoader.loadUrl(context, partnerGameInfo?.imageUrl, binding.gameIcon)
        binding.gameLevelTv.visibility = ViewGroup.GONE

        val lp = binding.gameNameTv.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = DensityUtils.dp2px(36)
        binding.guildGroup.gone()

        binding.daziGroup.gone()
        binding.spaceView.visible()
    }

    /**
     * Sends only friend_uid, with no to_uid or game type; the only caller leaves it at the empty
     * default.
     */
    private fun trackEvent(button: String, friendUid: String = "") {
        TrackEventReporter.EventBuilder()
            .clickType()
            .pageName("user_profile_detail")
            .moduleName("changwan_pop")
            .buttonNameIfNotEmpty(button)
            .run {
                putParam("friend_uid", friendUid)
            }
            .send()
    }


    /**
     * The start button tracks "party_game", then navigates to jumpUrl, or to an empty string if it
     * is missing.
     */
    override fun initClickListener() {
        binding.topSpace.onClick {
            dismissAllowingStateLoss()
        }
        binding.backIv.onClick {
            dismissAllowingStateLoss()
        }
        binding.startGameBtn.onClick {
            trackEvent("party_game")
            RouteNavigator.navigate(context, partnerGameInfo?.jumpUrl ?: "")
        }
    }

    /**
     * The style is applied before super.onCreate so the dialog is built with it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        super.onCreate(savedInstanceState)
    }

    /**
     * Same window setup as the game dialog: fullscreen, transparent status bar, keyboard hidden;
     * the host must be a FragmentActivity.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            //沉浸
            SystemBarUtil.setFullscreenFlags(window, true)
            SystemBarUtil.setWindowStatusBarTransparent(window, true)
        }
        KeyboardUtils.hideSoftInput(context as FragmentActivity)
    }

    fun show(manager: FragmentManager) {
        super.show(manager, TAG)
    }

    companion object {
        const val TAG = "DaZiPartnerDialogFragment"
        const val KEY_GAME_INFO = "DaziPartnerGameInfo"

        /**
         * Stores info under KEY_GAME_INFO, the key initParams reads back.
         */
        fun newInstance(info: DaziPartnerGameInfo?): DaZiPartnerDialogFragment {
            return DaZiPartnerDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_GAME_INFO, info)
                }
            }
        }
    }

}

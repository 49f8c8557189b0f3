/*
 * Shows a full-screen bottom dialog for one game, with its name, level, guild line and image, and
 * a two-column grid of partners when the info carries any. newInstance packs the caller uid,
 * partner type, level and a serializable DaziGameInfo into the arguments. initParams copies them
 * into the public fields, and the show methods read those fields, so initParams has to run first.
 * Tapping a partner opens that partner's page. Item callbacks and the start button send click
 * events tagged with partnerType and fromUid, and the start button then routes to the game's
 * gameOpt string.
 */
package com.zalvotec.who.friend.fragment

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.zalvotec.common.core.base.fragment.dialog.BaseMVVMBottomDialogFragment
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.friend.R
import com.zalvotec.who.friend.adapter.GameDaziItemViewModel
import com.zalvotec.who.friend.bean.DaziGameInfo
import com.zalvotec.who.friend.bean.GameInfo
import com.zalvotec.who.friend.bean.PartnerInfo
import com.zalvotec.who.friend.databinding.DialogDaziGameLayoutBinding
import unnamed.BitmapTarget
import unnamed.DensityUtils
import unnamed.TrackEventReporter
import unnamed.GameRouter
import unnamed.ImageTransition
import unnamed.ItemViewFactory
import unnamed.RouteNavigator
import unnamed.SystemBarUtil
import unnamed.gone
import unnamed.onClick
import unnamed.visible
import unnamed.visibleOrNot
import unnamed.ActivityUtils

/**
 * 搭子游戏   弹窗
 */
class DaZiGameDialogFragment : BaseMVVMBottomDialogFragment<DialogDaziGameLayoutBinding>() {

    /**
     * Read from the KEY_GAME_INFO argument; when it is null, initParams dismisses the dialog, and
     * every later read goes through safe calls.
     */
    var daziGameInfo: DaziGameInfo? = null
    /**
     * Sent as to_uid in every click event and passed to GameRouter along with the tapped partner's
     * uid.
     */
    var fromUid: String? = ""
    var partnerType: String? = ""
    var gameLevel: String? = ""

    /**
     * Built on first access, so context is read at that moment rather than when the fragment is
     * constructed.
     */
    private val daziAdapter by lazy { MVVMAdapter<PartnerInfo>(context) }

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
     * A missing or null string argument becomes an empty string through getString's default; a
     * missing game info dismisses the dialog.
     */
    override fun initParams() {
        arguments?.run {
            fromUid = getString("fromUid", "")
            partnerType = getString("partnerType", "")
            gameLevel = getString("gameLevel", "")
            daziGameInfo = getSerializable(KEY_GAME_INFO) as DaziGameInfo?
        }
        if (daziGameInfo == null) dismissAllowingStateLoss()
    }

    override fun initView() {
        showGameInfo(daziGameInfo?.gameInfo)
        showDaziList()
    }

    /**
     * friendUid defaults to empty for the start button, which has no partner attached.
     */
    private fun trackEvent(button: String, friendUid: String = "") {
        TrackEventReporter.EventBuilder()
            .clickType()
            .pageName("user_profile_detail")
            .moduleName("changwan_pop")
            .buttonNameIfNotEmpty(button)
            .run {
                gameTypeId(partnerType)
                putParam("to_uid", fromUid)
                putParam("friend_uid", friendUid)
            }
            .send()
    }

    /**
     * A null or empty partner list hides the partner group, shows spaceView instead and returns
     * early; otherwise the group, its title, an optional title icon and the grid are set up.
     */
    fun showDaziList() {
        val daziList = daziGameInfo?.partnerInfoList
        if (daziList.isNullOrEmpty()) {
            binding.daziGroup.gone()
            binding.spaceView.visible()
            return
        }

        //搭子相关
        binding.spaceView.gone()
        binding.daziGroup.visible()
        binding.daziTitleTv.text = daziGameInfo?.partnerTitle ?: ""
        // The icon arrives asynchronously, so the callback checks that the context is still alive
        // before it touches the binding.
        daziGameInfo?.partnerTitleIcon.takeIf { !it.isNullOrEmpty() }?.run {
            ImageLoader.fetchDrawable(context, this, object : BitmapTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: ImageTransition<in Drawable>?) {
                    if (!ActivityUtils.isContextAlive(context)) return
                    binding.daziTitleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(resource, null, null, null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }

        // list
        daziAdapter.setItemFactory(object : ItemViewFactory<PartnerInfo> {
            // Each item gets the same view model type, built from partnerType and the game's
            // background colour; its callback turns item actions into tracked events and maps a
            // null friend uid to an empty string.
            override fun createViewModel(context: Context?, parent: ViewGroup?, viewType: Int): GameDaziItemViewModel {
                return GameDaziItemViewModel(context!!, partnerType, daziGameInfo?.gameInfo?.gameBackGroundColor).apply {
                    callback = { button, friendUid ->
                        trackEvent(button, friendUid ?: "")
                    }
                }
            }

            // A single view type for every position, matching the one view model above.
            override fun getItemViewType(position: Int, item: PartnerInfo?): Int {
                return 0
            }
        })
        // Null items are ignored; any other item opens the partner page for item.uid.
        daziAdapter.setItemClickListener { _, item, _ ->
            item ?: return@setItemClickListener
            GameRouter.openPartnerPage(context, fromUid, item.uid)
        }
        binding.daziRv.layoutManager = GridLayoutManager(context, 2)
        binding.daziRv.adapter = daziAdapter
        daziAdapter.addFirstDataSet(daziList)
    }

    /**
     * Does nothing when info is null. With both guild identity and guild name empty, the guild row
     * is hidden and the name's top margin is 36dp; if either is present, the row shows and the
     * margin is 12dp.
     */
    fun showGameInfo(info: GameInfo?) {
        info ?: return
        //游戏信息相关
        binding.gameNameTv.text = info.gameName
        // The level text shows only when gameLevel is non-empty.
        binding.gameLevelTv.visibleOrNot(!TextUtils.isEmpty(gameLevel)) {
            binding.gameLevelTv.text = gameLevel
        }

        val lp = binding.gameNameTv.layoutParams as ViewGroup.MarginLayoutParams
        if (TextUtils.isEmpty(info.guildIdentity) && TextUtils.isEmpty(info.guildName)) {
            lp.topMargin = DensityUtils.dp2px(36)
            binding.guildGroup.gone()
        } else {
            lp.topMargin = DensityUtils.dp2px(12)
            binding.guildGroup.visible()
            binding.guildIdentityTv.text = info.guildIdentity
            binding.guildTv.text = info.guildName
        }

        ImageLoader.loadUrl(context, info.gameBackgroundImg, binding.gameIcon)
    }

    /**
     * The top space and the back icon both close the dialog; the start button tracks "start", then
     * navigates to gameOpt, or to an empty string if it is missing.
     */
    override fun initClickListener() {
        binding.topSpace.onClick {
            dismissAllowingStateLoss()
        }
        binding.backIv.onClick {
            dismissAllowingStateLoss()
        }
        binding.startGameBtn.onClick {
            trackEvent("start")
            RouteNavigator.navigate(context, daziGameInfo?.gameInfo?.gameOpt ?: "")
        }
    }

    /**
     * setStyle must take effect before the dialog is built, so it runs ahead of super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        super.onCreate(savedInstanceState)
    }

    /**
     * On each start, makes the window fullscreen with a transparent status bar and hides the
     * keyboard; the cast requires the host context to be a FragmentActivity.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reports the popup as opened each time the view is created.
        TrackEventReporter.reportPopupOpen(context, HashMap<String, Any>(2).apply { put("pop_type", "changwan_pop") })
    }

    /**
     * Shows the dialog under TAG, the name by which it can be looked up in the manager.
     */
    fun show(manager: FragmentManager) {
        super.show(manager, TAG)
    }

    companion object {
        const val TAG = "DaZiGameDialogFragment"
        const val KEY_GAME_INFO = "DaziGameInfo"

        /**
         * These keys must match the ones initParams reads.
         */
        fun newInstance(fromUid: String?, partnerType: String?, gameLevel: String?, info: DaziGameInfo?): DaZiGameDialogFragment {
            return DaZiGameDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("fromUid", fromUid)
                    putString("partnerType", partnerType)
                    putString("gameLevel", gameLevel)
                    putSerializable(KEY_GAME_INFO, info)
                }
            }
        }
    }

}

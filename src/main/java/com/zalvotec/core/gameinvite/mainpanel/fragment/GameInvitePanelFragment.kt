/*
 * A bottom-anchored dialog that loads a game-invite list and shows one page per tab, then acts on
 * the game the user picks. onCreate reads GameInviteArgs from the arguments, or builds empty
 * defaults, and subscribes to the view model's result. onViewCreated sends the request, which
 * needs the views bound in onCreateView. A successful result builds GameInviteSubPanelFragment
 * pages for a ViewPager with titles in a SlidingTabLayout, while an error or cancel closes the
 * dialog. Sub panels and collection pages call back here to select games, open collections, run
 * game checks and report a battle url, and that url drives the battle-history button.
 */
package com.zalvotec.core.gameinvite.mainpanel.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.zalvotec.core.gameinvite.GameInviteInitializer
import com.zalvotec.core.gameinvite.GameInviteTeamManager
import com.zalvotec.core.gameinvite.R
import com.zalvotec.core.gameinvite.bean.panel.GameInviteCollectionInfo
import com.zalvotec.core.gameinvite.bean.panel.InviteGameList
import com.zalvotec.core.gameinvite.bean.panel.SelectedGameInfo
import com.zalvotec.core.gameinvite.collection.fragment.GameInvitePanelCollectionFragment
import com.zalvotec.core.gameinvite.core.GameInviteArgs
import com.zalvotec.core.gameinvite.mainpanel.viewmodel.GameInvitePanelViewModel
import com.zalvotec.core.gameinvite.subpanel.fragment.GameInviteSubPanelFragment
import com.zalvotec.core.widget.tablayout.SlidingTabLayout

import unnamed.GameCheckListener
import unnamed.GameCheckManager
import unnamed.GameInvitePanelCallback
import unnamed.GameLog
import unnamed.TrackEventReporter
import unnamed.ResultState
import unnamed.PopupDismissListener
import unnamed.RouteNavigator
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SelectionListener
import unnamed.SkinManager
import unnamed.SkinUtils
import rx.subscriptions.CompositeSubscription
import unnamed.TabSelectListeners

/**
 * 约玩主面板Fragment
 */
class GameInvitePanelFragment : DialogFragment(), GameInvitePanelCallback, SelectionListener, TabSelectListeners {
    /**
     * Created in onCreate; its result LiveData is the only source of the pages and tab titles.
     */
    private lateinit var viewModel: GameInvitePanelViewModel
    lateinit var contentLayout: View // 用以隔绝约玩区域之外区域的点击事件
    /**
     * Visibility is set from the first tab when pages are built and again by onFinish after each
     * tab switch; a click opens the stored url.
     */
    private lateinit var battleHistoryBtn: View
    private lateinit var slidingTabLayout: SlidingTabLayout
    lateinit var viewPager: ViewPager
    lateinit var progressBar: ProgressBar
    /**
     * Stays null until the first successful result, so onFinish does nothing before then.
     */
    private var pagerAdapter: MyPagerAdapter? = null

    /**
     * When non-null, a selected game is passed to it instead of creating a team here;
     * createFragmentWithListener sets it.
     */
    var gameSelectListener: SelectionListener? = null
    var collectionDismissListener: PopupDismissListener? = null
    /**
     * Never null once onCreate has run, because a default is built when the arguments hold none.
     */
    private var args: GameInviteArgs? = null

    /**
     * Holds the last non-empty url from onBattleUrl and is read by the history button and by
     * onFinish.
     */
    private var url: String? = null

    /**
     * Notified from onDestroyView together with collectionDismissListener.
     */
    var subPanelDismissListener: PopupDismissListener? = null

    override fun getTheme(): Int {
        return com.zalvotec.sdk.ui.R.style.ui_dialog_style
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        // Resets the shared companion flag on every creation of this fragment.
        hasCreated = false
        if (arguments != null) {
            // The safe cast turns a missing or wrongly typed value into null, which falls through
            // to the default below.
            this.args = requireArguments().getSerializable(ARGS_KEY) as? GameInviteArgs
        }
        if (args == null) {
            // Empty scene code and value, so the later args!! and getSceneCode calls have a value
            // to read.
            args = GameInviteArgs.Builder()
                    .setSceneCode("")
                    .setSceneValue("")
                    .build()
        }

        viewModel = ViewModelProvider(this).get(GameInvitePanelViewModel::class.java)
        // Registered before the request in onViewCreated, so the first result comes after
        // onCreateView has bound progressBar, viewPager and slidingTabLayout.
        viewModel.getResultLiveData().observe(this) { inviteGameList: ResultState<InviteGameList> ->
            if (inviteGameList.isSuccess) {
                val fragments: MutableList<Fragment> = ArrayList()
                val titles: MutableList<String> = ArrayList()
                val data = inviteGameList.data
                // A success with a null tabList changes nothing: the progress bar stays visible
                // and the dialog stays open.
                if (data?.tabList != null) {
                    progressBar.visibility = View.GONE
                    // Tabs whose classicGameList is null get no page and no title. Page positions
                    // can then differ from tabList indexes.
                    for ((index, tab) in data.tabList.withIndex()) {
                        if (tab.classicGameList != null) {
                            val extraData = GameInviteSubPanelFragment.ExtraData()
                            extraData.title = tab.title
                            extraData.tabType = tab.type
                            titles.add(tab.name)
                            val subPanelFragment = GameInviteSubPanelFragment.FragmentBuilder()
                                    .setGames(tab.classicGameList)
                                    .setExtraData(extraData)
                                    .setArgs(args)
                                    .setPanelListener(this)
                                    .build()
                            fragments.add(subPanelFragment)
                        }
                        // Only tabList[0] decides the first state of the history button, whether
                        // or not it got a page. For example, a type 2 tab with games and an empty
                        // title shows the button.
                        if (index == 0) {
                            updateBattleHistoryVisibility(data, index)
                        }
                    }
                    GameLog.log("约玩面板上一共" + titles.size + "个tab，分别为 " + titles + ", 对应的Fragment为： " + fragments)
                    pagerAdapter = MyPagerAdapter(childFragmentManager, fragments, titles)
                    // A limit equal to the page count keeps every sub panel alive, for example 3
                    // pages with limit 3, so switching tabs does not rebuild them.
                    viewPager.offscreenPageLimit = fragments.size
                    viewPager.adapter = pagerAdapter
                    // Titles were added in the same order as fragments, so tab i shows page i.
                    slidingTabLayout.setViewPager(viewPager, titles.toTypedArray<String>())

                    // Dark mode picks the unselected tab background and text colour, and selected
                    // text is black in both modes.
                    val isDarkMode = SkinManager.getInstance().isDarkMode()
                    slidingTabLayout.setTabUnSelectBg(if (isDarkMode) ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.tab_layout_bkg_dark,
                            null
                    ) else ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.tab_layout_bkg_light,
                            null
                    ))
                    slidingTabLayout.setTextSelectColor(Color.BLACK)
                    slidingTabLayout.setTextUnselectColor(if (isDarkMode) Color.WHITE else Color.BLACK)
                    // 有自动组队信息时，按tabType切换到对应tab
                    if (args?.getAutoTeamInfo() != null) {
                        val tabType = args?.getAutoTeamInfo()?.tabType
                        if (tabType == 2) {
                            slidingTabLayout.currentTab = 0
                        } else if (tabType == 1) {
                            slidingTabLayout.currentTab = 1
                        }
                    }
                }
            } else if (inviteGameList.isError) {
                // Both error and cancel close the panel without showing any message.
                dismissPanel()
            } else if (inviteGameList.isCanceled) {
                dismissPanel()
            }
        }

        // The play-hall page-open event is reported each time onCreate runs with that scene code.
        val sceneCode = args?.getSceneCode() ?: ""
        if (TextUtils.equals("h5_play_hall", sceneCode)) {
            reportPlayHallPage()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Anchors the dialog window to the bottom with the bottom slide animation from the ui
        // style resources.
        dialog.window!!.apply {
            attributes = attributes.apply {
                windowAnimations = com.zalvotec.sdk.ui.R.style.ui_dialog_anim_bottom
                gravity = Gravity.BOTTOM // 在底部，还可设置TOP
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.game_invite_panel_fragment, container, false)
        // Every view below is required by the layout and is bound before the observer or any
        // listener can use it.
        contentLayout = view.findViewById<View>(R.id.content_layout)!!
        battleHistoryBtn = view.findViewById<View>(R.id.battle_history_btn)!!
        slidingTabLayout = view.findViewById<View>(R.id.sliding_tab_layout) as SlidingTabLayout
        viewPager = view.findViewById<View>(R.id.view_pager) as ViewPager
        progressBar = view.findViewById<View>(R.id.progress_bar) as ProgressBar

        slidingTabLayout.setOnTabSelectListener(this)
        initListener()

        SkinUtils.applySkin(view)
        return view
    }

    private fun initListener() {
        contentLayout.setOnClickListener(View.OnClickListener { v: View? -> })
        // Opens whatever url onBattleUrl last stored, then closes the panel.
        battleHistoryBtn.setOnClickListener(View.OnClickListener { v: View? ->
            RouteNavigator.navigate(activity, url)
            dismiss()
        })
    }

    /**
     * The button is shown only for a classic tab with an empty title. Every other tab hides it
     * with GONE.
     */
    private fun updateBattleHistoryVisibility(inviteGameList: InviteGameList, position: Int) {
        val tab = inviteGameList.tabList[position]
        val isClassicTab = isClassicTab(tab)
        if (isClassicTab && TextUtils.isEmpty(tab.title)) {
            battleHistoryBtn.visibility = View.VISIBLE
        } else {
            battleHistoryBtn.visibility = View.GONE
        }
    }

    /**
     * A tab counts as classic only when its type is 2 and it has a game list.
     */
    private fun isClassicTab(tab: InviteGameList.Tab): Boolean {
        return (tab.type == 2 && tab.classicGameList != null)
    }

    fun reportPlayHallPage() {
        TrackEventReporter.reportPageOpen("play_hall_page")
    }

    /**
     * Both dismiss listeners are told each time the view is destroyed, not when the dialog alone
     * is dismissed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (collectionDismissListener != null) {
            collectionDismissListener?.onDismiss()
        }
        if (subPanelDismissListener != null) {
            subPanelDismissListener?.onDismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // By default the player id is sent as friendId. In the common_group scene it is sent as
        // groupId and friendId is empty, so "p1" becomes friendId "", groupId "p1".
        var friendId: String = args?.getPlayerInfo()?.playerId ?: ""
        var groupId: String = ""
        if (TextUtils.equals(args?.getSceneCode(), "common_group")) {
            groupId = args?.getPlayerInfo()?.playerId ?: ""
            friendId = ""
        }
        val userId = GameInviteInitializer.INSTANCE.getGameInviteConfig().getUserId()
        // onCreate always sets args, so this non-null assertion has a value to read.
        val sceneCode = args!!.getSceneCode()
        viewModel.requestInvite(userId, friendId, groupId, sceneCode)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Widens the window to full width with content height; this runs once the dialog exists.
        dialog?.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 显示合集内容列表分页
     */
    override fun openCollection(collectionInfo: GameInviteCollectionInfo) {
        // 获取合集游戏列表
        val games = collectionInfo.classicGameCollectionInfos
        // A collection with no game list only logs, and no page opens.
        if (games == null) {
            GameLog.log("合集页列表数据空了....")
            return
        }
        val childFragmentManager = childFragmentManager
        // Copies the collection's display and team fields for the child page.
        val extraData = GameInvitePanelCollectionFragment.CollectionExtraData()
        extraData.tabType = collectionInfo.tabType
        extraData.title = collectionInfo.title
        extraData.gameType = collectionInfo.gameType
        extraData.gameName = collectionInfo.gameName
        extraData.timeout = collectionInfo.timeout
        extraData.organizeTeamTimeOut = collectionInfo.organizeTeamTimeOut
        extraData.teamType = collectionInfo.teamType
        extraData.image = collectionInfo.image
        // Shown through the child fragment manager with this as its listener, so its selections
        // and checks come back to this fragment.
        GameInvitePanelCollectionFragment.newInstance(args, games, extraData, this).show(childFragmentManager, "classic")
    }

    override fun onBattleUrl(url: String) {
        // An empty url is ignored, so the previously stored url stays in use.
        if (TextUtils.isEmpty(url)) {
            return
        }
        this.url = url
    }

    override fun onProfileOpened() {
        // Opening a profile closes the invite panel.
        dismissPanel()
    }

    override fun onGameSelected(selectedGameInfo: SelectedGameInfo, isB: Boolean) {
        // Callbacks that arrive after the fragment is detached are dropped, because
        // requireActivity would throw.
        if (!isAdded) {
            return
        }
        // runOnUiThread runs at once on the main thread and posts otherwise, so the dismiss and
        // team creation run on the main thread.
        requireActivity().runOnUiThread(Runnable { handleGameSelect(selectedGameInfo, this, isB) })
    }

    /**
     * The external listener, if present, gets the choice and no team is created. Otherwise a team
     * is created from the selection, and both paths close the panel.
     */
    private fun handleGameSelect(selectedGameInfo: SelectedGameInfo, gameInviteFragment: GameInvitePanelFragment, isB: Boolean) {
        GameLog.log("GameInvitePanelFragment#onGameSelect:  selectedGameInfo: $selectedGameInfo")
        gameSelectListener?.let { listener ->
            GameLog.log("回调不为空，直接回调出去")
            listener.onGameSelected(selectedGameInfo, isB)
            gameInviteFragment.dismissPanel()
        } ?: run {
            GameLog.log("回调为空，内部处理")
            val selectedNewGameConf = selectedGameInfo.selectedNewGameConf
            val title: String = selectedNewGameConf.title
            val sceneCode: String = selectedGameInfo.sceneCode
            val sceneValue = selectedGameInfo.sceneValue
            val gameType: String = selectedNewGameConf.gameType
            val gameName: String = selectedNewGameConf.getSubTypeFromExt()
            val tabType: Int = selectedGameInfo.tabType
            val gameExt = selectedNewGameConf.ext
            val framework = selectedGameInfo.frameworkType
            // The fixed 0 and the two empty strings are passed exactly as written, for every
            // selection.
            val info = GameInviteTeamManager.CreateTeamInfo(title, sceneCode, sceneValue, gameType, gameName, tabType, 0, gameExt, framework, isB, "", "")
            GameInviteTeamManager.createTeam(info)
            gameInviteFragment.dismissPanel()
        }
    }

    private fun dismissPanel() {
        // Allowing state loss lets results and callbacks close the dialog even after the host has
        // saved its state.
        dismissAllowingStateLoss()
    }


    /**
     * The position is a page index, because the tab layout is bound to the pager.
     */
    override fun onFinish(position: Int) {
        val adapter = pagerAdapter ?: return
        val fragments = adapter.fragments
        // A position outside the built pages leaves the button unchanged.
        if (fragments.size > position) {
            val subPanel = fragments[position] as? GameInviteSubPanelFragment
            // Hidden with INVISIBLE, so it keeps its space, unless the page is a sub panel with
            // games, a mini-game tab, and a url is stored.
            if (subPanel == null || subPanel.isGameListEmpty || TextUtils.isEmpty(url) || !subPanel.isMiniGameTab) {
                battleHistoryBtn.visibility = View.INVISIBLE
            } else {
                battleHistoryBtn.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Tick updates from the tab layout are ignored.
     */
    override fun onTick(position: Int) {
    }

    /**
     * Serves the pages that were built in the observer; getItem returns those same instances
     * rather than creating new ones.
     */
    class MyPagerAdapter(fm: FragmentManager, var fragments: List<Fragment>, var titles: List<String>) : FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

    }

    // The collection page asks for its checks through SelectionListener: the same check.
    override fun checkGame(subscriptions: CompositeSubscription, gameType: String, source: String?, listener: GameCheckListener) {
        gameCheck(subscriptions, gameType, source, listener)
    }

    /**
     * Both check entry points end here and hand off to GameCheckManager with the caller's
     * subscriptions and listener.
     */
    override fun gameCheck(compositeSubscription: CompositeSubscription, gameType: String, text: String?, antiAddictionResultCallback: GameCheckListener) {
        GameLog.log("开始调用gameCheck校验.......")
        GameCheckManager.getInstance().checkGameInvite(compositeSubscription, gameType, text, antiAddictionResultCallback)
    }


    companion object {
        const val COLLECTION_FRAGMENT_TAG = "collection_fragment"
        const val CLASSIC_COLLECTION_FRAGMENT_TAG = "classic_collection_fragment"
        /**
         * Bundle key under which createFragmentWithListener stores the args and onCreate reads
         * them.
         */
        const val ARGS_KEY = "gameInviteArgs"

        @JvmField
        var hasCreated = false

        /**
         * 实例化一个Fragment
         *
         * @param args
         * @return
         */
        fun createFragment(args: GameInviteArgs): GameInvitePanelFragment {
            // With no listener, a selected game leads to team creation inside this fragment.
            return createFragmentWithListener(args, null)
        }

        /**
         * 创建带有选游戏回调的Fragment
         *
         * @param args
         * @param gameSelectListener
         * @return
         */
        fun createFragmentWithListener(args: GameInviteArgs, gameSelectListener: SelectionListener?): GameInvitePanelFragment {
            val fragment = GameInvitePanelFragment()
            val bundle = Bundle()
            // The args travel in the Bundle, while the listener is set on the instance as a field.
            bundle.putSerializable(ARGS_KEY, args)
            fragment.arguments = bundle
            fragment.gameSelectListener = gameSelectListener
            return fragment
        }
    }
}

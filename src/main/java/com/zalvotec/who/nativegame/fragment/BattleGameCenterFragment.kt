/*
 * Shows a three-column grid of battle records under an optional tag-module header card and a fixed
 * section title row. A first load or a refresh clears the adapter and starts two independent
 * requests: tag modules for a scene, and page 1 of battle logs. Each of their callbacks calls
 * rebuildList, and a shared counter holds off assembling itemList until both have reported.
 * Load-more pages skip that gate and append straight to itemList and fightUsers. The header rows
 * fill whole grid rows, and an item decoration pads each battle record by its position in
 * fightUsers.
 */
package com.zalvotec.who.nativegame.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zalvotec.common.core.base.fragment.FirstTabMvvmFragment
import com.zalvotec.common.core.base.vm.CommonViewModel
import com.zalvotec.common.widget.topic.TagModuleBySceneBean
import com.zalvotec.core.gameinvite.bean.panel.BattleGameBean
import com.zalvotec.core.widget.multitype.MultiTypeAdapter
import com.zalvotec.who.nativegame.R
import com.zalvotec.who.nativegame.bean.GameCenterList
import com.zalvotec.who.nativegame.databinding.FragmentBattleGameCenterBinding

import java.util.concurrent.TimeUnit

import unnamed.BR
import unnamed.DensityUtils
import unnamed.FightUserViewBinder
import unnamed.GameTypeNineElevenViewBinder
import unnamed.HttpResultCallback
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.SchedulerProvider2
import unnamed.ServiceAccess2
import unnamed.ServiceHelper
import unnamed.SkinManager
import unnamed.StringViewBinder
import unnamed.SystemBarUtil
import unnamed.UserSession
import com.jakewharton.rxbinding.view.RxView

class BattleGameCenterFragment : FirstTabMvvmFragment<FragmentBattleGameCenterBinding, CommonViewModel>(), OnLoadMoreListener, OnRefreshListener {
    /**
     * Read from the arguments in initParam; it decides between a visible toolbar and the embedded
     * layout with status bar padding and extra bottom padding.
     */
    private var showActionBar: Boolean = false
    var multiTypeAdapter: MultiTypeAdapter? = null
    /**
     * Next battle-log page to request. reloadFirstPage sets it to 1, and it is incremented after
     * page 1 returns a non-null list or a later page returns a non-empty one, so after a first
     * load onLoadMore asks for page 2.
     */
    private var pageIndex: Int = 0
    /**
     * Synthetic header card built from the tag-module response; only a non-empty response replaces
     * it, so a refresh with an empty or failed response keeps the previous card.
     */
    var currentGame: GameCenterList.DataBean.ListBean? = null
    var itemSpacing: Int = 0
    var edgeSpacing: Int = 0
    /**
     * Counts callbacks that have reached rebuildList since the last rebuild; rebuildList resets it
     * to 0 once it reaches 2.
     */
    var loadCount: Int = 0
    /**
     * Backing list given to the adapter; the item decoration also reads it by adapter position.
     */
    var itemList: MutableList<Any> = ArrayList()
    /**
     * All loaded battle records in load order; the decoration takes each one's index here modulo 3
     * as its grid column.
     */
    var fightUsers: MutableList<BattleGameBean.FightUser> = ArrayList()

    override fun initParam() {
        mRxbusAutoRegist = false
        // 1dp becomes the inner gap between cells and 8dp the outer edge gap, both converted to
        // pixels once.
        itemSpacing = DensityUtils.dip2px(requireContext(), 1f)
        edgeSpacing = DensityUtils.dip2px(requireContext(), 8f)
        if (arguments != null) {
            // Read only when arguments exist; otherwise showActionBar stays false and the embedded
            // layout is used.
            showActionBar = requireArguments().getBoolean(SHOW_ACTION_BAR_KEY)
            tabFirstFragment = requireArguments().getBoolean(FirstTabMvvmFragment.KEY_FIRSTFRAGMENT, false)
        }
    }

    override fun initLoading() {

    }

    override fun loadData(boolean: Boolean) {
        // Only a true flag triggers a reload; false leaves the current list as it is.
        if (boolean) {
            reloadFirstPage()
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_battle_game_center
    }

    override fun initVariableId(): Int {
        return BR.d
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!showActionBar) {
            // Keeps the existing left, top and right padding and sets 50dp of bottom padding.
            binding!!.battleCenterLayout.setPadding(binding!!.battleCenterLayout.paddingLeft, binding!!.battleCenterLayout.paddingTop, binding!!.battleCenterLayout.paddingRight, DensityUtils.dip2px(requireContext(), 50f))
        }
    }

    override fun setupView(view: View) {
        SkinManager.getInstance().applySkin(view)
        if (showActionBar) {
            binding!!.toolbar.setVisibility(View.VISIBLE)
        } else {
            binding!!.toolbar.setVisibility(View.GONE)
            SystemBarUtil.addStatusBarPadding(binding!!.getRoot())
        }
        // Clicks within 2 seconds of an accepted click are dropped, and finish runs only while the
        // fragment is attached to an activity.
        RxView.clicks(binding!!.backBtn)
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe {
                    if (activity != null) {
                        requireActivity().finish()
                    }
                }
        initView()
    }

    private fun initView() {
        val gridLayoutManager = GridLayoutManager(activity, 3)
        binding!!.battleGameRecycler.getRecyclerView().setLayoutManager(gridLayoutManager)
        binding!!.battleGameRecycler.setLoadMoreListener(this)
        binding!!.battleGameRecycler.setOnRefreshListener(this)

        multiTypeAdapter = MultiTypeAdapter()
        multiTypeAdapter!!.register(String::class.java, StringViewBinder())
        multiTypeAdapter!!.register(BattleGameBean.FightUser::class.java, FightUserViewBinder())
        multiTypeAdapter!!.register(GameCenterList.DataBean.ListBean::class.java, GameTypeNineElevenViewBinder())
        binding!!.battleGameRecycler.getRecyclerView().setAdapter(multiTypeAdapter)
        // The header card and the title string fill a whole row of 3 spans, and each FightUser
        // takes 1, so battle records sit three to a row.
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = multiTypeAdapter!!.getItems().get(position)!!
                return if ((item is GameCenterList.DataBean.ListBean || item is String)) 3 else 1
            }
        })
        binding!!.battleGameRecycler.getRecyclerView().addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val pos = parent.getChildAdapterPosition(view)
                // Adapter positions outside itemList, such as NO_POSITION (-1), get no offsets.
                if (pos < 0 || pos >= itemList.size)
                    return;
                val item = itemList.get(pos)
                if (item is BattleGameBean.FightUser) {
                    // The column comes from the index in fightUsers rather than the adapter
                    // position, because header rows come first; this works because every header
                    // fills a whole row. Example: index 3 gives 0, the left column with an 8dp
                    // left edge; index 4 gives 1, the middle with 1dp on every side.
                    val index = fightUsers.indexOf(item) % 3
                    if (index == 0) {
                        outRect.set(edgeSpacing, itemSpacing, itemSpacing, itemSpacing)
                    } else if (index == 2) {
                        outRect.set(itemSpacing, itemSpacing, edgeSpacing, itemSpacing)
                    } else {
                        outRect.set(itemSpacing, itemSpacing, itemSpacing, itemSpacing)
                    }
                }
            }
        })
    }

    private fun reloadFirstPage() {
        if (multiTypeAdapter?.getItems() != null) {
            val count = multiTypeAdapter!!.getItems().size
            if (count > 0) {
                // Items are cleared and their removal notified before the new requests start, so
                // the grid stays empty until rebuildList refills it.
                multiTypeAdapter!!.getItems().clear()
                multiTypeAdapter!!.notifyItemRangeRemoved(0, count)
            }
        }
        // Ends any load-more still in progress so it cannot run alongside the fresh first page.
        binding!!.battleGameRecycler.finishLoadMore()
        // Setting the field to 1 makes the battle callback take its first-page branch and report
        // to rebuildList.
        pageIndex = 1
        loadBattleGames(1, PAGE_SIZE)
        loadTagModules()
    }

    fun loadTagModules() {
        val token = UserSession.getToken()
        mCompositeSubscription.add(ServiceAccess2.getService().getTagModuleByScene(token, "18")
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(object : HttpResultCallback<TagModuleBySceneBean>() {
                    override fun onSuccess(bean: TagModuleBySceneBean?, msg: String?) {
                        // A null bean or an empty tagModuleList leaves currentGame unchanged.
                        if (bean != null && (bean.tagModuleList?.size ?: 0) > 0) {
                            currentGame = GameCenterList.DataBean.ListBean()
                            currentGame!!.setPageName("minigame_center")
                            currentGame!!.setModuleName("appointment_center")
                            currentGame!!.tagModuleBySceneBean = bean
                        }
                        // Success passes 0 and both failure paths pass 1; rebuildList uses the
                        // value from whichever callback arrives second to pick the empty state.
                        rebuildList(0)
                    }

                    override fun onFail(errcode: Int, message: String?, bean: TagModuleBySceneBean?) {
                        rebuildList(1)
                    }

                    override fun onException(e: Throwable) {
                        rebuildList(1)
                    }

                }))
    }

    /**
     * The pageIndex parameter only selects the request; the callbacks read and update the field
     * through this@BattleGameCenterFragment.
     */
    fun loadBattleGames(pageIndex: Int, pageSize: Int) {
        mCompositeSubscription.add(ServiceHelper.getGameCenterApi().getTwoFightLog(pageIndex, pageSize)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(object : HttpResultCallback<BattleGameBean>() {
                    override fun onSuccess(battleGameBean: BattleGameBean?, msg: String?) {
                        // Both indicators are stopped whatever page this was, because the same
                        // callback serves refresh and load-more.
                        binding!!.battleGameRecycler.finishRefresh()
                        binding!!.battleGameRecycler.finishLoadMore()
                        if (battleGameBean?.fight_user != null) {
                            // Page 1 replaces fightUsers and waits for the tag module call through
                            // rebuildList. Later pages are appended straight to itemList and are
                            // also added to fightUsers.
                            if (this@BattleGameCenterFragment.pageIndex == 1) {
                                fightUsers.clear()
                                fightUsers.addAll(battleGameBean.fight_user)
                                rebuildList(0)
                            } else if (battleGameBean.fight_user.size > 0) {
                                fightUsers.addAll(battleGameBean.fight_user)
                                itemList.addAll(battleGameBean.fight_user)
                                multiTypeAdapter!!.setItems(itemList)
                                multiTypeAdapter!!.notifyDataSetChanged()
                            } else {
                                // An empty later page returns without incrementing, so the next
                                // load-more asks for the same page again.
                                return
                            }
                            this@BattleGameCenterFragment.pageIndex++
                        } else if (this@BattleGameCenterFragment.pageIndex == 1) {
                            fightUsers.clear()
                            rebuildList(0)
                        }
                    }

                    override fun onFail(errcode: Int, message: String?, data: BattleGameBean?) {
                        binding?.battleGameRecycler?.finishRefresh()
                        binding?.battleGameRecycler?.finishLoadMore()
                        // Only a first-page failure reports to rebuildList; a failed later page
                        // just stops the indicators and keeps pageIndex, so load-more retries it.
                        if (this@BattleGameCenterFragment.pageIndex == 1) {
                            rebuildList(1)
                        }
                    }

                    override fun onException(e: Throwable) {
                        binding!!.battleGameRecycler.finishRefresh()
                        binding!!.battleGameRecycler.finishLoadMore()
                        if (this@BattleGameCenterFragment.pageIndex == 1) {
                            rebuildList(1)
                        }
                    }
                }))
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        reloadFirstPage()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadBattleGames(pageIndex, PAGE_SIZE)
    }

    override fun loadImage(url: String, imageView: ImageView) {
        Glide.with(this)
                .load(url)
                .into(imageView)
    }

    override fun initViewObservable() {


    }

    // Rebuilds the list only after both the tag module and the battle game requests have returned
    fun rebuildList(tagModuleType: Int) {
        // Example: the battle callback raises the count to 1 and nothing is rebuilt; the
        // tag-module failure then raises it to 2, the list is built with type 1, and the count
        // returns to 0.
        loadCount++
        if (loadCount >= 2) {
            loadCount = 0
            itemList.clear()
            if (currentGame != null) {
                itemList.add(currentGame!!)
                // The empty view offset depends on whether the header card occupies the top of the
                // list.
                emptyViewManager.setOffset(0.7f)
            } else {
                emptyViewManager.setOffset(0f)
            }
            // The section title row is always added, even when there are no battle records.
            itemList.add("约战记录")
            if (fightUsers.size > 0) {
                emptyViewManager.dismiss()
                itemList.addAll(fightUsers)
            } else if (tagModuleType == 0) {
                // Code 6 follows a successful last callback and 11 a failed one; which is used
                // depends only on tagModuleType.
                emptyViewManager.show(6)
            } else {
                emptyViewManager.show(11)

            }
            // The whole list is replaced and notified at once, since headers and records may all
            // have changed.
            multiTypeAdapter!!.setItems(itemList)
            multiTypeAdapter!!.notifyDataSetChanged()
        }

    }

    companion object {
        /**
         * Written into the arguments by both factories but not read in this class.
         */
        const val TAB_INDEX_KEY = "tabIndex"
        const val SHOW_ACTION_BAR_KEY = "showActionBar"
        /**
         * Number of battle records requested per page.
         */
        const val PAGE_SIZE = 20

        /**
         * Stores only the toolbar flag and the tab index, so tabFirstFragment keeps its default in
         * initParam.
         */
        @JvmStatic
        fun newInstance(tabIndex: Int, showActionBar: Boolean): BattleGameCenterFragment {
            val fragment = BattleGameCenterFragment()
            val args = Bundle()
            args.putBoolean(SHOW_ACTION_BAR_KEY, showActionBar)
            args.putInt(TAB_INDEX_KEY, tabIndex)
            fragment.setArguments(args)
            return fragment
        }
        @JvmStatic
        fun newInstanceFirstTab(tabIndex: Int, showActionBar: Boolean, boolean: Boolean): BattleGameCenterFragment {
            val fragment = BattleGameCenterFragment()
            val args = Bundle()
            args.putBoolean(SHOW_ACTION_BAR_KEY, showActionBar)
            args.putBoolean(FirstTabMvvmFragment.KEY_FIRSTFRAGMENT, boolean)
            args.putInt(TAB_INDEX_KEY, tabIndex)
            fragment.setArguments(args)
            return fragment
        }
    }

}

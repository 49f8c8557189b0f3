/*
 * Shows one broadcast, chosen by the routed sourceId extra, in a refreshable list and lets its
 * author delete it. initUI injects sourceId and then wires the clicks, the list and the theme.
 * initData asks the view model to load the broadcast. initViewObservable reacts to three streams:
 * loaded items are reported once, shown, and decide whether the delete action is visible; a
 * deleted flag shows a state view, posts a BroadcastDeleteEvent on RxBus and closes after two
 * seconds; delete results either post the event and close, or ask the user to confirm and retry.
 */
package com.zalvotec.who.feed.activity

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.hwangjr.rxbus.RxBus
import com.zalvotec.common.core.base.activity.BaseMvvmActivity
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment
import com.zalvotec.who.feed.R
import com.zalvotec.who.feed.bean.BroadcastItemInfo
import com.zalvotec.who.feed.databinding.ActivityBroadcastDetailBinding
import com.zalvotec.who.feed.rvitem.BroadcastDetailItemVM
import com.zalvotec.who.feed.viewmodel.BroadCastDetailViewModel
import unnamed.LazyInflateViewHolder
import unnamed.BroadcastUtil
import rx.functions.Action1
import unnamed.DensityUtils
import unnamed.BroadcastDeleteEvent
import unnamed.TrackEventReporter
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ItemViewFactory
import unnamed.LoaderBinder
import unnamed.LoadingStateManager
import unnamed.LoadingCallbacks
import unnamed.OnLoaderCreatedListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.StatusBarHelper
import unnamed.SystemBarUtil
import unnamed.SystemDialogBuilder
import unnamed.ViewClickBinder
import unnamed.ViewVisibility
import java.util.HashMap

@Route(path = "/broadcast/detail")
class BroadCastDetailActivity : BaseMvvmActivity<ActivityBroadcastDetailBinding, BroadCastDetailViewModel>() {

    /**
     * Set from the intent extra "sourceId" when initUI calls ARouter inject, and stays null if
     * that extra is absent.
     */
    @Autowired(name = "sourceId")
    var sourceId: String? = null

    // The detail view is reported only once per page
    var isStatsReported = false

    /**
     * Built on first use, which is in initRecyclerView.
     */
    private val adapter by lazy {
        MVVMAdapter<BroadcastItemInfo>(this)
    }

    /**
     * Both retry callbacks reload the same id, and state 1 is shown until data or the deleted flag
     * switches it.
     */
    override fun initLoading(): LoadingStateManager {
        loaderManager = LoadingStateManager.attach(binding.listView)
            .setOnLoaderCreatedListener(object : OnLoaderCreatedListener {
                override fun onLoaderCreated(viewHolder: LazyInflateViewHolder) {
                    LoaderBinder.bind(viewHolder, LoadingCallbacks.RetryListener {
                        // Loads fall back to "0" when sourceId is null, while deletes fall back to
                        // "".
                        viewModel.loadBroadcast(sourceId ?: "0")
                    }, LoadingCallbacks.RetryListener {
                        viewModel.loadBroadcast(sourceId ?: "0")
                    })
                }
            })
        loaderManager.showState(1)
        return loaderManager
    }

    /**
     * The refresh animation is stopped later by showList or finishLoad, not here.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.loadBroadcast(sourceId ?: "0")
    }

    private fun onBackClicked() {
        finish()
    }

    /**
     * Passes false as the confirm flag; if the server asks for confirmation, the delete-result
     * observer repeats the call with true.
     */
    private fun onActionClicked() {
        viewModel.deleteBroadcast(sourceId ?: "", false)
    }

    private fun initViews() {
        ViewClickBinder.bindClick(binding.leftBack, Action1 { onBackClicked() })
        // The delete action goes through setDebouncedClick with a 500 ms window, unlike the back
        // button.
        BroadcastUtil.setDebouncedClick(binding.rightAction, 500L, Action1<Void> { onActionClicked() })
        val typeface = Typeface.createFromAsset(assets, "fonts/Broadcast.ttf")
        binding.centerTitle.typeface = typeface
    }

    fun initRecyclerView() {
        binding.listView.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.listView.setOnRefreshListener {
            onRefresh(it)
        }
        // Every row gets a BroadcastDetailItemVM, and all rows share view type 0.
        adapter.setItemFactory(object : ItemViewFactory<BroadcastItemInfo> {
            override fun createViewModel(context: Context, group: ViewGroup, i: Int): BaseItemViewModel<*> {
                val vm = BroadcastDetailItemVM(context)
                // A sent emoji reply reloads the broadcast and shows the reply's icon on the card at
                // once, so the list reflects the result.
                vm.emojiSelectedListener = {
                    viewModel.loadBroadcast(sourceId ?: "0")
                    vm.binding.broadcastView.showReplyContent(it)
                }
                return vm
            }

            override fun getItemViewType(i: Int, info: BroadcastItemInfo): Int {
                return 0
            }
        })
        binding.listView.recyclerView.adapter = adapter
    }

    /**
     * Reports only the first non-empty list. For example, author uid "12" and no recipient give
     * announce_id from the first item and misc "12:".
     */
    fun reportDetailView(list: List<BroadcastItemInfo>) {
        if (list.isNotEmpty() && !isStatsReported) {
            isStatsReported = true
            val info = list.firstOrNull()
            val map = HashMap<String, Any>()
            map["page_name"] = "announce_detail"
            map["announce_id"] = info?.id.toString()
            // Missing uids stay empty strings, so misc always keeps its colon.
            var authorUid = ""
            var toUserUid = ""
            if (info?.authorInfo?.uid != null) {
                authorUid = info.authorInfo!!.uid!!
            }
            if (info?.toUserInfo?.uid != null) {
                toUserUid = info.toUserInfo!!.uid!!
            }
            map["misc"] = "$authorUid:$toUserUid"
            TrackEventReporter.reportRawClick(map)
        }
    }

    /**
     * Stops the pull-to-refresh animation before handing the rows to the adapter.
     */
    fun showList(list: List<BroadcastItemInfo>) {
        binding.listView.finishRefresh()
        adapter.addFirstDataSet(list)
    }

    override fun initSkin() {
    }

    /**
     * The transparent status bar would cover the title, so the 50 dp title bar gets a top margin
     * equal to the status bar height.
     */
    override fun configTheme() {
        super.configTheme()
        SystemBarUtil.setStatusBarTransparent(this, false)
        val lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 50F))
        lp.setMargins(0, SystemBarUtil.getStatusBarHeight(), 0, 0)
        binding.titleLayout.layoutParams = lp
        StatusBarHelper.applyDefaultNavigationBar(this)
    }

    override fun finishLoad() {
        super.finishLoad()
        binding.listView.finishRefresh()
    }

    override fun initData() {
        super.initData()
        viewModel.loadBroadcast(sourceId ?: "0")
    }

    /**
     * inject must run before initViews and initRecyclerView, whose callbacks read sourceId.
     */
    override fun initUI() {
        super.initUI()
        ARouter.getInstance().inject(this)
        initViews()
        initRecyclerView()
        configTheme()
    }

    override fun initVariableId() = 0

    override fun initContentView(bundle: Bundle?): Int {
        return R.layout.activity_broadcast_detail
    }

    override fun initViewObservable() {
        viewModel.getBroadcastItems().observe(this, Observer { list ->
            reportDetailView(list)
            showList(list)
            // Only the first item decides whether the delete action shows; list[0] needs a
            // non-empty list here, unlike reportDetailView.
            if (list[0].isAuthorMe()) {
                ViewVisibility.show(binding.rightAction)
            } else {
                ViewVisibility.hide(binding.rightAction)
            }
        })
        viewModel.getDeletedFlag().observe(this, Observer { hasBeenDeleted ->
            if (hasBeenDeleted) {
                loaderManager.showState(0)
                BroadcastDeleteEvent(0L).let {
                    // toLong throws on a non-numeric id; a null sourceId posts the event with id 0,
                    // which matches no item.
                    it.broadcastId = sourceId?.toLong() ?: 0L
                    RxBus.get().post(it)
                }
                // The 2000 ms delay keeps the state view on screen before the page closes.
                Handler(Looper.getMainLooper()).postDelayed({ finish() }, 2000L)
            }
        })

        // Either a success or a request to confirm the delete; any other result is ignored.
        viewModel.getDeleteResultSource().observe(this, Observer {
            if(it.isSuccess()){
                BroadcastDeleteEvent(0L).let {bus ->
                    bus.broadcastId = adapter.dataSource.firstOrNull()!!.id
                    RxBus.get().post(bus)
                }
                finish()
            }else if(it.isNeedConfirm()){
                // The left button only dismisses the dialog; the right one repeats the delete with
                // the confirm flag set to true.
                SystemDialogBuilder.create(this, this.supportFragmentManager)
                        .setContent(it.confirmDialogInfo?.titleText)
                        .setLeftText(it.confirmDialogInfo?.cancelText)
                        .setRightText(it.confirmDialogInfo?.confirmText)
                        .setButtonListeners(SystemDialogFragment.ButtonListener { _, _ ->
                        }, SystemDialogFragment.ButtonListener { _, _ ->
                            viewModel.deleteBroadcast(sourceId?:"",true)
                        })
                        .show5()
            }

        })
    }
}

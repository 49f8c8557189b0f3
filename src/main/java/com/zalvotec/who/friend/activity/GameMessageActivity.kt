/*
 * Shows game interaction messages in a paged, pull-to-refresh list backed by
 * InteractMessageV2ViewModel. initData and both loader callbacks call loadGameMessages(false),
 * pull-down does the same, and reaching the end calls it with true; every result comes back
 * through the messageList LiveData, whose observer stops both indicators and either appends to or
 * replaces the adapter's items. A long press opens a popup whose action asks the view model to
 * delete the message, and the deletedMessage observer then removes it and shows an empty state
 * once nothing is left. Skin registration in initSkin is paired with unregistering in onDestroy.
 */
package com.zalvotec.who.friend.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalvotec.common.core.base.activity.BaseMvvmActivity
import com.zalvotec.who.friend.R
import com.zalvotec.who.friend.adapter.GameMessageAdapter
import com.zalvotec.who.friend.bean.InteractionMessageV2
import com.zalvotec.who.friend.databinding.ActivityGameMessageBinding
import com.zalvotec.who.friend.viewmodel.InteractMessageV2ViewModel
import com.zalvotec.who.friend.widget.DividersItemDecoration
import com.zalvotec.who.friend.widget.showGameMessagePopupWindow
import java.util.HashMap
import unnamed.LazyInflateViewHolder
import unnamed.BR
import unnamed.EmptyStateInfo
import unnamed.TrackEventReporter
import unnamed.LoadingPlaceholderHolder
import unnamed.LoaderBinder
import unnamed.LoadingStateManager
import unnamed.OnLoaderCreatedListener
import unnamed.RouteNavigator
import unnamed.SkinManager
import unnamed.StatusBarHelper

@Route(path = "/inbox/gameMessage")
class GameMessageActivity : BaseMvvmActivity<ActivityGameMessageBinding, InteractMessageV2ViewModel>(),
    GameMessageAdapter.OnItemActionListener {

    /**
     * Created in initUI, so the observers reach it through safe calls.
     */
    private var adapter: GameMessageAdapter? = null

    override fun initViewModel(): InteractMessageV2ViewModel {
        return ViewModelProvider(this).get(InteractMessageV2ViewModel::class.java)
    }

    override fun initContentView(savedInstanceState: Bundle?)= R.layout.activity_game_message

    override fun initData() {
        refreshData()
    }

    override fun initLoading(): LoadingStateManager? =
        LoadingStateManager.attach(binding.messageList)
            .setPlaceholder(
                LoadingPlaceholderHolder(com.zalvotec.business.base.R.layout.layout_loading_placeholder_friend)
            )
            .setOnCreated(object : OnLoaderCreatedListener {
                override fun onLoaderCreated(viewHolder: LazyInflateViewHolder) {
                    bindStateView(viewHolder)
                }

            }).apply {
                registerHolder(LoadingPlaceholderHolder::class.java)
            }

    /**
     * Both actions handed to LoaderBinder.bind run refreshData, so whichever one fires restarts
     * from the first page instead of continuing paging.
     */
    fun bindStateView(viewHolder: LazyInflateViewHolder) {
        LoaderBinder.bind(viewHolder, {
            refreshData()
        }, {
            refreshData()
        })
    }

    override fun initSkin() {
        SkinManager.getInstance().register(this)
        StatusBarHelper.applyStatusBarColor(this, Color.parseColor("#F6F8FA"), Color.parseColor("#1A1A1A"))
    }

    override fun initUI() {
        initializeToolbar()
        setNavigationClickListener(this)
        setTitle("游戏通知")
        mToolbar.tag = resources.getString(com.zalvotec.business.base.R.string.base_skin_background_b16_color_F6F8FA_1A1A1A)
        adapter = GameMessageAdapter(this)
        binding.messageList.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.messageList.recyclerView.adapter = adapter
        // Passing true makes the observer append the result instead of replacing the list.
        binding.messageList.setLoadMoreListener({ viewModel.loadGameMessages(true) }, 0)
        val offset = resources.getDimensionPixelSize(com.zalvotec.sdk.dp.R.dimen.wb_dp_12)
        val itemDecoration = DividersItemDecoration(offset)
        binding.messageList.recyclerView.addItemDecoration(itemDecoration)
        // Passing false makes the observer replace the list with the result.
        binding.messageList.setOnRefreshListener({ viewModel.loadGameMessages(false) })
        emptyManager.setParent(binding.messageList)
    }

    override fun initVariableId(): Int = BR.viewModel

    private fun refreshData() {
        viewModel.loadGameMessages(false)
    }

    override fun initViewObservable() {
        // A non-null list with isLoadMore appends; otherwise it replaces, and load-more is enabled
        // only when that page has items, e.g. a first page of 0 items disables it so scrolling
        // down requests nothing. A null list leaves the adapter untouched, but the indicators are
        // still stopped.
        viewModel.messageList.observe(this, Observer {
            binding.messageList.finishRefresh()
            binding.messageList.finishLoadMore()
            if (it.list != null) {
                if (it.isLoadMore) {
                    adapter?.appendItems(it.list!!)
                } else {
                    adapter?.replaceItems(it.list!!)
                    if (it.list!!.size > 0) {
                        binding.messageList.setEnableLoadMore(true)
                    } else {
                        binding.messageList.setEnableLoadMore(false)
                    }
                }
            }
        })
        // The empty view appears here only when a deletion empties the list; an initial empty load
        // does not reach this branch.
        viewModel.deletedMessage.observe(this, Observer {
            adapter?.removeItem(it)
            if (adapter?.isListEmpty() == true) {
                showEmptyView(EmptyStateInfo().apply { type = 94 })
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        SkinManager.getInstance().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a page opened through onItemClick reports the
        // exposure again.
        TrackEventReporter.reportEvent("pageExposure", HashMap<String, Any?>().apply {
            put("page_name", "game_interaction_msg")
        })
    }

    override fun onItemClick(message: InteractionMessageV2) {
        RouteNavigator.navigate(this, message.unifyJump)
    }

    /**
     * Nothing is removed from the adapter here; the row disappears only after the view model posts
     * to deletedMessage.
     */
    override fun onItemLongClick(view: View, message: InteractionMessageV2) {
        showGameMessagePopupWindow(this, view) {
            viewModel.deleteMessage(message)
        }
    }
}

/*
 * Shows a list of interaction messages with a dropdown filter opened from the title bar. Every
 * reload calls viewModel.loadMessages(isLoadMore, filterType), and results come back through
 * LiveData observers that update the adapter. Row clicks arrive through the ItemListener
 * callbacks. Depending on the button type, a click navigates, toggles the button state before
 * calling the API, sends a message or opens a comment input. The view model answers through the
 * sentMessage, deletedMessage, restoredMessage and commentSending streams. filterType is shared by
 * all reload paths, while filterVisible and the arrow's level track the dropdown, and the
 * inbox-delete listener registered in initSkin is removed in onDestroy.
 */
package com.zalvotec.who.friend.activity

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RotateDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonObject
import com.zalvotec.common.core.base.activity.BaseMvvmActivity
import com.zalvotec.common.core.base.listener.EventInterfaceContract
import com.zalvotec.common.core.base.manager.AppEventObserveManager
import com.zalvotec.common.core.base.vm.ListData
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment
import com.zalvotec.who.friend.ContentLayoutInputProvider
import com.zalvotec.who.friend.R
import com.zalvotec.who.friend.adapter.InteractFilterAdapter
import com.zalvotec.who.friend.adapter.InteractiveMessageV2Adapter
import com.zalvotec.who.friend.bean.InteractionMessageV2
import com.zalvotec.who.friend.databinding.ActivityInteractMessageV2Binding
import com.zalvotec.who.friend.fragment.InteractionMessageDialogFragment
import com.zalvotec.who.friend.viewmodel.InteractMessageV2ViewModel
import unnamed.BR
import unnamed.LazyInflateViewHolder
import unnamed.DensityUtils
import unnamed.DialogBuilder
import unnamed.EmptyStateInfo
import unnamed.TrackEventReporter
import unnamed.LoadingPlaceholderHolder
import unnamed.RouteJumper
import unnamed.LoaderBinder
import unnamed.LoadingStateManager
import unnamed.OnLoaderCreatedListener
import unnamed.SkinManager
import unnamed.StatusBarHelper
import unnamed.ToastUtil
import unnamed.ViewVisibility

/**
 * 互动消息页
 * - 标题栏右侧图标 → [InteractionMessageDialogFragment]
 * - [ContentLayoutInputProvider] 处理输入面板
 */
@Route(path = "/inbox/interactMessage")
class InteractMessageV2Activity :
    BaseMvvmActivity<ActivityInteractMessageV2Binding, InteractMessageV2ViewModel>(),
    InteractiveMessageV2Adapter.ItemListener,
    EventInterfaceContract.OnInboxMessageDelListener {

    // ==================== State ====================

    private var adapter: InteractiveMessageV2Adapter? = null
    /**
     * Used only by navigateTo, for router jumps.
     */
    private val jumpHelper = RouteJumper()

    /** English pageName for EventReporter. */
    private var pageName: String = "interaction_msg"

    /** Chinese display title for EventReporter 'title' field. */
    private var pageTitle: String = "互动消息"

    // ==================== Filter 下拉 ====================

    var filterType: Int = 0
    /**
     * Holds the filter options; the list is refilled and the current filterType reselected each
     * time the dropdown opens.
     */
    private val filterAdapter = InteractFilterAdapter()
    /**
     * Title-bar arrow wrapper: with RotateDrawable's default 0 to 360 degree range, level 5000
     * draws the arrow turned 180 degrees (collapsed) and level 0 draws it unrotated (expanded).
     */
    private val arrowDrawable = RotateDrawable()
    /**
     * Supplies the inline input panel used by type 4 comment buttons.
     */
    private val inputProvider = ContentLayoutInputProvider()
    /**
     * Changed only in expandFilter and collapseFilter; the title click and the back key read it to
     * decide what to do.
     */
    private var filterVisible: Boolean = false

    // ==================== LiveData observes ====================

    private val messageObserver =
        Observer<ListData<InteractionMessageV2>> { listData ->
            binding.recyclerView.finishRefresh()
            // Both spinners are stopped before the null check, so a null list still ends the
            // refresh or load-more animation.
            binding.recyclerView.finishLoadMore()
            if (listData.list == null) return@Observer
            // Load-more results are appended; any other result replaces the whole list.
            if (listData.isLoadMore) {
                adapter?.addItems(listData.list)
            } else {
                adapter?.replaceItems(listData.list)
                // Load-more is enabled only when a first page has items, e.g. a filter that
                // returns zero messages disables it until a later refresh brings items. Load-more
                // pages never change this flag.
                if (listData.list.size > 0) {
                    binding.recyclerView.setEnableLoadMore(true)
                } else {
                    binding.recyclerView.setEnableLoadMore(false)
                }
            }
        }

    /**
     * Receives the view model's reply to sendMessage (button types 2 and 3). Type 2 shows a thanks
     * toast and marks the button done; any other type navigates using the button's toast text or
     * jump path.
     */
    private val buttonObserver =
        Observer<InteractionMessageV2> { message ->
            val btn = message.clickButton ?: return@Observer
            if (btn.type == 2) {
                // Show thanks toast and update button state
                ToastUtil.show(this, getString(R.string.message_thanks))
                // Payload 1 asks the adapter for a partial rebind of this row instead of a full
                // redraw.
                btn.status = 1
                adapter?.notifyItemPayload(message, 1)
            } else {
                navigateTo(btn.buttonToast, btn.unifyJump)
            }
        }

    /**
     * Removes the deleted row and broadcasts the deletion. This activity also listens for that
     * broadcast, but onMessageDelete reloads only while stopped, so its own broadcast does not
     * trigger a reload while visible.
     */
    private val delMessageObserver =
        Observer<InteractionMessageV2> { message ->
            adapter?.removeItem(message)
            AppEventObserveManager.getInstance().notifyInboxMessageDel()
            // The empty view appears only when a deletion removes the last row; a refresh that
            // returns an empty list does not go through here.
            if (adapter?.isEmpty() == true) {
                val info = EmptyStateInfo()
                info.type = 93
                showEmptyView(info)
            }
        }

    /**
     * Reverses the toggle that onButtonClick applies to type 1 buttons: status 1 becomes 0 and 0
     * becomes 1, while other values are left alone.
     */
    private val resetMessageObserver =
        Observer<InteractionMessageV2> { message ->
            val btnStatus = message.clickButton?.status
            if (btnStatus == 1) {
                message.clickButton?.status = 0
            } else if (btnStatus == 0) {
                message.clickButton?.status = 1
            }
            // Re-enables the button that onButtonClick disabled while the API call was pending.
            message.clickButton?.clickEnable = true
            adapter?.notifyItemPayload(message, 1)
        }

    /**
     * The Boolean value is ignored; any emission closes the loading dialog opened after a comment
     * is submitted.
     */
    private val sendingCommentObserver =
        Observer<Boolean> {
            dismissLoading()
        }

    // ==================== 设置初始化 ====================

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_interact_message_v2

    /**
     * The view model is scoped to this activity, so it survives configuration changes together
     * with its LiveData.
     */
    override fun initViewModel(): InteractMessageV2ViewModel =
        ViewModelProvider(this).get(InteractMessageV2ViewModel::class.java)

    override fun initVariableId(): Int = BR.vm

    /**
     * Loads the first page with the current filter (0 until the user picks one) and fetches the
     * filter options in parallel.
     */
    override fun initData() {
        viewModel.loadMessages(false, filterType)
        viewModel.loadFilters()
    }

    /**
     * Wraps the message list in a placeholder loader and shows it immediately; the retry actions
     * are bound in bindLoadingHolder.
     */
    override fun initLoading(): LoadingStateManager {
        val loading = LoadingStateManager.wrap(binding.recyclerView)
            .addLoader(LoadingPlaceholderHolder(com.zalvotec.business.base.R.layout.layout_loading_placeholder_friend))
            .setOnLoaderCreatedListener(object : OnLoaderCreatedListener {
                override fun onLoaderCreated(loaderHolder: LazyInflateViewHolder) {
                    bindLoadingHolder(loaderHolder)
                }
            })
        loading.showCallback(LoadingPlaceholderHolder::class.java)
        return loading
    }

    override fun initSkin() {
        SkinManager.getInstance().register(this)
        StatusBarHelper.applyTheme(this, true)
        // Registration here is paired with the unregister call in onDestroy.
        AppEventObserveManager.getInstance().registerOnInboxMessageDelListener(this)
    }

    override fun initViewObservable() {
        // All observers are tied to this activity's lifecycle, so they stop receiving updates once
        // it is destroyed.
        viewModel.messageList.observe(this, messageObserver)
        viewModel.sentMessage.observe(this, buttonObserver)
        viewModel.deletedMessage.observe(this, delMessageObserver)
        viewModel.restoredMessage.observe(this, resetMessageObserver)
        viewModel.commentSending.observe(this, sendingCommentObserver)
    }

    override fun initUI() {
        initializeToolbar()
        setNavigationClickListener(this)
        val bell = getToolBarRightImage()
        if (bell != null) {
            bell.visibility = View.VISIBLE
            // The right icon's tag is cleared and its background made transparent before the skin
            // drawable is set.
            bell.tag = ""
            bell.setBackgroundColor(Color.TRANSPARENT)
            // The icon is looked up by name from the current skin's resources rather than from a
            // resource ID.
            bell.setImageDrawable(SkinManager.getInstance().getSkinResources().getDrawable("chat_set"))
            bell.setOnClickListener {
                val dialog = InteractionMessageDialogFragment()
                // The dialog's click callback reloads the first page with the current filter.
                dialog.setClickListener(View.OnClickListener { viewModel.loadMessages(false, filterType) })
                dialog.show(supportFragmentManager, "InteractionMessageDialogFragment")
            }
        }
        adapter = InteractiveMessageV2Adapter(this)
        binding.recyclerView.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.recyclerView.adapter = adapter
        // Load-more passes true so results are appended; pull-to-refresh passes false so the list
        // is replaced.
        binding.recyclerView.setLoadMoreListener({ viewModel.loadMessages(true, filterType) }, 0)
        binding.recyclerView.setOnRefreshListener { viewModel.loadMessages(false, filterType) }
        emptyManager.setParent(binding.contentView)
        // Reports one pageVisit event for each time the UI is built.
        TrackEventReporter.reportEvent(
            "pageVisit",
            hashMapOf<String, Any>(
                "project_name" to "news",
                "page_name" to pageName
            )
        )
        setupFilterView()
    }

    // ==================== Filter 下拉 ====================

    fun setupFilterView() {
        // The arrow is sized to a 20dp square, tinted white in dark mode, and starts at level 5000
        // (collapsed).
        val arrowDrawableResId = R.drawable.near_user_arrow_up_light
        val arrowDraw = AppCompatResources.getDrawable(this, arrowDrawableResId)
        arrowDraw?.setBounds(0, 0, DensityUtils.dpToPx(20), DensityUtils.dpToPx(20))
        if (SkinManager.getInstance().isDarkMode() && arrowDraw != null) {
            arrowDraw.setTint(Color.WHITE)
        }
        arrowDrawable.drawable = arrowDraw
        arrowDrawable.level = 5000

        // 默认标题
        setTitleAndRightDrawable(getString(R.string.message_interaction), arrowDrawable)

        // 点击标题展开/收起筛选列表, 无筛选数据时重新加载
        setTitleClickListener {
            // With no filter options loaded, a tap only requests them; the user must tap again to
            // open the dropdown.
            val list = viewModel.filterList.value?.list
            if (list == null || list.isEmpty()) {
                viewModel.loadFilters()
                return@setTitleClickListener
            }
            if (filterVisible) {
                collapseFilter()
            } else {
                filterAdapter.setFiltersAndSelect(list, filterType)
                expandFilter()
            }
        }

        // 列表点击事件
        filterAdapter.onItemSelected = { _, bean ->
            filterType = bean.type
            // 0 为"互动消息"默认项, 显示默认标题; 其余显示筛选项文字
            if (filterType == 0) {
                // Filter type 0 always restores the default title; any other type shows the
                // option's text.
                setTitleAndRightDrawable(getString(R.string.message_interaction), arrowDrawable)
            } else {
                setTitleAndRightDrawable(bean.text, arrowDrawable)
            }
            collapseFilter()
            // 重新刷新列表
            viewModel.loadMessages(false, filterType)
        }

        // 筛选列表设置
        binding.filterView.adapter = filterAdapter
        binding.filterView.layoutManager = LinearLayoutManager(this)
        // The radii array holds corner pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so the top stays square and only the bottom two corners are rounded by
        // 18dp.
        binding.filterView.background = GradientDrawable().apply {
            if (SkinManager.getInstance().isLightSkin()) {
                setColor(Color.WHITE)
            } else {
                setColor(Color.parseColor("#1A1A1A"))
            }
            setCornerRadii(floatArrayOf(0f, 0f, 0f, 0f, DensityUtils.dpToPxF(18f), DensityUtils.dpToPxF(18f), DensityUtils.dpToPxF(18f), DensityUtils.dpToPxF(18f)))
        }

        // 点击遮罩收起筛选列表
        binding.mask.setOnClickListener { collapseFilter() }
    }

    /**
     * 展开筛选列表
     */
    fun expandFilter() {
        // The list fades in over 150ms, while the mask waits 100ms and then fades in over 200ms.
        // The arrow animates from level 5000 to 0, turning 180 degrees back to upright.
        filterVisible = true
        ViewVisibility.show(binding.mask)
        ViewVisibility.show(binding.filterView)
        binding.filterView.animate().alpha(1f).setDuration(150L).start()
        binding.mask.animate().alpha(1f).setDuration(200L).setStartDelay(100L).start()

        // 旋转角度
        val anim = ValueAnimator.ofInt(5000, 0).apply {
            duration = 200L
            addUpdateListener {
                arrowDrawable.level = it.animatedValue as Int
            }
        }
        anim.start()
    }

    /**
     * 收起筛选列表
     */
    fun collapseFilter() {
        filterVisible = false
        // Collapsing skips the fade: both views are set fully transparent and hidden at once, so
        // the next expand fades in from 0. Only the arrow animates, from level 0 back to 5000.
        binding.mask.alpha = 0f
        binding.filterView.alpha = 0f
        ViewVisibility.hide(binding.mask)
        ViewVisibility.hide(binding.filterView)

        // 旋转角度
        val anim = ValueAnimator.ofInt(0, 5000).apply {
            duration = 200L
            addUpdateListener {
                arrowDrawable.level = it.animatedValue as Int
            }
        }
        anim.start()
    }

    // ==================== Activity 生命周期 ====================

    override fun onDestroy() {
        // Removes the skin and inbox-delete registrations made in initSkin.
        super.onDestroy()
        SkinManager.getInstance().unregister(this)
        AppEventObserveManager.getInstance().unRegisterOnInboxMessageDelListener(this)
    }

    override fun onPause() {
        super.onPause()
        // The read-refresh event is sent only when the activity is actually closing, not when it
        // merely goes to the background.
        if (isFinishing) {
            notifyReadRefresh()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // An open dropdown takes the back press; only a second press leaves the page.
        if (filterVisible) {
            collapseFilter()
        } else {
            super.onBackPressed()
        }
    }

    override fun onMessageDelete() {
        // Reloads only while stopped, so deletions made elsewhere refresh the list when the user
        // returns. A deletion made on this page while it is visible triggers no reload.
        if (isStopped) {
            reloadData()
        }
    }

    // ==================== Adapter ItemListener ====================

    override fun onDeleteMessageClick(message: InteractionMessageV2) {
        // Messages with type 20 or 62 return silently and never show the delete dialog.
        if (message.getTypeInt() == 20 || message.getTypeInt() == 62) {
            return
        }
        DialogBuilder.create(this, supportFragmentManager)
            .setContent(R.string.message_delete)
            .setLeftText(com.zalvotec.core.base.R.string.cancel)
            .setPositiveText(com.zalvotec.business.base.R.string.button_ok)
            .setListeners(null, object : SystemDialogFragment.ButtonListener {
                // The button argument is not checked; this listener fills the positive slot, and
                // deletion goes through the view model, which answers on deletedMessage.
                override fun onButtonClick(fragment: SystemDialogFragment, button: Int) {
                    viewModel.deleteMessage(message)
                }
            })
            .show()
    }

    override fun onButtonClick(view: View, message: InteractionMessageV2) {
        // A message without clickButton ignores the tap, and button types outside 0 to 4 do
        // nothing.
        val clickButton = message.clickButton ?: return
        when (clickButton.type) {
            0 -> {
                navigateTo(clickButton.buttonToast, clickButton.unifyJump)
            }

            1 -> {
                // The API call is made, and then the status is flipped and the button disabled
                // right away. If the view model later emits restoredMessage, resetMessageObserver
                // undoes both changes.
                viewModel.invokeButtonApi(message)
                if (clickButton.status == 1) {
                    clickButton.status = 0
                } else if (clickButton.status == 0) {
                    clickButton.status = 1
                }
                clickButton.clickEnable = false
                adapter?.notifyItemPayload(message, 1)
            }

            // Reports a click event and then calls sendMessage; the reply is handled in
            // buttonObserver.
            2, 3 -> {
                val hashMap = HashMap<String, Any>()
                hashMap["title"] = pageTitle
                hashMap["page_name"] = pageName
                // Message type 65 is reported as start_chat; every other type is reported as
                // thank_him.
                hashMap["button_name"] = if (message.getTypeInt() == 65) "start_chat" else "thank_him"
                hashMap["business_type"] = message.type
                if (!TextUtils.isEmpty(message.subType)) {
                    hashMap["sub_type"] = message.subType
                    hashMap["business_type"] = message.type
                }
                TrackEventReporter.reportEvent("onUserClick", hashMap)
                viewModel.sendMessage(message)
            }

            4 -> {
                // The input panel is attached relative to the list and to the row's parent view.
                // Submitting hides the input, sends the comment and shows loading until
                // commentSending emits.
                inputProvider.attachInputPanel(
                    this,
                    binding.recyclerView.recyclerView,
                    view.parent as View
                ) { input ->
                    inputProvider.hideInput()
                    viewModel.sendComment(message, input)
                    showLoading()
                }
            }
        }
    }

    /**
     * Reports a news click and then navigates with no toast text, so only the message's jump path
     * is used.
     */
    override fun onContentClick(message: InteractionMessageV2) {
        val hashMap = HashMap<String, Any>()
        hashMap["title"] = pageTitle
        hashMap["page_name"] = pageName
        hashMap["button_name"] = "news"
        hashMap["business_type"] = message.type
        if (!TextUtils.isEmpty(message.subType)) {
            hashMap["sub_type"] = message.subType
        }
        TrackEventReporter.reportEvent("onUserClick", hashMap)
        navigateTo(null, message.unifyJump)
    }

    // ==================== 内部辅助 ====================

    /** Binds the loading placeholder holder; both callbacks reload the data. */
    private fun bindLoadingHolder(loaderHolder: LazyInflateViewHolder) {
        // Both loader callbacks run reloadData, which refetches the first page and the filter
        // options.
        LoaderBinder.bind(
            loaderHolder,
            { reloadData() },
            { reloadData() }
        )
    }

    /** Shows the toast text if present, otherwise jumps via the given router path. */
    private fun navigateTo(s: String?, jumpJson: String?) {
        // Toast text takes priority: for example, ("Done", "/x") only shows the toast, ("", "/x")
        // jumps to /x, and two empty values do nothing.
        if (TextUtils.isEmpty(s)) {
            if (!TextUtils.isEmpty(jumpJson)) {
                val obj = JsonObject()
                // The jump path is passed to the router as the routerPath property of a JSON
                // object.
                obj.addProperty("routerPath", jumpJson)
                jumpHelper.jump(this, null, null, obj, null, null)
            }
        } else {
            ToastUtil.show(this, s!!)
        }
    }

    /**
     * Restarts from the first page with the current filter and refreshes the filter options. The
     * loader retry and onMessageDelete both use it.
     */
    private fun reloadData() {
        viewModel.loadMessages(false, filterType)
        viewModel.loadFilters()
    }

    private fun notifyReadRefresh() {
        // Sends the interaction read-refresh event with argument 0; called only from onPause while
        // finishing.
        AppEventObserveManager.getInstance().notifyIInteractReadRefresh(0)
    }
}

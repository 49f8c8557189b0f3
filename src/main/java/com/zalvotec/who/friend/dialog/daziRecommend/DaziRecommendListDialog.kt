/*
 * Shows a full-width dialog anchored to the top that plays a matching animation, then pages
 * through recommended users with a refresh footer, and includes a bell toggle and a filter grid.
 * DaziRecommendListVM supplies the data: click handlers call its fetch, toggle and follow methods,
 * and the observers in initViewModelObserver react to its LiveData. uiStateLiveData chooses
 * between the matching, failure and content layouts. The filter panel and the main layout swap
 * visibility, and the chosen ids are kept in filterSelectedIds, which is rebuilt from each item's
 * stateSelect. Two coroutine jobs hide the bell tip and the inner toast after a delay, and each
 * job is cancelled before it is replaced.
 */
package com.zalvotec.who.friend.dialog.daziRecommend

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.common.core.base.fragment.dialog.BaseMVVMDialogFragment
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.sdk.svga.SVGAPlayerImageView
import com.zalvotec.who.friend.R
import com.zalvotec.who.friend.bean.DaziFilterItem
import com.zalvotec.who.friend.bean.DaziRecommendInfo
import com.zalvotec.who.friend.databinding.DaziRecommendListDialogBinding
import com.zalvotec.who.friend.databinding.DaziRecommendListFooterItemBinding
import com.zalvotec.who.friend.viewmodel.daziRecommend.DaziRecommendListVM
import com.zalvotec.who.friend.widget.DaziRecommendLayout
import com.zalvotec.who.friend.widget.viewpager2.RotateDownTransformer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DensityUtils
import unnamed.GameRouter
import unnamed.RouteNavigator
import unnamed.ProfilePageUrls
import unnamed.DaziSensorTracker
import unnamed.SkinManager
import unnamed.DefaultJumpNavigator
import unnamed.ViewVisibility

/**
 * viewModel is a lateinit assigned in onCreate, so any hook that reads it must run after onCreate.
 */
class DaziRecommendListDialog : BaseMVVMDialogFragment<DaziRecommendListDialogBinding>() {

    /**
     * PAGE_NAME and BELL_MODULE are the first two arguments of every DaziSensorTracker.track call
     * in this dialog.
     */
    companion object {
        fun newInstance() = DaziRecommendListDialog()
        const val PAGE_NAME="message_list_chat"
        const val BELL_MODULE="dazi_bell"
    }

    lateinit var viewModel: DaziRecommendListVM
    /**
     * A card's confirm listener sets this before calling requestFollow; the actionResultLiveData
     * observer reads it to build the chat link. It is not cleared after the jump.
     */
    var selectedInfo: DaziRecommendInfo?=null
    /**
     * Only the bell click sets this. LiveData emissions that no bell click caused therefore update
     * the icon without showing the tip. updateRingState resets it once the tip is shown.
     */
    private var shouldShowTips = false
    /**
     * Pending hide tasks. Cancelling the old job before launching a new one stops an earlier timer
     * from hiding a newer tip or toast too soon.
     */
    private var refreshRingJob: Job?=null
    private var toastJob: Job?=null
    /**
     * Read once, on first use, so the icons and backgrounds chosen from it stay fixed for the life
     * of the dialog.
     */
    private val isDark by lazy { SkinManager.getInstance().isDarkMode() }
    private val filterAdapter by lazy { MVVMAdapter<DaziFilterItem>(context) }
    /**
     * Ids of the selected filter items, in list order. updateSelectedFilters rebuilds it
     * completely, and the confirm button joins it with commas.
     */
    private val filterSelectedIds by lazy { arrayListOf<Int>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, for the theme to take effect.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        viewModel = ViewModelProvider(this).get(DaziRecommendListVM::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container,savedInstanceState)
        // The base view is built first and the window is adjusted afterwards. Gravity TOP plus the
        // TopEnterAnim animation style pin the dialog to the top edge.
        dialog?.window?.apply{
            val layoutParams=attributes
            layoutParams.windowAnimations=R.style.TopEnterAnim
            layoutParams.gravity=Gravity.TOP
            attributes=layoutParams
        }
        dialog?.applyWindowBackground()
        SkinManager.getInstance().applySkin(view)
        return view
    }


    override fun getContentViewId() = R.layout.dazi_recommend_list_dialog


    /**
     * Picks the dark or light full background, dims the content behind to 0.6, and sets the
     * drawable's alpha to 242 of 255, which is about 95% opaque. It returns early if there is no
     * window. Any exception is only printed, and the window keeps its earlier background.
     */
    private fun Dialog.applyWindowBackground(alpha: Int = 20) {
        val window = window ?: return
        try {
            val bg = if (isDark) {
                R.drawable.dazi_recommend_list_whole_bkg_dark
            } else {
                R.drawable.dazi_recommend_list_whole_bkg_light
            }
            val drawable = ResourcesCompat.getDrawable(resources, bg, null)
            window.attributes.dimAmount=0.6f
            drawable?.alpha=242
            window.setBackgroundDrawable(drawable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initClickListener() {
        ViewVisibility.setClickListener(binding.ringIv) {
            shouldShowTips=true
            // turnOn is the state before the toggle, and an unknown state counts as on. The event
            // therefore names the new state: a bell that was on logs setting_off. shouldShowTips
            // is set first so the emission that follows shows the tip.
            val turnOn=viewModel.recommendStateLiveData.value?:true
            DaziSensorTracker.track(PAGE_NAME, BELL_MODULE,if(turnOn)"setting_off"else"setting_on", null, null)
            viewModel.toggleRecommendState()
        }
        //点击收起
        ViewVisibility.setClickListener(binding.peekUpTv) {
            dismissAllowingStateLoss()
            DaziSensorTracker.track(PAGE_NAME, BELL_MODULE,"close", null, null)
        }
        //重新加载
        ViewVisibility.setClickListener(binding.tryAgainBtn) {
            // Retries with an empty filter id string. The footer's refresh button makes the same
            // call.
            viewModel.fetchRecommendList("", true)
        }

        //关闭温馨提示
        ViewVisibility.setClickListener(binding.tipsCloseIv){
            ViewVisibility.hide(binding.tipsGroup)
        }

        ViewVisibility.setClickListener(binding.filterEntranceLL){
            // This only requests the items. The panel opens in the filterItemsLiveData observer,
            // and only for a non-empty list, so an empty result leaves the main layout on screen.
            viewModel.fetchFilterItems()
            DaziSensorTracker.track(PAGE_NAME,BELL_MODULE,"select", null, null)
        }

        ViewVisibility.setClickListener(binding.filterBackIv){ hideFilterPanel() }

        ViewVisibility.setClickListener(binding.filterConfirmBtn){
            DaziSensorTracker.track(PAGE_NAME,BELL_MODULE,"select_done", null, null)
            // With nothing selected, it shows the inner toast and keeps the panel open. Otherwise
            // ids such as [2, 5] become "2,5", which is saved to UserInfoSPManager and used for a
            // new fetch, and the panel then closes.
            if (filterSelectedIds.isEmpty()) {
                showInnerToast("需至少选择 1 种搭子")
                return@setClickListener
            }
            val filterIds = filterSelectedIds.joinToString(",")
            UserInfoSPManager.getInstance().userFindDaziSelectedIds = filterIds
            viewModel.fetchRecommendList(filterIds, true)
            hideFilterPanel()
        }

        // Back, on key-up, closes an open filter panel and consumes the event. In every other case
        // it returns false, so the dialog's default key handling runs.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                if (binding.filterLayout.visibility == View.VISIBLE) {
                    hideFilterPanel()
                    return@setOnKeyListener true
                }
            }
            false
        }
    }

    /**
     * The filter layout becomes INVISIBLE rather than gone. The back-key check looks for VISIBLE,
     * so the hidden panel counts as closed.
     */
    private fun hideFilterPanel() {
        ViewVisibility.show(binding.mainLayout)
        ViewVisibility.invisible(binding.filterLayout)
    }
    /**
     * Runs on every non-empty filterItemsLiveData emission and resets the factory, the click
     * listener and the data each time. A click toggles the item, redraws only that row, and
     * recounts the selection from list. The recount is correct because the adapter shows the same
     * item objects that are in list.
     */
    private fun setupFilterList(list: List<DaziFilterItem>) {
        filterAdapter.setItemFactory(DaziFilterItemFactory())
        filterAdapter.setItemClickListener { _, item, adapterPosition ->
            item?.toggleSelected()
            filterAdapter.notifyItemChanged(adapterPosition)
            updateSelectedFilters(list)
        }
        binding.daziStatusRv.adapter = filterAdapter
        filterAdapter.addFirstDataSet(list)
    }

    override fun initView() {
        // The if expression sets the matching arrow drawable as a side effect and then yields the
        // background resource for the current mode.
        binding.peekUpTv.setBackgroundResource(if(isDark){
            binding.peekUpTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dazi_recommend_list_peek_up_dark,0,0,0)
            R.drawable.dazi_recommend_peek_bkg_dark
        }else{
            binding.peekUpTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dazi_recommend_list_peek_up_light,0,0,0)
            R.drawable.dazi_recommend_peek_bkg_light
        })
        /**
         * 禁用itemView的滚动到顶/底的阴影
         */
        (binding.contentLayout.getChildAt(0)as RecyclerView).overScrollMode=View.OVER_SCROLL_NEVER

        viewModel.startMatching()

        //筛选面板初始化
        binding.daziStatusRv.layoutManager=GridLayoutManager(context,4)
        // Adds 6dp on all four sides of each cell. Neighbouring cells in the 4-column grid end up
        // 12dp apart, and edge cells sit 6dp from the list border.
        binding.daziStatusRv.addItemDecoration(object:RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                //设置item间距
                val space = DensityUtils.dp2px(6)
                outRect.set(space, space, space, space)
            }
        })


        if(SkinManager.getInstance().isDarkMode){
            // mutate() gives this view its own drawable state, so recolouring it to black does not
            // change other views that share the resource. The cast requires the layout's
            // background to be a GradientDrawable.
            val bgDrawable = binding.filterEntranceLL.background.mutate() as GradientDrawable
            bgDrawable.setColor(Color.parseColor("#000000"))
            binding.filterEntranceLL.background=bgDrawable
        }
    }

    override fun initViewModelObserver() {
        // Each emission installs a new adapter, so every page and the footer are rebuilt from the
        // new list.
        viewModel.recommendsLiveData.observe(this) {
            ViewVisibility.hide(binding.loadingView)
            binding.contentLayout.adapter = DaziRecommendAdapter(it)
            //所有页面常驻内存
            binding.contentLayout.offscreenPageLimit=it.size
            binding.contentLayout.setPageTransformer(RotateDownTransformer())
        }

        viewModel.uiStateLiveData.observe(this) {
            // The loading view is hidden for every state. showContent can show it again, and
            // states not listed here change nothing else.
            ViewVisibility.hide(binding.loadingView)
            when (it) {
                DaziRecommendListVM.UI_STATE.MATCHING -> {
                    showMatching()
                }

                DaziRecommendListVM.UI_STATE.FAIL -> {
                    showFail()
                }

                DaziRecommendListVM.UI_STATE.SHOW_CONTENT -> {
                    showContent()
                }

                else -> {}
            }
        }

        viewModel.actionResultLiveData.observe(this) {
            // Only a true result leads to navigation, and only when a card was confirmed. For
            // example, uid 42 and username "a b" produce
            // CHAT_PAGE?uid=42&uname=a%20b&messageValidType=1. Uri.encode escapes only the
            // username.
            if (it == true) {
                selectedInfo?.let {selectedInfo->
                    val link = StringBuffer(ProfilePageUrls.CHAT_PAGE)
                        .append("?uid=")
                        .append(selectedInfo.uid)
                        .append("&uname=")
                        .append(Uri.encode(selectedInfo.username))
                        .append("&messageValidType=")
                        .append(1)
                    RouteNavigator.navigateBasic(context, link.toString(), DefaultJumpNavigator.defaultOptions())
                }
            }
        }

        viewModel.recommendStateLiveData.observe(this) {
            updateRingState(it!!)
        }

        // A non-empty list opens the panel, attaches the list, and recounts the preselected items
        // so the count label and the confirm button match them from the start.
        viewModel.filterItemsLiveData.observe(this){
            if (!it.isNullOrEmpty()) {
                showFilterPanel()
                setupFilterList(it!!)
                updateSelectedFilters(it!!)
            }
        }
    }


    override fun isCanceledOnTouchOutside() = true
    override fun isFullWidth() = true

    /**
     * Chooses one of four icons from the dark mode and the recommend state. The tip appears for
     * 2000 ms only after a bell click, and any earlier hide timer is cancelled first.
     */
    private fun updateRingState(recommend: Boolean) {
        val iconRes=if(isDark) {
            if (recommend) R.drawable.dazi_recommend_list_ring_dark else R.drawable.dazi_recommend_list_ring_off_dark
        }else {
            if (recommend)R.drawable.dazi_recommend_list_ring_light else R.drawable.dazi_recommend_list_ring_off_light
        }
        binding.ringIv.setImageResource(iconRes)
        if (shouldShowTips) {
            refreshRingJob?.cancel()
            ViewVisibility.show(binding.tipsGroup)
            binding.tipsTv.text= if(recommend)
                "将为你推荐搭子铃卡片"
            else
                "不再推荐搭子铃卡片"
            refreshRingJob = lifecycleScope.launch {
                delay(2000)
                ViewVisibility.hide(binding.tipsGroup)
            }
            shouldShowTips = false
        }
    }

    /**
     * The loading view is shown only when the matching animation is no longer playing. The
     * recommendsLiveData observer hides it again once an adapter is set.
     */
    private fun showContent() {
        ViewVisibility.show(binding.contentLayout)
        ViewVisibility.show(binding.filterEntranceLL)
        ViewVisibility.show(binding.bottomTipsTv)
        if(!binding.matchingSvga.isPlaying){
            ViewVisibility.show(binding.loadingView)
        }
        ViewVisibility.hide(binding.tryAgainLayout)
        ViewVisibility.hide(binding.matchingLayout)
        binding.matchingSvga.stopAnimation(true)
    }

    /**
     * The main layout becomes INVISIBLE, so it keeps its size while the panel covers it.
     */
    private fun showFilterPanel(){
        ViewVisibility.show(binding.filterLayout)
        ViewVisibility.invisible(binding.mainLayout)
    }

    /**
     * Any earlier toast timer is cancelled, so each new message stays on screen for its full
     * duration (2000 ms by default). After that the text is hidden and cleared. The job runs in
     * lifecycleScope, so it ends with the fragment.
     */
    private fun showInnerToast(toast: String, duration: Long = 2000L) {
        toastJob?.cancel()
        ViewVisibility.show(binding.toastTv)
        binding.toastTv.text = toast
        toastJob = lifecycleScope.launch {
            delay(duration)
            ViewVisibility.hide(binding.toastTv)
            binding.toastTv.text = ""
        }
    }

    private fun showMatching() {
        ViewVisibility.hide(binding.filterEntranceLL)
        ViewVisibility.hide(binding.bottomTipsTv)
        ViewVisibility.show(binding.matchingLayout)
        ViewVisibility.hide(binding.tryAgainLayout)
        ViewVisibility.hide(binding.contentLayout)

        // The callback is replaced each time the dialog enters MATCHING, so only the latest
        // callback reports the finish to handlePendingState.
        binding.matchingSvga.setPlayerCallback(object:SVGAPlayerImageView.SvgaPlayerCallback{
            fun onStart() {}
            override fun onFrame(frame: Int, percentage: Double) {}
            override fun onFinished() {
                viewModel.handlePendingState()
            }
        })
        // The matching animation plays once: its end (onFinished) shows the parked result.
        binding.matchingSvga.loops = 1
        binding.matchingSvga.loadAsset("dazi_recommend_matching.svga").start()
    }

    private fun showFail() {
        // The filter entrance stays visible after a failure, so the user can change filters as
        // well as retry.
        ViewVisibility.show(binding.filterEntranceLL)
        ViewVisibility.hide(binding.bottomTipsTv)
        ViewVisibility.show(binding.tryAgainLayout)
        ViewVisibility.hide(binding.matchingLayout)
        ViewVisibility.hide(binding.contentLayout)
        binding.matchingSvga.stopAnimation(true)
    }

    @SuppressLint("SetTextI18n")
    private fun updateSelectedFilters(list: List<DaziFilterItem>) {
        filterSelectedIds.clear()
        list.forEach {
            if (it.stateSelect== 1) {
                filterSelectedIds.add(it.stateId)
            }
        }
        binding.filterSelectedCountTv.text = "${filterSelectedIds.size}个"
        if (filterSelectedIds.isEmpty()) {
            //选择为空
            binding.filterConfirmBtn.background=SkinManager.getInstance().skinResources.getDrawable("bg_item_dazi_filter")
            val textColor=if(SkinManager.getInstance().isDarkMode)"#4dFFFFFF" else "#4d1A1A1A"
            binding.filterConfirmBtn.setTextColor(Color.parseColor(textColor))
        }else{
            //有选择
            binding.filterConfirmBtn.setBackgroundResource(R.drawable.bg_dazi_recommend_filter_ok)
            binding.filterConfirmBtn.setTextColor(Color.parseColor("#000000"))
        }
    }

    override fun onDestroyView() {
        // Stops the matching animation before the base class releases the views.
        binding.matchingSvga.stopAnimation(true)
        super.onDestroyView()
    }

    /**
     * Pages for each recommendation, plus one trailing footer page that restarts matching.
     */
    inner class DaziRecommendAdapter(
        private val dataList: List<DaziRecommendInfo>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var itemViewType=0
        private val footerViewType=1

        override fun getItemViewType(position: Int): Int {
            return if(position<dataList.size)itemViewType else footerViewType
        }

        /**
         * An empty list has no pages and no footer. Three items give 4 pages, and position 3 is
         * the footer.
         */
        override fun getItemCount()=if(dataList.isEmpty())0 else dataList.size+1

        /**
         * Each bind of a card logs an exposure event with the user's uid and sensorType. The
         * confirm listener stores the card's info for the chat link and then requests a follow for
         * the bound uid.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if(holder is VH){
                val info=dataList[position]
                holder.layout.setConfirmListener{
                    selectedInfo=it
                    viewModel.requestFollow(info.uid)
                }.setAvatarClickListener{
                    GameRouter.openUserProfileForUid(context,it.uid)
                }.setData(info, DaziRecommendLayout.SCENE.LIST)
                DaziSensorTracker.track(PAGE_NAME, BELL_MODULE,info.uid,info.sensorType)
            }else if(holder is FooterVH){
                // The footer animation starts on every bind. Its click stops the animation with
                // false, logs refresh, and refetches without filters.
                holder.binding.startMatchSvga.loadAsset("dazi_recommend_start_match.svga").start()
                ViewVisibility.setClickListener(holder.binding.startMatchTv) {
                    DaziSensorTracker.track(PAGE_NAME, BELL_MODULE,"refresh", null, null)
                    holder.binding.startMatchSvga.stopAnimation(false)
                    viewModel.fetchRecommendList("", true)
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // The viewType comes from getItemViewType, so only the position after the last item
            // inflates the footer layout.
            return if(viewType==footerViewType){
                FooterVH(LayoutInflater.from(parent.context).inflate(R.layout.dazi_recommend_list_footer_item,parent,false))
            }else{
                VH(LayoutInflater.from(parent.context).inflate(R.layout.dazi_recommend_list_item,parent,false))
            }
        }

        /**
         * Stops the footer animation when its page is recycled, so it does not keep playing
         * off-screen.
         */
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            super.onViewRecycled(holder)
            if(holder is FooterVH){
                holder.binding.startMatchSvga.stopAnimation(true)
            }
        }


        inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The view was inflated without being attached, so rootView is the view itself. The
             * item layout's root must therefore be a DaziRecommendLayout.
             */
            val layout:DaziRecommendLayout = itemView.rootView as DaziRecommendLayout
        }

        inner class FooterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The binding is created on first access from the footer view that is already
             * inflated.
             */
            val binding:DaziRecommendListFooterItemBinding by lazy{DaziRecommendListFooterItemBinding.bind(itemView)}
        }
    }
}

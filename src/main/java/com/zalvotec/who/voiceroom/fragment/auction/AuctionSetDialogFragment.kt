/*
 * A bottom dialog where the user sets up one auction item: it fetches the item types, then each
 * type's items and gifts, and builds a tabbed ViewPager2 of tag lists plus a horizontal gift list
 * once the count of finished per-type loads equals the number of types. Tag callbacks and gift
 * clicks both end in refreshSelectionState, which re-reads the flagged tag and gift for the
 * current tab from itemInfoMap and recomputes the minimum starting count. That count lives as text
 * in giftNumLimitTv, and the plus and minus buttons keep it between minPrice and MAX_PRICE.
 * submitAuction sends the type, gift, count and a JSON content map. A null entry in itemInfoMap
 * marks a failed load and brings up the empty layout with a retry button.
 */
package com.zalvotec.who.voiceroom.fragment.auction

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonElement
import com.zalvotec.common.core.base.fragment.dialog.BaseMVVMBottomDialogFragment
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.loading.fragment.WBLoadingDialogFragment
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.adapter.AuctionGiftAdapter
import com.zalvotec.who.voiceroom.bean.auction.AuctionGiftItem
import com.zalvotec.who.voiceroom.bean.auction.AuctionItemInfo
import com.zalvotec.who.voiceroom.bean.auction.AuctionItemTagBean
import com.zalvotec.who.voiceroom.bean.auction.AuctionItemTypeBean
import com.zalvotec.who.voiceroom.bean.auction.AuctionTypesList
import com.zalvotec.who.voiceroom.bean.auction.ObjWrapper
import com.zalvotec.who.voiceroom.databinding.AuctionSetLayoutBinding
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.ceil
import unnamed.ActivityUtils
import unnamed.AppConfig
import unnamed.TrackEventReporter
import unnamed.GsonHolder
import unnamed.HttpResultCallback
import unnamed.PaiPaiManager
import unnamed.SchedulerProvider2
import unnamed.LiveServiceLocator
import unnamed.AppToastUtil
import unnamed.gone
import unnamed.debounceClick
import unnamed.visible
import unnamed.visibleIf

class AuctionSetDialogFragment : BaseMVVMBottomDialogFragment<AuctionSetLayoutBinding>(),
    AuctionTagListFragment.TagSelectionListener {
    companion object {
        /**
         * Upper bound for the count in giftNumLimitTv; the plus button turns off once the count
         * reaches it.
         */
        private const val MAX_PRICE = 2000
        /**
         * Lives in the companion object, so every instance shares it and it keeps its value
         * between showings until updatePrice writes it again.
         */
        private var minPrice = 1

        @JvmStatic
        fun newInstance(): AuctionSetDialogFragment {
            val args = Bundle()
            val fragment = AuctionSetDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Tab order comes from this list: tab positions, pager pages and tagFragments indices all
     * follow it.
     */
    private var types: List<AuctionItemTypeBean>? = null
    /**
     * Rebuilt by resetSelection from the isSelected flag on the current type's items, not set
     * directly by the tag fragments.
     */
    private var selectedTag: AuctionItemTagBean? = null
    /**
     * Also rebuilt by resetSelection from the isSelected flags on the current type's gifts.
     */
    private var selectedGift: AuctionGiftItem? = null
    private var giftAdapter: AuctionGiftAdapter? = null
    
    /**
     * Kept so that onDestroyView can remove a guide listener that has not fired yet.
     */
    private var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null
    
    /**
     * Counts the initial per-type loads that have completed. checkAllLoaded compares it with
     * types.size.
     */
    private val loadedCount = AtomicInteger(0)
    /**
     * Holds one page fragment per entry of types, in the same order, so a type's index in types is
     * also its page index.
     */
    private val tagFragments = mutableListOf<AuctionTagListFragment<*, *>>()
    /**
     * Keyed by type.type. onFail and onException store null, so a missing key and a failed load
     * both read as null and both show the retry layout.
     */
    private val itemInfoMap = mutableMapOf<Int, AuctionItemInfo?>()

    override fun getContentViewId() = R.layout.auction_set_layout

    /**
     * The first refreshSelectionState runs before any data has loaded. types is still null, so
     * both selections are cleared, and updatePrice returns early because lastTag and lastGift are
     * also null.
     */
    override fun initView() {
        loadItemTypes()
        refreshSelectionState()
    }

    override fun initClickListener() {
        binding.sureBtn.debounceClick {
            submitAuction()
        }
        binding.cancelIv.debounceClick {
            dismissAllowingStateLoss()
        }
        binding.btnPlusTv.setOnClickListener {
            increaseCount()
        }
        binding.btnMinusTv.setOnClickListener {
            decreaseCount()
        }
        binding.giftNumLimitTv.setOnClickListener {
            showPriceDialog()
        }
    }

    /**
     * Reads the shown count and adds one, capped at MAX_PRICE. For example, 2000 stays 2000 and
     * the plus button turns off.
     */
    private fun increaseCount() {
        val current = currentCount
        val newCount = (current + 1).coerceAtMost(MAX_PRICE)

        binding.giftNumLimitTv.text = newCount.toString()
        updateButtonStates(newCount)
    }

    private fun decreaseCount() {
        val current = currentCount
        // Floors at the shared minPrice. For example, with minPrice 5 a shown count of 5 stays 5.
        val newCount = (current - 1).coerceAtLeast(minPrice)

        binding.giftNumLimitTv.text = newCount.toString()
        updateButtonStates(newCount)
    }

    private fun showPriceDialog() {
        // The dialog gets the current bounds. The amount it returns is written to the field as is,
        // because applyInputPrice does no clamping of its own.
        val dialog = AuctionSetPriceDialogFragment.newInstance(minPrice, MAX_PRICE)
        dialog.showWithCallback(parentFragmentManager, "AuctionInput", object : AuctionSetPriceDialogFragment.PriceCallback {
            override fun onPriceSet(amount: Int) = applyInputPrice(amount)
        })
    }

    private fun applyInputPrice(price: Int) {
        binding.giftNumLimitTv.text = price.toString()
        updateButtonStates(currentCount)
    }

    /**
     * A tag list reports a change in days. Because the cost scales with days, updatePrice(false)
     * skips the unchanged-selection check and always recomputes.
     */
    override fun onCountChanged(days: Int) {
        validityDays = days
        updatePrice(false)
    }

    /**
     * Multiplier in the minimum-price formula. It is sent as "validity" only for style-2 types.
     */
    private var validityDays = 1

    /**
     * Trims the text and parses it. Null or non-numeric text gives 1.
     */
    private fun parseCount(text: CharSequence?): Int {
        var count = 1
        if (text != null) {
            try {
                count = Integer.parseInt(text.trim().toString())
            } catch (e: Exception) {
            }
        }
        return count
    }

    private fun updateButtonStates(count: Int) {
        binding.btnPlusTv.isEnabled = count < MAX_PRICE
        binding.btnMinusTv.isEnabled = count > minPrice
    }

    /**
     * Unlike parseCount it does not trim, so text with surrounding spaces falls back to 1.
     */
    private val currentCount: Int
        get() = try {
            Integer.parseInt(binding.giftNumLimitTv.text.toString())
        } catch (e: Exception) {
            1
        }

    private val selectedType: AuctionItemTypeBean?
        get() {
            // Maps the selected tab index directly into types, which relies on the tabs being
            // built from types in the same order. Returns null while types is not loaded.
            val position = binding.tabLayout.selectedTabPosition
            return types?.get(position)
        }

    @SuppressLint("NotifyDataSetChanged")
    fun initGiftList() {
        // A click clears every isSelected flag in the adapter and marks the clicked gift.
        // resetSelection then finds the gift again through its flag in itemInfoMap's gift list,
        // not through the selectedGift set here.
        giftAdapter = AuctionGiftAdapter(requireContext()).apply {
            setOnItemClickListener { _, model, _ ->
                giftAdapter?.dataSource?.forEach { it.isSelected = false }
                model.isSelected = true
                selectedGift = model
                this.notifyDataSetChanged()
                refreshSelectionState()
            }
        }
        binding.giftRecycler.apply {
            layoutManager = LinearLayoutManager(
                this@AuctionSetDialogFragment.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = giftAdapter
        }
        // Fills the new adapter with the gifts of whichever tab is selected.
        loadGifts()
    }
    fun initTagPager() {
        // With no types, no pager or tabs are built.
        if (types.isNullOrEmpty()) return
        // Cleared first so that building the pager again does not add duplicate pages.
        tagFragments.clear()
        types!!.forEach {
            val info = itemInfoMap[it.type]
            val list: List<AuctionItemTagBean>? = info?.auctionItems
            val wrapper = ObjWrapper(list)
            // Style 2 gets the image tag list, and submitAuction adds validity only for that
            // style. Every other style gets the text list.
            val fragment = if (it.style == 2) {
                AuctionImageTagListFragment.FACTORY.newInstance(wrapper)
                    .apply { setListener(this@AuctionSetDialogFragment) }
            } else {
                AuctionTextTagListFragment.FACTORY.newInstance(wrapper)
                    .apply { setListener(this@AuctionSetDialogFragment) }
            }
            tagFragments += fragment
        }
        binding.viewPager.apply {
            adapter =
                AuctionItemTagPagerAdapter(requireActivity(), tagFragments)
            // Swiping is disabled, so pages change only through the tabs.
            isUserInputEnabled = false
            offscreenPageLimit = 1
            (getChildAt(0) as? RecyclerView)?.itemAnimator = null
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Posted so the check runs after the page switch. Data that failed to load
                    // shows retry (stage 0), an empty item list shows a message (stage 1), and
                    // otherwise the selection, pager height and gifts are refreshed for the new
                    // tab.
                    post {
                        selectedType?.let { type ->
                            val info = itemInfoMap[type.type]
                            if (info == null) {
                                showEmptyView(0, type)
                                return@post
                            }
                            if (info.auctionItems.isNullOrEmpty()) {
                                showEmptyView(1, type)
                                return@post
                            }
                            hideEmptyView()
                            refreshSelectionState()
                            scrollToTab(position)
                            loadGifts()
                        }
                    }
                }
            })
        }
        // Labels each tab with its type's name. It is attached after the pager adapter is set.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = types!![position].name
        }.attach()
    }

    private fun checkAllLoaded() {
        // With 3 types the pager is built when the third initial load completes. The gift list is
        // created afterwards.
        if (loadedCount.get() == types!!.size)
            initTagPager().also {
                initGiftList()
            }

    }

    private fun hideEmptyView() {
        // Restores the normal content and the submit button that showEmptyView hid.
        binding.emptyToggleViews.visible()
        binding.emptyLayout.gone()
        binding.sureBtn.visible()
    }

    @SuppressLint("SetTextI18n")
    private fun showEmptyView(stage: Int, type: AuctionItemTypeBean) {
        binding.emptyToggleViews.visibleIf(false)
        binding.emptyLayout.visibleIf(true)
        binding.sureBtn.visibleIf(false)
        // Stage 1 means the type loaded but has no items: show text only. Any other stage means
        // the load failed: offer a retry that reloads just this type as a non-initial load.
        if (stage == 1) {
            binding.emptyRefreshBtn.gone()
            binding.emptyTv.visible()
            binding.emptyTv.text = "暂时没有可设置的拍拍内容"
        } else {
            binding.emptyTv.gone()
            binding.emptyRefreshBtn.visible()
            binding.emptyRefreshBtn.debounceClick {
                loadItemsForType(type)
            }
        }
    }

    private fun submitAuction() {
        // The two selections are checked in order, and only the first missing one is reported.
        if (selectedTag == null) {
            AppToastUtil.show("请选择拍拍内容")
            return
        }
        if (selectedGift == null) {
            AppToastUtil.show("请选择竞拍礼物")
            return
        }
        val type = selectedType ?: return
        // Only style-2 types carry the validity in days.
        val validityRange = if (type.style == 2) {
            mutableMapOf("validity" to validityDays.toString())
        } else {
            null
        }
        // Serialized to JSON. For example, tag id 7 named "a" with 3 days gives
        // {"id":"7","name":"a","validity":"3"}.
        val content = mutableMapOf(
            "id" to selectedTag!!.id.toString(),
            "name" to selectedTag!!.name.toString()
        )
        if (validityRange != null) {
            content.putAll(validityRange)
        }
        // Read through parseCount, so text that does not parse is sent as 1.
        val balance = parseCount(binding.giftNumLimitTv.text)
        val dlg = WBLoadingDialogFragment.newInstance()
        // The loader is a child of this dialog. Success dismisses the whole dialog; failure
        // dismisses only the loader, so the user can try again.
        dlg.show(childFragmentManager, "submitLoading")
        mCompositeSubscription.add(
            LiveServiceLocator.getLiveService()
                .setAuctionItem(
                    AppConfig.getRoomId(),
                    PaiPaiManager.getInstance().getGameId(),
                    PaiPaiManager.getInstance().getHostUid(),
                    type.type,
                    selectedGift!!.giftId,
                    balance,
                    GsonHolder.getGson().toJson(content)
                )
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(object : HttpResultCallback<JsonElement>() {
                    override fun onSuccess(o: JsonElement?, msg: String?) {
                        dismissAllowingStateLoss()
                    }

                    override fun onFail(code: Int, msg: String?, o: JsonElement?) {
                        if (!msg.isNullOrEmpty()) {
                            AppToastUtil.show(msg)
                        }
                        dlg.dismissAllowingStateLoss()
                    }

                    override fun onException(e: Throwable) {
                        e.printStackTrace()
                        dlg.dismissAllowingStateLoss()
                    }
                })
        )
        // The click event is sent right after the request is started, whatever the request's
        // result.
        TrackEventReporter.EventBuilder().clickType().pageName("liveroom_auction").moduleName("auction_set")
            .buttonName(binding.sureBtn.text.toString()).putStringParam("scene", "2000")
            .putStringParam("room_id", AppConfig.getRoomId())
            .putStringParam("type", type.name)
            .putStringParam("content", selectedTag!!.name)
            .putStringParam("gift_id", selectedGift!!.giftId.toString())
            .putStringParam("gift_name", selectedGift!!.giftName)
            .putParam("amount", selectedGift!!.amount)
            .putParam("balance", balance)
            .putStringParam(
                "currency_type", when (selectedGift!!.currencyType) {
                    1 -> "money"
                    2 -> "diamond"
                    3 -> "doudou"
                    else -> ""
                }
            )
            .apply {
                if (type.style == 2) {
                    putParam("misc", validityDays)
                }
            }.send()
    }

    /**
     * Changes only how the submit button looks. submitAuction still checks both selections itself.
     */
    fun updateSelectedStyle(enable: Boolean) {
        if (!enable) {
            binding.sureBtn.setBackgroundResource(R.drawable.auction_money_type_unselected_bg)
            binding.sureBtn.setTextColor(Color.parseColor("#FFffffff"))
        } else {
            binding.sureBtn.setBackgroundResource(R.drawable.auction_money_type_selected_bg)
            binding.sureBtn.setTextColor(Color.parseColor("#000000"))
        }
    }

    /**
     * The new item is ignored here, because resetSelection reads the flags from itemInfoMap.
     */
    override fun onTagSelected(newSelectItem: AuctionItemTagBean?) {
        refreshSelectionState()
    }

    /**
     * If several gifts are flagged, the last one wins. With none flagged, selectedIndex stays 0
     * and selectedGift keeps its old value.
     */
    private fun loadGifts() {
        val type = selectedType ?: return
        val info = itemInfoMap[type.type]
        val gifts = info?.gifts
        var selectedIndex = 0
        if (gifts != null) {
            for (i in gifts.indices) {
                if (gifts[i].isSelected) {
                    selectedGift = gifts[i]
                    selectedIndex = i
                }
            }
        }
        // A missing or failed type fills the adapter with an empty list.
        giftAdapter?.addFirstDataSet(gifts ?: mutableListOf())
        binding.giftRecycler.post {
            binding.giftRecycler.smoothScrollToPosition(selectedIndex)
            // The flag is stored before the listener is attached, so the scroll guide is set up at
            // most once, even if the list never becomes visible.
            if (!UserInfoSPManager.getInstance().isAuctionGiftGuideShown()) {
                UserInfoSPManager.getInstance().markAuctionGiftGuideShown()
                binding.giftRecycler.viewTreeObserver.apply {
                    if (isAlive) {
                        preDrawListener =
                            ScrollVisibilityListener(this@AuctionSetDialogFragment, this).also {
                                addOnPreDrawListener(it)
                            }
                    }
                }
            }
        }
    }

    // 上次计算起拍价时的选中项，选中未变化时跳过重新计算
    var lastTag = selectedTag
    var lastGift = selectedGift
    /**
     * Recomputes minPrice as ceil(unitCost × days ÷ gift amount). For example, unitCost 100 and 3
     * days with a gift worth 40 gives 300 ÷ 40 = 7.5, rounded up to 8. The result overwrites the
     * user's count in the field.
     */
    fun updatePrice(checkDifferences: Boolean = true) {
        if (checkDifferences) {
            if (lastTag == selectedTag && lastGift == selectedGift) {
                return
            }
        }
        lastTag = selectedTag
        lastGift = selectedGift
        if (null != selectedTag && null != selectedGift) {
            val amount = selectedTag!!.unitCost * validityDays * 1f
            minPrice = ceil(amount / selectedGift!!.amount).toInt()
        } else {
            minPrice = 1
        }
        // Keeps the floor at 1, for example when unitCost is 0.
        if (minPrice < 1) minPrice = 1
        binding.giftNumLimitTv.text = minPrice.toString()
        updateButtonStates(minPrice)
        // Clears the gift icon next to the count when no gift is selected.
        if (selectedGift == null) {
            binding.giftUnitIv.setImageBitmap(null)
        } else {
            ImageLoader.loadImage(context, selectedGift!!.giftImg, binding.giftUnitIv)
        }
    }

    /**
     * Takes the first flagged tag and the first flagged gift from the current tab's data. Nothing
     * is selected when the data is missing or nothing is flagged.
     */
    fun resetSelection() {
        selectedTag = null
        selectedGift = null
        selectedType?.let { type ->
            itemInfoMap[type.type]?.let { info ->
                info.auctionItems?.firstOrNull { it.isSelected }?.let { selectedTag = it }
                info.gifts?.firstOrNull { it.isSelected }?.let { selectedGift = it }
            }
        }
        updateSelectedStyle(selectedTag != null && selectedGift != null)
    }
    /**
     * The reset must come first, so that updatePrice compares the new selection with lastTag and
     * lastGift.
     */
    private fun refreshSelectionState() {
        resetSelection()
        updatePrice()
    }

    private fun scrollToTab(tabIndex: Int) {
        // Sets the pager's height to the measured height of the selected page.
        if (!ActivityUtils.isActivityAlive(activity)) return
        // ViewPager2 以 "f" + 位置 作为页面 Fragment 的 tag
        val pageFragment =
            requireActivity().supportFragmentManager.findFragmentByTag("f$tabIndex") ?: return
        // Measures the page at the pager's exact width with an unbounded height. The height
        // changes only when the measured height differs from the pager's width.
        pageFragment.view?.post {
            if (binding?.viewPager == null) return@post
            val width = binding.viewPager.width
            val w = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
            val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            pageFragment.view?.measure(w, h)
            // If the page view has gone, the fallback equals the width, so the height is left as
            // it is.
            val correctViewHeight = pageFragment.view?.measuredHeight ?: width
            if (width != correctViewHeight) {
                binding?.viewPager?.let { pager ->
                    pager.layoutParams = pager.layoutParams.apply {
                        height = correctViewHeight
                    }
                }
            }
        }
    }

    /**
     * Waits 500 ms after the gift list first becomes visible, then starts the nudge.
     */
    private fun onScrollVisible() {
        binding.giftRecycler.postDelayed({
            scrollToAndNudge()
        }, 500L)
    }

    /**
     * Both delays count from this call: the list moves 200 px right at 200 ms and back again at
     * 800 ms, which shows that it can scroll.
     */
    private fun scrollToAndNudge() {
        binding.giftRecycler.postDelayed({
            // 移动
            binding.giftRecycler.smoothScrollBy(200, 0)
        }, 200L)

        binding.giftRecycler.postDelayed({               
            // 回到原位
            binding.giftRecycler.smoothScrollBy(-200, 0)
        }, 800L)
    }

    /**
     * isInitLoad decides how the result is used. Initial loads only count toward loadedCount,
     * while retries update the page fragment and, if that tab is showing, its gifts and selection.
     */
    private fun loadItemsForType(it: AuctionItemTypeBean, isInitLoad: Boolean = false) {
        mCompositeSubscription.add(
            LiveServiceLocator.getLiveService()
                .getAuctionItem(AppConfig.getRoomId(), it.type)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(object : HttpResultCallback<AuctionItemInfo>() {
                    override fun onSuccess(o: AuctionItemInfo?, msg: String?) {
                        o?.let { info ->
                            itemInfoMap[it.type] = info
                            // On the initial load the pager is not built yet, so only the map is
                            // filled.
                            if (!isInitLoad) {
                                val tabPosition = types!!.indexOf(it)
                                // Indexes tagFragments by the reloaded type's position, which lines up because
                                // the pager holds one fragment per type in the same order as
                                // types. The shown page is refreshed only if it is that type's.
                                tagFragments[tabPosition].updateItems(info.auctionItems)
                                if (tabPosition == binding.tabLayout.selectedTabPosition) {
                                    hideEmptyView()
                                    loadGifts()
                                    refreshSelectionState()
                                }
                            }
                        }
                    }

                    override fun onFail(code: Int, msg: String?, o: AuctionItemInfo?) {
                        itemInfoMap[it.type] = null // mark as failed load, use to show empty layout
                        if (!msg.isNullOrEmpty()) {
                            AppToastUtil.show(msg)
                        }
                    }

                    override fun onException(e: Throwable) {
                        // Like onFail, this marks the type as failed so that its tab shows the
                        // retry layout.
                        itemInfoMap[it.type] = null
                        e.printStackTrace()
                    }

                    override fun onCompleted() {
                        // Only initial loads advance the counter, so a retry never builds the
                        // pager a second time.
                        if (isInitLoad) {
                            loadedCount.incrementAndGet()
                            checkAllLoaded()
                        }
                    }
                })
        )
    }

    fun loadItemTypes() {
        mCompositeSubscription.add(
            LiveServiceLocator.getLiveService()
                .getAuctionItemTypes(AppConfig.getRoomId())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(object : HttpResultCallback<AuctionTypesList>() {
                    override fun onSuccess(t: AuctionTypesList?, msg: String?) {
                        // A null response becomes an empty list. Then no per-type loads start,
                        // checkAllLoaded never runs, and no pager is built.
                        types = t?.auctionItemTypes ?: mutableListOf()
                        types!!.forEach {
                            // The counter is reset to 0 before the per-type requests are started.
                            loadedCount.set(0)
                            loadItemsForType(it, true)
                        }
                    }

                    override fun onFail(code: Int, msg: String?, t: AuctionTypesList?) {
                        if (!msg.isNullOrEmpty()) {
                            AppToastUtil.show(msg)
                        }
                    }

                    override fun onException(e: Throwable) {
                        e.printStackTrace()
                    }
                })
        )
    }

    /**
     * Hands out the fragments built in initTagPager, one per page position.
     */
    class AuctionItemTagPagerAdapter(
        fragmentActivity: FragmentActivity,
        private val fragments: List<Fragment>
    ) : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    /**
     * Waits until the gift list has a non-empty visible area on screen, then removes itself,
     * clears the stored reference and starts the nudge.
     */
    private class ScrollVisibilityListener(
        private val fragment: AuctionSetDialogFragment,
        private val observer: ViewTreeObserver
    ) : ViewTreeObserver.OnPreDrawListener {

        override fun onPreDraw(): Boolean {
            val rect = Rect()
            val isVisible = fragment.binding.giftRecycler.getGlobalVisibleRect(rect)

            if (observer.isAlive && isVisible && !rect.isEmpty) {
                observer.removeOnPreDrawListener(this)
                fragment.preDrawListener = null
                fragment.onScrollVisible()
            }

            // Returning true lets the frame draw whether or not the list is visible yet.
            return true
        }
    }

    override fun onDestroyView() {
        // Removes a guide listener that has not fired while the view tree is still alive, before
        // the view is destroyed.
        preDrawListener?.let { listener ->
            if (binding.giftRecycler.viewTreeObserver.isAlive) {
                binding.giftRecycler.viewTreeObserver.removeOnPreDrawListener(listener)
            }
        }
        preDrawListener = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The window is not resized for the keyboard, and the keyboard starts hidden.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 上报拍拍设置浮层曝光
        TrackEventReporter.EventBuilder()
            .setEventName("moduleExposure")
            .pageName("liveroom_auction")
            .moduleName("auction_set")
            .putStringParam("room_id", AppConfig.getRoomId())
            .putStringParam("scene", "2000")
            .send()
    }

}

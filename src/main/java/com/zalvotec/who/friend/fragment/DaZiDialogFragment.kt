/*
 * Shows a full-screen bottom dialog built from a DaziInfo passed in its arguments: a horizontal,
 * page-snapping card list made from partnerList, plus a two-tab pager holding the benefits and
 * rewards fragments. newInstance packs fromUid, toUid and the info into a Bundle, and initParams
 * reads them back before initView builds the tabs and then the card list, so both read the same
 * daziInfo. Each card's view model sends its unbind and invite actions back here. Those actions
 * call the friend chat API on the io scheduler, handle the reply on the main thread, and keep each
 * subscription in mCompositeSubscription. A successful unbind posts a DeleteEvent, refreshes the
 * icon cache and closes the dialog, while a successful invite sets the card's status to 2 and
 * redraws the list.
 */
package com.zalvotec.who.friend.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonElement
import com.hwangjr.rxbus.RxBus
import com.zalvotec.common.core.base.fragment.dialog.BaseMVVMBottomDialogFragment
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils
import com.zalvotec.who.friend.R
import com.zalvotec.who.friend.adapter.DaziBottomVpAdapter
import com.zalvotec.who.friend.adapter.DaziItemViewModel
import com.zalvotec.who.friend.bean.DaziCardItem
import com.zalvotec.who.friend.bean.DaziInfo
import com.zalvotec.who.friend.databinding.ChatDialogDaziLayoutBinding
import java.util.HashMap
import unnamed.FriendChatApiClient
import unnamed.DeleteEvent
import unnamed.TrackEventReporter
import unnamed.HttpResultCallback
import unnamed.ItemViewFactory
import unnamed.SchedulerProvider2
import unnamed.SystemBarUtil
import unnamed.AppToastUtil
import unnamed.RouteNavigator
import unnamed.UserDaZiIconsCacheManager
import unnamed.onClick
import unnamed.DensityUtils

class DaZiDialogFragment : BaseMVVMBottomDialogFragment<ChatDialogDaziLayoutBinding>() {
    /**
     * Filled from arguments in initParams; toUid is attached to every tracking event this dialog
     * reports.
     */
    var fromUid: String? = ""
    var toUid: String? = ""

    /**
     * One adapter per fragment instance, so the request callbacks redraw the same list that
     * initRecyclerView attached.
     */
    private val daziAdapter by lazy { MVVMAdapter<DaziCardItem>(context) }
    /**
     * Null when the arguments carry no DaziInfo; every read below uses safe calls, so the dialog
     * still opens with no cards, empty URLs and null data handed to the tab fragments.
     */
    var daziInfo: DaziInfo? = null
    /**
     * Kept as fields so initTabs can both hand them to the pager adapter and push data into them
     * directly.
     */
    private val benefitsFragment by lazy { DaZiBenefitsFragment() }
    private val rewardsFragment by lazy { DaZiRewardsFragment() }

    override fun getContentViewId(): Int = R.layout.chat_dialog_dazi_layout

    override fun isFullWidth(): Boolean = true

    /**
     * getString with a default also replaces an explicitly stored null, so a null uid passed to
     * newInstance comes back as the empty default; a missing or non-DaziInfo "data" entry leaves
     * daziInfo null.
     */
    override fun initParams() {
        arguments?.run {
            fromUid = getString("fromUid", "")
            toUid = getString("toUid", "")
            daziInfo = getSerializable("data") as? DaziInfo
        }
    }

    override fun initClickListener() {
        // Tapping the area above the sheet closes it; the state-loss variant does not throw if the
        // fragment state was already saved.
        binding.topSpace.onClick {
            dismissAllowingStateLoss()
        }
        binding.tvKnowAbout.onClick {
            TrackEventReporter.reportDaziPopClick("了解搭子", toUid, "")
            // With no daziInfo or no URL, an empty string is passed to RouteNavigator.
            RouteNavigator.open(context, daziInfo?.partnerDescUrl ?: "")
        }
        binding.tvDaziShop.onClick {
            TrackEventReporter.reportDaziPopClick("友情商店", toUid, "")
            RouteNavigator.open(context, daziInfo?.friendShipShopUrl ?: "")
        }
    }

    /**
     * Tabs come first; initTabs feeds the tab fragments from daziInfo, which initParams must
     * already have set.
     */
    override fun initView() {
        initTabs()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.daziRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.daziRecyclerView.adapter = daziAdapter
        // The snap helper makes each fling settle on a single card instead of scrolling freely.
        PagerSnapHelper().attachToRecyclerView(binding.daziRecyclerView)
        binding.daziRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.top = 0
                outRect.bottom = 0
                // Each card gets 16dp on the left and the right, so two neighbouring cards are
                // 32dp apart; top and bottom stay at zero.
                outRect.left = DensityUtils.dp2px(16)
                outRect.right = DensityUtils.dp2px(16)
            }
        })
        // Only view type 0 is used, so every card gets a DaziItemViewModel wired to this
        // fragment's two request methods.
        daziAdapter.setItemFactory(object : ItemViewFactory<DaziCardItem> {
            override fun createViewModel(context: Context?, parent: ViewGroup?, viewType: Int): BaseItemViewModel<*> {
                return DaziItemViewModel(context).apply {
                    // The unbind action goes to requestCardDetail, which calls
                    // removePartnerCertification.
                    setUnbindListener {
                        requestCardDetail(it)
                    }
                    setInviteListener {
                        requestPartner(it)
                    }
                }
            }

            override fun getItemViewType(position: Int, item: DaziCardItem?): Int {
                return 0
            }
        })
        // Every card shares the same leftUser and rightUser from daziInfo; for example, a
        // partnerList of three entries yields three cards with one user pair. A null partnerList
        // passes a null data set to addFirstDataSet.
        val dataSet = daziInfo?.partnerList
            ?.map {
                DaziCardItem(it, daziInfo?.leftUser, daziInfo?.rightUser)
            }
            ?.toMutableList()
        daziAdapter.addFirstDataSet(dataSet)

    }

    private fun initTabs() {
        // Position 0 is the benefits fragment and position 1 is the rewards fragment, matching the
        // order of tabTitles.
        binding.bottomViewPage.adapter = DaziBottomVpAdapter(this, arrayListOf(benefitsFragment, rewardsFragment))
        // Keeps one neighbouring page alive; with only two pages, both fragments stay created.
        binding.bottomViewPage.offscreenPageLimit = 1

        // Labels are looked up by position, so tabTitles needs one entry per pager fragment.
        TabLayoutMediator(binding.bottomTabLayout, binding.bottomViewPage) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        binding.bottomTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                var tabTitle = ""
                // The shop link is shown only while tab 1 is selected; any other position, or a
                // null tab treated as 0, hides it, and the title of that tab is reported.
                if (tab?.position == 1) {
                    binding.tvDaziShop.visibility = View.VISIBLE
                    tabTitle = tabTitles[1]
                } else {
                    tabTitle = tabTitles[tab?.position ?: 0]
                    binding.tvDaziShop.visibility = View.GONE
                }
                TrackEventReporter.reportDaziPopClick(tabTitle, toUid, "")
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })

        // Pushes the equity config and weekly task into the two tab fragments; when daziInfo is
        // missing, these arguments are null.
        benefitsFragment.showBenefits(daziInfo?.equityConfig, daziInfo?.partnerDescUrl, toUid)
        rewardsFragment.bindTask(daziInfo?.partnerWeekTask)
    }

    /**
     * Returning MATCH_PARENT, together with isFullWidth, makes the sheet cover the whole window.
     */
    override fun getHeight(window: Window): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * The flags are applied in onStart, once the dialog's window exists; the soft keyboard is also
     * hidden so it does not cover the sheet.
     */
    override fun onStart() {
        super.onStart()
        dialog?.run {
            this.window?.run {
                SystemBarUtil.setFullscreenFlags(this, true)
                SystemBarUtil.setWindowStatusBarTransparent(this, true)
            }
        }
        KeyboardUtils.hideSoftInput(context as FragmentActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle runs before super.onCreate so that the dialog created afterwards uses
        // DialogStyle.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        super.onCreate(savedInstanceState)
    }

    fun show(fragmentManager: FragmentManager) {
        // The tag is the same string as TAG.
        super.show(fragmentManager, "DaZiDialogFragment")
    }

    companion object {
        const val TAG = "DaZiDialogFragment"

        private val tabTitles = arrayOf("权益", "奖励")

        /**
         * Inputs go into arguments so they survive fragment recreation; DaziInfo is stored as a
         * Serializable and read back in initParams.
         */
        fun newInstance(
            fromUid: String?,
            toUid: String?,
            info: DaziInfo?
        ): DaZiDialogFragment {
            val dialog = DaZiDialogFragment()
            dialog.arguments = Bundle().apply {
                putString("fromUid", fromUid)
                putString("toUid", toUid)
                putSerializable("data", info)
            }
            return dialog
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reports one popup-open event each time the view is created, with pop_type set to
        // dazi_pop.
        TrackEventReporter.reportPopupOpen(context, HashMap<String, Any>(2)
            .apply {
            this["pop_type"] ="dazi_pop"
        })

    }

    /**
     * Uses the card's rightUser uid and partner type, each defaulting to empty, to remove the
     * partner certification.
     */
    private fun requestCardDetail(it: DaziCardItem) {
        val rightUserId = it.rightUser?.uid ?: ""
        val partnerType = it.itemPartner?.partnerType ?: ""
        mCompositeSubscription.add(
            FriendChatApiClient.getInstance()
                .removePartnerCertification(rightUserId, partnerType)
                .subscribeOn(SchedulerProvider2.io())
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(object : HttpResultCallback<JsonElement?>() {
                    override fun onSuccess(result: JsonElement?, msg: String?) {
                        // The DeleteEvent tells RxBus subscribers which user and partner type were
                        // removed; the icon cache for that user is then fetched again before the
                        // dialog closes and any server message is shown.
                        RxBus.get().post(DeleteEvent(rightUserId, partnerType))
                        //刷新缓存
                        UserDaZiIconsCacheManager.INSTANCE.fetchDaZiInfo(rightUserId)
                        dismissAllowingStateLoss()
                        if (!TextUtils.isEmpty(msg)) {
                            AppToastUtil.showToast(msg!!)
                        }

                    }

                    override fun onFail(code: Int, msg: String?, result: JsonElement?) {
                        if (!TextUtils.isEmpty(msg)) {
                            AppToastUtil.showToast(msg!!)
                        }
                    }

                    override fun onException(e: Throwable) {
                        // Exceptions show a generic network error instead of a server message.
                        AppToastUtil.show(context, com.zalvotec.core.gamestart.R.string.str_network_error)
                    }
                })
        )
    }


    /**
     * Sends a partner certification request for the card's rightUser and partner type, passing
     * nulls through unchanged.
     */
    private fun requestPartner(it: DaziCardItem) {
        mCompositeSubscription.add(
            FriendChatApiClient.getInstance()
                .sendPartnerCertification(it.rightUser?.uid, it.itemPartner?.partnerType)
                .subscribeOn(SchedulerProvider2.io())
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(object : HttpResultCallback<JsonElement?>() {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onSuccess(result: JsonElement?, msg: String?) {
                        // The status is changed on the card's own item, so the list is redrawn in
                        // place without reloading; notifyDataSetChanged rebinds every card.
                        it.itemPartner?.status = 2
                        daziAdapter.notifyDataSetChanged()

                    }

                    override fun onFail(code: Int, msg: String?, result: JsonElement?) {
                        if (!TextUtils.isEmpty(msg)) {
                            AppToastUtil.showToast(msg!!)
                        }
                    }

                    override fun onException(e: Throwable) {
                        AppToastUtil.show(context, com.zalvotec.core.gamestart.R.string.str_network_error)
                    }
                })
        )
    }
}

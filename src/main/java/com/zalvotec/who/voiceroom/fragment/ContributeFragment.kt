/*
 * Shows a paged contribution ranking for a voice room, plus a row with the current user's own
 * rank, inside a parent ConOnlineListFragment. onViewCreated reads the room identifiers from the
 * parent, wires the refresh, load-more and click callbacks, and makes the first request.
 * requestRankList fetches the current page. Its callbacks share the page and hasMore fields to
 * choose between loading a first page, appending, or stepping the page back. Each fetched entry is
 * coloured by applyRankColor before the adapter binds it.
 */
package com.zalvotec.who.voiceroom.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalvotec.common.core.base.fragment.BaseFragment
import com.zalvotec.common.psm.user.bean.UserInfo
import com.zalvotec.core.base.api.vip.VipMemberManager
import com.zalvotec.core.gamestart.bean.GameType
import com.zalvotec.sdk.core.adpter.BaseAdapter
import com.zalvotec.sdk.core.adpter.BaseViewHolder
import com.zalvotec.sdk.headerdress.HeaderDressManager
import com.zalvotec.sdk.headerdress.HeaderDressView
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity
import com.zalvotec.who.voiceroom.bean.ContributeRankBean
import com.zalvotec.who.voiceroom.databinding.LayoutContributePageBinding

import unnamed.GameRouter
import unnamed.HttpResultCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.SchedulerProvider2
import unnamed.LiveServiceLocator
import unnamed.UserInfoCache
import unnamed.UserSession

class ContributeFragment : BaseFragment() {
    /**
     * Set in onCreate and read by the adapter and bindSelfInfo, so neither may run before
     * onCreate.
     */
    lateinit var typeFace: Typeface
    var binding: LayoutContributePageBinding? = null
    var onlineListFragment: ConOnlineListFragment? = null

    /**
     * The page number starts at 1. Pull refresh resets it to 1, load more increments it, and a
     * failed later page decrements it again.
     */
    var page = 1
    var pageSize = 50
    /**
     * This is true whenever the last page returned any items, even fewer than pageSize. So one
     * more load-more request is sent and only an empty page turns it off.
     */
    var hasMore = false
    var adapter: ContributeAdapter? = null

    /**
     * Updated on every non-null response and copied to the parent's searchText.
     */
    var instructionsWebUrl: String = ""

    /**
     * roomNo comes from the parent's roomUid and also serves as the uid of the gift panel's target
     * user.
     */
    var roomNo = ""
    var roomId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The font is loaded from assets once per fragment instance.
        typeFace = Typeface.createFromAsset(requireContext().assets, "fonts/BebasNeue.ttf")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_contribute_page, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment expects to be a child of ConOnlineListFragment, which supplies the room
        // identifiers used in every request.
        onlineListFragment = parentFragment as ConOnlineListFragment
        if (onlineListFragment != null) {
            roomNo = onlineListFragment!!.roomUid
            roomId = onlineListFragment!!.gameConfig?.roomId.toString()
        }
        // 设置布局
        binding?.recycleView?.recyclerView?.layoutManager = LinearLayoutManager(context)
        // 设置适配器
        adapter = ContributeAdapter(activity)
        binding?.recycleView?.recyclerView?.adapter = adapter
        //拉去刷新监听
        binding?.recycleView?.setOnRefreshListener { onPullRefresh(it) }
        //加载更多监听
        binding?.recycleView?.setLoadMoreListener { onLoadMore(it) }
        // Tapping a row opens the detail view for that contributor's uid.
        adapter?.setOnItemClickListener { view, contribute, position -> onContributeItemClick(view, contribute, position) }
        binding?.sendGift?.setOnClickListener { view: View? -> onRoomEntryClick(view) }
        // The empty view is attached to the list container so onSuccess can show or dismiss it.
        emptyViewManager.setParent(binding?.recycleView)
        // The initial load uses page 1.
        requestRankList()
    }

    /**
     * When hasMore is false, only the load-more indicator is stopped and no request is sent.
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        if (hasMore) {
            ++page
            requestRankList()
        } else {
            binding?.recycleView?.finishLoadMore()
        }
    }

    /**
     * Resetting to 1 makes onSuccess treat the response as a first page, refreshing the self row
     * and the empty state.
     */
    private fun onPullRefresh(refreshLayout: RefreshLayout) {
        page = 1
        requestRankList()
    }

    private fun onContributeItemClick(view: View?, contribute: ContributeRankBean.Contribute, integer: Int) {
        GameRouter.showGameUserDetail(activity, contribute.uid, GameType.LIVE_ROOM.value.toString(), true, 1, false, false, false)
    }

    private fun onRoomEntryClick(view: View?) {
        // The cast requires the host activity to be AudioRoomActivity.
        val audioRoomActivity = activity as AudioRoomActivity
        onlineListFragment?.dismissAllowingStateLoss()
        // Uses the cached user info for roomNo, or a new UserInfo carrying only that uid when the
        // cache returns null.
        audioRoomActivity.openGiftPanel(UserInfoCache.INSTANCE.getUserInfo(roomNo) ?: UserInfo().also { it.uid = roomNo }, true)
    }

    /**
     * Only sets the colour on each entry. The entries reach the adapter later, in onSuccess.
     */
    fun addContributeItems(bean: ContributeRankBean?) {
        bean?.list?.forEach { applyRankColor(it) }
    }

    /**
     * Requests the page currently held in page. The subscription is added to
     * mCompositeSubscription.
     */
    fun requestRankList() {
        mCompositeSubscription.add(LiveServiceLocator.getLiveService().getContributionListByPage(UserSession.getUid(), roomNo, roomId, page, pageSize)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(object : HttpResultCallback<ContributeRankBean?>() {
                    // On a later page, the counter is stepped back so the next load more retries
                    // the same page. For example, page 3 fails, page returns to 2, and the next
                    // load more asks for 3 again.
                    override fun onFail(i: Int, msg: String?, contributeRankBean: ContributeRankBean?) {
                        if (page == 1) {
                            binding?.recycleView?.finishRefresh()
                        } else {
                            binding?.recycleView?.finishLoadMore()
                            --page
                        }
                    }

                    override fun onSuccess(contributeRankBean: ContributeRankBean?, msg: String?) {
                        if (contributeRankBean != null) {
                            instructionsWebUrl = contributeRankBean.instructionsWebUrl
                            onlineListFragment?.searchText = instructionsWebUrl
                            // Colouring happens before the list is handed to the adapter, so
                            // binding can read rankColor.
                            addContributeItems(contributeRankBean)
                            if (page == 1) {
                                binding?.recycleView?.finishRefresh()
                                // The self row is refreshed only with first-page responses.
                                bindSelfInfo(contributeRankBean)
                                // An empty or missing first page shows the empty view and turns
                                // off load more.
                                if (contributeRankBean.list == null || contributeRankBean.list.size == 0) {
                                    hasMore = false
                                    emptyViewManager.show(20)
                                    emptyViewManager.emptyView.setEmptyTextColor(com.zalvotec.business.base.R.color.base_transparent85_white)
                                } else {
                                    // The first page goes through addFirstDataSet, while later
                                    // pages go through addMoreDataSet.
                                    adapter?.addFirstDataSet(contributeRankBean.list)
                                    emptyViewManager.dismiss()
                                    hasMore = true
                                }
                            } else {
                                binding?.recycleView?.finishLoadMore()
                                if (contributeRankBean.list == null || contributeRankBean.list.size == 0) {
                                    hasMore = false
                                } else {
                                    adapter?.addMoreDataSet(contributeRankBean.list)
                                    hasMore = true
                                }
                            }
                        }
                    }

                    // Handles errors the same way as onFail, including stepping page back for
                    // pages after the first.
                    override fun onException(throwable: Throwable) {
                        if (page == 1) {
                            binding?.recycleView?.finishRefresh()
                        } else {
                            binding?.recycleView?.finishLoadMore()
                            --page
                        }
                    }
                }))
    }

    /**
     * It is an inner class so it can use the fragment's typeFace.
     */
    inner class ContributeAdapter(context: Context?) : BaseAdapter<ContributeRankBean.Contribute>(context) {
        override fun getItemViewLayoutId(viewType: Int, item: ContributeRankBean.Contribute?): Int {
            return R.layout.layout_item_contribute
        }

        override fun bindDataToItemView(holder: BaseViewHolder?, contribute: ContributeRankBean.Contribute?, position: Int) {
            holder?.apply {
                (getView(R.id.rank) as TextView?)?.typeface = typeFace
                (getView(R.id.contribute_value) as TextView?)?.typeface = typeFace
                // The shown rank is position + 1, while the colour comes from the entry's own rank
                // field. A gender of "m" gets the man icon, and any other value, including null,
                // gets the woman icon.
                setText(R.id.rank, (position + 1).toString())?.setText(R.id.name, contribute?.username)
                        ?.setDrawableRight(R.id.name, if (TextUtils.equals("m", contribute?.gender)) R.drawable.voce_man else R.drawable.voice_woman)
                        ?.setText(R.id.contribute_value, contribute?.score)
                        ?.loadAvatarAsBitmap(R.id.header, contribute?.iconImg)
            }
            // Skipped when rankColor is null, which leaves the layout's default colour.
            contribute?.rankColor?.let { holder?.setTextColor(R.id.rank, it) }
            HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(context).setTargetAt(holder?.getView(R.id.header), 0).setDressType(3), contribute?.headDressList, holder)
            // The VIP badge is hidden when the entry is null or its member level maps to an empty
            // image path. Otherwise it is shown with that image.
            if (contribute == null || TextUtils.isEmpty(VipMemberManager.getInstance().getPngLong(contribute.memberLevel))) {
                holder?.setVisible(R.id.vip, false)
            } else {
                holder?.setVisible(R.id.vip, true)?.loadImage(R.id.vip, if (contribute == null) null else VipMemberManager.getInstance().getPngLong(contribute.memberLevel))
            }
        }
    }

    /**
     * Ranks 1, 2 and 3 each get their own colour. Any other rank, including 0, falls to the
     * semi-transparent white branch.
     */
    fun applyRankColor(contribute: ContributeRankBean.Contribute) {
        when (contribute.rank) {
            1 -> contribute.rankColor = Color.parseColor("#FFF6BD16")
            2 -> contribute.rankColor = Color.parseColor("#FF8CA4CB")
            3 -> contribute.rankColor = Color.parseColor("#FFFF8965")
            else -> contribute.rankColor = Color.parseColor("#A6FFFFFF")
        }
    }

    /**
     * Does nothing when the response or its selfInfo is null.
     */
    fun bindSelfInfo(bean: ContributeRankBean?) {
        if (bean == null || bean.selfInfo == null) {
            return
        }
        applyRankColor(bean.selfInfo)
        binding?.rank?.typeface = typeFace
        // A rank of 0 is shown as "--". For example, rank 0 shows "--" and rank 7 shows "7".
        binding?.rank?.text = if (bean.selfInfo?.rank == 0) "--" else bean.selfInfo?.rank?.toString()
        binding?.rank?.setTextColor(bean.selfInfo.rankColor)
        // An empty username leaves the name text already in the view unchanged.
        if (!TextUtils.isEmpty(bean.selfInfo.username)) {
            binding?.commonConOnlineItem?.nameTv?.text = bean.selfInfo.username
        }
        binding?.commonConOnlineItem?.nameTv?.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (TextUtils.equals(bean.selfInfo.gender, "m")) R.drawable.voce_man else R.drawable.voice_woman, 0)
        ImageLoader.loadUrlWithFallback(requireContext(), bean.selfInfo?.iconImg, binding?.commonConOnlineItem?.iconIv)
        HeaderDressManager.loadFromListNoView(HeaderDressView.builder(getContext()).setTargetAt(binding?.commonConOnlineItem?.iconIv, 0).setDressType(3), bean.selfInfo?.headDressList)
        // The VIP image is requested without the empty check that the list rows apply.
        ImageLoader.loadUrl(requireContext(), VipMemberManager.getInstance().getPngLong(bean.selfInfo.memberLevel), binding?.commonConOnlineItem?.statusIv)
    }
}

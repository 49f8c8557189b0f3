/*
 * Shows the detail panel of one naming gift in a room and lets the user send it. When the view is
 * created, the views are bound, the click handlers are attached and a detail request goes to the
 * live service for the current user, `roomUid` and `giftId`. A successful response fills in the
 * gift's name and price, the rank list, the user's own rank and the count choices, and stores the
 * unit price in `giftPrice`. The count comes from the horizontal picker or the number dialog and
 * goes into `giftNum`. Sending multiplies the two, hands the total to the host activity's effect
 * call, and reports a click event.
 */
package com.zalvotec.who.voiceroom.feature.namegift.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.common.core.base.fragment.BaseFragment
import com.zalvotec.core.gift.core.fragment.SelectNumDialogFragment
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.feature.namegift.fragment.adapter.NamingGiftNumSelectAdapter
import com.zalvotec.who.voiceroom.feature.namegift.fragment.adapter.NamingGiftRankAdapter
import com.zalvotec.who.voiceroom.feature.namegift.fragment.bean.GiftNumber
import com.zalvotec.who.voiceroom.feature.namegift.fragment.bean.NamingGiftDetailBean
import unnamed.AudioRoomView
import unnamed.TrackEventReporter
import unnamed.AppConfig
import unnamed.HttpResultCallback
import unnamed.LiveServiceLocator
import unnamed.SchedulerProvider
import unnamed.ToastUtil
import java.util.HashMap
import kotlin.properties.Delegates

class NamingGiftDetailFragment: BaseFragment() {
    lateinit var consDetailLayout: View
    lateinit var ivBack: ImageView
    lateinit var ivGift: ImageView
    lateinit var tvGift: TextView

    lateinit var ivUnit: ImageView
    lateinit var tvPrice: TextView

    lateinit var rlContainer: RelativeLayout

    lateinit var giftRecycler: RecyclerView
    lateinit var rlEmpty: RelativeLayout

    lateinit var rlGiftNumSelect: RelativeLayout
    lateinit var recyclerNumSelect: RecyclerView

    lateinit var tvRank: TextView
    lateinit var tvNoRank: TextView
    lateinit var ivUser: ImageView
    lateinit var tvDesc: TextView

    lateinit var rlRight: RelativeLayout
    lateinit var rlNumSelect: RelativeLayout
    lateinit var tvGiftNum: TextView
    lateinit var ivMore: ImageView
    lateinit var tvSend: TextView
    lateinit var tvSendNo: TextView

    /**
     * The host supplies this through `setListener`. The back button and every touch on
     * `rlContainer` call it, and the default does nothing.
     */
    var mlistener: () -> Unit = { }

    /**
     * Reads the arguments set by `newInstance`. With no arguments it falls back to -1, and the
     * request is still sent with that id.
     */
    private val giftId by lazy { arguments?.getInt(GIFT_ID, -1) ?: -1 }
    private val roomUid by lazy { arguments?.getString(ROOM_UID, "") ?: "" }

    /**
     * Created lazily because `requireContext()` throws before the fragment is attached. The first
     * access happens in `initView`.
     */
    private val rankAdapter by lazy { NamingGiftRankAdapter(requireContext()) }
    private val numSelectAdapter by lazy {
        // Hides the picker strip. The "more" entry opens the number dialog, and any other entry's
        // value becomes the count.
        NamingGiftNumSelectAdapter(requireContext()) { position, isMore ->
            rlGiftNumSelect.visibility = View.GONE
            if (isMore) {
                showNumDialog()
            } else {
                // The adapter hands over the picked entry's number, which becomes the count.
                giftNum = position
            }
        }
    }

    /**
     * Each assignment rewrites `tvGiftNum`. Because that is a lateinit view, assigning before
     * `initView` throws.
     */
    private var giftNum by Delegates.observable(1) { _, _, new ->
        tvGiftNum.text = new.toString()

    }

    // -1 until the detail request delivers a price
    private var giftPrice = -1

    companion object {
        const val FRAGMENT_TAG = "namingGiftDetailFragment"
        const val GIFT_ID = "giftId"
        const val ROOM_UID = "roomUid"

        /**
         * Puts `giftId` and `roomUid` in the arguments bundle, where the lazy properties above
         * read them.
         */
        fun newInstance(giftId: Int, roomUid: String): NamingGiftDetailFragment {
            return NamingGiftDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt(GIFT_ID, giftId)
                    putString(ROOM_UID, roomUid)
                }
            }
        }
    }

    /**
     * Returns the fragment itself, so it can be chained after `newInstance`.
     */
    fun setListener(listener: () -> Unit): NamingGiftDetailFragment {
        mlistener = listener
        return this
    }

    /**
     * `initView` has to come first, because the click handlers and the detail binding touch the
     * lateinit views it assigns.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_naming_gift_detail, container, false)
        initView(view)
        bindClickListeners()
        requestDetail()
        return view
    }

    private fun initView(view: View) {
        consDetailLayout = view.findViewById<View>(R.id.cons_detail_layout)!!
        ivBack = view.findViewById<ImageView>(R.id.iv_back)!!
        ivGift = view.findViewById<ImageView>(R.id.iv_gift)!!
        tvGift = view.findViewById<TextView>(R.id.tv_gift)!!

        ivUnit = view.findViewById<ImageView>(R.id.iv_unit)!!
        tvPrice = view.findViewById<TextView>(R.id.tv_price)!!

        rlContainer = view.findViewById<RelativeLayout>(R.id.rl_container)!!

        giftRecycler = view.findViewById<RecyclerView>(R.id.gift_recycler)!!
        rlEmpty = view.findViewById<RelativeLayout>(R.id.rl_empty)!!

        rlGiftNumSelect = view.findViewById<RelativeLayout>(R.id.rl_gift_num_select)!!
        recyclerNumSelect = view.findViewById<RecyclerView>(R.id.recycler_num_select)!!

        tvRank = view.findViewById<TextView>(R.id.tv_rank)!!
        tvNoRank = view.findViewById<TextView>(R.id.tv_no_rank)!!
        ivUser = view.findViewById<ImageView>(R.id.iv_user)!!
        tvDesc = view.findViewById<TextView>(R.id.tv_desc)!!

        rlRight = view.findViewById<RelativeLayout>(R.id.rl_right)!!
        rlNumSelect = view.findViewById<RelativeLayout>(R.id.rl_num_select)!!
        tvGiftNum = view.findViewById<TextView>(R.id.tv_gift_num)!!
        ivMore = view.findViewById<ImageView>(R.id.iv_more)!!
        tvSend = view.findViewById<TextView>(R.id.tv_send)!!
        tvSendNo = view.findViewById<TextView>(R.id.tv_send_no)!!

        giftRecycler.layoutManager = LinearLayoutManager(giftRecycler.context).apply { orientation = LinearLayoutManager.VERTICAL }
        giftRecycler.adapter = rankAdapter

        recyclerNumSelect.layoutManager = LinearLayoutManager(recyclerNumSelect.context).apply { orientation = LinearLayoutManager.HORIZONTAL }
        recyclerNumSelect.adapter = numSelectAdapter

        // The observable does not fire for its starting value of 1, so the label is set here
        // explicitly.
        tvGiftNum.text = giftNum.toString()

        // Returns true, which consumes the event, so the host callback runs for every touch event
        // the container receives.
        rlContainer.setOnTouchListener { _, _ -> mlistener();true }
        consDetailLayout.setOnClickListener { rlGiftNumSelect.visibility = View.GONE }
        // Returns false so the rank list still scrolls, while any touch on it closes the picker
        // strip.
        giftRecycler.setOnTouchListener { _, _ ->
            rlGiftNumSelect.visibility = View.GONE
            false
        }
    }

    private fun bindClickListeners() {
        ivBack.setOnClickListener { mlistener() }

        rlNumSelect.setOnClickListener { rlGiftNumSelect.visibility = View.VISIBLE }
        tvSend.setOnClickListener {
            rlGiftNumSelect.visibility = View.GONE
            when {
                // `giftPrice` stays at or below zero until a detail with a price arrives. In that
                // case only a toast appears and nothing is reported.
                giftPrice <= 0 -> {
                    ToastUtil.show(context, "数据出错，请关闭页面重试")
                    return@setOnClickListener
                }
                else -> (activity as? AudioRoomView)?.showEffect(giftNum, giftId, (giftPrice * giftNum), "", "")
            }
            reportSendGift(giftId, tvGift.text?.toString() ?: "")
        }
    }

    /** Asks for the naming gift's detail again (the room page calls it when the naming gift changes). */
    fun refresh() {
        requestDetail()
    }

    private fun requestDetail() {
        // Errors thrown by the request are ignored. A failure toasts the server message, or an
        // empty string when there is none.
        mCompositeSubscription.add(LiveServiceLocator.getLiveService().getNamingGiftRanksInfo(AppConfig.currentUid(), roomUid, giftId).compose(SchedulerProvider.applySchedulers()).subscribe(object : HttpResultCallback<NamingGiftDetailBean>() {
            override fun onException(throwable: Throwable) {}
            override fun onFail(i: Int, s: String?, detailBean: NamingGiftDetailBean?) { ToastUtil.show(s ?: "") }
            override fun onSuccess(detailBean: NamingGiftDetailBean?, s: String?) { bindDetail(detailBean) }
        }))
    }

    private fun showNumDialog() {
        val dialog = SelectNumDialogFragment.Companion().newInstance().setListener(object : SelectNumDialogFragment.OnNumberCommitListener {
            override fun onNumberCommitted(text: String) {
                try {
                    val number = text.toInt()
                    // A committed 0 becomes 1, and any other parsed value is used as it is. Text
                    // that is not a number throws `NumberFormatException`, which is swallowed, so
                    // the count stays unchanged.
                    val result = if (number == 0) 1 else number
                    giftNum = result
                } catch (e: Exception) {
                }
            }
        })
        dialog.show(requireActivity().supportFragmentManager, "NumDialogFragment")
    }

    private fun bindDetail(detailBean: NamingGiftDetailBean?) {
        // A null bean leaves every view and `giftPrice` as they were.
        detailBean?.let {
            ImageLoader.loadImage(context, it.giftImg, ivGift)
            tvGift.text = it.giftName
            ImageLoader.loadImage(context, it.giftPriceImg, ivUnit)
            tvPrice.text = it.giftPrice?.toString() ?: ""
            // A missing price stores -1, which makes the send button stop at the toast.
            giftPrice = it.giftPrice ?: -1

            when {
                (it.list?.size ?: 0) > 0 -> {
                    // A null or empty list hides the recycler and shows the empty view. The
                    // adapter is not cleared in that case.
                    rankAdapter.replaceData(it.list!!)
                    giftRecycler.visibility = View.VISIBLE
                    rlEmpty.visibility = View.GONE
                }
                else -> {
                    giftRecycler.visibility = View.GONE
                    rlEmpty.visibility = View.VISIBLE
                }
            }

            // Without `myRank`, the rank views and the avatar keep whatever they showed before.
            it.myRank?.run {
                when {
                    // Ranks 1 to 3 show a badge drawable with blank text. Rank 7, for example,
                    // shows the text "7" with no background. A rank of zero or below shows the
                    // no-rank text instead.
                    rank > 0 -> {
                        tvRank.visibility = View.VISIBLE
                        tvNoRank.visibility = View.GONE
                        when (rank) {
                            1 -> {
                                tvRank.text = ""
                                tvRank.background = context?.resources?.getDrawable(R.drawable.audio_naming_rank_first)
                            }
                            2 -> {
                                tvRank.text = ""
                                tvRank.background = context?.resources?.getDrawable(R.drawable.audio_naming_rank_second)
                            }
                            3 -> {
                                tvRank.text = ""
                                tvRank.background = context?.resources?.getDrawable(R.drawable.audio_naming_rank_third)
                            }
                            else -> {
                                tvRank.text = rank.toString()
                                tvRank.background = null
                            }
                        }
                    }
                    else -> {
                        tvRank.visibility = View.GONE
                        tvNoRank.visibility = View.VISIBLE
                    }
                }
                // The avatar loads whenever `myRank` exists, including when the rank is not
                // positive.
                ImageLoader.loadUrlCircleWithPlaceholder(context, iconImg, ivUser)
            }

            tvDesc.text = it.middleText

            // Both buttons carry the same text. Which one is visible depends on `giftStatus`.
            tvSend.text = it.buttonText
            tvSendNo.text = it.buttonText

            // Only status 1 shows the count picker and the send area. Any other value shows the
            // other button in their place.
            when (it.giftStatus == 1) {
                true -> {
                    rlRight.visibility = View.VISIBLE
                    tvSendNo.visibility = View.GONE
                }
                else -> {
                    rlRight.visibility = View.GONE
                    tvSendNo.visibility = View.VISIBLE
                }
            }

            when {
                (it.countList?.size ?: 0) > 0 -> {
                    // trailing entry with -1 opens the custom number dialog
                    it.countList?.add(GiftNumber("其他数量", -1))
                    // The appended entry goes into the response's own list, so it is added once
                    // per response. A null or empty `countList` leaves the adapter with its
                    // previous numbers.
                    numSelectAdapter.setNumbers(it.countList!!)
                }
            }
        }
    }

    private fun reportSendGift(giftId: Int, giftName: String) {
        // Radio rooms are checked before video rooms. Anything else counts as a plain live room.
        val pageName = when {
            AppConfig.isRadioRoom() -> "diantai_live_room"
            AppConfig.isVideoRoom() -> "video_live_room"
            else -> "live_room"
        }
        // The gift name comes from the `tvGift` label, which is still empty until a detail has
        // been bound.
        val map = HashMap<String, Any>().apply {
            put("event_type", "click")
            put("page_name", pageName)
            put("button_name", "naming_right_sendgift")
            put("module_name", "naming_right")
            put("gameTypeId", "2000")
            put("gift_id", giftId)
            put("gift_name", giftName)
        }
        TrackEventReporter.reportRawClick(map)
    }
}

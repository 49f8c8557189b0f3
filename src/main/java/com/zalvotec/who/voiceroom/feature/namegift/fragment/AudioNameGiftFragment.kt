/*
 * Shows a room's naming-gift board. It binds the layout's views, reads the room uid from the
 * arguments, fetches the board data, and fills two horizontal lists: lit gifts and unlit gifts.
 * Tapping an item adds a detail fragment through the activity's fragment manager, and the question
 * icon shows a question dialog the same way; both slide the container down by its measured height.
 * Their close callbacks slide it back. The host hears from NamingGiftListener: onClose when the
 * uid is missing or the container is touched, and onShown after the detail closes.
 */
package com.zalvotec.who.voiceroom.feature.namegift.fragment

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.common.core.base.fragment.BaseFragment
import com.zalvotec.core.widget.SpacesItemRightDecoration
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.feature.namegift.fragment.adapter.NamingGiftAdapter
import com.zalvotec.who.voiceroom.feature.namegift.fragment.bean.NamingGiftBean
import unnamed.AppConfig
import unnamed.DensityUtils
import unnamed.HttpResultCallback
import unnamed.SchedulerProvider2
import unnamed.LiveServiceLocator
import unnamed.ToastUtil

class AudioNameGiftFragment : BaseFragment() {
    lateinit var rootView: View
    lateinit var ivIcon: ImageView
    lateinit var tvName: TextView
    lateinit var ivQuestion: ImageView
    lateinit var tvLight: TextView
    lateinit var lightRecycler: RecyclerView
    lateinit var tvNnLight: TextView
    lateinit var unLightRecycler: RecyclerView
    lateinit var groupLight: Group
    lateinit var groupUnLight: Group
    lateinit var rlContainer: RelativeLayout

    /**
     * Every call goes through ?., so until withListener runs, close and shown events are silently
     * dropped.
     */
    private var listener: NamingGiftListener? = null

    /**
     * Both adapters are created on first access in initView; requireContext throws if the fragment
     * is not attached yet. The flag is true for the lit list and false for the unlit one, and both
     * route item clicks to showNamingGiftDetail with the tapped position.
     */
    val lightAdapter: NamingGiftAdapter by lazy {
        NamingGiftAdapter(requireContext(), true) { position -> showNamingGiftDetail(position) }
    }
    val unLightAdapter: NamingGiftAdapter by lazy {
        NamingGiftAdapter(requireContext(), false) { position -> showNamingGiftDetail(position) }
    }

    /**
     * Read once on first use; missing arguments or a missing key give an empty string, which
     * requestNamingGift rejects.
     */
    private val roomUid: String by lazy { arguments?.getString(ROOM_UID_KEY, "") ?: "" }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.naming_gift_layout, container, false)
        // initView must run before the request, because the result callbacks write into the views
        // it binds.
        initView(rootView)
        // With an empty uid this can call listener.onClose while onCreateView is still running.
        requestNamingGift()
        setupListeners()
        return rootView
    }

    fun setupListeners() {
        ivQuestion.setOnClickListener { showNamingQuestion() }
    }

    private fun requestNamingGift() {
        // Without a room uid, nothing is requested: a toast is shown and the host is asked to
        // close.
        if (roomUid == "") {
            ToastUtil.show(context, "数据错误，请重试")
            listener?.onClose()
            return
        }
        val disposable =
            LiveServiceLocator.getLiveService().getNamingGiftInfo(AppConfig.getToken(), roomUid)
                .compose(SchedulerProvider2.defaultScheduler())
                .subscribe(object :
                    HttpResultCallback<NamingGiftBean?>() {
                    override fun onSuccess(t: NamingGiftBean?, msg: String?) {
                        showNamingGift(t)
                    }

                    override fun onFail(code: Int, msg: String?, response: NamingGiftBean?) {
                        ToastUtil.show(msg ?: "")
                    }

                    // Exceptions show a generic retry message, while onFail shows the server
                    // message.
                    override fun onException(ex: Throwable) {
                        ToastUtil.show(context, "数据错误，请重试")
                    }
                })

        // Tracked in the base fragment's composite subscription together with its other work.
        mCompositeSubscription.add(disposable)
    }

    private fun showNamingGift(naming: NamingGiftBean?) {
        // A null body leaves whatever the views showed before untouched.
        naming ?: return
        ImageLoader.loadUrlWithFallback(context, naming.iconImg, ivIcon)
        tvName.text = "${naming.username}的房间冠名榜"
        // A null or empty list hides the whole section and does not clear the adapter, so earlier
        // items stay in it while hidden.
        if ((naming.okNamingList?.size ?: 0) > 0) {
            lightAdapter.setItems(naming.okNamingList!!)
            groupLight.visibility = View.VISIBLE
        } else {
            groupLight.visibility = View.GONE
        }

        if ((naming.noNamingList?.size ?: 0) > 0) {
            unLightAdapter.setItems(naming.noNamingList!!)
            groupUnLight.visibility = View.VISIBLE
        } else {
            groupUnLight.visibility = View.GONE
        }

    }

    private fun showNamingGiftDetail(position: Int) {
        val fm = activity?.supportFragmentManager
        val namingGiftDetailTag = "namingGiftDetailFragment"
        val prev = fm?.findFragmentByTag(namingGiftDetailTag)
        // A detail fragment that is already showing blocks a second one from being stacked on
        // repeated taps.
        if (prev?.isVisible == true) {
            return
        }
        // When the detail closes, slide the list back and reload it
        val giftDetailFragment = NamingGiftDetailFragment.newInstance(position, roomUid).setListener {
            ObjectAnimator.ofFloat(
                rlContainer,
                "translationY",
                rlContainer.measuredHeight.toFloat(),
                0F
            )
                .setDuration(400)
                .start()
            // Only the detail path reports onShown; the question dialog's close only slides the
            // list back.
            listener?.onShown()
            requestNamingGift()
        }

        // The enter animation is the gift panel's, and 0 means no exit animation.
        // commitAllowingStateLoss lets the add go through even after state is saved, at the cost
        // of the fragment not being restored.
        fm?.beginTransaction()
            ?.setCustomAnimations(
                com.zalvotec.core.gift.R.anim.gift_panel_enter,
                0
            )
            ?.add(R.id.fl_naming_detail, giftDetailFragment, namingGiftDetailTag)
            ?.commitAllowingStateLoss()

        // Shifts the container down by its own height, so a 600px container animates translationY
        // from 0 to 600 over 400ms; the close callbacks run the reverse.
        ObjectAnimator.ofFloat(rlContainer, "translationY", 0F, rlContainer.measuredHeight.toFloat())
            .setDuration(400)
            .start()

    }

    private fun showNamingQuestion() {
        val fm = activity?.supportFragmentManager
        val namingQuestionTag = "namingQuestionFragment"
        val prev = fm?.findFragmentByTag(namingQuestionTag)
        if (prev?.isVisible == true) {
            return
        }
        val questionFragment = NamingQuestionFragment.newInstance(roomUid).withListener {
            ObjectAnimator.ofFloat(
                rlContainer,
                "translationY",
                rlContainer.measuredHeight.toFloat(),
                0F
            )
                .setDuration(400)
                .start()
        }
        // show adds the dialog under its tag, which is how the visibility check above finds it
        // next time.
        questionFragment.show(fm!!, namingQuestionTag)

        ObjectAnimator.ofFloat(rlContainer, "translationY", 0F, rlContainer.measuredHeight.toFloat())
            .setDuration(400)
            .start()
    }

    fun initView(rootView: View) {
        // Each lookup ends in !!, so a layout missing any of these ids throws here.
        ivIcon = rootView.findViewById<ImageView>(R.id.iv_icon)!!
        tvName = rootView.findViewById<TextView>(R.id.tv_name)!!
        ivQuestion = rootView.findViewById<ImageView>(R.id.iv_question)!!
        tvLight = rootView.findViewById<TextView>(R.id.tv_light)!!
        lightRecycler = rootView.findViewById<RecyclerView>(R.id.light_recycler)!!
        tvNnLight = rootView.findViewById<TextView>(R.id.tv_un_light)!!
        unLightRecycler = rootView.findViewById<RecyclerView>(R.id.un_light_recycler)!!
        groupLight = rootView.findViewById<Group>(R.id.group_light)!!
        groupUnLight = rootView.findViewById<Group>(R.id.group_un_light)!!
        rlContainer = rootView.findViewById<RelativeLayout>(R.id.rl_container)!!

        val lightLayoutManager = LinearLayoutManager(context)
        lightLayoutManager.orientation = RecyclerView.HORIZONTAL
        lightRecycler.layoutManager = lightLayoutManager
        lightRecycler.adapter = lightAdapter
        // The 8dp gap is converted to pixels for the current screen density and added to each
        // item's right side.
        lightRecycler.addItemDecoration(
            SpacesItemRightDecoration(
                DensityUtils.dp2px(requireContext(), SPACING_DP.toFloat()),
                0
            )
        )

        val unLightLayoutManager = LinearLayoutManager(context)
        unLightLayoutManager.orientation = RecyclerView.HORIZONTAL
        unLightRecycler.layoutManager = unLightLayoutManager
        unLightRecycler.adapter = unLightAdapter
        unLightRecycler.addItemDecoration(
            SpacesItemRightDecoration(
                DensityUtils.dp2px(requireContext(), SPACING_DP.toFloat()),
                0
            )
        )

        // Returning true consumes every touch event on the container, so onClose runs for each
        // event of a gesture (down, move, up), not once per tap.
        rootView.findViewById<RelativeLayout>(R.id.rl_container)!!
            .setOnTouchListener { _, _ ->
                listener?.onClose()
                true
            }

        // The empty click listener makes this view clickable, so it consumes taps on itself.
        rootView.findViewById<View>(R.id.cons_layout)!!
            .setOnClickListener { }

        // Dim the text from the full-width opening parenthesis to the end
        val light = SpannableString(tvLight.text)
        // The span runs from the "（" to the end; 0x73 alpha gives white at about 45% opacity. If
        // the text has no "（", indexOf returns -1 and setSpan throws.
        light.setSpan(ForegroundColorSpan(Color.parseColor("#73FFFFFF")),
            tvLight.text.indexOf("（"),
            tvLight.text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvLight.text = light

        val noLight = SpannableString(tvNnLight.text)
        noLight.setSpan(ForegroundColorSpan(Color.parseColor("#73FFFFFF")),
            tvNnLight.text.indexOf("（"),
            tvNnLight.text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvNnLight.text = noLight
    }

    /**
     * Call this before the view is created if the host needs the early close in requestNamingGift.
     */
    fun withListener(listener: NamingGiftListener) {
        this.listener = listener
    }

    interface NamingGiftListener {
        fun onClose()
        fun onShown()
    }

    companion object {
        /**
         * A tag hosts can use when adding or finding this fragment.
         */
        const val FRAGMENT_TAG = "audioNameGiftFragment"

        /**
         * Must match the argument key that roomUid reads.
         */
        const val ROOM_UID_KEY = "roomUid"
        /**
         * Gap between list items, in dp, before conversion to pixels.
         */
        const val SPACING_DP = 8
    }
}

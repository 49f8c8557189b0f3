/*
 * A bottom sheet that asks the live service for a room's naming-gift rules and builds its body
 * from the reply at runtime. onCreateView inflates the layout, binds the three views, wires the
 * back button and starts the request. On success, the reply's ruleInfo goes to showRuleInfo, which
 * sets the title and appends one text or image view per recognised part to llContainer. The views
 * are lateinit, so initView has to run before setupListeners and before any response is handled.
 * Every dismissal calls the callback set through withListener.
 */
package com.zalvotec.who.voiceroom.feature.namegift.fragment

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zalvotec.sdk.core.BaseBottomSheetDialogFragment
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.feature.namegift.fragment.bean.NamingGiftBean
import com.zalvotec.who.voiceroom.feature.namegift.fragment.bean.NamingQuestionBean

import unnamed.ActivityHolder
import unnamed.BitmapTarget
import unnamed.DensityUtils
import unnamed.AppConfig
import unnamed.HttpResultCallback
import unnamed.ImageTransition
import unnamed.LiveServiceLocator as RoomApiService
import unnamed.SchedulerProvider
import unnamed.ToastUtil

/**
 * 起名饼相关说明
 */
class NamingQuestionFragment : BaseBottomSheetDialogFragment() {
    /**
     * This is read lazily from the arguments that newInstance writes. If the bundle or key is
     * missing it becomes an empty string, and that string is still sent with the request.
     */
    private val roomUid by lazy {
        arguments?.getString(ROOM_UID_ARG, "") ?: ""
    }

    /**
     * This returns the same instance so it can be chained after newInstance. The lambda replaces
     * the default no-op and is called from onDismiss.
     */
    fun withListener(
        listener: () -> Unit
    ):NamingQuestionFragment {
        this.mlistener = listener
        return this
    }

    var mlistener: () -> Unit = {}

    lateinit var ivBack:ImageView

    lateinit var tvTitle:TextView

    lateinit var llContainer:LinearLayout

    /**
     * This must run before setupListeners or showRuleInfo touch ivBack, tvTitle or llContainer.
     * Those are lateinit and throw if read unassigned.
     */
    fun initView(rootView: View){
        llContainer = rootView.findViewById<LinearLayout>(R.id.ll_container)!!
        ivBack = rootView.findViewById<ImageView>(R.id.iv_back)!!
        tvTitle = rootView.findViewById<TextView>(R.id.tv_title)!!
    }

    private fun requestRuleInfo(){
        // The subscription goes into the compositeSubscription inherited from the base class. Both
        // the current user's uid and roomUid are passed to the service.
        compositeSubscription.add(RoomApiService.getLiveService().getNamingGiftInfo(AppConfig.currentUid(), roomUid)
            .compose(SchedulerProvider.applySchedulers())
            .subscribe(object : HttpResultCallback<NamingGiftBean>() {
                // Exceptions show a generic retry message, and the sheet keeps its inflated layout
                // with no rule content.
                override fun onException(throwable: Throwable) {
                    ToastUtil.show(context, "数据错误，请重试")
                }

                override fun onFail(code: Int, s: String?, bean: NamingGiftBean?) {
                    // A null server message still shows a toast, just with empty text.
                    ToastUtil.show(s?:"")
                }

                override fun onSuccess(bean: NamingGiftBean?, s: String?) {
                    // A null bean or a null ruleInfo reaches showRuleInfo, which then returns
                    // without touching any view.
                    showRuleInfo(bean?.ruleInfo)
                }
            })
        )
    }

    /**
     * Views are only appended, and llContainer is never emptied first. Each call therefore adds to
     * whatever the container already holds.
     */
    fun showRuleInfo(data:NamingQuestionBean?){
        if(data == null){
            return
        }
        tvTitle.text = data.title
        // type 0、1 为文字，2 为图片
        data.parts?.filterNotNull()?.forEach {
            // Parts with any other type value add nothing.
            when(it.type){
                // Type 0 is secondary text: 12sp in translucent white, with an 8dp gap below.
                0 -> {
                    llContainer.addView(TextView(context).apply {
                        setTextColor(android.graphics.Color.parseColor("#A6FFFFFF"))
                        textSize = 12f
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            bottomMargin = DensityUtils.dp2px(requireContext(), 8f)
                        }
                        text = it.content
                    })
                }
                // Type 1 is emphasised text: 14sp in opaque white, with the same 8dp gap below.
                1 -> {
                    llContainer.addView(TextView(context).apply {
                        setTextColor(android.graphics.Color.parseColor("#FFFFFFFF"))
                        textSize = 14f
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            bottomMargin = DensityUtils.dp2px(requireContext(), 8f)
                        }
                        text = it.content
                    })
                }
                2 -> {
                    // The view is added at once so the parts keep their order. Its height is set
                    // only when the bitmap arrives.
                    val imageView = ImageView(context).apply {
                        scaleType = ImageView.ScaleType.FIT_XY
                    }

                    ImageLoader.fetchBitmap(context, it.content,object : BitmapTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: ImageTransition<in Bitmap>?
                        ) {
                            // This skips layout work when the fragment has lost its context or its
                            // activity is no longer valid by the time the load finishes.
                            if (context != null && ActivityHolder.isValid(activity)) {
                                imageView.setImageBitmap(resource)
                                val bitmapH = resource.height.toFloat()
                                val bitmapW = resource.width.toFloat()
                                val itemW = DensityUtils.getScreenWidth(context!!) -  DensityUtils.dp2px(context!!,40f)
                                // The height keeps the bitmap's aspect ratio at screen width minus
                                // 40dp. For example, a 1000×500 bitmap on a 1080px screen at
                                // density 3 gives itemW = 1080 − 120 = 960 and itemH = 480. The
                                // width itself stays MATCH_PARENT.
                                val itemH = bitmapH / bitmapW * itemW
                                imageView.layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    itemH.toInt()
                                ).apply {
                                    bottomMargin = DensityUtils.dp2px(context!!, 8f)
                                }
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })

                    llContainer.addView(imageView)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.NoShardDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_naming_question, container, false)
        initView(view)
        setupListeners()
        requestRuleInfo()
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener runs before the base class handles the dismissal. That covers the back
        // button and any other way the sheet closes.
        mlistener.invoke()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // The sheet opens fully expanded. With skipCollapsed set, dragging it down hides it
        // instead of stopping at the peek height.
        if (dialog != null && dialog is com.google.android.material.bottomsheet.BottomSheetDialog) {
            (dialog as com.google.android.material.bottomsheet.BottomSheetDialog).behavior.state =
                    com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
            (dialog as com.google.android.material.bottomsheet.BottomSheetDialog).behavior.skipCollapsed = true
        }
    }

    companion object {
        const val FRAGMENT_TAG = "namingQuestionFragment"
        const val ROOM_UID_ARG = "roomUid"
        fun newInstance(roomUid: String): NamingQuestionFragment {
            return NamingQuestionFragment().apply {
                arguments = Bundle().apply {
                    putString(ROOM_UID_ARG, roomUid)
                }
            }
        }
    }

    fun setupListeners() {
        ivBack.setOnClickListener {
            // This dismisses even after the host's state has been saved, and it still goes through
            // onDismiss and the listener.
            dismissAllowingStateLoss()
        }
    }
}

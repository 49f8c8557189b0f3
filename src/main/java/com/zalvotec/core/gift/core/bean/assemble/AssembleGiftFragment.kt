/*
 * A bottom-sheet dialog where the user builds a combined gift by picking one fireworks effect and
 * one text effect, then sends the matching make-up gift through a listener. create() packs the
 * chosen gift, panel args, gift info and receiver count into arguments, and onCreate reads them
 * back. onViewCreated builds the pager, the listeners and the tabs, then requests the DIY gift
 * detail from GiftApiService. A null result or any failure closes the dialog. Once the detail
 * loads, the first entry of each effect list is preselected and updateMakeUp looks up the matching
 * make-up, which drives the animation, the total cost and the award props.
 */
package com.zalvotec.core.gift.core.bean.assemble

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zalvotec.core.gift.R
import com.zalvotec.core.gift.core.bean.DiyGiftBean
import com.zalvotec.core.gift.core.bean.DynamicBean
import com.zalvotec.core.gift.core.bean.GiftInfoBean
import com.zalvotec.core.gift.core.bean.GiftInfoBean.GiftListBean
import com.zalvotec.core.gift.core.bean.GiftInfoBean.GiftListBean.RecvAwardBagBean
import com.zalvotec.core.gift.core.bean.GiftMakeUpBean
import com.zalvotec.core.gift.core.bean.GiftPanelArgs
import com.zalvotec.core.gift.core.bean.prop.GiftPopDataBean
import com.zalvotec.core.gift.core.bean.prop.GiftPropsBean
import com.zalvotec.core.gift.core.fragment.GiftPanelBaseDialogFragment
import com.zalvotec.core.gift.core.fragment.SelectNumDialogFragment
import com.zalvotec.core.gift.core.view.GiftPropsView
import com.zalvotec.core.gift.core.view.SelectNumPopWindow
import com.zalvotec.core.gift.databinding.AssembleGiftLayoutBinding
import com.zalvotec.sdk.imageloader.ImageLoader
import kotlin.jvm.JvmStatic
import kotlin.math.max
import unnamed.GiftApiService
import unnamed.AssembleGiftListener
import unnamed.DensityUtils
import unnamed.ServiceContainer
import unnamed.SkinSelectCallback
import unnamed.HttpResultCallback
import unnamed.SchedulerProvider
import unnamed.TabSelectListeners

class AssembleGiftFragment:GiftPanelBaseDialogFragment() {
    private lateinit var binding: AssembleGiftLayoutBinding
    private lateinit var adapter: AssembleDialogViewPagerAdapter
    private var listener: AssembleGiftListener? = null
    private var giftInfoBean: GiftInfoBean? = null
    /**
     * Null until the detail request succeeds; the selection callbacks and updateMakeUp do nothing
     * useful before then.
     */
    private var diyGift :DiyGiftBean? = null
    /**
     * 特效选中
     */
    private var fireworksDynamic: DynamicBean? = null
    /**
     * 文字选中
     */
    private var textDynamic: DynamicBean? = null

    /**
     * 选择的赏锤
     */
    private var makeUp: GiftMakeUpBean? = null
    /**
     * Read from arguments; its cost and award bag fill the view before any make-up is known.
     */
    private var choiceItem: GiftListBean? = null
    /**
     * Built on the first tap of the count view and reused for later taps.
     */
    private var numPopWindow: SelectNumPopWindow? = null
    private var panelArgs: GiftPanelArgs? = null
    /**
     * Multiplier in the total cost; Bundle.getInt gives 0 if the key is absent from the arguments.
     */
    private var recvCount = 1
    /**
     * Quantity chosen by the user, starting at 1; it multiplies both the award numbers and the
     * cost.
     */
    private var count = 1
    /**
     * Cleared and refilled on every updateProps call, one entry per award in the current bag.
     */
    var props = mutableListOf<GiftPropsBean>()

    companion object {
        private const val PAGE_LIMIT = 2
        private const val TYPE_THREE = 3
        private const val TYPE_FOUR = 4
        private const val KEY_CHOICE_ITEM = "choiceItem"
        private const val KEY_GIFT_PANEL_ARGS = "giftPanelArgs"
        private const val KEY_GIFT_INFO_BEAN = "giftInfoBean"
        private const val KEY_RECV_COUNT = "recvCount"
        private const val TAG = "AssembleGiftFragment"
        @JvmStatic
        fun create(choiceItem: GiftListBean,giftPanelArgs: GiftPanelArgs, giftInfoBean: GiftInfoBean, recvCount: Int): AssembleGiftFragment{
            val fragment = AssembleGiftFragment()
            val args = Bundle()
            args.putParcelable(KEY_CHOICE_ITEM, choiceItem)
            args.putParcelable(KEY_GIFT_PANEL_ARGS, giftPanelArgs)
            args.putParcelable(KEY_GIFT_INFO_BEAN, giftInfoBean)
            args.putInt(KEY_RECV_COUNT, recvCount)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.NoFloatingBottomDialogStyle)
        arguments?.run {
            choiceItem = getParcelable(KEY_CHOICE_ITEM)
            panelArgs = getParcelable(KEY_GIFT_PANEL_ARGS)
            giftInfoBean = getParcelable(KEY_GIFT_INFO_BEAN)
            recvCount = getInt(KEY_RECV_COUNT)
        }
        // initView reads this gift's cost and awards, so a missing one closes the dialog at once.
        if (choiceItem == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is assigned inside apply so the lateinit field is set before onViewCreated and
        // the listeners touch it.
        val view = DataBindingUtil.inflate<AssembleGiftLayoutBinding>(inflater, R.layout.assemble_gift_layout,container,false).apply { binding = this }
        return view.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the animation player and clears the adapter's callbacks so they no longer hold
        // lambdas that capture this fragment.
        binding.svga.release()
        adapter.setCallbacks(null, null)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener hears about the dismissal only while the host activity exists and is not
        // finishing; clearing it afterwards stops a later dismissal from calling it again.
        if (listener != null&&activity!=null&& !requireActivity().isFinishing)listener?.onDismiss()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        loadDiyGift()
    }

    private fun loadDiyGift() {
       // The fragment stays open only when a non-null result arrives; null, onException and onFail
       // all lead to dismissAllowingStateLoss.
       subscriptions.add(ServiceContainer.getInstance().getService(GiftApiService::class.java).getDiyGiftDetail().compose(SchedulerProvider.applySchedulers()).subscribe(object:HttpResultCallback<DiyGiftBean>(){
           override fun onSuccess(result: DiyGiftBean?, msg: String?) {
               if (result== null){
                   dismissAllowingStateLoss()
                   return
               }
               diyGift = result
               onDiyGiftLoaded()
           }

           override fun onException(throwable: Throwable) {
               dismissAllowingStateLoss()
           }

           override fun onFail(code: Int, errmsg: String?, result: DiyGiftBean?) {
               dismissAllowingStateLoss()
           }

       }))
    }

    private fun onDiyGiftLoaded() {
        // If a list is null or empty, its selection stays null, and updateMakeUp then compares the
        // make-up indices against null.
        if (diyGift?.fireworksDynamicList?.isNotEmpty() == true){
            fireworksDynamic = diyGift?.fireworksDynamicList!![0]
        }
        if (diyGift?.textDynamicList?.isNotEmpty() == true){
            textDynamic = diyGift?.textDynamicList!![0]
        }
        // The make-up and cost are computed from the defaults before the adapter receives the
        // effect lists.
        updateMakeUp()
        adapter.setDynamicData(diyGift)
    }

    private fun onConfirmClicked(v: View) {
        // If no single make-up matches, or it has no gift id, nothing is sent, but the dialog
        // still closes.
        makeUp?.giftId?.toInt()?.let { listener?.onSendGift(it,count) }
        dismiss()
    }

    private fun onCloseClicked(v: View) {
        dismiss()
    }

    private fun initListener() {
        binding.close.setOnClickListener { v: View->onCloseClicked(v = v)}
        binding.tvSendCount.setOnClickListener { v: View->onNumSelectClicked(v = v)}
        binding.tvSend.setOnClickListener { v:View-> onConfirmClicked(v = v) }
        // Any position from 0 to size inclusive may be reported; only positions below size index
        // the list. Any other position clears the selection before the make-up is recomputed.
        adapter.setCallbacks( SkinSelectCallback { position -> diyGift?.fireworksDynamicList?.let { fireworksDynamic = if (position >= it.size || position < 0) null else it[position] }
            updateMakeUp()},
            SkinSelectCallback { position -> diyGift?.textDynamicList?.let { textDynamic = if (position >= it.size || position < 0) null else it[position] }
            updateMakeUp() })
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.run {
            // The adapter is created here, so initView must run before initListener, which
            // registers callbacks on it.
            adapter = AssembleDialogViewPagerAdapter(childFragmentManager)
            // Keeps up to two pages on each side of the current page alive in the ViewPager.
            controlScrollViewPager.offscreenPageLimit = PAGE_LIMIT
            controlScrollViewPager.adapter = adapter
            tab.setViewPager(controlScrollViewPager)
            tab.setOnTabSelectListener(object : TabSelectListeners.OnTabSelectListener(){
                override fun onFinish(position: Int) {
                    controlScrollViewPager.currentItem = position
                }
            })
            updateReceiverText()
            updateProps(choiceItem?.recvAwardBag)
            // This first total shows the chosen gift's raw cost; updateTotalCost later replaces it
            // with the make-up cost multiplied by count and recvCount.
            tvCostNum.text = "总计：${choiceItem?.cost?.num?:0}"
            // Cost types 1 and 2 each have their own icon; any other value, including null, uses
            // the third.
            when (choiceItem?.cost?.type) {
                1 ->{
                    ImageLoader.loadResource(context, R.drawable.icon_gold_little, costUnitIcon)
                }
                2 ->{
                    ImageLoader.loadResource(context, R.drawable.gift_diamond_little, costUnitIcon)
                }
                else-> {
                    ImageLoader.loadResource(context, R.drawable.doudou_small, costUnitIcon)
                }
            }
        }
    }

    private fun onNumSelectClicked(v: View) {
        // The first tap creates the popup and shows it; every later tap toggles it.
        if (numPopWindow == null){
            showNumPopWindow()
            return
        }
        togglePopWindow()
    }

    fun setCount(count: Int) {
        binding.tvSendCount.text = count.toString()
        this.count = count
        // Awards are rebuilt from the make-up's bag, not the chosen gift's, so they scale with the
        // new count.
        updateProps(makeUp?.recvAwardBag)
        updateTotalCost()
    }

    fun updateReceiverText() {
        val name = panelArgs?.receiverNameForSingle ?: ""
        if (!TextUtils.isEmpty(name)) {
            val text = getString(R.string.gift_send_top_head, name)
            val span = SpannableString(text)
            // The span covers the first place where the name occurs in the formatted text, so only
            // that part is drawn white.
            val nameStart = text.indexOf(name)
            val nameEnd = nameStart + name.length
            span.setSpan(ForegroundColorSpan(Color.WHITE), nameStart, nameEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.sendTop.text = span
            // Scrolls the header back to its start so the new text begins in view.
            binding.sendScrollLayout.scrollX = 0
        } else {
            binding.sendTop.setText(R.string.gift_send_top_head_default)
        }
    }

    /**
     * 自定义数值
     */
    private fun showCustomNumberDialog() {
        if (activity == null) {
            return
        }
        SelectNumDialogFragment.Companion().newInstance()
            .setListener(object : SelectNumDialogFragment.OnNumberCommitListener {
                override fun onNumberCommitted(value: String) {
                    // The input is trimmed of whitespace and control characters, and max(1, num)
                    // raises zero or negative entries to 1; for example " 0 " becomes a count of
                    // 1.
                    val num = value.trim { it <= ' ' }.toInt()
                    numPopWindow?.dismiss()
                    setCount(max(1, num))
                }
            })
            .show(
                requireActivity().supportFragmentManager,
                "NumDialogFragment"
            )
    }

    fun updateMakeUp(){
        // 特效与文字都匹配且唯一时才选中
        makeUp = diyGift?.giftMakeUpList?.asSequence()?.filter {
            it.fireworksDynamicIndex == fireworksDynamic?.fireworksDynamicIndex
                    && it.textDynamicIndex == textDynamic?.textDynamicIndex
        }?.toList()?.run {
            // Two or more matching make-ups give null, just as none would; for example, effect
            // index 1 and text index 2 must match exactly one entry.
            if (isNotEmpty()&&size == 1) this[0] else null
        }
        // With no match, the animation is not reloaded.
        makeUp?.run {
            binding.svga.load(showImage).start()
        }
        updateTotalCost()
        updateProps(makeUp?.recvAwardBag)
    }

    fun setListener(listener: AssembleGiftListener?): AssembleGiftFragment {
        this.listener = listener
        return this
    }
    @SuppressLint("SetTextI18n")
    fun updateTotalCost() {
        // Worked example: a make-up cost of 50, count 3 and recvCount 2 show "总计：300"; with no
        // make-up the total is 0.
        binding.tvCostNum.text = "总计：${(makeUp?.cost?.num ?: 0) * count * recvCount}"
        when (makeUp?.cost?.type) {
            1 ->{
                binding.costUnitIcon.setImageResource(R.drawable.icon_gold_little)
            }
            2 ->{
                binding.costUnitIcon.setImageResource(R.drawable.gift_diamond_little)
            }
            else-> {
                binding.costUnitIcon.setImageResource(R.drawable.doudou_small)
            }
        }
    }

    /**
     * Each award number is multiplied by count; for example, an award of 2 with count 5 shows 10.
     */
    fun updateProps(list: List<RecvAwardBagBean>?){
        props.clear()
        // An empty or null list clears props and removes the old views from propsGift.
        if (list.isNullOrEmpty()) binding.propsGift.removeAllViews()
        list?.run {
            if (list.isNotEmpty()){
                for (i in list){
                    val gift = GiftPropsBean()
                    gift.num = i.num * count
                    gift.name = i.name
                    gift.url = i.url
                    gift.type = i.type
                    props.add(gift)
                }
                val dataCharCount = props.size
                // When the child count equals the number of awards, the existing views are reused
                // and given new data; otherwise all of them are replaced.
                if (binding.propsGift.childCount == dataCharCount) {
                    for (i in 0 until dataCharCount) {
                        val v = binding.propsGift.getChildAt(i)
                        // Only children that are GiftPropsView are updated; any other child keeps
                        // its old content.
                        if (v is GiftPropsView) {
                            v.setData(props[i])
                        }
                    }
                } else {
                    binding.propsGift.removeAllViews()
                    for (props in props) {
                        val v = GiftPropsView(requireContext())
                        v.setData(props)
                        binding.propsGift.addView(v)
                    }
                }
            }
        }
    }

    private fun showNumPopWindow() {
        // Built against the host activity and initialised with the root view and the gift info,
        // which supplies the preset numbers.
        numPopWindow = SelectNumPopWindow(activity)
        numPopWindow?.init(binding.root,giftInfoBean)
        numPopWindow?.setOnSelectListener(object : SelectNumPopWindow.OnSelectListener {
            override fun onSelect(giftData: GiftPopDataBean) {
                // The "other" entry opens the custom-number dialog; any preset goes straight to
                // setCount.
                if (giftData.isOther) {
                    showCustomNumberDialog()
                } else {
                    setCount(giftData.number)
                }
            }

            override fun onDismiss() {

            }
        })
        togglePopWindow()
    }

    private fun togglePopWindow() {
        activity?.run {
            // The popup sits at the bottom-right of the root view, 10dp from the right edge and
            // 40dp from the bottom.
            val yoffset = DensityUtils.dp2px(requireActivity(), 40f)
            // A showing popup is dismissed; a hidden one is shown only when canShow allows it.
            if (numPopWindow != null && numPopWindow!!.isShowing) {
                numPopWindow?.dismiss()
            } else {
                if (numPopWindow != null&&numPopWindow!!.canShow())
                    numPopWindow?.showAtLocation(
                        binding.root , Gravity.RIGHT or Gravity.BOTTOM,
                        DensityUtils.dp2px(requireActivity(), 10f), yoffset
                    )
            }
        }
    }
}

/*
 * Shows a bottom-sheet dialog for bidding in an auction, built from a reserve gift, the current
 * bid state and a button config that are all passed in as arguments. The dialog shows a gift
 * header and a horizontal list of preset increments. Tapping an option with a nonzero addCount
 * places a bid at once through the live service. An option with zero addCount opens a custom-count
 * child dialog, and the count it confirms is bid the same way. Outside code calls updateBidDetail
 * to push new bid state: it recomputes the option prices and forwards the count to the child
 * dialog if that is open.
 */
package com.zalvotec.who.voiceroom.fragment.auction

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.zalvotec.common.core.base.fragment.dialog.BaseMVVMBottomDialogFragment
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.bean.auction.AuctionBtnInfo
import com.zalvotec.who.voiceroom.bean.auction.AuctionSubBtnInfo
import com.zalvotec.who.voiceroom.bean.auction.BidDetail
import com.zalvotec.who.voiceroom.bean.auction.ReservePrice
import com.zalvotec.who.voiceroom.databinding.DialogAuctionPriceBinding
import com.zalvotec.who.voiceroom.databinding.ItemAuctionPriceOptionBinding
import kotlin.jvm.JvmStatic
import unnamed.AppConfig
import unnamed.DialogBuilder
import unnamed.HttpResultCallback
import unnamed.ItemViewFactory
import unnamed.RouteNavigator
import unnamed.SchedulerProvider2
import unnamed.LiveServiceLocator
import unnamed.AppToastUtil
import unnamed.PaiPaiManager
import unnamed.debounceClick
import unnamed.AuctionView
import unnamed.gone
import unnamed.show

/**
 * 拍卖加价弹窗
 */

class AuctionPriceDialogFragment : BaseMVVMBottomDialogFragment<DialogAuctionPriceBinding>() {

    /**
     * Holds the reserve gift's image, name, unit price, currency type and count; the unit price is
     * multiplied into every option's price.
     */
    private var reservePrice: ReservePrice? = null

    /**
     * Latest bid state; only currentCount is read, and a null value counts as 0.
     */
    private var bidDetail: BidDetail? = null

    /**
     * Its subActions become the rows of the option list.
     */
    private var btnInfo: AuctionBtnInfo? = null

    /**
     * Built lazily on first access, which happens in initView, so it takes the fragment's context
     * at that point.
     */
    private val optionsAdapter: MVVMAdapter<AuctionSubBtnInfo> by lazy {
        MVVMAdapter<AuctionSubBtnInfo>(context)
    }

    override fun getContentViewId(): Int = R.layout.dialog_auction_price
    override fun initParams() {
        super.initParams()
        // Values that are missing or of the wrong type become null through the safe casts.
        arguments?.apply {
            reservePrice = getSerializable(KEY_RESERVE_INFO) as? ReservePrice
            btnInfo = getSerializable(KEY_BTN_INFO) as? AuctionBtnInfo
            bidDetail = getSerializable(KEY_CURRENT_PRICE) as? BidDetail
        }
    }

    override fun initView() {
        val reservePriceInfo = reservePrice
        val btnInfo = this.btnInfo
        // Both values are required; without either, nothing is bound and the list gets no item
        // factory or click listener.
        if (reservePriceInfo == null || btnInfo == null) return
        ImageLoader.loadUrl(context, reservePriceInfo.giftImg, binding.icGift)
        binding.tvGiftPrice.text = reservePriceInfo.price.toString()
        val firstIcon: Int = AuctionView.getCurrencyIcon(reservePriceInfo.currencyType)
        val topDrawable: Drawable? = ResourcesCompat.getDrawable(requireContext().resources, firstIcon, null)
        binding.tvGiftPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(topDrawable, null, null, null)
        binding.tvGiftName.text = reservePriceInfo.giftName
        binding.optionsRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        optionsAdapter.setItemFactory(object : ItemViewFactory<AuctionSubBtnInfo> {
            override fun createViewModel(
                context: Context?,
                viewGroup: ViewGroup?,
                viewType: Int
            ): BaseMvvmItemViewModel<AuctionSubBtnInfo, ViewDataBinding?> {
                // Every row uses the same view type and view model, and each is given the dialog's
                // currency type so it shows the same currency icon as the header.
                return OptionsRvItemVM(context, reservePrice!!.currencyType) as BaseMvvmItemViewModel<AuctionSubBtnInfo, ViewDataBinding?>
            }

            override fun getItemViewType(position: Int, item: AuctionSubBtnInfo?): Int {
                return 0
            }
        })
        binding.optionsRv.adapter = optionsAdapter
        optionsAdapter.setItemClickListener { view, item, _ ->
            if (item.addCount != 0) {
                purchaseCount(item.addCount)
                return@setItemClickListener
            }
            // The tag given here must match the one updateBidDetail searches for, or that dialog
            // stops receiving count updates.
            val customPriceDialogFragment =
                AuctionCustomPriceDialogFragment.create(reservePrice!!, getCurrentCount(), item)
            customPriceDialogFragment.showWithListener(
                childFragmentManager,
                "AuctionCustomPriceDialog",
                object : AuctionCustomPriceDialogFragment.OnCountConfirmListener {
                    override fun onCountConfirmed(count: Int) = purchaseCount(count)
                })
        }
        // Runs before the first layout so the rows already carry computed prices when they are
        // first bound.
        refreshOptions()
        bindPriceInfo()
    }

    override fun initClickListener() {
        binding.cancelIv.debounceClick {
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // SOFT_INPUT_ADJUST_NOTHING | SOFT_INPUT_STATE_ALWAYS_HIDDEN
        dialog?.window?.setSoftInputMode(51)
    }

    /**
     * Sends a bid with the user id, the game and round ids from PaiPaiManager, and the count, and
     * handles the result on the main thread. Success does nothing here; the displayed state
     * changes only when updateBidDetail is called.
     */
    private fun purchaseCount(count: Int) {
        mCompositeSubscription.add(
            LiveServiceLocator.getLiveService()
                .placeAuctionBid(
                    AppConfig.getUid(),
                    PaiPaiManager.getInstance().getGameId(),
                    PaiPaiManager.getInstance().getRoundId(),
                    count
                )
                .observeOn(
                    SchedulerProvider2.main()
                )
                .subscribe(object : HttpResultCallback<JsonElement>() {
                    override fun onSuccess(data: JsonElement?, desc: String?) {
                    }

                    override fun onFail(status: Int, desc: String?, data: JsonElement?) {
                        // Status 20001 opens a two-button dialog titled for insufficient balance;
                        // the left listener is empty and the right one routes to the shop.
                        if (status == 20001) {
                            DialogBuilder
                                .create(context, parentFragmentManager)
                                .setTitle("余额不足")
                                .setLeftText("取消")
                                .setRightText("去充值")
                                .setButtonListeners(
                                    { _, _ ->

                                    },
                                    { _, _ ->
                                        val url = when(reservePrice!!.currencyType) {

                                            // Currency types 1 and 3 route to the shop with an
                                            // extra _info query; all other types use the plain
                                            // shop route.
                                            1,3 -> "cyrabex://com.zalvotec.who/shopcenter/enter?_info=eyJ0cmFkZVR5cGUiOjF9"
                                            else -> "cyrabex://com.zalvotec.who/shopcenter/enter"
                                        }
                                        RouteNavigator.navigate(context, url)
                                    }
                                )
                                .show()
                            return
                        }
                        // Other failures show the server's description as a toast, and nothing at
                        // all when the description is empty.
                        if (!TextUtils.isEmpty(desc)) {
                            AppToastUtil.show(desc!!)
                        }
                    }

                    // Network errors are logged and the user is told the bid did not go through.
                    override fun onException(throwable: Throwable) {
                        throwable.printStackTrace()
                        AppToastUtil.show("网络异常，出价失败，请稍后重试")
                    }
                })
        )
    }

    fun getCurrentCount(): Int {
        return bidDetail?.currentCount ?: 0
    }

    /**
     * Fills the reserve count and gift icon; the image load is tied to this fragment rather than
     * to a context.
     */
    private fun bindPriceInfo() {
        val priceInfo = reservePrice ?: return
        val priceCount = priceInfo.count
        val priceImg = priceInfo.giftImg
        binding.priceCount.text = priceCount.toString()
        ImageLoader.loadFragmentUrl(
            this,
            priceImg,
            binding.priceGiftIcon
        )
    }

    /**
     * 随着拍卖出价行为的改变，刷新当前价格以及选项框的显示
     */
    fun updateBidDetail(bidDetail: BidDetail?) {
        // A null update is ignored, so the previous bid state and prices stay on screen.
        if (bidDetail == null) return
        this.bidDetail = bidDetail
        refreshOptions()
        // The lookup finds the custom dialog only while it is attached to childFragmentManager
        // under the shared tag.
        val customPriceDialogFragment =
            childFragmentManager.findFragmentByTag("AuctionCustomPriceDialog") as? AuctionCustomPriceDialogFragment
        customPriceDialogFragment?.updateTotal(bidDetail.currentCount)
    }

    /**
     * Each option's price is (current count + addCount) × unit price; for example, a current count
     * of 5, an addCount of 2 and a price of 10 give 70.
     */
    private fun refreshOptions() {
        val curCount = getCurrentCount()
        binding.tvGiftNum.text = "x$curCount"
        val btnInfo = this.btnInfo ?: return
        val subAction = btnInfo.subActions
        if (subAction != null) {
            subAction.forEach {
                it.newPrice = (curCount + it.addCount) * reservePrice!!.price
            }
        }

        // The same subActions list, with its prices updated in place, is passed to the adapter on
        // each refresh.
        optionsAdapter.addFirstDataSet(btnInfo.subActions)
    }

    /**
     * Sets the currency icon once when the view is created, because the currency type is fixed for
     * the whole dialog.
     */
    class OptionsRvItemVM(context: Context?, private val currencyType: Int) :
        BaseMvvmItemViewModel<AuctionSubBtnInfo, ItemAuctionPriceOptionBinding>(context) {
        override fun onCreateView(context: Context?, group: ViewGroup?, viewType: Int) {
            super.onCreateView(context, group, viewType)
            val firstIcon: Int = AuctionView.getCurrencyIcon(currencyType)
            val topDrawable: Drawable? =
                ResourcesCompat.getDrawable(context!!.resources, firstIcon, null)
            binding.price.setCompoundDrawablesRelativeWithIntrinsicBounds(topDrawable, null, null, null)
        }

        override fun getLayoutId(): Int {
            return R.layout.item_auction_price_option
        }

        override fun onBindingCreated() {

        }

        override fun bindData(
            holder: MvvmViewHolder<AuctionSubBtnInfo>?,
            item: AuctionSubBtnInfo?,
            position: Int
        ) {
            super.bindData(holder, item, position)
            item ?: return
            binding.addCount.text = item.desc
            // The zero-increment row is the custom entry and hides its price; other rows must call
            // show() again because RecyclerView reuses row views.
            if (item.addCount == 0) {
                binding.price.gone()
                return
            }
            binding.price.show()
            binding.price.text = item.newPrice.toString()
        }
    }

    companion object {
        const val KEY_RESERVE_INFO = "reserveInfo"
        const val KEY_CURRENT_PRICE = "currentPrice"
        const val KEY_BTN_INFO = "btnInfo"

        /**
         * Puts all three values into the arguments, and initParams reads them back; reserveInfo is
         * the only value that cannot be null.
         */
        @JvmStatic
        fun newInstance(
            reserveInfo: ReservePrice,
            currentPrice: BidDetail?,
            btnInfo: AuctionBtnInfo?
        ): AuctionPriceDialogFragment {
            val args = Bundle().apply {
                putSerializable(KEY_RESERVE_INFO, reserveInfo)
                putSerializable(KEY_CURRENT_PRICE, currentPrice)
                putSerializable(KEY_BTN_INFO, btnInfo)
            }
            return AuctionPriceDialogFragment().apply {
                arguments = args
            }
        }
    }
}

/*
 * Binds the recently received gifts row on a profile page. Each bind builds a new IconAdapter over
 * the item's icon list and starts an auto-playing, non-swipeable banner. The row also gets a
 * background image, a label color chosen for day or night skin, and a click that navigates and
 * reports. Banner playback follows the view's attachment: it starts on attach and in
 * initIconBanner, and it stops on detach or when the item is null.
 */
package com.zalvotec.who.user.mvp.rv

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder
import com.zalvotec.core.widget.banner.WBBannerPageTransformer
import com.zalvotec.core.widget.banner.WBBannerView
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.user.R
import com.zalvotec.who.user.bean.GiftRecentlyItem
import com.zalvotec.who.user.bean.IconItem
import com.zalvotec.who.user.databinding.ItemUserProfileAboutIconBinding
import com.zalvotec.who.user.databinding.ItemUserProfileOftenGiftBinding
import unnamed.ServerColorParser
import unnamed.DensityUtils
import unnamed.TrackEventReporter
import unnamed.RouteNavigator
import unnamed.SkinManager
import unnamed.ViewClickBinder
import unnamed.ViewVisibility

/**
 * @desc:
 * 最近收到的礼物item
 */
class OftenGiftItemViewModel(context: Context,val uid: String?):
    BaseMvvmItemViewModel<GiftRecentlyItem, ItemUserProfileOftenGiftBinding>(context) {

    /**
     * A new adapter replaces this one on every bind.
     */
    private var iconAdapter: IconAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.item_user_profile_often_gift
    }

    /**
     * Restarts the banner when the recycled row comes back on screen, because detaching stops it.
     */
    override fun onViewAttachedToWindow(v: View) {
        super.onViewAttachedToWindow(v)
        binding.iconBannerView.startPlay()
    }

    override fun onViewDetachedFromWindow(v: View) {
        super.onViewDetachedFromWindow(v)
        binding.iconBannerView.stopPlay()
    }

    fun loadData() {


    }

    override fun bindData(holder: MvvmViewHolder<GiftRecentlyItem>?, data: GiftRecentlyItem?, viewType: Int) {
        super.bindData(holder, data, viewType)
        // A null item hides the whole row and halts the banner so nothing keeps cycling off view.
        if (data == null) {
            binding.iconBannerView.stopPlay()
            ViewVisibility.hide(rootView)
            return
        }
        ViewVisibility.show(rootView)
        //初始化icon banner
        initIconBanner(data)
        ViewClickBinder.bindClick(binding.root){
            // With an empty jumpUrl the click neither navigates nor reports.
            if (TextUtils.isEmpty(data.jumpUrl)) return@bindClick
            RouteNavigator.navigate(context,data.jumpUrl)
            TrackEventReporter.EventBuilder()
                    .pageName("user_profile_detail")
                    .moduleName("recent")
                    .buttonName(data.buttonName)
                    .putParam("to_uid", uid)
                    .send()
        }
        ImageLoader.loadUrl(context, data.bgImage?.get(), binding.oftenGiftBg)
        binding.run {
            val label = labelTv
            // The server color is parsed with a fallback of white in night mode and black
            // otherwise.
            label.setTextColor(ServerColorParser.parseColor(data.textColor?.get(),
                    if (SkinManager.getInstance().isNightMode) Color.WHITE else Color.BLACK))
        }

    }

    /**
     * 播放icon banner
     */
    fun initIconBanner(data: GiftRecentlyItem) {
        // A null list becomes empty, so the adapter never holds null.
        val newList = data.list ?: emptyList<IconItem>()
        iconAdapter = IconAdapter(context, newList)

        binding.iconBannerView.run {
            setPlayTime(2000)

            // The banner gets the real item count, while the adapter reports Int.MAX_VALUE pages.
            setAdapter(iconAdapter, data.list?.size ?: 0)
            setPageTransformer(WBBannerPageTransformer.Translate())
            configViewPager { vp ->
                vp.isUserInputEnabled = false
                vp.offscreenPageLimit = 1
            }

            // Playback starts on every bind, not only on attach.
            startPlay()

        }

    }

    class IconViewHolder(val binding: ItemUserProfileAboutIconBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The skin is applied once, when the holder is created, so recycled holders keep it.
            SkinManager.getInstance().applySkin(binding.root)
        }
    }

    class IconAdapter(private val context: Context, val dataList: List<IconItem>) : RecyclerView.Adapter<IconViewHolder>() {

        override fun getItemCount(): Int {
            // The huge count lets the banner keep advancing without reaching an end; the real
            // items repeat through the modulo in onBindViewHolder.
            return Int.MAX_VALUE
        }

        override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
            // With no icons this returns before the modulo, which would otherwise divide by zero.
            if (dataList.isEmpty()) return
            // For example, with 3 icons, position 7 shows index 7 % 3 = 1.
            val iconItem = dataList[position % dataList.size]
            iconItem?.run {
                ImageLoader.loadUrlRoundedResized(context, icon, holder.binding.icon, DensityUtils.dp(8), 0)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
            //根节点不添加到parent中
            val binding = ItemUserProfileAboutIconBinding.inflate(LayoutInflater.from(context), parent, false)
            return IconViewHolder(binding)
        }

    }

}

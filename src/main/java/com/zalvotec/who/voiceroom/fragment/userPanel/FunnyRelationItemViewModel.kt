/*
 * Binds one fun-relationship item in the user panel list. It inflates
 * item_funny_ship_for_user_panel and loads the item's image url into panelImage through
 * ImageLoader.
 */
package com.zalvotec.who.voiceroom.fragment.userPanel

import android.content.Context
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.bean.ViewUserBean
import com.zalvotec.who.voiceroom.databinding.ItemFunnyShipForUserPanelBinding

class FunnyRelationItemViewModel(val context: Context?) :
    BaseMvvmItemViewModel<ViewUserBean.FunRelationShipInfo.Item, ItemFunnyShipForUserPanelBinding>(
        context
    ) {
    override fun getLayoutId(): Int {
        return R.layout.item_funny_ship_for_user_panel
    }

    override fun onBindingCreated() {
        //nothing
    }

    override fun bindData(
        holder: MvvmViewHolder<ViewUserBean.FunRelationShipInfo.Item>?,
        data: ViewUserBean.FunRelationShipInfo.Item?,
        position: Int
    ) {
        // The base bindData runs first; a null item skips the image load.
        super.bindData(holder, data, position)
        data?.run {
            ImageLoader.loadUrl(context, image, binding.panelImage)
        }
    }
}

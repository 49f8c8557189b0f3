/*
 * Supplies item view models to the fun-relationship list. Every position reports view type 0, and
 * each created holder gets a new FunnyRelationItemViewModel built only from the context.
 */
package com.zalvotec.who.voiceroom.fragment.userPanel

import android.content.Context
import android.view.ViewGroup
import com.zalvotec.who.voiceroom.bean.ViewUserBean
import unnamed.ItemViewFactory

class FunnyRelationItemViewFactory : ItemViewFactory<ViewUserBean.FunRelationShipInfo.Item> {
    override fun createViewModel(context: Context?, parent: ViewGroup?, viewType: Int): FunnyRelationItemViewModel {
        return FunnyRelationItemViewModel(context)
    }

    override fun getItemViewType(position: Int, data: ViewUserBean.FunRelationShipInfo.Item?): Int {
        return 0
    }

}

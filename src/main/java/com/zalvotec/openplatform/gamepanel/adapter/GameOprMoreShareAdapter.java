/*
 * Lists share targets in the game panel. Each entry's icon and name come from its share platform,
 * and it uses the same item layout as the function buttons.
 */
package com.zalvotec.openplatform.gamepanel.adapter;

import android.content.Context;

import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.op.api.R;

import java.util.List;

import unnamed.ShareTargetNavigator;
import unnamed.ShareUtils;

public class GameOprMoreShareAdapter extends BaseAdapter<WBShareModel> {

    public GameOprMoreShareAdapter(Context context, List<WBShareModel> data) {
        super(context, data);
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, WBShareModel data, int position) {
        // The icon needs resources from the base adapter's context, so with no context the icon is
        // left unset while the name is still filled in.
        if (mContext != null) {
            holder.setImageDrawable(R.id.game_more_panel_item_icon,
                    ShareTargetNavigator.getShareIcon(mContext.getResources(), data.getSharePlatform()));
        }
        holder.setText(R.id.game_more_panel_item_name, ShareUtils.getPlatformName(data.getSharePlatform()));
    }

    @Override
    public int getItemViewLayoutId(int position, WBShareModel data) {
        return R.layout.game_opr_more_panel_item;
    }
}

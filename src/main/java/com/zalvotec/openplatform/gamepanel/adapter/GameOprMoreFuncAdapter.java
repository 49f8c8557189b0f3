/*
 * Binds each button entry of the more-operations panel to a shared item layout, showing its icon
 * and label.
 */
package com.zalvotec.openplatform.gamepanel.adapter;

import android.content.Context;

import com.zalvotec.core.openplatform.network.bean.GameOprMoreInfo;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.op.api.R;

import java.util.List;

public class GameOprMoreFuncAdapter extends BaseAdapter<GameOprMoreInfo.GameMoreOprButton> {

    /**
     * Stored here in addition to being passed to the base adapter; nothing in this class reads it.
     */
    public Context context;

    public GameOprMoreFuncAdapter(Context context, List<GameOprMoreInfo.GameMoreOprButton> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, GameOprMoreInfo.GameMoreOprButton data, int position) {
        holder.loadImage(R.id.game_more_panel_item_icon, data.getButtonIcon());
        holder.setText(R.id.game_more_panel_item_name, data.getButtonText());
    }

    @Override
    public int getItemViewLayoutId(int position, GameOprMoreInfo.GameMoreOprButton data) {
        return R.layout.game_opr_more_panel_item;
    }
}

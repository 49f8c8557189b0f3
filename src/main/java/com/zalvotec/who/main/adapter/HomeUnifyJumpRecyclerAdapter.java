/*
 * Fills each jump item row with its title, description and background image, and shows or hides an
 * update layer and a round progress bar according to the item's flags.
 */
package com.zalvotec.who.main.adapter;

import android.content.Context;
import android.view.View;

import com.zalvotec.common.psm.game.bean.Game;
import com.zalvotec.core.widget.RoundProgressBar;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.main.R;

public class HomeUnifyJumpRecyclerAdapter extends BaseAdapter<Game.GameUnifyJumpItem> {
    public HomeUnifyJumpRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, Game.GameUnifyJumpItem item, int position) {
        // A null item returns early, so a recycled row keeps whatever its previous bind put in it.
        if (item == null) {
            return;
        }
        holder.setText(R.id.game_title, item.title);
        holder.setText(R.id.game_desc, item.desc);
        holder.loadImage(R.id.game_bg, item.bgUrl);
        if (item.isShowLayer) {
            holder.setVisible(R.id.update_layer, true);
        } else {
            holder.setVisible(R.id.update_layer, false);
        }
        RoundProgressBar progressBar = holder.getView(R.id.update_progress_bar);
        // While updating, the bar's maximum is the total byte count and its progress is the bytes
        // done so far; 300 of 1200 shows as a quarter.
        if (item.isUpdate) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setMax(item.totalBytes);
            progressBar.setProgress(item.soFarBytes);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewLayoutId(int position, Game.GameUnifyJumpItem item) {
        return R.layout.item_unify_jump;
    }
}

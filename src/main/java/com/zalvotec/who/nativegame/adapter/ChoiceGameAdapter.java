/*
 * Shows each SecondGameList.SecondHomeGame as a row in one fixed layout that holds the game's icon
 * and title.
 */
package com.zalvotec.who.nativegame.adapter;

import android.content.Context;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.SecondGameList;

public class ChoiceGameAdapter extends BaseAdapter<SecondGameList.SecondHomeGame> {
    public ChoiceGameAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int position, SecondGameList.SecondHomeGame item) {
        return R.layout.choice_game_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, SecondGameList.SecondHomeGame item, int position) {
        // Both setters return the holder, so the icon load and the title text chain in one
        // statement.
        holder.loadAvatar(R.id.game_icon, item.icon)
                .setText(R.id.game_name, item.title);
    }
}

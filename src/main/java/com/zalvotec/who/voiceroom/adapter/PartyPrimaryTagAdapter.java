/*
 * Lays out the primary party tags as fixed-size cells. The width is computed once in the
 * constructor, and every cell is 44 dp tall. Each tag's isSelected flag picks one of two text
 * colours and one of two background drawables, and both pairs are fixed at construction.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.PartyTag;

import unnamed.DensityUtils;
import androidx.annotation.NonNull;
import unnamed.ViewSizeUtils;

@StabilityInferred(parameters = 1)
public final class PartyPrimaryTagAdapter extends BaseAdapter<PartyTag> {
    public static final int $stable = 0;
    public final int selectedBackgroundRes;
    public final int selectedTextColor;
    public final int unselectedBackgroundRes;
    public final int unselectedTextColor;
    public final int itemWidth;

    @Override // com.zalvotec.sdk.core.adpter.BaseAdapter
    public int getItemViewLayoutId(int i, @NonNull PartyTag data) {
        return R.layout.audio_party_item_layout;
    }

    public PartyPrimaryTagAdapter(@NonNull Context context) {
        super(context);
        // three items per row, 48dp of horizontal spacing in total
        this.itemWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 48.0f)) / 3;
        this.selectedTextColor = Color.parseColor("#FFFFF133");
        this.unselectedTextColor = Color.parseColor("#a6ffffff");
        this.selectedBackgroundRes = R.drawable.party_room_item_bg;
        this.unselectedBackgroundRes = R.drawable.party_room_no_selected_item_bg;
    }

    @Override // com.zalvotec.sdk.core.adpter.BaseAdapter
    public void bindDataToItemView(@NonNull BaseViewHolder holder, @NonNull PartyTag data, int i) {
        // The size is reapplied on every bind, so a recycled view always gets the same width and
        // height.
        ViewSizeUtils.setSize(holder.itemView, getContext(), this.itemWidth, DensityUtils.dp2px(getContext(), 44.0f));
        int textColor = data.isSelected() ? this.selectedTextColor : this.unselectedTextColor;
        int backgroundRes = data.isSelected() ? this.selectedBackgroundRes : this.unselectedBackgroundRes;
        // Text, colour and background are written together, so a recycled cell never keeps styling
        // from the other selection state.
        holder.setText(R.id.party_title_tv, data.getTagName()).setTextColor(R.id.party_title_tv, textColor).setBackgroundResource(R.id.party_layout, backgroundRes);
    }
}

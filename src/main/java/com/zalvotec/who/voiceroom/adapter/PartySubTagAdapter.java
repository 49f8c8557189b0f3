/*
 * Binds secondary party tags into round cells. It uses the same two text colours as the primary
 * tag adapter with rounded background drawables, and leaves cell size to the layout. A null holder
 * or tag skips binding.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.PartyTag;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

@StabilityInferred(parameters = 1)
public final class PartySubTagAdapter extends BaseAdapter<PartyTag> {
    public static final int $stable = 0;
    public final int selectedBackgroundRes;
    public final int selectedTextColor;
    public final int unselectedBackgroundRes;
    public final int unselectedTextColor;

    @Override // com.zalvotec.sdk.core.adpter.BaseAdapter
    public int getItemViewLayoutId(int i, @Nullable PartyTag partyTag) {
        return R.layout.audio_party_item_sub_tag;
    }

    public PartySubTagAdapter(@NonNull Context context) {
        super(context);
        // Colours are parsed once here and reused on every bind.
        this.selectedTextColor = Color.parseColor("#FFFFF133");
        this.unselectedTextColor = Color.parseColor("#a6ffffff");
        this.selectedBackgroundRes = R.drawable.party_room_item_bg_round;
        this.unselectedBackgroundRes = R.drawable.party_room_no_selected_item_bg_round;
    }

    @Override // com.zalvotec.sdk.core.adpter.BaseAdapter
    public void bindDataToItemView(@Nullable BaseViewHolder holder, @Nullable PartyTag partyTag, int i) {
        // A null holder or tag makes the bind a no-op, so the view keeps whatever an earlier item
        // left in it.
        if (holder == null || partyTag == null) {
            return;
        }
        // Selection alone picks both colour and background. Both are always written, so a recycled
        // cell never keeps the other state's look.
        int textColor = partyTag.isSelected() ? this.selectedTextColor : this.unselectedTextColor;
        int backgroundRes = partyTag.isSelected() ? this.selectedBackgroundRes : this.unselectedBackgroundRes;
        holder.setText(R.id.party_title_tv, partyTag.getTagName()).setTextColor(R.id.party_title_tv, textColor).setBackgroundResource(R.id.party_layout, backgroundRes);
    }
}

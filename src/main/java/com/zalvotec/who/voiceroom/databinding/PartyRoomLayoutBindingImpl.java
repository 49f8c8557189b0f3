/*
 * Concrete binding for party_room_layout. A static table maps twenty view ids to slots 6 to 25,
 * mapBindings fills a 26-slot array from that table and from view tags for slots 0 to 5, and the
 * second constructor casts each slot into the field order PartyRoomLayoutBinding expects. The
 * layout has no variables or observed fields, so the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears one bit.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public class PartyRoomLayoutBindingImpl extends PartyRoomLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array; e.g. R.id.room_back_iv
        // goes to slot 6, which the constructor casts to ImageView and passes as roomBackIv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.room_back_iv, 6);
        sViewsWithIds.put(R.id.party_title_tv, 7);
        sViewsWithIds.put(R.id.room_more_iv, 8);
        sViewsWithIds.put(R.id.room_title_tv, 9);
        sViewsWithIds.put(R.id.room_id_tv, 10);
        sViewsWithIds.put(R.id.game_bkg, 11);
        // The ids iv_game_back_arrow and iv_game_logo feed fields named gameBackArrow and
        // gameLogo, so field names do not always equal id names.
        sViewsWithIds.put(R.id.iv_game_back_arrow, 12);
        sViewsWithIds.put(R.id.tv_game_back_text, 13);
        sViewsWithIds.put(R.id.iv_game_logo, 14);
        sViewsWithIds.put(R.id.start_topic_card_tv, 15);
        sViewsWithIds.put(R.id.empty_view, 16);
        sViewsWithIds.put(R.id.bg, 17);
        sViewsWithIds.put(R.id.topic_card_recycler, 18);
        sViewsWithIds.put(R.id.party_topic_card_layout, 19);
        sViewsWithIds.put(R.id.fg, 20);
        sViewsWithIds.put(R.id.slide_tip_tv, 21);
        sViewsWithIds.put(R.id.partyTopContentLayout, 22);
        sViewsWithIds.put(R.id.position_layout, 23);
        sViewsWithIds.put(R.id.player_count_tv, 24);
        sViewsWithIds.put(R.id.player_recycler, 25);
    }

    public PartyRoomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 26 is the array size: slots 0 to 5 for tagged views without an id entry, plus the 20 id
        // slots 6 to 25.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 26, sIncludes, sViewsWithIds));
    }
    public PartyRoomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from parameter order; e.g. the first parameter, bg, reads slot 17,
        // and roomFrame reads slot 1, so changing either list means checking every index.
        super(bindingComponent, roots[0], 0, (android.widget.ImageView) bindings[17]
            , (com.zalvotec.core.widget.empty.SkinEmptyView) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.zalvotec.who.voiceroom.widget.PartyTopContentLayout) bindings[22]
            , (com.zalvotec.who.voiceroom.widget.PartyRoomTopicCardLayout) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[13]
            );
        // Exactly the six views taken from slots 0 to 5, found by tag rather than id, get their
        // tags cleared after mapping.
        this.roomFrame.setTag(null);
        this.topPanel.setTag(null);
        this.bottomPanel.setTag(null);
        this.divider.setTag(null);
        this.rlSkinRoot.setTag(null);
        this.rightPanel.setTag(null);
        setRootTag(roots);
        // Marks the binding dirty so a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, executing only clears the flag, so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

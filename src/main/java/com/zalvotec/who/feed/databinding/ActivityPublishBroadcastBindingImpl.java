/*
 * Supplies the concrete binding for the publish-broadcast layout. A static table assigns slots 1
 * to 58 to view ids. mapBindings fills a 59-slot array from the inflated tree, with slot 0 for the
 * root. The array constructor casts each slot into the order the abstract constructor expects, and
 * it wraps the included bottom layout in its own binding. One dirty-flag word, accessed under the
 * instance lock, drives rebinding: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings tests it. With no variables or observable fields, a rebind
 * changes no view.
 */
package com.zalvotec.who.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.feed.R;

public class ActivityPublishBroadcastBindingImpl extends ActivityPublishBroadcastBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no include table, slot 1 receives the plain root View of the included bottom
        // layout, found by its id like any other view. The constructor then wraps that view with
        // LayoutPublishBroadcastBottomBinding.bind.
        sIncludes = null;
        // The slot numbers here are the array indices the constructor reads. Changing an entry
        // without changing the matching cast moves a view into the wrong field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buy_and_publish_layout, 1);
        sViewsWithIds.put(R.id.status_bar_place_holder, 2);
        sViewsWithIds.put(R.id.top_right_bg, 3);
        sViewsWithIds.put(R.id.title_bar_anchor, 4);
        sViewsWithIds.put(R.id.back_iv, 5);
        sViewsWithIds.put(R.id.vip_title, 6);
        sViewsWithIds.put(R.id.normal_title, 7);
        sViewsWithIds.put(R.id.help_iv, 8);
        sViewsWithIds.put(R.id.bkg_view, 9);
        sViewsWithIds.put(R.id.content_bg_iv, 10);
        sViewsWithIds.put(R.id.content_bg_iv_mask, 11);
        sViewsWithIds.put(R.id.content_et, 12);
        sViewsWithIds.put(R.id.input_count_tv, 13);
        sViewsWithIds.put(R.id.svga_bg_right_top, 14);
        sViewsWithIds.put(R.id.fist_user_avatar_bg, 15);
        sViewsWithIds.put(R.id.first_user_avatar, 16);
        sViewsWithIds.put(R.id.first_user_name, 17);
        sViewsWithIds.put(R.id.one_people_tv, 18);
        sViewsWithIds.put(R.id.second_user_avatar_placeholder, 19);
        sViewsWithIds.put(R.id.second_user_end_barrier, 20);
        sViewsWithIds.put(R.id.tv_to, 21);
        sViewsWithIds.put(R.id.second_user_group, 22);
        sViewsWithIds.put(R.id.second_user_avatar_bg, 23);
        sViewsWithIds.put(R.id.second_user_add, 24);
        sViewsWithIds.put(R.id.second_user_avatar, 25);
        sViewsWithIds.put(R.id.select_second_tv, 26);
        sViewsWithIds.put(R.id.remove_second_iv, 27);
        sViewsWithIds.put(R.id.second_user_name, 28);
        sViewsWithIds.put(R.id.svga_linker, 29);
        sViewsWithIds.put(R.id.action_tv, 30);
        sViewsWithIds.put(R.id.two_people_group, 31);
        sViewsWithIds.put(R.id.sync_intimate_space, 32);
        sViewsWithIds.put(R.id.select_cards_group, 33);
        sViewsWithIds.put(R.id.broad_cards_title_tv, 34);
        sViewsWithIds.put(R.id.broad_cards_rv, 35);
        sViewsWithIds.put(R.id.count_and_timing_anchor, 36);
        sViewsWithIds.put(R.id.count_and_timing_container, 37);
        sViewsWithIds.put(R.id.count_title, 38);
        sViewsWithIds.put(R.id.minus_iv, 39);
        sViewsWithIds.put(R.id.count_tv, 40);
        sViewsWithIds.put(R.id.plus_iv, 41);
        sViewsWithIds.put(R.id.count_desc_group, 42);
        sViewsWithIds.put(R.id.count_desc, 43);
        sViewsWithIds.put(R.id.count_more_position, 44);
        sViewsWithIds.put(R.id.count_prefix_tv, 45);
        sViewsWithIds.put(R.id.total_count_tv, 46);
        sViewsWithIds.put(R.id.count_unit, 47);
        sViewsWithIds.put(R.id.divider, 48);
        sViewsWithIds.put(R.id.timing_group, 49);
        sViewsWithIds.put(R.id.timing_title, 50);
        sViewsWithIds.put(R.id.timing_time_tv, 51);
        sViewsWithIds.put(R.id.timing_switch, 52);
        sViewsWithIds.put(R.id.important_container, 53);
        sViewsWithIds.put(R.id.cover_view, 54);
        sViewsWithIds.put(R.id.emoji_group, 55);
        sViewsWithIds.put(R.id.input_title, 56);
        sViewsWithIds.put(R.id.input_title_iv, 57);
        sViewsWithIds.put(R.id.emoji_panel_view, 58);
    }
    /**
     * Root of the layout, held in slot 0. It has no entry in sViewsWithIds and no field in the
     * abstract class.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPublishBroadcastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 is the highest slot in the table, 58, plus one for the root in slot 0. A smaller size
        // would leave no room for the highest ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    public ActivityPublishBroadcastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot that sViewsWithIds gives its id. For example, action_tv is
        // registered as 30, so bindings[30] is cast to TextView and becomes actionTv, the first
        // view argument. Slot 1 is passed to LayoutPublishBroadcastBottomBinding.bind when it
        // holds a view and becomes null when it does not, so buyAndPublishLayout depends on the
        // include being present in the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , bindings[1] != null ? LayoutPublishBroadcastBottomBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.zalvotec.core.widget.EmojiEditText) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[43]
            , (androidx.constraintlayout.widget.Group) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[54]
            , (android.widget.Space) bindings[48]
            , (androidx.constraintlayout.widget.Group) bindings[55]
            , (com.zalvotec.common.psm.msgpanel.EmojiPanelView) bindings[58]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[56]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.view.View) bindings[23]
            , (android.widget.Space) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.Space) bindings[2]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[14]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[29]
            , (android.widget.CheckBox) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[49]
            , (androidx.appcompat.widget.SwitchCompat) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.Space) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (android.widget.TextView) bindings[6]
            );
        // The cast requires the layout's outermost view to be a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Leaves the root's plain tag as null after construction.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so that ViewDataBinding can later find it from
        // that view.
        setRootTag(root);
        // Forces a first pass: the all-ones initial flag becomes 1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing under the lock that hasPendingBindings and executeBindings also take keeps the
        // flag consistent across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from invalidateAll until executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, so no field change can trigger a
        // rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, because no expressions are bound to any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

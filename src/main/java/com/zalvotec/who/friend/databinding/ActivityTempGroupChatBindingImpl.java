/*
 * Concrete binding for activity_temp_group_chat. It maps view ids to slots of a bindings array,
 * casts each slot to its view type for the parent constructor, and wires two included record-popup
 * layouts. A dirty-flag field, guarded by the instance lock, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings. The chat model is only stored, and
 * executeBindings writes nothing to the views.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.business.base.databinding.RecordPopWindowBinding;
import com.zalvotec.common.psm.msgpanel.sendpanel.SendPanel;
import com.zalvotec.common.widget.CocosChatBubble;
import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.viewmodel.ChatViewModel;
import com.zalvotec.who.friend.widget.MaskingView;
import com.zalvotec.who.friend.widget.VoiceTimerLayout;
import com.zalvotec.who.friend.widget.intimacy.IntimacyLayout;

import unnamed.BR;

public class ActivityTempGroupChatBindingImpl extends ActivityTempGroupChatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array. For example, R.id.send_panel maps to 6,
     * so mapBindings places that view at bindings[6] and the constructor casts it to SendPanel.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar_container, 3);
        sViewsWithIds.put(R.id.send_panel, 6);
        // These two ids come from the business base module's R class rather than this module's,
        // but they follow the same slot scheme.
        sViewsWithIds.put(com.zalvotec.business.base.R.id.operation_panel, 7);
        sViewsWithIds.put(com.zalvotec.business.base.R.id.extra_panel, 8);
        sViewsWithIds.put(R.id.add_friend_layout, 9);
        sViewsWithIds.put(R.id.player_avatar, 10);
        sViewsWithIds.put(R.id.vip_icon, 11);
        sViewsWithIds.put(R.id.player_name, 12);
        sViewsWithIds.put(R.id.player_gender, 13);
        sViewsWithIds.put(R.id.add_player, 14);
        sViewsWithIds.put(R.id.message_list, 15);
        sViewsWithIds.put(R.id.intimacy_layout, 16);
        sViewsWithIds.put(R.id.intimacy_bg_icon, 17);
        sViewsWithIds.put(R.id.intimacy_progress_top_bg, 18);
        sViewsWithIds.put(R.id.intimacy_svga_image, 19);
        sViewsWithIds.put(R.id.intimacy_specail_label_icon, 20);
        sViewsWithIds.put(R.id.intimacy_heart_linear_layout, 21);
        sViewsWithIds.put(R.id.intimacy_friend_value, 22);
        sViewsWithIds.put(R.id.intimacy_friend_certify_icon, 23);
        sViewsWithIds.put(R.id.tv_grade, 24);
        sViewsWithIds.put(R.id.cl_navigation, 25);
        sViewsWithIds.put(R.id.recyclerview_navigation, 26);
        sViewsWithIds.put(R.id.voice_layout, 27);
        sViewsWithIds.put(R.id.game_container, 28);
        sViewsWithIds.put(R.id.cocos_bubble_btn, 29);
        sViewsWithIds.put(R.id.masking_view, 30);
    }
    /**
     * Binding for the included layout in slot 4, or null when mapBindings left that slot empty.
     * The same holds for slot 5 below.
     */
    @Nullable
    public final RecordPopWindowBinding mboundView4;
    @Nullable
    public final RecordPopWindowBinding mboundView5;

    public ActivityTempGroupChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the bindings array, one past the highest slot in sViewsWithIds (30).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ActivityTempGroupChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, matching onFieldChange, which reacts to none. Slot 3 is
        // bound as a toolbar binding only when present, so actionBarContainer may be null.
        super(bindingComponent, root, 0
            , bindings[3] != null ? ToolbarBinding.bind((View) bindings[3]) : null
            , (LinearLayout) bindings[9]
            , (TextView) bindings[14]
            , (FrameLayout) bindings[1]
            , (ConstraintLayout) bindings[25]
            , (CocosChatBubble) bindings[29]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[28]
            , (ImageView) bindings[17]
            , (ImageView) bindings[23]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[21]
            , (IntimacyLayout) bindings[16]
            , (ImageView) bindings[18]
            , (ImageView) bindings[20]
            , (SVGAPlayerImageView) bindings[19]
            , (RelativeLayout) bindings[0]
            , (MaskingView) bindings[30]
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[13]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[26]
            , (SendPanel) bindings[6]
            , (TextView) bindings[24]
            , (ImageView) bindings[11]
            , (VoiceTimerLayout) bindings[27]
            );
        // Slots 1 and 2 have no entry in the id table, so mapBindings finds frame and mainLayout
        // through their tags, which are reset to null afterwards.
        this.frame.setTag(null);
        // The root's tag is replaced by a string resource value, so code that reads rootLayout's
        // tag gets that string.
        this.rootLayout.setTag(this.rootLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b16_color_F6F8FA_1A1A1A));
        this.mboundView4 = bindings[4] != null ? RecordPopWindowBinding.bind((View) bindings[4]) : null;
        this.mboundView5 = bindings[5] != null ? RecordPopWindowBinding.bind((View) bindings[5]) : null;
        this.mainLayout.setTag(null);
        // Records this binding on the root view, so a later lookup by that view returns this
        // instance instead of creating another.
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones value that the field initializer set just after super()
                // returned. Any nonzero value makes hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass that ends in executeBindings, and is called outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.viewModel id is accepted. BR.viewModel with a ChatViewModel returns true,
        // while any other id returns false and leaves mViewModel unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only; it neither marks flags dirty nor requests a rebind.
     */
    @Override
    public void setViewModel(@Nullable ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing every flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

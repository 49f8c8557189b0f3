/*
 * Concrete binding for activity_battle_single_match. A static table maps 33 view ids to slots 1
 * through 33, mapBindings fills a 34-slot array from the inflated tree, and the constructor hands
 * those slots to the abstract parent in its field order. A dirty-flag long drives the rebind
 * cycle: invalidateAll sets a bit and requests a rebind, hasPendingBindings reports any set bit,
 * and executeBindings clears the flags without writing to any view. The two variables, viewModel
 * and activity, are only stored. No observable fields are tracked, so onFieldChange always returns
 * false.
 */
package com.zalvotec.who.nativegame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.nativegame.activity.BattleSingleMatchActivity;
import com.zalvotec.who.nativegame.viewmodel.BattleSingleViewModel;

import unnamed.BR;

public class ActivityBattleSingleMatchBindingImpl extends ActivityBattleSingleMatchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings receives null here.
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is kept for the
        // root, so numbering starts at 1. The toolbar ids come from the R classes of two other
        // modules.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalvotec.business.base.R.id.toolbar, 1);
        sViewsWithIds.put(com.zalvotec.core.hybrid.R.id.wb_toolbar_back, 2);
        sViewsWithIds.put(com.zalvotec.core.hybrid.R.id.wb_toolbar_title, 3);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.right_btn1, 4);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.right_btn2, 5);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.game_layout, 6);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.game_img, 7);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.update_layout, 8);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.progress_bar, 9);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.update_text, 10);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.ladder_level_progress, 11);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.ladder_level_subtitle, 12);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.ladder_level_desc, 13);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.mine_icon, 14);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.iv_vip, 15);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.user_name, 16);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.ladder_score_progress, 17);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.ladder_score_subtitle, 18);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.ladder_score_desc, 19);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.info_layout, 20);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.ladder_layout, 21);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.ladder_box, 22);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.ladder_desc, 23);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.ladder_title, 24);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.ladder_score, 25);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.rank_layout, 26);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.rank_box, 27);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.first_button, 28);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.space_view, 29);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.second_button, 30);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.share_btn, 31);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.opinion_btn, 32);
        sViewsWithIds.put(com.zalvotec.who.nativegame.R.id.progress_bar_view, 33);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ActivityBattleSingleMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array size: slot 0 for the root plus the 33 mapped ids. Adding a mapped view
        // means raising this count along with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public ActivityBattleSingleMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count, which matches onFieldChange observing nothing. Each cast
        // must match the type of the view in its slot; slot 28, first_button, for example, becomes
        // the first parent argument, firstButton.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[28]
            , (com.zalvotec.core.widget.roundview.RCImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (com.zalvotec.core.widget.RoundProgressBar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (com.zalvotec.core.widget.RoundProgressBar) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (com.zalvotec.core.widget.MaskImageView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.zalvotec.core.widget.ActionImageButton) bindings[4]
            , (com.zalvotec.core.widget.ActionImageButton) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is filled by mapBindings with the root itself, not from sViewsWithIds.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Tags the root with a string looked up from the base module's resources, so it must run
        // after rootLayout is assigned.
        this.rootLayout.setTag(rootLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b12_color_F6F8FA_000000));
        // Links this binding to the root view so the view can later be mapped back to it.
        setRootTag(root);
        // Replaces the all-ones initial flags with a single bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only under this binding's monitor, so this write and the
        // checks in hasPendingBindings and executeBindings do not interleave.
        synchronized(this) {
                // Leaves only bit 0x4 set; any nonzero value counts as pending.
                mDirtyFlags = 0x4L;
        }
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
        // Dispatches on the BR id. A value of the wrong type throws ClassCastException, and an
        // unknown id returns false so the caller can tell the variable does not belong to this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((BattleSingleViewModel) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((BattleSingleMatchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; executeBindings reads no variable, so nothing on screen changes.
     */
    public void setViewModel(@Nullable BattleSingleViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setActivity(@Nullable BattleSingleMatchActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 local fields, so there is never an observed field to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false; no view values are written
            // because no binding expression reads the variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

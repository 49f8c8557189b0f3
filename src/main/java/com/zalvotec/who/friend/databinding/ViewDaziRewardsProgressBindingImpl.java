/*
 * Supplies the concrete binding for view_dazi_rewards_progress, mapping sixteen tagged views onto
 * the inherited fields. The layout binds no variables or observed fields, so the dirty-flag cycle
 * only tracks whether a rebind was requested. invalidateAll sets a flag, hasPendingBindings
 * reports it, and executeBindings clears it without writing to any view.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewDaziRewardsProgressBindingImpl extends ViewDaziRewardsProgressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null tables tell mapBindings that there are no included layouts and no extra id-only
        // views to collect.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewDaziRewardsProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 16 is the size of the bindings array, one slot for each view field of the parent class,
        // filled by mapBindings.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    public ViewDaziRewardsProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order follows the layout, not the field order: guidelineStart comes from slot 0,
        // guidelineEnd from slot 1, and the four reward texts from slots 12 to 15. The 0 means no
        // observed local fields.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zalvotec.who.friend.widget.DaziRewardProgressText) bindings[12]
            , (com.zalvotec.who.friend.widget.DaziRewardProgressText) bindings[13]
            , (com.zalvotec.who.friend.widget.DaziRewardProgressText) bindings[14]
            , (com.zalvotec.who.friend.widget.DaziRewardProgressText) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings read on each view, leaving them free for app code.
        this.guidelineEnd.setTag(null);
        this.guidelineStart.setTag(null);
        this.rewardIcon1.setTag(null);
        this.rewardIcon2.setTag(null);
        this.rewardIcon3.setTag(null);
        this.rewardIcon4.setTag(null);
        this.progressBar.setTag(null);
        this.progressLabel.setTag(null);
        this.rewardText1.setTag(null);
        this.rewardText2.setTag(null);
        this.rewardText3.setTag(null);
        this.rewardText4.setTag(null);
        this.rewardCount1.setTag(null);
        this.rewardCount2.setTag(null);
        this.rewardCount3.setTag(null);
        this.rewardCount4.setTag(null);
        // Links the binding to its root so it can be found from that view later.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier state with the single bit 0x1, so hasPendingBindings
                // reports true until the next executeBindings.
                mDirtyFlags = 0x1L;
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
        // Stores nothing; every id, known or not, yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields no change callback matters, so none triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills in the DaziRecommendListDialogBinding fields for the single-root
 * dazi_recommend_list_dialog layout. A static table maps each view id to a slot from 1 to 26, and
 * slot 0 holds the root FrameLayout. mapBindings fills a 27-entry array using that table, and the
 * long constructor casts each entry into the superclass constructor's parameter order.
 * mDirtyFlags, guarded by the instance lock, tracks whether a rebind is pending, though there is
 * no data to apply.
 */
package com.zalvotec.who.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.friend.R;

public class DaziRecommendListDialogBindingImpl extends DaziRecommendListDialogBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are matched by id; any view not listed, here only the root, must be
        // matched by its binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers decide the array index read below: mainLayout is slot 1, so bindings[1]
        // becomes the eleventh constructor argument.
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.titleSpace, 2);
        sViewsWithIds.put(R.id.ringIv, 3);
        sViewsWithIds.put(R.id.titleIv, 4);
        sViewsWithIds.put(R.id.filterEntranceLL, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.matchingLayout, 7);
        sViewsWithIds.put(R.id.matchingSvga, 8);
        sViewsWithIds.put(R.id.tips1Tv, 9);
        sViewsWithIds.put(R.id.tryAgainLayout, 10);
        sViewsWithIds.put(R.id.tryAgainImg, 11);
        sViewsWithIds.put(R.id.tryAgainBtn, 12);
        sViewsWithIds.put(R.id.contentLayout, 13);
        sViewsWithIds.put(R.id.loadingView, 14);
        sViewsWithIds.put(R.id.tipsGroup, 15);
        sViewsWithIds.put(R.id.tipsBkgView, 16);
        sViewsWithIds.put(R.id.tipsTv, 17);
        sViewsWithIds.put(R.id.tipsCloseIv, 18);
        sViewsWithIds.put(R.id.bottomTipsTv, 19);
        sViewsWithIds.put(R.id.peekUpTv, 20);
        sViewsWithIds.put(R.id.filterLayout, 21);
        sViewsWithIds.put(R.id.filterBackIv, 22);
        sViewsWithIds.put(R.id.filterConfirmBtn, 23);
        sViewsWithIds.put(R.id.filterSelectedCountTv, 24);
        sViewsWithIds.put(R.id.daziStatusRv, 25);
        // Slot 26 is the highest, which is why the array below is sized 27: one entry for each of
        // slots 0 through 26.
        sViewsWithIds.put(R.id.toastTv, 26);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public DaziRecommendListDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and returns an array of size 27 in which each
        // entry is the view whose id or tag maps to that slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public DaziRecommendListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bottomTipsTv is slot 19
        // but comes first, and the last, tryAgainLayout, is slot 10. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (com.zalvotec.sdk.loading.view.WBLoadingView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Space) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Slot 0 is the root found by tag, and it must be a FrameLayout or this cast throws
        // ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag on the root now that the view is held in a field.
        this.mboundView0.setTag(null);
        // Marks the root as owned by this binding so it can be looked up again from the view.
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind, replacing the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 is the only bit this binding uses; any nonzero value counts as
                // pending.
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
        // Accepts any id and stores nothing; this class has no variable field.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change can arrive here and the answer is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the binding step does, because no view here takes values
            // from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

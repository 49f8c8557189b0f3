/*
 * Concrete binding for the privacy-state change fragment layout. It has a ConstraintLayout root
 * holding a top bar (cancel, title and confirm texts) and four option rows. Each row is a
 * RelativeLayout with an icon, a label and a check image. Construction maps the tree into a
 * 21-slot array, passes slots 1–20 to the parent constructor in that constructor's order, keeps
 * slot 0 as rootLayout and marks the binding dirty. There are no variables or observable fields,
 * so a rebind only clears the dirty flag.
 */
package com.zalvotec.who.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.feed.R;

public class FeedPrivacyChangeStateFragmentBindingImpl extends FeedPrivacyChangeStateFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the layout order. The top bar takes slots 1–4, and each option row takes
        // four consecutive slots (row, icon, label, check); for example, the friend row uses 9–12.
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.tv_change_cancel, 2);
        sViewsWithIds.put(R.id.tv_change_title, 3);
        sViewsWithIds.put(R.id.tv_change_sure, 4);
        sViewsWithIds.put(R.id.all_visible_layout, 5);
        sViewsWithIds.put(R.id.icon_all_visible, 6);
        sViewsWithIds.put(R.id.tv_all_visible, 7);
        sViewsWithIds.put(R.id.iv_all_visible_check, 8);
        sViewsWithIds.put(R.id.friend_visible_layout, 9);
        sViewsWithIds.put(R.id.icon_friend_visible, 10);
        sViewsWithIds.put(R.id.tv_friend_visible, 11);
        sViewsWithIds.put(R.id.iv_friend_visible_check, 12);
        sViewsWithIds.put(R.id.strange_visible_layout, 13);
        sViewsWithIds.put(R.id.icon_strange_visible, 14);
        sViewsWithIds.put(R.id.tv_strange_visible, 15);
        sViewsWithIds.put(R.id.iv_strange_visible_check, 16);
        sViewsWithIds.put(R.id.me_visible_layout, 17);
        sViewsWithIds.put(R.id.icon_me_visible, 18);
        sViewsWithIds.put(R.id.tv_me_visible, 19);
        sViewsWithIds.put(R.id.iv_me_visible_check, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FeedPrivacyChangeStateFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots: slot 0 for the root plus the twenty id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FeedPrivacyChangeStateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the parent constructor's parameters, not by slot. The first is
        // slot 5 (all_visible_layout), and slot 3 (tv_change_title) is passed seventeenth.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is not in the id map; it holds the root ConstraintLayout, which is kept as a
        // field of this class rather than of the parent.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Unlike the other views bound here, the root's tag is replaced with a fixed string
        // instead of being cleared.
        this.rootLayout.setTag("skin:ui_dialog_bottom_bg:bgDrawable");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // When the constructor calls this, the flag already holds the initializer's
                // all-ones value. Setting a single bit and requesting a rebind keeps
                // hasPendingBindings true until executeBindings resets the flag to 0.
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
        boolean variableSet = true;
            // Nothing is stored; true is returned for every variable id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a count of 0 observable fields, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a rebind does, since no view property depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

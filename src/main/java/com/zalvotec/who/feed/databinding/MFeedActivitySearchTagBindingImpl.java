/*
 * Concrete binding for the tag search layout; it declares no variables and observes no fields. The
 * first constructor uses mapBindings to walk the root and put each view whose id appears in
 * sViewsWithIds into a 13-slot array, with the root at index 0. The second constructor passes
 * slots 1 to 12 to the superclass fields. Dirty flags, guarded by synchronized(this), record
 * whether a rebind is pending, and executeBindings only clears them because no values are written
 * into views.
 */
package com.zalvotec.who.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MFeedActivitySearchTagBindingImpl extends MFeedActivitySearchTagBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots must be unique and below the
        // 13 passed to mapBindings; for example R.id.input goes to slot 7, which the constructor
        // passes on as inputEdit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.back, 1);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.title, 2);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.sure, 3);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.tips, 4);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.selected_tags, 5);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.input_layout, 6);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.input, 7);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.clear, 8);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.hot_tags_parent, 9);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.tab_recyclerview, 10);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.view_pager, 11);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.tag_search_result, 12);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public MFeedActivitySearchTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are one for the root plus the twelve ids in sViewsWithIds; sIncludes is
        // null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public MFeedActivitySearchTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered. The casts turn slots into
        // superclass arguments in declaration order, for example slot 1 into backButton and slot 8
        // into clearButton.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zalvotec.core.widget.flowlayout.TagFlowLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ListView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.zalvotec.core.widget.HackyViewPager) bindings[11]
            );
        // Slot 0 is the root LinearLayout, and it receives the text of a string resource as its
        // view tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(mboundView0.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        // setRootTag stores this binding on the root, so a later lookup on the same view can find
        // it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so the initial flag state is
        // replaced with the single bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; once it is set, hasPendingBindings returns true until
                // executeBindings clears it.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so resetting the flags under the lock is all a rebind
            // does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

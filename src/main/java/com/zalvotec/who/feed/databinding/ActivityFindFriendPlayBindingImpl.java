/*
 * Binds a layout whose root LinearLayout holds an included search-tag layout, a scale tab layout
 * and a view pager. The constructor maps the view tree into four slots, passes slots 1 to 3 to the
 * base class, tags the root and calls invalidateAll so a first rebind is scheduled. mDirtyFlags
 * records pending work: bit 0x2 is set by invalidateAll and bit 0x1 when the included binding
 * reports a change. executeBindings clears the flags and runs the included binding's pending work,
 * since this layout has no expressions of its own.
 */
package com.zalvotec.who.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotec.who.feed.R;

import unnamed.BR;

public class ActivityFindFriendPlayBindingImpl extends ActivityFindFriendPlayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots; the include found at root index 0 is stored in slot 1
        // and inflated from m_feed_title_search_tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"m_feed_title_search_tag"},
            new int[] {1},
            new int[] {R.layout.m_feed_title_search_tag});
        // Views with no expressions that must still be found; each value is the view's slot in the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scale_tabLayout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityFindFriendPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills four slots: 0 root, 1 include, 2 tab layout, 3
        // view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityFindFriendPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included binding, which arrives in onFieldChange as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (com.zalvotec.who.feed.databinding.MFeedTitleSearchTagBinding) bindings[1]
            , (com.zalvotec.core.widget.ScaleTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Links the included binding to this one so that its rebinds are driven through this
        // binding.
        setContainedBinding(this.searchTagLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is set to a string resource from the base module rather than to a
        // literal.
        this.mboundView0.setTag(mboundView0.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        // Marks the root so a later bind on the same view finds this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, then cascades into the include so both bindings
                // rebuild on the next pass.
                mDirtyFlags = 0x2L;
        }
        searchTagLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included one has set flags.
        if (searchTagLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; nothing is stored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same owner as this one.
        searchTagLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTagBinding((com.zalvotec.who.feed.databinding.MFeedTitleSearchTagBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTagBinding(com.zalvotec.who.feed.databinding.MFeedTitleSearchTagBinding TagBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and asks for a rebind; any other field
        // id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the work runs, so a change arriving during execution sets bits again
            // and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchTagLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the module item layout: it maps four slots, with the included title binding
 * in slot 1, and keeps that child in step with itself. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on includedTitle, and a whole-binding change
 * reported by the child sets a dirty bit here. Its own executeBindings has no expressions and only
 * runs the child's pending bindings.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.user.R;

public class ProfileModuleItemLayoutBindingImpl extends ProfileModuleItemLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots; the include sits under the root at index 0 and its binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_profile_item_title"},
            new int[] {1},
            new int[] {R.layout.layout_profile_item_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Bit 0x1 records a change in the included binding, 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ProfileModuleItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ProfileModuleItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which onFieldChange treats as the included title binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[2]
            , (com.zalvotec.who.user.databinding.LayoutProfileItemTitleBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes includedTitle a child of this binding, so its bindings run through this one.
        setContainedBinding(this.includedTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both pass through the next rebind.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // clear.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        }
        // With no cases in the switch, no variable is stored and true is returned for every id.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBindingChanged((com.zalvotec.who.user.databinding.LayoutProfileItemTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleBindingChanged(com.zalvotec.who.user.databinding.LayoutProfileItemTitleBinding Title, int fieldId) {
        // Only a whole-binding notification sets bit 0x1 and is reported as handled; any other
        // field id returns false.
        if (fieldId == unnamed.UserBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flag snapshot is not consulted; the child's pending bindings run on every pass.
        executeBindingsOn(includedTitle);
    }
}

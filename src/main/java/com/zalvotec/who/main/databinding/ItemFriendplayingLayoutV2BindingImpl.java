/*
 * Concrete binding for the friend-playing row: the library's mapBindings collects the row's views
 * into an array once, and the constructor hands them to the parent's final fields. A single
 * dirty-flag word records whether a rebind is pending. Nothing is bound to data here, so a rebind
 * only clears that flag.
 */
package com.zalvotec.who.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.main.R;

public class ItemFriendplayingLayoutV2BindingImpl extends ItemFriendplayingLayoutV2Binding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; slot 0 is the root, so one id entry
        // gives an array size of 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.friend_playing_container, 1);
    }

    public ItemFriendplayingLayoutV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemFriendplayingLayoutV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the container and slot 0 the root scroll view, matching the parent's
        // parameter order; a zero local field count means nothing is observed.
        super(bindingComponent, root, 0
            , (com.zalvotec.core.widget.exposure.ExposureLinearLayout) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[0]
            );
        // Clears the plain tag the layout put on the root; setRootTag then stores this binding on
        // the root so it can be found from the view later.
        this.playingScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raising bit 0 under the lock makes hasPendingBindings return true until
                // executeBindings runs.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; no view is written, so any view state comes from code
            // outside this binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

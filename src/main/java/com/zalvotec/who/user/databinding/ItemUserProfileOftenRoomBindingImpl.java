/*
 * Concrete binding for the often-room item. It finds the layout's views once, at construction, and
 * after that only tracks a dirty flag, because executeBindings writes nothing to any view. The
 * constructor maps the tree into a slot array, passes the slots to the parent's fields, tags the
 * root with this binding and schedules a first pass. executeBindings later clears the flag, and
 * hasPendingBindings reports that flag.
 */
package com.zalvotec.who.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalvotec.who.user.R;

public class ItemUserProfileOftenRoomBindingImpl extends ItemUserProfileOftenRoomBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a pass is pending. The constructor's invalidateAll replaces the initial -1
     * with 1 before anything reads it.
     */
    public long mDirtyFlags = -1L;

    public ItemUserProfileOftenRoomBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        // Six slots: slot 0 for the root, plus the five ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemUserProfileOftenRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent signature. For example, iconLockIv takes slot 4
        // because icon_lock_iv is put at 4 in the static block.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (View) bindings[2], (ImageView) bindings[3],
            (TextView) bindings[5], (ImageView) bindings[1], (ConstraintLayout) bindings[0]);
        // The root has an id, so it is the public rootLayout field. Its layout tag is cleared
        // here, and setRootTag then stores this binding on the root.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one dirty bit under the lock, so a concurrent executeBindings cannot clear
            // it halfway. requestRebind then asks the runtime to schedule a pass instead of
            // running it now.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as handled and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass has nothing to write into views, so it only marks the binding clean.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. The root is not
        // listed because it takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.often_room_bg, 1);
        sViewsWithIds.put(R.id.icon_room_bg, 2);
        sViewsWithIds.put(R.id.icon_room_iv, 3);
        sViewsWithIds.put(R.id.icon_lock_iv, 4);
        sViewsWithIds.put(R.id.label_tv, 5);
    }
}

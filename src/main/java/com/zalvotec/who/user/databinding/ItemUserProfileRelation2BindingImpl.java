/*
 * Concrete binding for the single-user relation item. It collects the seven views once into a slot
 * array, then only tracks whether a pass is pending, because executeBindings never touches a view.
 * The constructor wires the parent's fields from the slots, keeps the id-less root in mboundView0,
 * tags the root with this binding and invalidates. The shared mDirtyFlags, guarded by the instance
 * lock, links invalidateAll, executeBindings and hasPendingBindings.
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

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.user.R;

public class ItemUserProfileRelation2BindingImpl extends ItemUserProfileRelation2Binding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * The root carries no id, so it is held here. Slot 0 always holds the root.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a pass is pending. The -1 start is replaced by 1 during construction.
     */
    public long mDirtyFlags = -1L;

    public ItemUserProfileRelation2BindingImpl(@Nullable DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        // Seven slots: the root, plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemUserProfileRelation2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order. For example, staticRelationBg is
        // slot 1 and userNameTv is slot 4, as registered in the static block.
        super(bindingComponent, root, 0, (TextView) bindings[6], (SVGAPlayerImageView) bindings[2],
            (TextView) bindings[5], (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag under the lock prevents a concurrent pass from clearing it too
            // early. requestRebind then schedules that pass.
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
        // Accepts any variable id by returning true and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no registered field can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, because the pass has nothing to write.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        // Each id's number is its index in the slot array, and the constructor's casts must use
        // the same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.static_relation_bg, 1);
        sViewsWithIds.put(R.id.relation_bg, 2);
        sViewsWithIds.put(R.id.user_avatar_iv, 3);
        sViewsWithIds.put(R.id.user_name_tv, 4);
        sViewsWithIds.put(R.id.relation_desc_tv, 5);
        sViewsWithIds.put(R.id.days_tv, 6);
    }
}

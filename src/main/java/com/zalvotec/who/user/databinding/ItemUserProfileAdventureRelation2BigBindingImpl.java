/*
 * Builds the concrete relation binding by mapping the layout's views into a twelve-slot array and
 * passing each slot to the parent constructor. sViewsWithIds gives each id-carrying child a fixed
 * slot from 1 to 11, and slot 0 is the ConstraintLayout root kept in mboundView0. No variable or
 * observed field exists here, so the dirty-flag cycle is short: invalidateAll sets the flag and
 * requests a rebind, and executeBindings clears it.
 */
package com.zalvotec.who.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public class ItemUserProfileAdventureRelation2BigBindingImpl extends ItemUserProfileAdventureRelation2BigBinding {

    public static final  ViewDataBinding.IncludedLayouts sIncludes;
    public static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to its slot in the array that mapBindings returns. Slots must
        // stay unique and within 1 to 11, because the constructor reads them by these exact
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.static_relation_bg, 1);
        sViewsWithIds.put(R.id.relation_bg, 2);
        sViewsWithIds.put(R.id.guideline_top, 3);
        sViewsWithIds.put(R.id.guideline_left, 4);
        sViewsWithIds.put(R.id.user_avatar_iv_left, 5);
        sViewsWithIds.put(R.id.relation_name_left, 6);
        sViewsWithIds.put(R.id.user_avatar_iv_right, 7);
        sViewsWithIds.put(R.id.relation_name_right, 8);
        sViewsWithIds.put(R.id.relation_count_ll, 9);
        sViewsWithIds.put(R.id.relation_count_tv, 10);
        sViewsWithIds.put(R.id.rela, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUserProfileAdventureRelation2BigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root at slot 0 plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemUserProfileAdventureRelation2BigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, guideline_left is put at slot 4, so bindings[4] is the first view argument
        // and lands in guideLeft. Likewise, relation_bg at slot 2 becomes relationBg.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        // Slot 0 is the root, which carries no entry in sViewsWithIds. It is kept here because the
        // parent type has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags from its all-ones start to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Stores nothing, and returns true whatever variableId is passed.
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
            // After this, hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

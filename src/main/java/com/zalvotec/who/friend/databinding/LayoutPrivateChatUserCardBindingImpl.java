/*
 * Builds the concrete private chat user card binding. A static table maps eleven child ids to
 * fixed slots. The constructor fills a twelve-slot array from the root, passes each slot to the
 * matching field, clears the root's tag and marks the binding dirty. The dirty flag drives
 * hasPendingBindings. executeBindings pushes no values and only resets the flag, so all view
 * content is left to other code.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public class LayoutPrivateChatUserCardBindingImpl extends LayoutPrivateChatUserCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a fixed slot from 1 to 11, and the root takes slot 0, which is why
        // mapBindings below asks for 12 slots. To add a view, add its id here, raise that count
        // and pass the new slot to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarIv, 1);
        sViewsWithIds.put(R.id.userinfoLl, 2);
        sViewsWithIds.put(R.id.usernameTv, 3);
        // userGender fills slot 4, which becomes the userGenderIv field.
        sViewsWithIds.put(R.id.userGender, 4);
        sViewsWithIds.put(R.id.level_tv, 5);
        sViewsWithIds.put(R.id.svg_vip_img, 6);
        sViewsWithIds.put(R.id.userSpecialContainer, 7);
        sViewsWithIds.put(R.id.recommendGroup, 8);
        sViewsWithIds.put(R.id.recommendTv, 9);
        sViewsWithIds.put(R.id.recommendQuoteUp, 10);
        sViewsWithIds.put(R.id.recommendQuoteDown, 11);
    }

    /**
     * Starts at -1, with all bits set, so the binding is pending until its first execution.
     */
    public long mDirtyFlags = -1;

    public LayoutPrivateChatUserCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: slot 0 for the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LayoutPrivateChatUserCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the parent constructor's parameters, not in slot order.
        // For example, slot 1 goes to avatarIv, slot 0 to rootLayout and slot 5 to levelTv.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag after mapBindings has read it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root, where DataBindingUtil can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Returns false for local field 0 and for every other id, so no field change triggers
            // a rebind.
            case 0 :
                return false;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 under the lock ends the pending state that invalidateAll started.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for the big two-user relation item. It maps the sixteen-view tree into slots
 * once and then keeps only a dirty flag, because no expression writes to any view. The constructor
 * hands the slots to the parent's fields, keeps the id-less root privately, tags the root with
 * this binding and calls invalidateAll. From then on, invalidateAll sets the flag and asks for a
 * pass, executeBindings clears it, and hasPendingBindings reads it, all under the instance lock.
 */
package com.zalvotec.who.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.user.R;

public class ItemUserProfileRelation2BigBindingImpl extends ItemUserProfileRelation2BigBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * The root has no id, so it is kept here rather than in a parent field. Slot 0 holds the root.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value means a pass is pending. The initial -1 is overwritten with 1 by the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    public ItemUserProfileRelation2BigBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                  @NonNull View root) {
        // Sixteen slots: the root at 0, plus the fifteen ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ItemUserProfileRelation2BigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's alphabetical parameter order. For example,
        // leftUserAvatarIv gets slot 6 because left_user_avatar_iv is put at 6, and
        // staticRelationBg, the last argument, gets slot 4.
        super(bindingComponent, root, 0, (Guideline) bindings[1], (TextView) bindings[15], (Guideline) bindings[3],
            (Guideline) bindings[2], (SVGAPlayerImageView) bindings[13], (SVGAPlayerImageView) bindings[7],
            (ImageView) bindings[6], (TextView) bindings[8], (SVGAPlayerImageView) bindings[5],
            (TextView) bindings[14], (SVGAPlayerImageView) bindings[10], (ImageView) bindings[9],
            (TextView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then stores this binding on the root so the
        // runtime can find it from the view.
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write from racing with executeBindings clearing the flag, and
            // requestRebind then schedules the pass.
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
        // Reports any variable id as handled without keeping a value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass writes nothing to views and only resets the flag, so hasPendingBindings turns
        // false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        // Slot numbers fix where mapBindings stores each view, and the constructor casts rely on
        // them. Changing a number here requires changing the matching index in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_guide_line, 1);
        sViewsWithIds.put(R.id.guideline_top, 2);
        sViewsWithIds.put(R.id.guideline_bottom, 3);
        sViewsWithIds.put(R.id.static_relation_bg, 4);
        sViewsWithIds.put(R.id.relation_bg, 5);
        sViewsWithIds.put(R.id.left_user_avatar_iv, 6);
        sViewsWithIds.put(R.id.left_relation_icon_iv, 7);
        sViewsWithIds.put(R.id.left_user_name_tv, 8);
        sViewsWithIds.put(R.id.right_user_avatar_iv, 9);
        sViewsWithIds.put(R.id.right_relation_icon_iv, 10);
        sViewsWithIds.put(R.id.right_user_name_tv, 11);
        sViewsWithIds.put(R.id.static_keepsake_iv, 12);
        sViewsWithIds.put(R.id.keepsake_iv, 13);
        sViewsWithIds.put(R.id.relation_desc_tv, 14);
        sViewsWithIds.put(R.id.days_desc_tv, 15);
    }
}

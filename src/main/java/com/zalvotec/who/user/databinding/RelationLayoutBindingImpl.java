/*
 * Binds a relation card layout to a UserRelationsItem and wires one click handler that calls
 * reopenChat on the current item. The constructor maps the views into a twelve-slot array, passes
 * them to the superclass, creates the listener and calls invalidateAll, so the first
 * executeBindings attaches the listener through ViewAdapter.setOnClickCommand. Setting the item
 * only stores it and marks a dirty bit. mDirtyFlags is read and changed only under the binding's
 * own lock.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.user.R;

public class RelationLayoutBindingImpl extends RelationLayoutBinding implements unnamed.BoundClickListener.ItemClickListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.arrow, 2);
        sViewsWithIds.put(R.id.cp_layout, 3);
        sViewsWithIds.put(R.id.from, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.iv_relation, 6);
        sViewsWithIds.put(R.id.iv_avatar_to, 7);
        sViewsWithIds.put(R.id.iv_relation_to, 8);
        sViewsWithIds.put(R.id.tv_grade, 9);
        sViewsWithIds.put(R.id.props_view, 10);
        sViewsWithIds.put(R.id.list_relation, 11);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mboundView0;

    public RelationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 sizes the array for slots 0 through 11, one more than the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public RelationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (com.zalvotec.core.widget.SquareImageView) bindings[5]
                , (com.zalvotec.core.widget.SquareImageView) bindings[7]
                , (com.zalvotec.core.widget.SquareImageView) bindings[6]
                , (com.zalvotec.core.widget.SquareImageView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.zalvotec.who.user.widget.RelationBannerView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[9]
        );
        this.tagsLayout.setTag(null);
        setRootTag(root);
        // listeners
        mboundView0 = new unnamed.BoundClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, so a pending 0x1 bit is replaced; that costs nothing
            // because executeBindings acts only on 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id leaves the binding untouched and returns false, so the caller
        // knows the variable is not part of this layout.
        if (unnamed.UserBindingVariables.item == variableId) {
            setRelationsItem((com.zalvotec.who.user.item.UserRelationsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRelationsItem(@Nullable com.zalvotec.who.user.item.UserRelationsItem RelationsItem) {
        this.mRelationsItem = RelationsItem;
        synchronized (this) {
            // Bit 0x1 records the item change, but executeBindings never tests it: the click path
            // reads mRelationsItem only when a click arrives, so no view needs rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(unnamed.UserBindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a set arriving during the pass marks a
            // fresh bit for the next pass. Example: after construction the flags are 0x2, so the
            // listener is installed; a later setRelationsItem leaves 0x1, and 0x1 & 0x2 is 0, so
            // that pass does nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.tagsLayout, this.mboundView0, false);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // relationsItem
        com.zalvotec.who.user.item.UserRelationsItem relationsItem = mRelationsItem;
        // relationsItem != null
        boolean relationsItemJavaLangObjectNull = false;



        // The item was read once into a local, so a concurrent setRelationsItem(null) cannot slip
        // in between this null check and the reopenChat call.
        relationsItemJavaLangObjectNull = (relationsItem) != (null);
        if (relationsItemJavaLangObjectNull) {


            relationsItem.reopenChat();
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): relationsItem
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Connects the same-tags layout to a UserSameTagItem through two click handlers: a tap on the root
 * ConstraintLayout calls onMoreClick and a tap on the tag-selection row calls dismissTip. The
 * constructor maps seven views, keeps the root in its own field, creates one listener per source
 * id and calls invalidateAll, so the first executeBindings attaches both listeners via
 * ViewAdapter.setOnClickCommand. setItem only stores the item and marks bit 0x1; each click reads
 * the current item and skips the call when it is null.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.user.R;

public class SameTagsBindingImpl extends SameTagsBinding implements unnamed.BoundClickListener.ItemClickListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 are found by id; slot 1, the tag-selection LinearLayout, has no id entry
        // here, and slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.arrow, 3);
        sViewsWithIds.put(R.id.same_tag, 4);
        sViewsWithIds.put(R.id.tv_set_tags, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
    }
    @Nullable
    public final android.view.View.OnClickListener mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mboundView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    public SameTagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SameTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (com.zalvotec.core.widget.FlowLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // The root ConstraintLayout is not among the superclass fields, so it is kept here to
        // receive the first listener.
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.selectTagLayout.setTag(null);
        setRootTag(root);
        // listeners
        mboundView0 = new unnamed.BoundClickListener(this, 1);
        // Source id 2 routes to dismissTip in onItemClick, while id 1 on the line above routes to
        // onMoreClick.
        mboundView1 = new unnamed.BoundClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only flag executeBindings tests; it replaces the flags rather than
            // ORing, so a pending 0x1 from setItem is dropped without effect.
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
        if (unnamed.UserBindingVariables.item == variableId) {
            setItem((com.zalvotec.who.user.item.UserSameTagItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zalvotec.who.user.item.UserSameTagItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 triggers no view update, because the listeners look up mItem only when
            // clicked.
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
            // Example: right after construction the flags are 0x2, so both listeners are set; a
            // later setItem leaves only 0x1, and 0x1 & 0x2 is 0, so that pass changes nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.mboundView01, this.mboundView0, false);
            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.selectTagLayout, this.mboundView1, false);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // Dispatches on the id given to each listener at construction; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.zalvotec.who.user.item.UserSameTagItem item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onMoreClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.zalvotec.who.user.item.UserSameTagItem item1 = mItem;
                // item != null
                boolean itemJavaLangObjectNull1 = false;



                itemJavaLangObjectNull1 = (item1) != (null);
                if (itemJavaLangObjectNull1) {




                    item1.dismissTip();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

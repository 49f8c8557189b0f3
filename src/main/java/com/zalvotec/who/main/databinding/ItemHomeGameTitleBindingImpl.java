/*
 * Implements the title row binding. A static table gives each of seven view IDs a slot,
 * mapBindings fills an 8-entry array, and the array constructor casts slots into the superclass
 * fields, keeping slot 0 (the root LinearLayout) in its own field. The setter and setVariable
 * store a TitleItemViewBinder, while mDirtyFlags, under this object's lock, tracks pending
 * bindings: invalidateAll sets it to 0x2, and executeBindings clears it without writing to any
 * view.
 */
package com.zalvotec.who.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalvotec.who.main.R;

import unnamed.BR;

public class ItemHomeGameTitleBindingImpl extends ItemHomeGameTitleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so these run from 1 to 7; for example, R.id.rv at 7 becomes the
        // superclass's RecyclerView field.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.more_layout, 2);
        sViewsWithIds.put(R.id.more_button, 3);
        sViewsWithIds.put(R.id.red, 4);
        sViewsWithIds.put(R.id.msg_unread_count, 5);
        sViewsWithIds.put(R.id.arrow, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }
    /**
     * The superclass has no field for the root, so the root is held here.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemHomeGameTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemHomeGameTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.zalvotec.core.widget.exposure.ExposureLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root, then setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set every bit, and narrows the flags to 0x2 with a
        // rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any ID other than viewBinder returns false.
        if (BR.viewBinder == variableId) {
            setViewBinder((com.zalvotec.who.main.adapter.homegame.TitleItemViewBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewBinder(@Nullable com.zalvotec.who.main.adapter.homegame.TitleItemViewBinder ViewBinder) {
        // Only assigns the field; no dirty bit is set and no rebind is requested.
        this.viewBinder = ViewBinder;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears pending state; no view is changed by this pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Initially all bits are set; the constructor replaces this with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

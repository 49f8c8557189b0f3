/*
 * Fills the feedback binding from a view tree. mapBindings collects five slots: slot 1 is bound as
 * a nested toolbar, slots 2 to 4 become tips, number and number1, and slot 0 is the root.
 * setVariable routes the model variable id to setModel, which stores it in mModel. invalidateAll
 * sets bit 0x2 and requests a rebind, and executeBindings clears all flags without touching any
 * view.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

import unnamed.UserBindingVariables;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // action_bar_container takes slot 1, which the constructor binds as the toolbar; tips,
        // number and number1 take slots 2, 3 and 4.
        sViewsWithIds.put(R.id.action_bar_container, 1);
        sViewsWithIds.put(R.id.tips, 2);
        sViewsWithIds.put(R.id.number, 3);
        sViewsWithIds.put(R.id.number1, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar is bound only when slot 1 holds a view and is passed as null otherwise. The
        // text views follow the parent's order: number (3), number1 (4), then tips (2).
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.zalvotec.core.base.databinding.ToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(mboundView0.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 here. hasPendingBindings only tests for a non-zero value, so any
                // set bit reports a pending pass.
                mDirtyFlags = 0x2L;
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
        // Only UserBindingVariables.model is accepted, and any other id returns false. For the
        // model id the value is cast to FeedBackModel, so an object of another type throws
        // ClassCastException.
        if (UserBindingVariables.model == variableId) {
            setModel((com.zalvotec.who.user.viewmodel.FeedBackModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zalvotec.who.user.viewmodel.FeedBackModel Model) {
        // Only the field is assigned.
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // mModel is not read here, so a pass changes no view and only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the live-bag layout binding from a four-slot view array whose root is a ConstraintLayout.
 * Slots 1 to 3 hold the progress bar, the SVGA view and the text view, mapped by id. The
 * constructor reorders them to match AdTwoLayoutLiveBagBinding's parameters, tags the root and
 * requests a first rebind. Nothing is bound from variables, so the dirty flag only tracks whether
 * that rebind is still pending.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.RoundProgressBar2;

public class AdTwoLayoutLiveBagBindingImpl extends AdTwoLayoutLiveBagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * -1 means every bit is dirty, so a fresh binding reports pending work.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb_progress, 1);
        sViewsWithIds.put(R.id.iv_svga, 2);
        // Example: tv_get maps to slot 3, so bindings[3] becomes getButton, the third view
        // argument of the superclass constructor.
        sViewsWithIds.put(R.id.tv_get, 3);
    }

    public AdTwoLayoutLiveBagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three registered ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AdTwoLayoutLiveBagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices run 2, 1, 3 because the superclass takes svga before progressBar while the
        // id table puts the progress bar first.
        super(bindingComponent, root, 0
            , (SVGAPlayerImageView) bindings[2]
            , (RoundProgressBar2) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one executeBindings pass after construction.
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
            // Once cleared, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Fills the avatar fragment's view fields by mapping layout ids to slots in an array and reading
 * each slot into its field. sViewsWithIds gives each id its slot, and mapBindings collects the
 * views into an 11-slot array with slot 0 for the root. The second constructor hands slots 1 to 10
 * to the parent in its parameter order. With no variables or observed fields, the dirty-flag
 * methods only track whether a rebind is pending, and executeBindings just clears it.
 */
package com.zalvotec.who.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.login.R;

public class FragmentCompleteAvatarBindingImpl extends FragmentCompleteAvatarBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must agree with the indexes read in the constructor below; for
        // example, R.id.avatarPreviewIv maps to 6, and bindings[6] becomes avatarPreview.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backIv, 1);
        sViewsWithIds.put(R.id.skipTv, 2);
        sViewsWithIds.put(R.id.titleIconIv, 3);
        sViewsWithIds.put(R.id.titleTv, 4);
        sViewsWithIds.put(R.id.subTitleTv, 5);
        sViewsWithIds.put(R.id.avatarPreviewIv, 6);
        sViewsWithIds.put(R.id.avatarPreviewTv, 7);
        sViewsWithIds.put(R.id.selectAvatarTv, 8);
        sViewsWithIds.put(R.id.avatarRv, 9);
        sViewsWithIds.put(R.id.nextBtn, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCompleteAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: index 0 for the root ConstraintLayout plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentCompleteAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (ImageView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags the root view with the text of a string resource from the business base module's R
        // class.
        this.mboundView0.setTag(mboundView0.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b10_color_FFFFFF_000000));
        // Registers this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this flag write from interleaving with the reads and clears in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and the method reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no observable change ever calls for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bindings to apply, execution only clears the pending state, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Holds the view references for one room search result row and runs the data binding cycle for it,
 * though the layout declares no variables or expressions. Construction maps the root and nine
 * children with ids into an array and hands them to the base binding. It then tags the root and
 * marks the binding dirty. executeBindings only clears that dirty state. All reads and writes of
 * mDirtyFlags synchronize on the binding itself.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public class ItemAudioRoomSearchBindingImpl extends ItemAudioRoomSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    // bit array used for indicating which inputs have changed since the last executeBindings
    // call.
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array; slot 0 is kept for the root,
        // so the nine entries fill slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.room_image, 1);
        sViewsWithIds.put(R.id.room_label, 2);
        sViewsWithIds.put(R.id.room_name, 3);
        sViewsWithIds.put(R.id.lock_iv, 4);
        sViewsWithIds.put(R.id.room_id, 5);
        sViewsWithIds.put(R.id.owner_icon, 6);
        sViewsWithIds.put(R.id.owner_name, 7);
        sViewsWithIds.put(R.id.sex, 8);
        sViewsWithIds.put(R.id.room_people, 9);
    }

    public ItemAudioRoomSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is one root slot plus the nine mapped ids; any id mapped past slot 9 would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemAudioRoomSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order, not slot order, and each cast must match
        // the view's type in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[5], (ImageView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[9],
                (ImageView) bindings[8]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag below can store this binding on the root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Replaces the all-bits start value with a single dirty bit, so the rebind requested here
        // has pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // The layout has no variables, so any id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass; hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}

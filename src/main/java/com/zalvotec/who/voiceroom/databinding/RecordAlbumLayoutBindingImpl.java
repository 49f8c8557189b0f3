/*
 * Concrete binding for record_album_layout that maps its views by position and keeps a dirty-flag
 * word. It declares no variables, and executeBindings writes nothing to the views. The first
 * constructor runs mapBindings over five slots using sViewsWithIds. The second constructor casts
 * each slot to its field type and marks everything dirty so a rebind is scheduled.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public class RecordAlbumLayoutBindingImpl extends RecordAlbumLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. Slots 1 to 4 feed the
        // constructor's casts, while slot 0 is not listed here and is read as the RelativeLayout
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.album_cover_iv, 1);
        sViewsWithIds.put(R.id.album_play_iv, 2);
        sViewsWithIds.put(R.id.album_name_tv, 3);
        sViewsWithIds.put(R.id.count_tv, 4);
    }

    public RecordAlbumLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root at slot 0 plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RecordAlbumLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slot numbers. For example, slot 3
        // (album_name_tv) is passed before slot 2 (album_play_iv), so each index must match
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[0]
            );
        // this.root is the RelativeLayout field, not the View parameter. Its tag is cleared first,
        // then setRootTag tags the view tree with this binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holding the lock on this keeps the flag write from interleaving with hasPendingBindings
        // or executeBindings on another thread.
        synchronized(this) {
                // Replacing the all-ones start value with a single bit still keeps
                // hasPendingBindings true until executeBindings runs.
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
            // Clearing the flag is the whole rebind, so pending work ends here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

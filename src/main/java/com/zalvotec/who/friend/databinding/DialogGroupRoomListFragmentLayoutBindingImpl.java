/*
 * Concrete binding for the group room list dialog, holding no bound variables or expressions. It
 * finds the title, subtitle and recycler views through mapBindings, tags the root with a skin
 * string resource, and only tracks whether a rebind is pending. invalidateAll sets mDirtyFlags to
 * 0x1, hasPendingBindings reports any nonzero value, and executeBindings just clears it.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.friend.R;

public class DialogGroupRoomListFragmentLayoutBindingImpl extends DialogGroupRoomListFragmentLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the title, subtitle and recycler views; slot 0, the root, is not
        // listed and is read separately in the constructor.
        sViewsWithIds.put(R.id.group_room_list_title_tv, 1);
        sViewsWithIds.put(R.id.group_room_list_sub_title_tv, 2);
        sViewsWithIds.put(R.id.group_room_list_recycler, 3);
    }

    public DialogGroupRoomListFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4,
                sIncludes, sViewsWithIds));
    }

    public DialogGroupRoomListFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag text is resolved once, at construction, from
        // R.string.skin_bg_group_room_list_dialog through the root's resources.
        this.rootLayout.setTag(this.rootLayout.getResources().getString(R.string.skin_bg_group_room_list_dialog));
        setRootTag(root);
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
        // Nothing is stored; every variableId is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on data here, so clearing the flags is the whole rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the room layout to a RoomViewModel. The first pass gives the recycler view a linear layout
 * manager and a refresh listener, and each refresh asks the current view model to reload its room
 * list. Setting the view model raises a flag and requests a rebind. The refresh handler reads the
 * model at refresh time, so swapping models needs no reinstall of the listener.
 */
package com.zalvotec.who.nativegame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.vm.viewadapter.recyclerview.LayoutManagers;
import com.zalvotec.common.core.base.vm.viewadapter.recyclerview.ViewAdapter;
import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.nativegame.viewmodel.RoomViewModel;

import unnamed.BR;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.RefreshForwarder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ActivityRoomBindingImpl extends ActivityRoomBinding implements RefreshForwarder.Callback2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With a null id map, all three slots are found by the layout's binding markers rather than by
     * view id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public final ToolbarBinding mboundView1;
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final OnRefreshListener mRefreshCallback;

    public ActivityRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WBRefreshRecyclerView) bindings[1]
            );
        this.recyclerView.setTag(null);
        // Slot 2 holds the included toolbar's root; if it is absent, mboundView1 stays null
        // instead of binding a missing view.
        this.mboundView1 = bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Replaces the mapping tag on the root with the text of a string resource, set once at
        // construction.
        this.mboundView0.setTag(this.mboundView0.getResources().getString(R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        setRootTag(root);
        // Source id 1 identifies this callback, and onRefreshed does not use it because this is
        // the only one.
        mRefreshCallback = new RefreshForwarder(this, 1);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RoomViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 starts a rebind, but executeBindings acts only on 0x2, so no view changes;
            // the new model takes effect at the next refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: flags 0x2 after construction install both, while a later pass with flags
            // 0x1 after only setViewModel leaves the recycler view as is.
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            ViewAdapter.setOnRefreshListener(this.recyclerView, mRefreshCallback);
        }
    }

    @Override
    public final void onRefreshed(int sourceId , RefreshLayout callbackArg_0) {
        RoomViewModel viewModel = this.viewModel;
        // With no view model set, a refresh triggers no reload.
        if (viewModel != null) {
            viewModel.loadRoomList();
        }
    }

    // flag 0 (0x1L): viewModel, flag 1 (0x2L): bindings without variables
    public long mDirtyFlags = 0xffffffffffffffffL;
}

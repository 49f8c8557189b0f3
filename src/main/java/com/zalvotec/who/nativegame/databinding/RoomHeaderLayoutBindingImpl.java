/*
 * Implements the room header binding: it maps the layout's views into an array, wires click
 * listeners on the create and search cards, and forwards clicks to the current view model. The
 * constructor runs mapBindings, passes the slots to the base constructor, then calls
 * invalidateAll. That sets dirty bit 0x2 and schedules executeBindings, which attaches both
 * listeners. setViewModel only stores the model and sets bit 0x1, since onItemClick reads
 * mViewModel at click time. mDirtyFlags is read and written while synchronized on this.
 */
package com.zalvotec.who.nativegame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.mvvm.view.ViewAdapter;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.RoomHeadItemViewModel;

import unnamed.BR;
import unnamed.ClickListenerAdapter;

public class RoomHeaderLayoutBindingImpl extends RoomHeaderLayoutBinding implements ClickListenerAdapter.OnItemClickListener {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without binding expressions to fixed slots 3 to 12 of the bindings
     * array. Slots 0 to 2, the root and the two cards, are located by tag instead, which is why
     * the constructor clears their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.create_room_frame, 3);
        sViewsWithIds.put(R.id.create_room_bg_iv, 4);
        sViewsWithIds.put(R.id.create_room_icon, 5);
        sViewsWithIds.put(R.id.create_room_title_tv, 6);
        sViewsWithIds.put(R.id.create_desc, 7);
        sViewsWithIds.put(R.id.search_room_frame, 8);
        sViewsWithIds.put(R.id.search_room_bg_iv, 9);
        sViewsWithIds.put(R.id.search_room_icon, 10);
        sViewsWithIds.put(R.id.search_room_tv, 11);
        sViewsWithIds.put(R.id.last_room_id_tv, 12);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback64;
    @Nullable
    public final View.OnClickListener mCallback65;

    public RoomHeaderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: one slot for each index from 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public RoomHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. Each cast's slot must match the base parameter
        // order; for example, createDesc is slot 7 per sViewsWithIds.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[11]
        );
        // Clears the lookup tags now that the views are mapped.
        this.createRoom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchRoom.setTag(null);
        // Links the root view to this binding so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback64 = new ClickListenerAdapter(this, 1);
        // The ids 1 and 2 given to the adapters select the cases in onItemClick: 1 for create, 2
        // for search.
        mCallback65 = new ClickListenerAdapter(this, 2);
        // Runs last so the first executeBindings sees both listeners already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending 0x1 bit, which executeBindings does
            // not read.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((RoomHeadItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RoomHeadItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Records the model change. No view depends on the model, so this bit alone updates
            // nothing in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's viewModel property, then schedules a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so flags set while this pass runs are kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. They stay valid across model changes
        // because they look up mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewAdapter.setOnClickCommand(this.createRoom, mCallback64, false);
            ViewAdapter.setOnClickCommand(this.searchRoom, mCallback65, false);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View v) {
        // position is the id each ClickListenerAdapter was built with, not a list position.
        switch(position) {
            case 1: {
                // localize variables for thread safety
                RoomHeadItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // mViewModel is read once into a local, so a concurrent setViewModel cannot null
                // it between the check and the call. With no model set, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCreateClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                RoomHeadItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // Same single read as the create case; a search click with no model does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSearchClick();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L set when the view model changes, 0x2L set by invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the message screen. The static table sends eight ids to slots 5 to 12.
 * Slots 0 to 4 hold the root LinearLayout, ringIcon, svgaPlayer, friendListIcon and addPlusIcon.
 * The constructor tags views with skin strings and creates four ItemClickBinder listeners, each
 * numbered; the first executeBindings attaches them to the four clickable views. A click calls
 * bindView with the listener's number, which reads mFragment at that moment and calls the matching
 * fragment method.
 */
package com.zalvotec.who.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.friend.R;

import unnamed.BR;

public class FragmentMessageTestBindingImpl extends FragmentMessageTestBinding implements unnamed.ItemClickBinder.ViewBinder {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 have no ids here; they are the clickable views that the constructor casts
        // from bindings[1] to bindings[4].
        sViewsWithIds.put(R.id.viewpager, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.roma_message_sync, 8);
        sViewsWithIds.put(R.id.roma_message_sync_icon, 9);
        sViewsWithIds.put(R.id.roma_message_sync_text, 10);
        sViewsWithIds.put(R.id.unread_count, 11);
        sViewsWithIds.put(R.id.search_view, 12);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Each callback field is created once in the constructor and never replaced, so the listeners
     * that executeBindings attaches stay valid for the life of the binding.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentMessageTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: root at 0, four clickable views at 1 to 4, and ids at 5 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentMessageTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (com.zalvotec.core.widget.materialsearchview.MaterialSearchView2) bindings[12]
            , (com.zalvotec.core.widget.ScaleTabLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (com.zalvotec.core.widget.viewpager.InterceptViewPager) bindings[5]
            );
        // Each icon's tag is set to a skin resource string, and the root gets the shared base
        // background string.
        this.friendListIcon.setTag(friendListIcon.getResources().getString(R.string.skin_friend_list_icon));
        this.addPlusIcon.setTag(addPlusIcon.getResources().getString(R.string.skin_friend_add_plus_icon));
        this.ringIcon.setTag(ringIcon.getResources().getString(R.string.skin_icon_ring));
        // The SVGA player's tag is reset to null rather than given a skin string.
        this.svgaPlayer.setTag(null);
        this.contentLayout.setTag(contentLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        setRootTag(root);
        // listeners
        mCallback4 = new unnamed.ItemClickBinder(this, 4);
        // The number given to each binder is the case that bindView switches on: 1 and 2 lead to
        // onRingClick, 3 to onFriendListClick and 4 to onAddFriendClick.
        mCallback2 = new unnamed.ItemClickBinder(this, 2);
        mCallback3 = new unnamed.ItemClickBinder(this, 3);
        mCallback1 = new unnamed.ItemClickBinder(this, 1);
        // invalidateAll must follow the listener creation, because the pass it schedules attaches
        // the callbacks and would otherwise attach nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 makes executeBindings attach the listeners; setFragment sets 0x2,
                // which the pass does not test, because clicks read mFragment when they fire.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false so the caller can tell this layout lacks that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.zalvotec.who.friend.viewmodel.SessionViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.zalvotec.who.friend.fragment.SessionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalvotec.who.friend.viewmodel.SessionViewModel ViewModel) {
        // Stored without a dirty bit or a notification; nothing in executeBindings reads the view
        // model.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setFragment(@Nullable com.zalvotec.who.friend.fragment.SessionFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x2L;
        }
        // Observers registered for BR.fragment are told the value changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made while the views are
        // updating is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a pass that follows invalidateAll. For example, a pass
        // caused only by setFragment sees 0x2 and changes no view.
        if ((dirtyFlags & 0x4L) != 0) {
            // friendListIcon gets callback 3 and addPlusIcon callback 4, both with false; ringIcon
            // gets callback 1 and svgaPlayer callback 2, both with true.
            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.friendListIcon, this.mCallback3, false);
            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.addPlusIcon, this.mCallback4, false);
            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.ringIcon, this.mCallback1, true);
            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.svgaPlayer, this.mCallback2, true);
        }
    }
    // callback impls
    @Override
    public final void bindView(int index, android.view.View view){
        // Every case checks mFragment for null, so a click before setFragment, or after it was set
        // to null, does nothing.
        switch(index) {
            case 4: {
                com.zalvotec.who.friend.fragment.SessionFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.onAddFriendClick();
                }
                break;
            }
            // Case 2 comes from the SVGA player and runs the same onRingClick as case 1 from
            // ringIcon.
            case 2: {
                com.zalvotec.who.friend.fragment.SessionFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.onRingClick();
                }
                break;
            }
            case 3: {
                com.zalvotec.who.friend.fragment.SessionFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.onFriendListClick();
                }
                break;
            }
            case 1: {
                com.zalvotec.who.friend.fragment.SessionFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.onRingClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Wires the PK invite layout's two clickable text views to the bound fragment. The constructor
 * collects the views into a four-slot array: the root FrameLayout at 0, titleTv at 1, confirmTv at
 * 2 and nameTv at 3. It then creates two ClickCallback listeners numbered 1 and 2 and calls
 * invalidateAll. The next binding pass attaches those listeners. Each click comes back through
 * onItemClick, which calls rejectInvite or acceptInvite on whichever fragment is set at that
 * moment.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.mvvm.view.ViewAdapter;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.fragment.PkInviteDialogFragment;

import unnamed.BR;
import unnamed.ClickCallback;

public class PkInviteFragmentBindingImpl extends PkInviteFragmentBinding implements ClickCallback.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only name_tv is looked up by resource id, into slot 3. Slots 0 to 2 hold the views whose
        // tags the constructor resets with setTag(null).
        sViewsWithIds.put(R.id.name_tv, 3);
    }

    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    public PkInviteFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PkInviteFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.confirmTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }


    // Dispatches a click by its callback id to the bound fragment
    @Override
    public final void onItemClick(int requester, View v) {
        // Callback 1 sits on titleTv and rejects the invite; callback 2 sits on confirmTv and
        // accepts it. A null fragment makes either click a no-op.
        switch (requester) {
            case 2:
                if (getFragment() != null) {
                    getFragment().acceptInvite();
                }
                break;
            case 1:
                if (getFragment() != null) {
                    getFragment().rejectInvite();
                }
                break;
        }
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
    public void invalidateAll() {
        synchronized (this) {
                // Sets bit 0x2, the only bit executeBindings tests, so the following pass
                // re-attaches both listeners. The constructor calls this after field initializers
                // have run, so it also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // setFragment raises only bit 0x1, so a fragment change alone skips this block: with flags
        // 0x1, 0x1 & 0x2 is 0. The listeners need no rebind, because onItemClick looks the
        // fragment up on every click.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewAdapter.setOnClickCommand(this.confirmTv, mCallback2, false);
                ViewAdapter.setOnClickCommand(this.titleTv, mCallback1, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.fragment == variableId) {
                setFragment((PkInviteDialogFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable PkInviteDialogFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    // dirty flags; all bits set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;
}

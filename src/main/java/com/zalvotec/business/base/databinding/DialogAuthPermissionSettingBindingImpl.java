/*
 * Binds the authorization-setting dialog layout to an AuthSettingDialogFragment, turning taps on
 * the permission title and the user-tip title into fragment calls. The constructor maps a six-slot
 * view array into the base fields and creates ClickHandler callbacks with ids 1 and 2. It also
 * marks bit 1 dirty, so the first executeBindings attaches those callbacks. Clicks return through
 * onItemClick, which reads the fragment stored by setFragment at that moment. Each method that
 * reads or writes mDirtyFlags does so inside synchronized(this).
 */
package com.zalvotec.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.R;
import com.zalvotec.core.base.mvvm.view.ViewAdapter;
import com.zalvotec.openplatform.fragment.AuthSettingDialogFragment;

import unnamed.BR;
import unnamed.ClickHandler;

public class DialogAuthPermissionSettingBindingImpl extends DialogAuthPermissionSettingBinding implements ClickHandler.OnPositionClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Carries source id 1 and is attached to permissionTitle, so a tap there reaches onItemClick
     * as case 1.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    // bit 0: fragment changed, bit 1: click handlers need binding
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.auth_permission, 3);
        sViewsWithIds.put(R.id.auth_user_tip_sv, 4);
        sViewsWithIds.put(R.id.auth_user_tip, 5);
    }

    public DialogAuthPermissionSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, matching the highest index read in the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogAuthPermissionSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as permissionTitle 1, permissionTv 3, userTipTitle 2, userTipTv 5 and
        // userTipScroll 4; the argument order must match the base constructor's parameter list.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (ScrollView) bindings[4]);
        // Clears the tags on the two title views, the only views executeBindings touches.
        this.permissionTitle.setTag(null);
        this.userTipTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Overwrites the root's tag with a fixed string after mapping has finished reading tags.
        this.rootLayout.setTag("skin:ui_dialog_bottom_bg:bgDrawable");
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // Replaces the initial -1 with bit 1 alone and schedules the rebind that installs both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bit 0 is discarded along with the rest.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            // Any other variable id returns false; a value of the wrong type makes the cast throw
            // ClassCastException.
            setFragment((AuthSettingDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable AuthSettingDialogFragment Fragment) {
        // Writes the base class's public field, the one getFragment returns and onItemClick reads.
        this.fragment = Fragment;
        synchronized (this) {
            // Bit 0 only keeps hasPendingBindings true until the next pass; executeBindings
            // ignores it, and the fragment takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting under one lock means bits set by another thread during this
            // pass wait for the next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // permissionTitle gets callback 1 and userTipTitle callback 2, matching the ids
            // handled in onItemClick.
            ViewAdapter.setOnClickCommand(this.permissionTitle, mCallback1, false);
            ViewAdapter.setOnClickCommand(this.userTipTitle, mCallback2, false);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AuthSettingDialogFragment fragment = this.fragment;
        // A null fragment drops the click entirely.
        boolean fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            // Id 1 (permission title) calls onConfirmClick and id 2 (user tip title) onCancelClick. Other ids are
            // ignored.
            switch(sourceId) {
                case 1: {
                    fragment.onConfirmClick();
                    break;
                }
                case 2: {
                    fragment.onCancelClick();
                    break;
                }
            }
        }
    }
}

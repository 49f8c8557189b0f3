/*
 * Connects the authorization-permission dialog layout to an AuthPermissionDialogFragment and turns
 * two view clicks into fragment calls. The constructor maps the inflated tree into an eight-slot
 * array and hands the slots to the base binding. It then creates ClickHandler callbacks tagged 1
 * and 2 and schedules a first rebind. executeBindings attaches the callbacks to the two text
 * views. A click comes back through onItemClick, which reads the fragment current at that moment.
 * mDirtyFlags, guarded by synchronized(this), records what the next executeBindings pass must do.
 */
package com.zalvotec.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.R;
import com.zalvotec.core.base.mvvm.view.ViewAdapter;
import com.zalvotec.openplatform.fragment.AuthPermissionDialogFragment;

import unnamed.BR;
import unnamed.ClickHandler;

public class DialogAuthPermissionBindingImpl extends DialogAuthPermissionBinding implements ClickHandler.OnPositionClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the five views found by resource id their slots 3 to 7 in the array built by
     * mapBindings; slots 0 to 2 are not listed and are filled from the views' binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Tagged with source id 1; executeBindings attaches it to cancelText, so its clicks reach
     * onItemClick as case 1.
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
        sViewsWithIds.put(R.id.auth_app_icon, 3);
        sViewsWithIds.put(R.id.auth_app_name, 4);
        sViewsWithIds.put(R.id.auth_info_sl, 5);
        sViewsWithIds.put(R.id.auth_permission_list, 6);
        sViewsWithIds.put(R.id.auth_tips, 7);
    }

    public DialogAuthPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, the highest index used by sViewsWithIds and the
        // constructor below; sIncludes is null, so no included layouts are bound.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public DialogAuthPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (ScrollView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[2]);
        this.titleText.setTag(null);
        cancelText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Overwrites the root's tag with this fixed string, after mapping has already read the
        // tags.
        this.rootLayout.setTag("skin:ui_dialog_bottom_bg:bgDrawable");
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // The field starts at -1, every bit set; this call narrows it to bit 1 alone and requests
        // a rebind, so the first executeBindings attaches both click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 0 is dropped; only bit 1 leads to any view
            // work.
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
        // Only BR.fragment is accepted; any other id returns false and changes nothing. A value
        // that is not an AuthPermissionDialogFragment makes the cast throw ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((AuthPermissionDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable AuthPermissionDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Bit 0 only keeps hasPendingBindings true until the next pass, which clears it
            // without touching a view; the new fragment matters at the next click, when
            // onItemClick reads mFragment.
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
            // Copies and clears the flags under the lock, so a change made during this pass sets
            // fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // titleText gets callback 2, so a tap on it ends in onConfirmClick; cancelText gets
            // callback 1 and ends in onCancelClick.
            ViewAdapter.setOnClickCommand(this.titleText, mCallback2, false);
            ViewAdapter.setOnClickCommand(this.cancelText, mCallback1, false);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AuthPermissionDialogFragment fragment = this.mFragment;
        // With no fragment set, every click is dropped; ids other than 1 and 2 fall through the
        // switch and do nothing.
        boolean fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    fragment.onCancelClick();
                    break;
                }
                case 2: {
                    fragment.onConfirmClick();
                    break;
                }
            }
        }
    }
}

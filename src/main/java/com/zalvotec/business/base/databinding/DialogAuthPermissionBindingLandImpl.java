/*
 * Binds the landscape variant of the authorization-permission dialog to an
 * AuthPermissionDialogFragment, with the same slot layout and click wiring as the portrait
 * binding. The constructor maps eight view slots, fills the base fields, creates two ClickHandler
 * callbacks tagged 1 and 2, and requests a first rebind. executeBindings puts callback 2 on
 * titleText and callback 1 on cancelText. onItemClick turns those ids into onConfirmClick and
 * onCancelClick on the fragment held at click time. Every method that touches mDirtyFlags does so
 * inside synchronized(this).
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

public class DialogAuthPermissionBindingLandImpl extends DialogAuthPermissionBinding implements ClickHandler.OnPositionClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource ids resolved by mapBindings to slots 3 to 7; the root takes slot 0 and the two
     * clickable text views slots 1 and 2 through their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Created with source id 1 in the constructor and attached to cancelText, so a tap arrives in
     * onItemClick as case 1.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    // bit 0: fragment changed, bit 1: click handlers need binding
    public long mDirtyFlags = -1L;

    /**
     * Slot 0 of the mapped array; its tag is replaced with a fixed string once mapping is
     * finished.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.auth_app_icon, 3);
        sViewsWithIds.put(R.id.auth_app_name, 4);
        sViewsWithIds.put(R.id.auth_info_sl, 5);
        sViewsWithIds.put(R.id.auth_permission_list, 6);
        sViewsWithIds.put(R.id.auth_tips, 7);
    }

    public DialogAuthPermissionBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of eight slots, one per index 0 to 7 read by the constructor
        // below; with sIncludes null, no included layouts are expected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public DialogAuthPermissionBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed as cancelText and slot 2 as titleText. Keep this order in step with the
        // base constructor's parameters.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (ScrollView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[2]);
        // Clears the binding tags on the two clickable views now that mapping has used them.
        this.titleText.setTag(null);
        cancelText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag("skin:ui_dialog_bottom_bg:bgDrawable");
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // Replaces the initial -1 with bit 1 alone and requests a rebind, so the listeners are in
        // place after the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: bit 0 is dropped here, and bit 1, the only bit executeBindings
            // acts on, is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including bit 0 from setFragment, which needs no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.fragment; a value of the wrong type makes the
        // cast throw ClassCastException.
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
            // Marks bit 0 only; no view depends on the fragment, so executeBindings does nothing
            // for it and the next click simply uses the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        // Asks the base class to schedule executeBindings, which then clears the flags set above.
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
            // Takes a snapshot and resets the flags inside the lock, so bits set during this pass
            // survive for the next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Callback 2 on titleText leads to onConfirmClick; callback 1 on cancelText leads to
            // onCancelClick.
            ViewAdapter.setOnClickCommand(this.titleText, mCallback2, false);
            ViewAdapter.setOnClickCommand(this.cancelText, mCallback1, false);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AuthPermissionDialogFragment fragment = this.mFragment;
        // A null fragment makes every click a no-op; an unknown source id falls through the switch
        // silently.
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

/*
 * Concrete binding for activity_login_wb_new whose only binding logic applies a font to titleText.
 * The static id table tells mapBindings which array slot receives each view that has an id. The
 * constructor casts those slots into the base class fields, and invalidateAll marks the binding
 * dirty and requests a rebind. executeBindings copies and clears the dirty bits under the lock and
 * applies the font when bit 0x1 was set, which happens after construction and after every
 * invalidateAll.
 */
package com.zalvotec.who.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.login.R;

import unnamed.FontUtils;

public class ActivityLoginWbNewBindingImpl extends ActivityLoginWbNewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the casts in the constructor; slots 0 and 1, the root and
        // titleText, are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacy_layout, 2);
        sViewsWithIds.put(R.id.login_bg, 3);
        sViewsWithIds.put(R.id.login_tip_iv, 4);
        sViewsWithIds.put(R.id.assistant_iv, 5);
        sViewsWithIds.put(R.id.login_type_card_view, 6);
        sViewsWithIds.put(R.id.login_phone_view, 7);
        sViewsWithIds.put(R.id.login_phone_tv, 8);
        sViewsWithIds.put(R.id.login_type_rv, 9);
        sViewsWithIds.put(R.id.test_domain_btn, 10);
        sViewsWithIds.put(R.id.last_login_pop, 11);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ActivityLoginWbNewBindingImpl(@Nullable DataBindingComponent c, @NonNull View view) {
        // 12 is one more than the highest slot, 11, so the array covers slots 0 through 11.
        this(c, view, mapBindings(c, view, 12, sIncludes, sViewsWithIds));
    }
    public ActivityLoginWbNewBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // bindings[2] is the root of the included privacy layout and is wrapped in its own
        // binding; if that view was not found, the field gets null rather than an exception.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]

            , (TextView) bindings[8]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[4]
            , (View) bindings[6]
            , (RecyclerView) bindings[9]
            , bindings[2] != null ? OneKeyLoginPrivacyAgreementBottomBinding.bind((View)bindings[2]) : null
            , (Button) bindings[10]
            );
        // titleText and rootLayout, the two slots without an entry in the id table, have their
        // tags reset to null once mapped.
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            FontUtils.setFont(this.titleText, "Montserrat-Black.ttf");
        }
    }
}

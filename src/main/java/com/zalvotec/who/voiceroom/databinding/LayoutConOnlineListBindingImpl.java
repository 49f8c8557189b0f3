/*
 * Concrete binding for the contribution and online list layout. It fills a twelve-slot array with
 * the root and the eleven ID'd views and passes those slots to the base constructor in field
 * order. No variables or observed fields exist. The dirty flag therefore only tracks a pending
 * full rebind: invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears
 * it.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.who.voiceroom.R;

public class LayoutConOnlineListBindingImpl extends LayoutConOnlineListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of the views in the layout, starting at 1 because slot 0 holds
        // the outer root. For example, user_list_vp ends up in slot 10 and search_page in slot 11.
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.dot, 3);
        sViewsWithIds.put(R.id.contribute_tv, 4);
        sViewsWithIds.put(R.id.contribute_line, 5);
        sViewsWithIds.put(R.id.online_tv, 6);
        sViewsWithIds.put(R.id.online_line, 7);
        sViewsWithIds.put(R.id.search_enter, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.user_list_vp, 10);
        sViewsWithIds.put(R.id.search_page, 11);
    }
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Starts with all bits set so the binding is treated as dirty until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LayoutConOnlineListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the outer root in slot 0 plus the eleven ID'd views in slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LayoutConOnlineListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order. For example,
        // contributeLine comes from slot 5 and contributeText from slot 4. Reordering entries in
        // sViewsWithIds without changing these indexes would hand the wrong views to the fields.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[3]
            , (View) bindings[9]
            , (View) bindings[7]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[8]
            , (FrameLayout) bindings[11]
            , (RelativeLayout) bindings[2]
            , (ViewPager) bindings[10]
            );
        // Slot 0 is the outer RelativeLayout, kept here apart from the inner rootView field, which
        // is slot 1.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first rebind request sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set with the single invalidate bit before asking for
                // a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, including the initial -1, counts as work still pending.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}

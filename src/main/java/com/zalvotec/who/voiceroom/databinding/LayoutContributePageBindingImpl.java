/*
 * Concrete binding for the contribution page layout. The page includes the common item layout as a
 * nested binding, and that nested binding is the one observed local field. Two dirty bits are
 * used: 0x2 for a full invalidation and 0x1 for a change reported by the nested binding.
 * Invalidation, pending checks, lifecycle owner changes and rebinding are all forwarded to the
 * nested binding, so the page and its included item stay in step. executeBindings clears this
 * binding's flags and then runs the nested binding's pending work.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.voiceroom.R;

import unnamed.ActionTypes;

public class LayoutContributePageBindingImpl extends LayoutContributePageBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 7 to match the bindings array, so include information can be attached to any slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Declares that the view in slot 1 contains one include of layout_item_common_con_online.
        // mapBindings places that include's binding in slot 2, which is why slot 2 is cast to the
        // nested binding type below.
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_common_con_online"},
            new int[] {2},
            new int[] {R.layout.layout_item_common_con_online});
        sViewsWithIds = new SparseIntArray();
        // The ID'd views take slots 3 to 6, after the two slots used by the root container and the
        // include.
        sViewsWithIds.put(R.id.recycle_view, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.rank, 5);
        sViewsWithIds.put(R.id.send_gift, 6);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView1;
    /**
     * Starts with every bit set so both the page and the nested binding are treated as dirty
     * before the first rebind.
     */
    public long mDirtyFlags = -1L;

    public LayoutContributePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root LinearLayout (0), the RelativeLayout holding the include (1), the
        // nested binding (2) and the four ID'd views (3 to 6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutContributePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because the nested binding is observed as local field 0;
        // onFieldChange routes changes for that ID.
        super(bindingComponent, root, 1
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (WBRefreshRecyclerView) bindings[3]
            , (LayoutItemCommonConOnlineBinding) bindings[2]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the nested binding as a child, so it is tied to this page's binding rather
        // than bound on its own.
        setContainedBinding(this.commonConOnlineItem);
        setRootTag(root);
        // Called after the contained binding is registered, so the invalidation below can reach
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; 0x1 is left for changes reported by the nested
                // binding.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too; otherwise a full rebind of the page would leave
        // the included item's bindings untouched.
        commonConOnlineItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page counts as pending if either its own flags are set or the included item still
        // has work to do.
        if (commonConOnlineItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included item observes data under the same lifecycle
        // as the page.
        commonConOnlineItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the nested binding registered in the constructor; any other ID is
            // ignored and returns false.
            case 0 :
                return onChangeCommonConOnlineItem((LayoutItemCommonConOnlineBinding) object, fieldId);
        }
        return false;
    }
    // Marks the included item binding dirty when it reports a change.
    public final boolean onChangeCommonConOnlineItem(LayoutItemCommonConOnlineBinding CommonConOnlineItem, int fieldId) {
        switch (fieldId) {
            // Only this one field ID dirties the page. Other field IDs return false and leave the
            // flags unchanged.
            case ActionTypes.TYPE_NORMAL:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Both bits are cleared together, since the page itself has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings after the page's own flags are cleared, so
        // one executeBindings call brings both up to date.
        executeBindingsOn(commonConOnlineItem);
    }
}

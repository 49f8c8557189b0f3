/*
 * Connects the album screen's inflated views to typed fields and nests the title layout's binding
 * inside this one. A static table gives the root, the title include, the back layout and the
 * recycler view one slot each, and the constructor casts those slots into fields. Pending work is
 * kept in mDirtyFlags under this object's lock. invalidateAll, hasPendingBindings and
 * executeBindings each also act on the title binding. The stored model is never read when bindings
 * run.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.viewmodel.AlbumModel;

import unnamed.UserBindingVariables;

public class ActivityAlbumBindingImpl extends ActivityAlbumBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 4 is the slot count that mapBindings also receives: slot 0 is the root, 1 the title
        // include, 2 the back layout and 3 the recycler view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Inside the view at slot 0, the include named title_layout takes slot 1 and is inflated
        // from R.layout.title_layout. The three arrays are parallel, with one entry per include.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {com.zalvotec.who.user.R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvotec.who.user.R.id.back_layout, 2);
        sViewsWithIds.put(com.zalvotec.who.user.R.id.recycler_view, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field, id 0, is the title binding that onFieldChange handles. The view
        // arguments are slots 2, 3 and 1, in the superclass's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.zalvotec.sdk.ptr.WBRefreshRecyclerView) bindings[3]
            , (com.zalvotec.who.user.databinding.TitleLayoutBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags the root with the text of a string resource, read from the root's own Resources.
        this.rootLayout.setTag(rootLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        // Registers the title binding as this binding's child. invalidateAll, hasPendingBindings
        // and executeBindings all forward to it.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value becomes 0x4 and a
        // first rebind is requested.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing, which drops any earlier bits. It then invalidates the title
     * binding before asking for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any bit is set here or the title binding still has pending work. The child
     * is checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the model id is accepted. A non-null value that is not an AlbumModel throws
     * ClassCastException, while null is stored as is. Any other id returns false and stores
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (UserBindingVariables.model == variableId) {
            setModel((AlbumModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only keeps the reference, since executeBindings reads nothing from it.
     */
    @Override
    public void setModel(@Nullable AlbumModel Model) {
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.zalvotec.who.user.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (_all) sets bit 0x1 and returns true; other field ids leave the
     * flags alone. For example, the flags are 0x4 after construction, become 0x5 after this call,
     * and return to 0 in executeBindings.
     */
    public final boolean onChangeTitleLayout(com.zalvotec.who.user.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == UserBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Clears every bit first and then runs the title binding's pending bindings. This binding has
     * no expressions of its own.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
    flag mapping end*/
}

/*
 * Binds the tag list layout, whose tab container includes the all-tag title layout as a child
 * binding. The static tables put the container in slot 1, the include in slot 2, and the tab list
 * and view pager in slots 3 and 4. The included binding is the one observed local field: a change
 * to it sets bit 0x1 through onChangeAllTag, and invalidateAll sets 0x2 and invalidates the child
 * as well. executeBindings clears the bits and then runs the child's bindings, so
 * hasPendingBindings reports work if either this binding or the child has any.
 */
package com.zalvotec.who.feed.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.feed.R;

import unnamed.BR;

public class MFeedTagListLayoutBindingImpl extends MFeedTagListLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view at slot 1 and its binding fills slot 2. The 5 given to
        // IncludedLayouts matches the slot count passed to mapBindings.
        sIncludes.setIncludes(1, new String[] {"m_feed_title_all_tag"}, new int[] {2}, new int[] {R.layout.m_feed_title_all_tag});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_recyclerview, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout0;

    public long mDirtyFlags = -1L;

    public MFeedTagListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MFeedTagListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root0, Object[] bindings) {
        // The 1 declares one observed local field, id 0, which is the included title binding
        // handled in onFieldChange.
        super(bindingComponent, root0, 1
            , (com.zalvotec.who.feed.databinding.MFeedTitleAllTagBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zalvotec.core.widget.HackyViewPager) bindings[4]
            );
        // The container and the root frame are both tagged with the same string resource rather
        // than null, so code that reads view tags sees that value on each of them.
        this.tabContainer.setTag(this.tabContainer.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));        this.rootLayout0 = (android.widget.FrameLayout) bindings[0];
        // Registering the include as contained ties it to this binding, so its changes reach
        // onFieldChange with local field id 0.
        this.rootLayout0.setTag(this.rootLayout0.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));        setContainedBinding(this.allTagBinding);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included views.
        allTagBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (allTagBinding.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings follow one lifecycle.
        allTagBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAllTag(((com.zalvotec.who.feed.databinding.MFeedTitleAllTagBinding) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeAllTag(com.zalvotec.who.feed.databinding.MFeedTitleAllTagBinding AllTag, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty. Any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work right after clearing this one, which has
        // nothing of its own to write.
        executeBindingsOn(allTagBinding);
    }
}

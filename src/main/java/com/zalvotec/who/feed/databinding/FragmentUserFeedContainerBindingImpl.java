/*
 * Concrete binding for the user feed container: mapBindings fills three slots from the ID table,
 * slots 1 and 2 go to the superclass as the tab strip and pager, and slot 0 becomes the root
 * layout. With no variables, the dirty bit only records whether executeBindings has run since the
 * last invalidateAll.
 */
package com.zalvotec.who.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalvotec.who.feed.R;

public class FragmentUserFeedContainerBindingImpl extends FragmentUserFeedContainerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slidingtab, 1);
        sViewsWithIds.put(R.id.viewpager, 2);

    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public FragmentUserFeedContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0 plus the two IDs in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentUserFeedContainerBindingImpl(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
        super(bindingComponent, root, 0, (com.zalvotec.core.widget.tablayout.SlidingTabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Unlike the timeline bindings, which clear the root's tag, this sets it to the string
        // resource's text, so code reading this view's tag finds that string.
        this.rootLayout.setTag(rootLayout.getResources().getString(R.string.skin_feed_user_page_bg));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable ID is accepted and ignored, since the layout defines none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the dirty bit only; there are no expressions to push into views.
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for the tag search screen, built from a root view by mapping its views into a
 * 13-slot array. Slot 0 is the root LinearLayout, slot 1 the included title binding, and slots 2
 * to 12 the views whose ids are listed in sViewsWithIds. It observes one local field, the title
 * binding, whose whole-object changes set a dirty bit; executeBindings clears the flags and
 * forwards binding to the title. setViewModel stores the model without setting dirty flags or
 * requesting a rebind.
 */
package com.zalvotec.who.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import unnamed.BR;

public class MFeedSearchTagActivityBindingImpl extends MFeedSearchTagActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 matches the slot count passed to mapBindings. setIncludes records that the root, slot
        // 0, contains the m_feed_title_search_tag layout, whose binding goes in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"m_feed_title_search_tag"},
            new int[] {1},
            new int[] {com.zalvotec.who.feed.R.layout.m_feed_title_search_tag});
        // Maps each view id to its slot in the bindings array, which is what the second
        // constructor's indexes rely on. For example, input maps to slot 3 and becomes the input
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.input_layout, 2);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.input, 3);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.clear, 4);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.history_tags_parent, 5);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.history_title, 6);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.m_feed_clear_bt, 7);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.history_tags, 8);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.hot_tag_title, 9);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.hot_tag_list, 10);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.tag_search_result, 11);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.m_feed_tag_empty, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public MFeedSearchTagActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the array using sIncludes and
        // sViewsWithIds before the array constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public MFeedSearchTagActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: only the included title binding is observed, as local field
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.zalvotec.who.feed.databinding.MFeedTitleSearchTagBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.zalvotec.core.widget.flowlayout.TagFlowLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ListView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Stores a string resource from the base module as the root view's plain tag. setRootTag
        // below uses a keyed tag, so the two do not overwrite each other.
        this.mboundView0.setTag(this.mboundView0.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        // Registers the included binding as contained in this one, so its rebinding is driven
        // through this binding.
        setContainedBinding(this.titleSearchTag);
        setRootTag(root);
        // Runs last so the first binding pass happens only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, leaving only bit 0x4. Bit 0x1 comes from
                // title changes, so any nonzero value means a rebind is pending.
                mDirtyFlags = 0x4L;
        }
        titleSearchTag.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts, so callers see the state of the
        // whole tree.
        if (titleSearchTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false so the caller knows this layout
        // has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.zalvotec.who.feed.viewmodel.SearchTagFollowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalvotec.who.feed.viewmodel.SearchTagFollowViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding uses the same lifecycle owner as this one.
        titleSearchTag.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.zalvotec.who.feed.databinding.MFeedTitleSearchTagBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.zalvotec.who.feed.databinding.MFeedTitleSearchTagBinding TitleObj, int fieldId) {
        // Only a whole-object change of the title binding sets bit 0x1 and returns true; any other
        // field id returns false and marks nothing dirty.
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
            // Flags are cleared under the lock before binding runs, so a title change arriving
            // during executeBindingsOn sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleSearchTag);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the PK vote layout. Its views sit under more than one root, so it works
 * from a View array rather than a single root. Construction maps all roots into a thirteen-slot
 * array, passes the slots to the parent constructor, adjusts view tags and marks the binding
 * dirty. There are no variables or observable fields, so executeBindings only clears the dirty
 * flag.
 */
package com.zalvotec.who.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.feed.R;

public class FeedPkVoteViewBindingImpl extends FeedPkVoteViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 9–12 are located by id. Slots 0–8 are not listed here; they are the views
        // whose tags the constructor resets below.
        sViewsWithIds.put(R.id.pre_left_btn, 9);
        sViewsWithIds.put(R.id.pre_right_btn, 10);
        sViewsWithIds.put(R.id.space_view, 11);
        sViewsWithIds.put(R.id.iv_pk_icon, 12);
    }

    public FeedPkVoteViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    public FeedPkVoteViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the base class root, although setRootTag later receives the whole
        // array.
        super(bindingComponent, roots[0], 0
            , (com.zalvotec.who.feed.widget.pk.FeedPkVoteResultView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            );
        // Clears tags on the views in slots 0–8, except topicTitleText and topicIconText, which
        // instead get string resources as tags.
        this.pkVoteResult.setTag(null);
        this.pkTitleText.setTag(null);
        this.voteGroup.setTag(null);
        this.topicCard.setTag(null);
        this.topicText.setTag(null);
        // This tag string comes from another module's R class, while the next line reads this
        // module's R.
        this.topicTitleText.setTag(topicTitleText.getResources().getString(com.zalvotec.business.base.R.string.base_skin_text_t5_color_333333_CCCCCC));
        this.topicIconText.setTag(topicIconText.getResources().getString(R.string.skin_feed_pk_topic_icon_bg));
        this.resultText.setTag(null);
        this.resultGroup.setTag(null);
        // The array overload is used so every root, not only roots[0], is associated with this
        // binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer's all-ones value is already set when the constructor gets
                // here. One bit replaces it, keeping hasPendingBindings true until executeBindings
                // runs.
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
            // Accepts no variables: any id yields true and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view property is bound to data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

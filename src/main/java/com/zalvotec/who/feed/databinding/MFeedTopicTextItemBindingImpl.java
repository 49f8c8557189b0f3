/*
 * Binds a topic text list item to a TopicTextItem through the data-binding framework. The
 * constructor gathers the layout's five views with mapBindings, makes a ClickHandler that reports
 * back to this object, and schedules a first binding pass. A synchronized dirtyFlags bitmask
 * records pending work: setTopicTextItem sets bit 1 and invalidateAll sets bit 2, and
 * executeBindings takes and clears both. Only bit 2 leads to view work, which attaches
 * clickCallback to the title view. The item is read only when a click arrives.
 */
package com.zalvotec.who.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.mvvm.view.ViewAdapter;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.item.TopicTextItem;

import unnamed.BR;
import unnamed.ClickHandler;

public class MFeedTopicTextItemBindingImpl extends MFeedTopicTextItemBinding implements ClickHandler.OnPositionClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views that carry ids but no binding tags go into slots 2 to 4 of the bindings array, and
        // mapBindings fills slots 0 and 1 from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first, 2);
        sViewsWithIds.put(R.id.tag_bg, 3);
        sViewsWithIds.put(R.id.tag_mark, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickCallback;

    /**
     * Every bit starts set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 2.
     */
    public long dirtyFlags = -1L;

    public MFeedTopicTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    public MFeedTopicTextItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (LinearLayout) bindings[3],
                (ImageView) bindings[4]);

        // Clears the tag that mapBindings used to locate this view.
        this.titleTv.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // onItemClick ignores the source id 1, so every click from this handler opens the topic
        // detail.
        this.clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View v) {
        // The item is read at click time, so a click before any item is set, or after it is set to
        // null, does nothing.
        TopicTextItem topicTextItem = this.mTopicTextItem;
        if (topicTextItem != null) {
            topicTextItem.openTopicDetail();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter that runs after this point
        // marks bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only the invalidateAll bit causes view work, and a change of item alone (bit 1) leaves
        // the views as they are.
        if ((dirtyFlags & 2L) != 0) {
            ViewAdapter.setOnClickCommand(this.titleTv, this.clickCallback, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();

    }

    @Override
    public void setTopicTextItem(@Nullable TopicTextItem TopicTextItem) {
        this.mTopicTextItem = TopicTextItem;

        synchronized (this) {
            dirtyFlags |= 1L;
        }
        super.notifyPropertyChanged(BR.topicTextItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this binding did not take the variable.
        if (BR.topicTextItem == variableId) {
            setTopicTextItem((TopicTextItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}

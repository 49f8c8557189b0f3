/*
 * Concrete binding for dialog_chat_group_publish. It locates 12 views, hosts the included
 * layout_feed_chat_group binding, and turns clicks on three views into calls on the bound
 * ChatGroupPublishActivity. mapBindings fills the array from the include table and the id table.
 * The constructor then casts slots into fields and creates three ClickHandler listeners with
 * source ids 1 to 3. invalidateAll sets flag 0x4 so the first executeBindings attaches those
 * listeners. Clicks come back through onItemClick, which reads mActivity at that moment, so
 * replacing the activity needs no reattachment. Invalidation, pending checks, lifecycle owner and
 * binding passes are all forwarded to the nested binding.
 */
package com.zalvotec.who.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotec.core.base.mvvm.view.ViewAdapter;

import unnamed.BR;

public class DialogChatGroupPublishBindingImpl extends DialogChatGroupPublishBinding implements unnamed.ClickHandler.OnPositionClickListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in total. Slot 0, the root, includes layout_feed_chat_group, and that
        // include's binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_feed_chat_group"},
            new int[] {4},
            new int[] {com.zalvotec.who.feed.R.layout.layout_feed_chat_group});
        // Slots 5 to 11 are found by view id. Slots 1 to 3, which later receive click listeners,
        // are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.title_tv, 5);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.edit_input, 6);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.forward_checkbox, 7);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.topic_icon, 8);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.add_topic_btn, 9);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.topic_arrow, 10);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.selected_tags, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mOldActivityExitWithResultAndroidViewViewOnClickListener;
    @Nullable
    public final android.view.View.OnClickListener mOldActivityOpenTagSearchAndroidViewViewOnClickListener;
    @Nullable
    public final android.view.View.OnClickListener mOldActivityPublishAndroidViewViewOnClickListener;

    /**
     * Runs mapBindings over the single root into a 12-slot array.
     */
    public DialogChatGroupPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogChatGroupPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the included binding, matching case 0 in
        // onFieldChange. Slots map in parameter order, for example bindings[9] becomes
        // addTopicButton and bindings[3] becomes rootLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (com.zalvotec.who.feed.databinding.LayoutFeedChatGroupBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.zalvotec.core.widget.flowlayout.TagFlowLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // backImage gets a fixed string tag rather than null.
        this.backImage.setTag("skin:icon_toolbar_back:src");
        // Makes this binding the container of the included one, so rebind requests from the
        // included binding are routed through this binding.
        setContainedBinding(this.layoutFeedChatGroup);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is tagged with a string resource value from the business base module, not null.
        this.mboundView0.setTag(mboundView0.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        this.topicText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mOldActivityExitWithResultAndroidViewViewOnClickListener = new unnamed.ClickHandler(this, 1);
        // With the line above, source ids 1, 3 and 2 select exitWithResult, openTagSearch and
        // publish in onItemClick.
        mOldActivityOpenTagSearchAndroidViewViewOnClickListener = new unnamed.ClickHandler(this, 3);
        mOldActivityPublishAndroidViewViewOnClickListener = new unnamed.ClickHandler(this, 2);
        // Called last so the listeners exist before the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the one flag executeBindings tests, and drops whatever was left
                // from the all-ones initial value.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included layout as well, so both rebind in the same pass.
        layoutFeedChatGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (layoutFeedChatGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is accepted; any other id returns false and stores nothing.
        if (BR.activity == variableId) {
            // A value of any other type throws ClassCastException at this cast.
            setActivity((com.zalvotec.who.feed.activity.ChatGroupPublishActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.zalvotec.who.feed.activity.ChatGroupPublishActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            long previousVal = mDirtyFlags;
            // ORs in 0x2, which executeBindings never tests, so changing the activity does not
            // reattach listeners; they read mActivity only when clicked.
            mDirtyFlags = previousVal | 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        // Asks for a pass even though flag 0x2 alone leads only to the nested binding's pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes under the same lifecycle.
        layoutFeedChatGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFeed((com.zalvotec.who.feed.databinding.LayoutFeedChatGroupBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutFeed(LayoutFeedChatGroupBinding LayoutFeed, int fieldId) {
        // Only an all-properties change marks flag 0x1. A specific property id returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so changes made during the pass set
            // fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x4, so 0x4 & 0x4 is nonzero and the listeners
        // are attached. After only setActivity the flags are 0x2, so this test fails and only the
        // nested pass below runs.
        if ((dirtyFlags & 0x4L) != 0) {
            // backImage fires source 1 (exitWithResult), topicText fires source 2 (publish) and
            // rootLayout fires source 3 (openTagSearch).
            ViewAdapter.setOnClickCommand(this.backImage, this.mOldActivityExitWithResultAndroidViewViewOnClickListener, false);
            ViewAdapter.setOnClickCommand(this.topicText, this.mOldActivityPublishAndroidViewViewOnClickListener, false);
            ViewAdapter.setOnClickCommand(this.rootLayout, this.mOldActivityOpenTagSearchAndroidViewViewOnClickListener, false);
        }
        // Runs the included binding's pending work on every pass, whatever flags were set here.
        executeBindingsOn(layoutFeedChatGroup);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Activity == null
        com.zalvotec.who.feed.activity.ChatGroupPublishActivity javaLangObjectNull = null;
        // Activity != null
        boolean javaLangObjectActivityJavaLangObjectNull = false;
        // Activity
        com.zalvotec.who.feed.activity.ChatGroupPublishActivity activity = mActivity;
        // mActivity is copied into a local before the switch. A null activity makes every case do
        // nothing, and a source id other than 1, 2 or 3 also does nothing.
        switch(sourceId) {
            case 1: {
                // Activity != null
                javaLangObjectActivityJavaLangObjectNull = (activity) != (javaLangObjectNull);
                if (javaLangObjectActivityJavaLangObjectNull) {


                    activity.exitWithResult();
                }
                break;
            }
            case 3: {
                // Activity != null
                javaLangObjectActivityJavaLangObjectNull = (activity) != (javaLangObjectNull);
                if (javaLangObjectActivityJavaLangObjectNull) {


                    activity.openTagSearch();
                }
                break;
            }
            case 2: {
                // Activity != null
                javaLangObjectActivityJavaLangObjectNull = (activity) != (javaLangObjectNull);
                if (javaLangObjectActivityJavaLangObjectNull) {


                    activity.publish();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutFeed
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Exposes the two TextViews, firstText and secondText, of layout_chat_guide_item_text, and
 * provides static factories that inflate that layout or bind a view already inflated from it. The
 * entry points without a component supply DataBindingUtil's default component and delegate to the
 * component variants. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_chat_guide_item_text and cast the result to this type. The cast holds only while
 * the binding registered for that layout extends this abstract class. Fields are assigned once by
 * the constructor, which a subclass calls with the views already located.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

@SuppressWarnings("unchecked")
public abstract class LayoutChatGuideItemTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * firstText and secondText are positional, so a subclass must pass them in this order.
     */
    public LayoutChatGuideItemTextBinding(Object _bindingComponent, View _root
        , int _localFieldCount, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static LayoutChatGuideItemTextBinding inflateItem(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller places the returned root.
        return inflateItemWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutChatGuideItemTextBinding inflateItemWithParent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot has an effect only when root is non-null.
        return inflateItemWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutChatGuideItemTextBinding inflateItemWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails if the binding registered for this layout id is not a
        // LayoutChatGuideItemTextBinding.
        return (LayoutChatGuideItemTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_guide_item_text, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutChatGuideItemTextBinding inflateItemWithComponentNoParent(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutChatGuideItemTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_guide_item_text, null, false, component);
    }

    public static LayoutChatGuideItemTextBinding bindView(@NonNull View view) {
        // Binds an existing view from this layout using the default component instead of inflating
        // again.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutChatGuideItemTextBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        return (LayoutChatGuideItemTextBinding)bind(component, view, R.layout.layout_chat_guide_item_text);
    }
}

/*
 * Exposes the container LinearLayout, the title TextView and the root LinearLayout of
 * layout_chat_guide_item_image, and provides static factories that inflate that layout or bind a
 * view already inflated from it. The entry points without a component supply DataBindingUtil's
 * default component and delegate to the component variants. Those call
 * ViewDataBinding.inflateInternal or bind and cast to this type. The fields are assigned once in
 * the constructor from views a subclass has already resolved.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

@SuppressWarnings("unchecked")
public abstract class LayoutChatGuideItemImageBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout picsContainer;

    @NonNull
    public final TextView picsTitle;

    /**
     * rootLayout is the layout's root view itself; the subclass fills it from slot 0.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The container comes first and the root last, the reverse of the game layout's binding.
     * LayoutChatGuideItemImageBindingImpl therefore passes slots 2, 1, 0 in that order.
     */
    public LayoutChatGuideItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout picsContainer, TextView picsTitle, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picsContainer = picsContainer;
        this.picsTitle = picsTitle;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static LayoutChatGuideItemImageBinding inflateItem(@NonNull LayoutInflater inflater) {
        // Inflates detached; the caller must add the root to a container.
        return inflateItemWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutChatGuideItemImageBinding inflateItemWithParent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot has an effect only when root is non-null.
        return inflateItemWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutChatGuideItemImageBinding inflateItemWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while the binding registered for layout_chat_guide_item_image
        // extends this class.
        return (LayoutChatGuideItemImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_guide_item_image, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutChatGuideItemImageBinding inflateItemWithComponentNoParent(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutChatGuideItemImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_guide_item_image, null, false, component);
    }

    public static LayoutChatGuideItemImageBinding bindView(@NonNull View view) {
        // Binds an existing view from this layout with the default component instead of inflating
        // again.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutChatGuideItemImageBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        return (LayoutChatGuideItemImageBinding)bind(component, view, R.layout.layout_chat_guide_item_image);
    }
}

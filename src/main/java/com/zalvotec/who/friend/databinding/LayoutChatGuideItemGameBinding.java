/*
 * Exposes the root LinearLayout, the title TextView and the container LinearLayout of
 * layout_chat_guide_item_game, and provides static factories that inflate that layout or bind a
 * view already inflated from it. The two entry points without a component supply DataBindingUtil's
 * default component and delegate to the component variants. Those call
 * ViewDataBinding.inflateInternal or bind and cast the result to this type. The three fields are
 * assigned once in the constructor by a subclass that has already resolved the views.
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
public abstract class LayoutChatGuideItemGameBinding extends ViewDataBinding {

    /**
     * rootLayout is the layout's root view itself; LayoutChatGuideItemGameBindingImpl fills it
     * from slot 0.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView gamesTitle;

    @NonNull
    public final LinearLayout smallGamesContainer;

    /**
     * Parameters must stay in the order root, title, container, because the subclass passes its
     * slots 0, 1, 2 positionally.
     */
    public LayoutChatGuideItemGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, TextView gamesTitle, LinearLayout smallGamesContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.gamesTitle = gamesTitle;
        this.smallGamesContainer = smallGamesContainer;
    }

    @NonNull
    public static LayoutChatGuideItemGameBinding inflateItem(@NonNull LayoutInflater inflater) {
        // Inflates detached; the caller must add the root to a container.
        return inflateItemWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutChatGuideItemGameBinding inflateItemWithParent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot has an effect only when root is non-null.
        return inflateItemWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutChatGuideItemGameBinding inflateItemWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while the binding registered for layout_chat_guide_item_game extends
        // this class.
        return (LayoutChatGuideItemGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_guide_item_game, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutChatGuideItemGameBinding inflateItemWithComponentNoParent(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutChatGuideItemGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_guide_item_game, null, false, component);
    }

    public static LayoutChatGuideItemGameBinding bindView(@NonNull View view) {
        // Binds an existing view from this layout with the default component instead of inflating
        // again.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutChatGuideItemGameBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (LayoutChatGuideItemGameBinding)bind(component, view, R.layout.layout_chat_guide_item_game);
    }
}

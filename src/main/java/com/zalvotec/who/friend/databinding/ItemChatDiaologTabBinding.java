/*
 * Abstract data-binding class for the item_chat_diaolog_tab layout. It holds a red-dot View, a
 * red-tip TextView and a tab-name MinWidthTextView as final fields, set once by the constructor
 * from views that a concrete subclass finds and passes in. The four inflateView overloads reduce
 * to ViewDataBinding.inflateInternal with this layout id, using DataBindingUtil's default
 * component when the caller supplies none. The two bindView overloads attach a binding to a view
 * that is already inflated. There are no bindable variables.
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

import com.zalvotec.core.widget.textview.MinWidthTextView;
import com.zalvotec.who.friend.R;

public abstract class ItemChatDiaologTabBinding extends ViewDataBinding {
   @NonNull
   public final View redDot;

   @NonNull
   public final TextView redTip;

   @NonNull
   public final MinWidthTextView tabName;

    /**
     * redDot is typed as a plain View, so only View methods are available on it without a cast.
     */
    public ItemChatDiaologTabBinding(Object _bindingComponent, View _root, int _localFieldCount, View redDot, TextView redTip, MinWidthTextView tabName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.redDot = redDot;
        this.redTip = redTip;
        this.tabName = tabName;
    }

    @NonNull
    public static ItemChatDiaologTabBinding inflateView(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false only uses root for layout
        // parameters.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatDiaologTabBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChatDiaologTabBinding inflateView(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChatDiaologTabBinding>inflateInternal(inflater, R.layout.item_chat_diaolog_tab, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemChatDiaologTabBinding inflateView(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        return ViewDataBinding.<ItemChatDiaologTabBinding>inflateInternal(inflater, R.layout.item_chat_diaolog_tab, null, false, component);
    }

    public static ItemChatDiaologTabBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatDiaologTabBinding bindView(@NonNull View view,
                                                            @Nullable Object component) {
        // Casts the framework's binding for this layout; a view from another layout would not
        // yield this type.
        return (ItemChatDiaologTabBinding)bind(component, view, R.layout.item_chat_diaolog_tab);
    }
}

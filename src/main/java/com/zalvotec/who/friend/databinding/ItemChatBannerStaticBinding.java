/*
 * Abstract data-binding class for the item_chat_banner_static layout. It exposes three views: a
 * close image, a countdown text and an icon image. A concrete subclass looks the views up and
 * passes them to the constructor, which stores them in final fields. The inflateView overloads all
 * end in ViewDataBinding.inflateInternal with this layout's id, using DataBindingUtil's default
 * component when none is given. The bindView overloads wrap a view that is already inflated,
 * through ViewDataBinding.bind. No bindable variable is declared, so callers only read the view
 * fields.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public abstract class ItemChatBannerStaticBinding extends ViewDataBinding {

   @NonNull
   public final ImageView closeIv;

   @NonNull
   public final TextView countDownTv;

   @NonNull
   public final ImageView iconIv;

   /**
    * _localFieldCount is forwarded unchanged; the concrete subclass passes 0 because the layout
    * observes nothing.
    */
   public ItemChatBannerStaticBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIv, TextView countDownTv, ImageView iconIv) {
      super(_bindingComponent, _root, _localFieldCount);
      this.closeIv = closeIv;
      this.countDownTv = countDownTv;
      this.iconIv = iconIv;
   }

    @NonNull
    public static ItemChatBannerStaticBinding inflateView(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatBannerStaticBinding inflateView(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with a null parent and attachToRoot
        // false, so the result is not attached anywhere.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChatBannerStaticBinding inflateView(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChatBannerStaticBinding>inflateInternal(inflater, R.layout.item_chat_banner_static, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemChatBannerStaticBinding inflateView(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        return ViewDataBinding.<ItemChatBannerStaticBinding>inflateInternal(inflater, R.layout.item_chat_banner_static, null, false, component);
    }

    public static ItemChatBannerStaticBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatBannerStaticBinding bindView(@NonNull View view,
                                                           @Nullable Object component) {
        // The cast holds only if the framework maps the view to this layout, so the view must come
        // from item_chat_banner_static.
        return (ItemChatBannerStaticBinding)bind(component, view, R.layout.item_chat_banner_static);
    }
}

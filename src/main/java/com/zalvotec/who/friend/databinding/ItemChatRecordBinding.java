/*
 * Abstract data-binding class for item_chat_record. It holds final references to an avatar image,
 * message text, name text, root ConstraintLayout and time text, plus one bindable ChatRecordItem.
 * The item is written through an abstract setter, which the concrete subclass implements to mark
 * itself dirty and schedule a rebind; getItem only returns the stored field. The inflateView
 * overloads end in ViewDataBinding.inflateInternal with this layout id, defaulting the component
 * from DataBindingUtil. The bindView overloads attach to a view that is already inflated.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.item.ChatRecordItem;

public abstract class ItemChatRecordBinding extends ViewDataBinding {
   @NonNull
   public final ImageView avatarIv;

   @NonNull
   public final TextView msgTv;

   @NonNull
   public final TextView nameTv;

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final TextView timeTv;

   /**
    * Null until a caller sets it. Assigning the field directly skips the dirty flag, so the views
    * would keep showing the previous item.
    */
   @Bindable
   public ChatRecordItem item;

    public ItemChatRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarIv, TextView msgTv, TextView nameTv, ConstraintLayout rootLayout, TextView timeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.msgTv = msgTv;
        this.nameTv = nameTv;
        this.rootLayout = rootLayout;
        this.timeTv = timeTv;
    }

    @NonNull
    public static ItemChatRecordBinding inflateView(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatRecordBinding inflateView(@NonNull LayoutInflater inflater) {
        // Produces an unattached binding: null parent, attachToRoot false, default component.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChatRecordBinding inflateView(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChatRecordBinding>inflateInternal(inflater, R.layout.item_chat_record, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemChatRecordBinding inflateView(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return ViewDataBinding.<ItemChatRecordBinding>inflateInternal(inflater, R.layout.item_chat_record, null, false, component);
    }

    public static ItemChatRecordBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatRecordBinding bindView(@NonNull View view,
                                                        @Nullable Object component) {
        return (ItemChatRecordBinding)bind(component, view, R.layout.item_chat_record);
    }

    /**
     * Implementations must store the item and trigger a rebind so that the avatar and name follow
     * the new value.
     */
    public abstract void setItem(@Nullable ChatRecordItem item);

    @Nullable
    public ChatRecordItem getItem() {
        // Returns whatever setItem last stored, possibly null, without any rebinding.
        return this.item;
    }
}

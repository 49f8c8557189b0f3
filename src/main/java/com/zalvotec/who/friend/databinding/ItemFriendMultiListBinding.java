/*
 * Wraps the item_friend_multi_list layout in a view binding, holding each required child of a
 * multi-select friend row in a final field. inflate creates the views and hands the root to bind,
 * which looks up each child by id. bind checks the children in a fixed order and stops at the
 * first one it cannot find. The root view also doubles as the layoutName view.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.friend.R;

public final class ItemFriendMultiListBinding
  implements ViewBinding
{
  @NonNull
  public final RelativeLayout friendLayout;
  @NonNull
  public final MaskImageView header;
  @NonNull
  public final LinearLayout layoutName;
  @NonNull
  public final TextView keyView;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView remarkTv;
  @NonNull
  public final ImageView selectBtn;
  @NonNull
  public final LinearLayout rootView;
  
  public ItemFriendMultiListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout friendLayout, @NonNull MaskImageView header, @NonNull LinearLayout layoutName, @NonNull TextView keyView, @NonNull TextView name, @NonNull TextView remarkTv, @NonNull ImageView selectBtn)
  {
    this.rootView = rootView;
    this.friendLayout = friendLayout;
    this.header = header;
    this.layoutName = layoutName;
    this.keyView = keyView;
    this.name = name;
    this.remarkTv = remarkTv;
    this.selectBtn = selectBtn;
  }
  
  @NonNull
  public static ItemFriendMultiListBinding bind(@NonNull View view)
  {
    // id always holds the last id looked up, so when a lookup returns null the exception below
    // names that view. For example, if header is absent the message names R.id.header.
    int id = R.id.friend_layout;
    RelativeLayout friendLayout = (RelativeLayout)ViewBindings.findChildViewById(view, id);
    if (friendLayout != null)
    {
      id = R.id.header;
      MaskImageView header = (MaskImageView)ViewBindings.findChildViewById(view, id);
      if (header != null)
      {
        LinearLayout rootView = (LinearLayout)view;
        id = R.id.key_view;
        TextView keyView = (TextView)ViewBindings.findChildViewById(view, id);
        if (keyView != null)
        {
          id = R.id.name;
          TextView name = (TextView)ViewBindings.findChildViewById(view, id);
          if (name != null)
          {
            id = R.id.remark_tv;
            TextView remarkTv = (TextView)ViewBindings.findChildViewById(view, id);
            if (remarkTv != null)
            {
              id = R.id.select_btn;
              ImageView selectBtn = (ImageView)ViewBindings.findChildViewById(view, id);
              if (selectBtn != null) {
                // The root LinearLayout is passed both as rootView and as layoutName, so those two
                // fields point at the same view. No child with R.id.layout_name is looked up.
                return new ItemFriendMultiListBinding(rootView, friendLayout, header, rootView, keyView, name, remarkTv, selectBtn);
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static ItemFriendMultiListBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ItemFriendMultiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // The parent is passed only for layout parameters, and attaching is done by hand below. parent
    // must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_friend_multi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot()
  {
    return this.rootView;
  }
}

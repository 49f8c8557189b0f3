/*
 * View binding for the item_friend_rcmd layout, a RelativeLayout row with a header image and
 * message, name and price texts. inflate builds the views and bind looks up each child by id. A
 * missing child makes bind throw an exception naming that view.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class ItemFriendRcmdBinding
  implements ViewBinding
{
  @NonNull
  public final ImageView header;
  @NonNull
  public final TextView message;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView price;
  @NonNull
  public final RelativeLayout rootView;
  
  public ItemFriendRcmdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView header, @NonNull TextView message, @NonNull TextView name, @NonNull TextView price)
  {
    this.rootView = rootView;
    this.header = header;
    this.message = message;
    this.name = name;
    this.price = price;
  }
  
  @NonNull
  public static ItemFriendRcmdBinding bind(@NonNull View view)
  {
    // Lookups run in the order header, message, name, price. id keeps the last one tried so the
    // error can name it.
    int id = R.id.header;
    ImageView header = (ImageView)ViewBindings.findChildViewById(view, id);
    if (header != null)
    {
      id = R.id.message;
      TextView message = (TextView)ViewBindings.findChildViewById(view, id);
      if (message != null)
      {
        id = R.id.name;
        TextView name = (TextView)ViewBindings.findChildViewById(view, id);
        if (name != null)
        {
          id = R.id.price;
          TextView price = (TextView)ViewBindings.findChildViewById(view, id);
          if (price != null) {
            // The view passed in is cast to RelativeLayout, so bind expects the layout's own root,
            // not a child of it.
            return new ItemFriendRcmdBinding((RelativeLayout)view, header, message, name, price);
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static ItemFriendRcmdBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ItemFriendRcmdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // Inflating without attaching ensures bind always receives the new root. addView then attaches
    // it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_friend_rcmd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot()
  {
    return this.rootView;
  }
}

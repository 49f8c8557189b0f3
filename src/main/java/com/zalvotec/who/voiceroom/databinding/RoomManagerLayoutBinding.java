/*
 * Binds the room manager row layout to typed fields so callers can reach its call label, divider,
 * status label, user icon and user name without repeated lookups. Callers either inflate the
 * layout through one of the inflate overloads or hand an existing view to bind. bind checks that
 * every required child is present, and it fails with a NullPointerException naming the first
 * missing id. The root RelativeLayout is exposed twice, as rootView and as containerLayout.
 */
package com.zalvotec.who.voiceroom.databinding;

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

import com.zalvotec.who.voiceroom.R;

public final class RoomManagerLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView callTv;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView roomStatue;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  public RoomManagerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView callTv,
      @NonNull View line, @NonNull RelativeLayout containerLayout, @NonNull TextView roomStatue,
      @NonNull ImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.callTv = callTv;
    this.line = line;
    this.containerLayout = containerLayout;
    this.roomStatue = roomStatue;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, and the view is added by hand
   * afterwards. Passing the parent still lets the inflater build layout params from it. When
   * attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static RoomManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomManagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, and any failed lookup breaks out of the
    // labelled block. After a break, id therefore names the view that was missing.
    // findChildViewById searches the descendants of rootView only, not rootView itself.
    missingId: {
      id = R.id.call_tv;
      TextView callTv = ViewBindings.findChildViewById(rootView, id);
      if (callTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // containerLayout is the root view itself, cast rather than looked up, so its id is not
      // searched for among the children.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.room_statue;
      TextView roomStatue = ViewBindings.findChildViewById(rootView, id);
      if (roomStatue == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new RoomManagerLayoutBinding((RelativeLayout) rootView, callTv, line, containerLayout,
          roomStatue, userIcon, userName);
    }
    // getResourceName turns the int id into a readable name. For example, a missing line view
    // gives a message ending in the package, then ":id/line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

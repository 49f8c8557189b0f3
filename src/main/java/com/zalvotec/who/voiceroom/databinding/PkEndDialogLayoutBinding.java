/*
 * Gives final, typed access to the six views of pk_end_dialog_layout: a RelativeLayout root, a
 * second RelativeLayout, an ImageView, a RecyclerView and two TextViews. inflate builds the tree
 * and calls bind. bind requires every child id to be present and throws, naming the first one that
 * is not.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class PkEndDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView endLightIcon;

  @NonNull
  public final TextView endTitleText;

  @NonNull
  public final RelativeLayout pkEndLayout;

  @NonNull
  public final RecyclerView pkEndRecycler;

  @NonNull
  public final TextView timeText;

  /**
   * Stores the references unchecked. bind is the route that proves each is non-null.
   */
  public PkEndDialogLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView endLightIcon, @NonNull TextView endTitleText,
      @NonNull RelativeLayout pkEndLayout, @NonNull RecyclerView pkEndRecycler,
      @NonNull TextView timeText) {
    this.rootLayout = rootLayout;
    this.endLightIcon = endLightIcon;
    this.endTitleText = endTitleText;
    this.pkEndLayout = pkEndLayout;
    this.pkEndRecycler = pkEndRecycler;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PkEndDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so no layout params are made for the root yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkEndDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the new root, not the parent, is what bind
    // receives. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pk_end_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkEndDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, the code after this block can name the missing view.
    // If time_tv were the only one absent, the four earlier lookups succeed and the message names
    // time_tv.
    missingId: {
      id = R.id.end_light_iv;
      ImageView endLightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (endLightIcon == null) {
        break missingId;
      }

      id = R.id.end_title_tv;
      TextView endTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endTitleText == null) {
        break missingId;
      }

      id = R.id.pk_end_layout;
      RelativeLayout pkEndLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pkEndLayout == null) {
        break missingId;
      }

      id = R.id.pk_end_recycler;
      RecyclerView pkEndRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pkEndRecycler == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a RelativeLayout.
      return new PkEndDialogLayoutBinding((RelativeLayout) rootView, endLightIcon, endTitleText,
          pkEndLayout, pkEndRecycler, timeText);
    }
    // Converts the id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

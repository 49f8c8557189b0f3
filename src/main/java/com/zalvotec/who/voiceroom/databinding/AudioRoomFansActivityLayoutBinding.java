/*
 * Gives typed access to the views of audio_room_fans_activity_layout: a RelativeLayout root whose
 * descendants include a WBRefreshRecyclerView and a title layout. Creation goes through inflate,
 * which builds the layout and delegates to bind, or through bind on an existing root. bind
 * resolves five ids in order and throws on the first one it cannot find. No state is kept beyond
 * the view references.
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

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.voiceroom.R;

public final class AudioRoomFansActivityLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from the id club_title_tv, whose name differs from this field's.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backIcon;

  /**
   * Bound from fans_recycler and typed as WBRefreshRecyclerView, so that class's API is available
   * without a cast.
   */
  @NonNull
  public final WBRefreshRecyclerView fansRecycler;

  @NonNull
  public final TextView removeText;

  @NonNull
  public final RelativeLayout titleLayout;

  public AudioRoomFansActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleText, @NonNull ImageView backIcon,
      @NonNull WBRefreshRecyclerView fansRecycler, @NonNull TextView removeText,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.backIcon = backIcon;
    this.fansRecycler = fansRecycler;
    this.removeText = removeText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRoomFansActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRoomFansActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root that bind expects. Attaching is done
    // separately through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.audio_room_fans_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRoomFansActivityLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is set before each lookup, so breaking out leaves it pointing at the missing view.
    // Example: if remove_tv is absent, id is R.id.remove_tv and title_layout is never looked up.
    missingId: {
      id = R.id.club_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.fans_back_iv;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.fans_recycler;
      WBRefreshRecyclerView fansRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fansRecycler == null) {
        break missingId;
      }

      id = R.id.remove_tv;
      TextView removeText = ViewBindings.findChildViewById(rootView, id);
      if (removeText == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast fails with ClassCastException
      // if the root is not a RelativeLayout.
      return new AudioRoomFansActivityLayoutBinding((RelativeLayout) rootView, titleText, backIcon,
          fansRecycler, removeText, titleLayout);
    }
    // Turns the failing id into its resource name so the thrown message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

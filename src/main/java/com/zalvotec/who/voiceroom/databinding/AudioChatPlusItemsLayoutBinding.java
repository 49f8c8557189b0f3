/*
 * Holds a reference to the single RecyclerView of an audio_chat_plus_items_layout inflation under
 * a RelativeLayout root. Both inflate overloads inflate the layout and pass the root to bind. bind
 * finds plugins_list by id and builds the holder, or throws a NullPointerException naming the id
 * if it is absent.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class AudioChatPlusItemsLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView pluginsList;

  public AudioChatPlusItemsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView pluginsList) {
    this.rootView = rootView;
    this.pluginsList = pluginsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioChatPlusItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioChatPlusItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, so the returned view is the
    // layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.audio_chat_plus_items_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioChatPlusItemsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.plugins_list;
      RecyclerView pluginsList = ViewBindings.findChildViewById(rootView, id);
      if (pluginsList == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new AudioChatPlusItemsLayoutBinding((RelativeLayout) rootView, pluginsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout whose only bound view is its `LinearLayout` root, so the binding carries no child
 * fields. The static `inflate` and `bind` methods only create or cast that root.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.voiceroom.R;

public final class LayoutFragmentAudioRoomAttionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutFragmentAudioRoomAttionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentAudioRoomAttionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentAudioRoomAttionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fragment_audio_room_attion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentAudioRoomAttionBinding bind(@NonNull View rootView) {
    // No child views are looked up here, so this check is the only validation: a null view fails
    // at once rather than inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws `ClassCastException` if the inflated root is not a `LinearLayout`.
    return new LayoutFragmentAudioRoomAttionBinding((LinearLayout) rootView);
  }
}

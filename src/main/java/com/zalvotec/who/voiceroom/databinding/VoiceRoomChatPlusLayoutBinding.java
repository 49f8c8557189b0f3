/*
 * Holds typed references to the views of the voice room chat plus layout, whose root is a
 * LinearLayout. Both inflate overloads inflate without attaching, optionally add the root to the
 * parent themselves, and then call bind. bind looks up the seven child ids in field order and
 * throws a NullPointerException naming the first id it cannot find. A binding is therefore
 * returned only when every view is present.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.core.widget.CirclePageIndicator;
import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.who.voiceroom.R;

public final class VoiceRoomChatPlusLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CirclePageIndicator audioPlusPageIndicator;

  /**
   * Typed only as View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout managerLayout;

  @NonNull
  public final ToggleButton publicMessage;

  @NonNull
  public final ToggleButton soundQualityHigh;

  @NonNull
  public final TextView soundQualityHighText;

  @NonNull
  public final ViewPager viewPager;

  public VoiceRoomChatPlusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CirclePageIndicator audioPlusPageIndicator, @NonNull View line,
      @NonNull RelativeLayout managerLayout, @NonNull ToggleButton publicMessage,
      @NonNull ToggleButton soundQualityHigh, @NonNull TextView soundQualityHighText,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.audioPlusPageIndicator = audioPlusPageIndicator;
    this.line = line;
    this.managerLayout = managerLayout;
    this.publicMessage = publicMessage;
    this.soundQualityHigh = soundQualityHigh;
    this.soundQualityHighText = soundQualityHighText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRoomChatPlusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater, so parent only supplies layout params. When attachToParent is
   * true, addView is called on parent, so parent must then be non-null.
   */
  @NonNull
  public static VoiceRoomChatPlusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voice_room_chat_plus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRoomChatPlusLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. Example: if public_message is missing, the block exits at the
    // fourth check, later ids are never examined, and the message names public_message.
    missingId: {
      id = R.id.audio_plus_page_indicator;
      CirclePageIndicator audioPlusPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (audioPlusPageIndicator == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.manager_layout;
      RelativeLayout managerLayout = ViewBindings.findChildViewById(rootView, id);
      if (managerLayout == null) {
        break missingId;
      }

      id = R.id.public_message;
      ToggleButton publicMessage = ViewBindings.findChildViewById(rootView, id);
      if (publicMessage == null) {
        break missingId;
      }

      id = R.id.sound_quality_high;
      ToggleButton soundQualityHigh = ViewBindings.findChildViewById(rootView, id);
      if (soundQualityHigh == null) {
        break missingId;
      }

      id = R.id.sound_quality_high_text;
      TextView soundQualityHighText = ViewBindings.findChildViewById(rootView, id);
      if (soundQualityHighText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new VoiceRoomChatPlusLayoutBinding((LinearLayout) rootView, audioPlusPageIndicator,
          line, managerLayout, publicMessage, soundQualityHigh, soundQualityHighText, viewPager);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

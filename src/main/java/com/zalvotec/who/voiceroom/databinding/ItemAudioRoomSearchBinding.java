/*
 * Abstract data-binding holder for item_audio_room_search, exposing four image views and five text
 * views. The inflate and bind overloads route to ViewDataBinding's static helpers with this layout
 * id. Each uses either a passed component or DataBindingUtil's default one, and those helpers
 * return the concrete subclass for the layout.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public abstract class ItemAudioRoomSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView ownerIcon;

  @NonNull
  public final ImageView roomIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Parameter order is not field order: liveIcon comes second, before countText, and roomIcon
   * comes last, after title. Arguments are matched by position, and several share a type. Image
   * views passed in the wrong order would therefore compile and land in the wrong fields.
   */
  public ItemAudioRoomSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeIcon, ImageView liveIcon, TextView countText, TextView nameText,
      ImageView ownerIcon, TextView statusText, TextView subtitle, TextView title,
      ImageView roomIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeIcon = badgeIcon;
    this.countText = countText;
    this.liveIcon = liveIcon;
    this.nameText = nameText;
    this.ownerIcon = ownerIcon;
    this.roomIcon = roomIcon;
    this.statusText = statusText;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ItemAudioRoomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the component overload with a null parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAudioRoomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioRoomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false leaves root as a source of layout params
    // only.
    return ViewDataBinding.<ItemAudioRoomSearchBinding>inflateInternal(inflater, R.layout.item_audio_room_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAudioRoomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAudioRoomSearchBinding>inflateInternal(inflater, R.layout.item_audio_room_search, null, false, component);
  }

  public static ItemAudioRoomSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioRoomSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_audio_room_search, since the static bind is keyed
    // on that layout id.
    return (ItemAudioRoomSearchBinding)bind(component, view, R.layout.item_audio_room_search);
  }
}

/*
 * Holds typed references to the views of the room-creation layout. inflate builds the layout and
 * hands its root to bind, which finds each required child by id and passes them all to the
 * constructor. A binding is built only when every listed view is found; the first missing one
 * stops the search and raises an error naming its resource. The fields are final, so each binding
 * keeps one fixed set of views, and getRoot returns the outer RelativeLayout.
 */
package com.zalvotec.who.voiceroom.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.who.voiceroom.R;

public final class ActivityAudioRoomCreateLayoutBinding implements ViewBinding {
  /**
   * The layout's top view and the value getRoot returns; every other field is a view found beneath
   * it by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView anchorInfoEnter;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ViewPager contentViewpager;

  @NonNull
  public final RelativeLayout createRoomLayout;

  @NonNull
  public final View dot;

  @NonNull
  public final View liveLine;

  @NonNull
  public final TextView liveTv;

  @NonNull
  public final LinearLayout liveTypeTitle;

  @NonNull
  public final View partyLine;

  @NonNull
  public final TextView partyTv;

  @NonNull
  public final LinearLayout partyTypeTitle;

  @NonNull
  public final View recordLine;

  @NonNull
  public final TextView recordTv;

  @NonNull
  public final LinearLayout recordTypeTitle;

  public ActivityAudioRoomCreateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView anchorInfoEnter, @NonNull ImageView backBtn,
      @NonNull ViewPager contentViewpager, @NonNull RelativeLayout createRoomLayout,
      @NonNull View dot, @NonNull View liveLine, @NonNull TextView liveTv,
      @NonNull LinearLayout liveTypeTitle, @NonNull View partyLine, @NonNull TextView partyTv,
      @NonNull LinearLayout partyTypeTitle, @NonNull View recordLine, @NonNull TextView recordTv,
      @NonNull LinearLayout recordTypeTitle) {
    this.rootView = rootView;
    this.anchorInfoEnter = anchorInfoEnter;
    this.backBtn = backBtn;
    this.contentViewpager = contentViewpager;
    this.createRoomLayout = createRoomLayout;
    this.dot = dot;
    this.liveLine = liveLine;
    this.liveTv = liveTv;
    this.liveTypeTitle = liveTypeTitle;
    this.partyLine = partyLine;
    this.partyTv = partyTv;
    this.partyTypeTitle = partyTypeTitle;
    this.recordLine = recordLine;
    this.recordTv = recordTv;
    this.recordTypeTitle = recordTypeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioRoomCreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioRoomCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent still supplies layout params, then adds the
    // view by hand. When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_audio_room_create_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioRoomCreateLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the labeled block is left early it still holds the id of the
    // view that was not found.
    int id;
    // Breaking out of missingId skips the return and falls to the throw below, and the checks run
    // in field order, so only the first missing view is reported. For example, if dot is absent,
    // the anchor, back button, pager and create layout are found, then id is R.id.dot and the
    // message names that resource.
    missingId: {
      id = R.id.anchor_info_enter;
      // Searches the views under rootView for this id; a null result means the inflated layout has
      // no such view.
      ImageView anchorInfoEnter = ViewBindings.findChildViewById(rootView, id);
      if (anchorInfoEnter == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.content_viewpager;
      ViewPager contentViewpager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewpager == null) {
        break missingId;
      }

      id = R.id.create_room_layout;
      RelativeLayout createRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (createRoomLayout == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.live_line;
      View liveLine = ViewBindings.findChildViewById(rootView, id);
      if (liveLine == null) {
        break missingId;
      }

      id = R.id.live_tv;
      TextView liveTv = ViewBindings.findChildViewById(rootView, id);
      if (liveTv == null) {
        break missingId;
      }

      id = R.id.live_type_title;
      LinearLayout liveTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTypeTitle == null) {
        break missingId;
      }

      id = R.id.party_line;
      View partyLine = ViewBindings.findChildViewById(rootView, id);
      if (partyLine == null) {
        break missingId;
      }

      id = R.id.party_tv;
      TextView partyTv = ViewBindings.findChildViewById(rootView, id);
      if (partyTv == null) {
        break missingId;
      }

      id = R.id.party_type_title;
      LinearLayout partyTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (partyTypeTitle == null) {
        break missingId;
      }

      id = R.id.record_line;
      View recordLine = ViewBindings.findChildViewById(rootView, id);
      if (recordLine == null) {
        break missingId;
      }

      id = R.id.record_tv;
      TextView recordTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTv == null) {
        break missingId;
      }

      id = R.id.record_type_title;
      LinearLayout recordTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordTypeTitle == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout, so a root of any other type throws ClassCastException
      // even when every child was found.
      return new ActivityAudioRoomCreateLayoutBinding((RelativeLayout) rootView, anchorInfoEnter,
          backBtn, contentViewpager, createRoomLayout, dot, liveLine, liveTv, liveTypeTitle,
          partyLine, partyTv, partyTypeTitle, recordLine, recordTv, recordTypeTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

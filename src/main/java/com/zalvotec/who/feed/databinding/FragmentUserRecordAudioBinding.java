/*
 * Holds typed references to the audio recording layout's views using view binding, with no data
 * binding machinery: inflate creates the view tree and calls bind, and bind looks up each required
 * child by ID, failing fast if any is absent. The title area is an included layout wrapped in its
 * own MFeedTitlePublishBinding rather than a plain view.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.common.widget.voice.RecoderPanelView;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.voice.RecorderEditStatusView;

public final class FragmentUserRecordAudioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addTagParentLayout;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final RecorderEditStatusView feedAddRecord;

  @NonNull
  public final RecoderPanelView recoderPanel;

  /**
   * Nested binding for the included title layout, built from the view with ID title_parent.
   */
  @NonNull
  public final MFeedTitlePublishBinding titleParentBinding;

  @NonNull
  public final View view2;

  public FragmentUserRecordAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addTagParentLayout, @NonNull AppCompatCheckBox checkBox,
      @NonNull RecorderEditStatusView feedAddRecord, @NonNull RecoderPanelView recoderPanel,
      @NonNull MFeedTitlePublishBinding titleParentBinding, @NonNull View view2) {
    this.rootView = rootView;
    this.addTagParentLayout = addTagParentLayout;
    this.checkBox = checkBox;
    this.feedAddRecord = feedAddRecord;
    this.recoderPanel = recoderPanel;
    this.titleParentBinding = titleParentBinding;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately so bind always
    // receives the inflated root rather than the parent. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_user_record_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserRecordAudioBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out leaves id naming the first missing
    // view; the order of lookups decides which one is reported.
    missingId: {
      id = R.id.add_tag_parent;
      LinearLayout addTagParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (addTagParentLayout == null) {
        break missingId;
      }

      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.feed_add_record;
      RecorderEditStatusView feedAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (feedAddRecord == null) {
        break missingId;
      }

      id = R.id.recoder_panel;
      RecoderPanelView recoderPanel = ViewBindings.findChildViewById(rootView, id);
      if (recoderPanel == null) {
        break missingId;
      }

      id = R.id.title_parent;
      View titleParent = ViewBindings.findChildViewById(rootView, id);
      if (titleParent == null) {
        break missingId;
      }
      // Runs only once titleParent has been found non-null.
      MFeedTitlePublishBinding titleParentBinding = MFeedTitlePublishBinding.bind(titleParent);

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new FragmentUserRecordAudioBinding((ConstraintLayout) rootView, addTagParentLayout,
          checkBox, feedAddRecord, recoderPanel, titleParentBinding, view2);
    }
    // Converts the failing numeric ID to its resource name so the NullPointerException message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

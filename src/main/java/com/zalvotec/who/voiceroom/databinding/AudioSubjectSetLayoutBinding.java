/*
 * Wraps the inflated audio_subject_set_layout so callers reach its save and title text views,
 * nested settings layout, tag recycler and subtitle edit field as final fields instead of repeated
 * lookups. Both inflate overloads end in bind, which resolves every child by id before calling the
 * constructor, so an instance exists only when all five views were found. getRoot returns the same
 * RelativeLayout that bind received.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class AudioSubjectSetLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView saveBut;

  @NonNull
  public final TextView setTitle;

  @NonNull
  public final RelativeLayout settingLayout;

  @NonNull
  public final RecyclerView settingTagRecycler;

  @NonNull
  public final EditText subtitleEdit;

  public AudioSubjectSetLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView saveBut,
      @NonNull TextView setTitle, @NonNull RelativeLayout settingLayout,
      @NonNull RecyclerView settingTagRecycler, @NonNull EditText subtitleEdit) {
    this.rootView = rootView;
    this.saveBut = saveBut;
    this.setTitle = setTitle;
    this.settingLayout = settingLayout;
    this.settingTagRecycler = settingTagRecycler;
    this.subtitleEdit = subtitleEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioSubjectSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach always false, so the root gets layout params
   * generated from the parent, and attaching is done by hand afterwards. A true attachToParent
   * needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static AudioSubjectSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audio_subject_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order (save button, title, settings layout, recycler, subtitle edit),
   * so when several views are absent the exception names the first one in that order.
   */
  @NonNull
  public static AudioSubjectSetLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.save_but;
      TextView saveBut = ViewBindings.findChildViewById(rootView, id);
      if (saveBut == null) {
        break missingId;
      }

      id = R.id.set_title;
      TextView setTitle = ViewBindings.findChildViewById(rootView, id);
      if (setTitle == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      RelativeLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.setting_tag_recycler;
      RecyclerView settingTagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (settingTagRecycler == null) {
        break missingId;
      }

      id = R.id.subtitle_edit;
      EditText subtitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (subtitleEdit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException even though every child was found.
      return new AudioSubjectSetLayoutBinding((RelativeLayout) rootView, saveBut, setTitle,
          settingLayout, settingTagRecycler, subtitleEdit);
    }
    // getResourceName turns the numeric id back into its resource name so the exception message
    // names the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

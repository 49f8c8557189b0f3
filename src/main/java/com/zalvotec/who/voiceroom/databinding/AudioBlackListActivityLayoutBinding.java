/*
 * Holds direct references to the views of an audio_black_list_activity_layout inflation: a
 * RelativeLayout root with a RecyclerView, a nested RelativeLayout, a LinearLayout and three
 * TextViews. Both inflate overloads inflate the layout and hand the root to bind. bind resolves
 * the six children by id before calling the constructor, so an instance built there has every
 * field set. The first id not found ends bind with a NullPointerException naming that resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class AudioBlackListActivityLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView blackListRecycler;

  @NonNull
  public final RelativeLayout blackListTitleLayout;

  @NonNull
  public final LinearLayout titleTextLayout;

  @NonNull
  public final TextView wbToolbarBack;

  @NonNull
  public final TextView wbToolbarSecondTitle;

  @NonNull
  public final TextView wbToolbarTitle;

  public AudioBlackListActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView blackListRecycler, @NonNull RelativeLayout blackListTitleLayout,
      @NonNull LinearLayout titleTextLayout, @NonNull TextView wbToolbarBack,
      @NonNull TextView wbToolbarSecondTitle, @NonNull TextView wbToolbarTitle) {
    this.rootView = rootView;
    this.blackListRecycler = blackListRecycler;
    this.blackListTitleLayout = blackListTitleLayout;
    this.titleTextLayout = titleTextLayout;
    this.wbToolbarBack = wbToolbarBack;
    this.wbToolbarSecondTitle = wbToolbarSecondTitle;
    this.wbToolbarTitle = wbToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioBlackListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioBlackListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so the returned
    // view is the layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.audio_black_list_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioBlackListActivityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups follow field order and stop at the first miss. If wb_toolbar_back is missing, the
    // three earlier lookups succeed, id holds R.id.wb_toolbar_back, and the later toolbar ids are
    // never checked.
    missingId: {
      id = R.id.black_list_recycler;
      RecyclerView blackListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (blackListRecycler == null) {
        break missingId;
      }

      // The lookup searches below the root, so this RelativeLayout is a separate view from
      // rootView even though both share that type.
      id = R.id.black_list_title_layout;
      RelativeLayout blackListTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (blackListTitleLayout == null) {
        break missingId;
      }

      id = R.id.title_text_layout;
      LinearLayout titleTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleTextLayout == null) {
        break missingId;
      }

      id = R.id.wb_toolbar_back;
      TextView wbToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (wbToolbarBack == null) {
        break missingId;
      }

      id = R.id.wb_toolbar_second_title;
      TextView wbToolbarSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (wbToolbarSecondTitle == null) {
        break missingId;
      }

      id = R.id.wb_toolbar_title;
      TextView wbToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (wbToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new AudioBlackListActivityLayoutBinding((RelativeLayout) rootView, blackListRecycler,
          blackListTitleLayout, titleTextLayout, wbToolbarBack, wbToolbarSecondTitle,
          wbToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

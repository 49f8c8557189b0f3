/*
 * Holds references to the two file labels, the view pager, two line views, a second title bar and
 * a nested toolbar binding of the record files screen layout. inflate builds the view tree and
 * passes its root to bind. bind looks up each id in turn, reuses the root itself as
 * containerLayout, and wraps the toolbar view in its own ToolbarBinding. The first id not found is
 * reported by name in a NullPointerException. rootView and containerLayout always refer to the
 * same RelativeLayout.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.core.widget.DrawableCenterTextView;
import com.zalvotec.core.widget.HackyViewPager;
import com.zalvotec.who.voiceroom.R;

public final class MyyRecordFilesActivityLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final DrawableCenterTextView allFilesTv;

  @NonNull
  public final TextView categoryFilesTv;

  @NonNull
  public final HackyViewPager filesViewPager;

  @NonNull
  public final View lineView;

  @NonNull
  public final View line2View;

  /**
   * The same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RelativeLayout secondTitleLayout;

  /**
   * The toolbar's own children are reached through this nested binding, not through fields of this
   * class.
   */
  @NonNull
  public final ToolbarBinding toolBarBinding;

  public MyyRecordFilesActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawableCenterTextView allFilesTv, @NonNull TextView categoryFilesTv,
      @NonNull HackyViewPager filesViewPager, @NonNull View lineView, @NonNull View line2View,
      @NonNull RelativeLayout containerLayout, @NonNull RelativeLayout secondTitleLayout,
      @NonNull ToolbarBinding toolBarBinding) {
    this.rootView = rootView;
    this.allFilesTv = allFilesTv;
    this.categoryFilesTv = categoryFilesTv;
    this.filesViewPager = filesViewPager;
    this.lineView = lineView;
    this.line2View = line2View;
    this.containerLayout = containerLayout;
    this.secondTitleLayout = secondTitleLayout;
    this.toolBarBinding = toolBarBinding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyyRecordFilesActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent to size its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyyRecordFilesActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so root is the layout's own root. It is added below
    // only when asked, and attaching with a null parent throws.
    View root = inflater.inflate(R.layout.myy_record_files_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyyRecordFilesActivityLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    // Lookups run all_files_tv, category_files_tv, files_view_pager, line, line2,
    // second_title_layout and then tool_bar. A break leaves id at the last attempted one, so only
    // the first missing view is named.
    missingId: {
      id = R.id.all_files_tv;
      DrawableCenterTextView allFilesTv = ViewBindings.findChildViewById(rootView, id);
      if (allFilesTv == null) {
        break missingId;
      }

      id = R.id.category_files_tv;
      TextView categoryFilesTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryFilesTv == null) {
        break missingId;
      }

      id = R.id.files_view_pager;
      HackyViewPager filesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (filesViewPager == null) {
        break missingId;
      }

      // Typed as a plain View, so any widget with this id satisfies the lookup.
      id = R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2View = ViewBindings.findChildViewById(rootView, id);
      if (line2View == null) {
        break missingId;
      }

      // No lookup is done and id is not changed here. A root that is not a RelativeLayout fails
      // with ClassCastException, not with the missing-view message.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.second_title_layout;
      RelativeLayout secondTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondTitleLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Found as a plain View because the nested binding does its own child lookups inside it.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // An exception thrown inside ToolbarBinding.bind propagates straight out, bypassing the
      // missingId message below.
      ToolbarBinding toolBarBinding = ToolbarBinding.bind(toolBar);

      return new MyyRecordFilesActivityLayoutBinding((RelativeLayout) rootView, allFilesTv,
          categoryFilesTv, filesViewPager, lineView, line2View, containerLayout, secondTitleLayout,
          toolBarBinding);
    }
    // id still holds the failing lookup; getResourceName gives its "package:type/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

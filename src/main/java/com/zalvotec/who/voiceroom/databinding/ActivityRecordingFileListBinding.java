/*
 * Builds a view binding for the recording file list layout. inflate builds the view tree. bind
 * looks up each required child by id, wraps the toolbar view in its own ToolbarBinding, and
 * returns a holder of fourteen final references. A missing id makes bind throw rather than return
 * a partly filled holder.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.core.widget.DrawableCenterTextView;
import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.widget.EmptyView;

public final class ActivityRecordingFileListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DrawableCenterTextView addFilesBut;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * This is the same object as rootView; bind fills both from the root cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView confirmAdd;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout emptyView2;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final DrawableCenterTextView loopPlayTv;

  @NonNull
  public final WBRefreshRecyclerView recycleView;

  @NonNull
  public final ToggleButton syncBnt;

  @NonNull
  public final RelativeLayout syncLayout;

  /**
   * Holds a nested binding rather than a view; the toolbar view itself comes from its getRoot.
   */
  @NonNull
  public final ToolbarBinding toolBar;

  @NonNull
  public final TextView uploadRecordFile;

  public ActivityRecordingFileListBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableCenterTextView addFilesBut, @NonNull LinearLayout bottomLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView confirmAdd,
      @NonNull EmptyView emptyView, @NonNull LinearLayout emptyView2,
      @NonNull TextView labelTv, @NonNull DrawableCenterTextView loopPlayTv,
      @NonNull WBRefreshRecyclerView recycleView, @NonNull ToggleButton syncBnt,
      @NonNull RelativeLayout syncLayout, @NonNull ToolbarBinding toolBar,
      @NonNull TextView uploadRecordFile) {
    this.rootView = rootView;
    this.addFilesBut = addFilesBut;
    this.bottomLayout = bottomLayout;
    this.rootLayout = rootLayout;
    this.confirmAdd = confirmAdd;
    this.emptyView = emptyView;
    this.emptyView2 = emptyView2;
    this.labelTv = labelTv;
    this.loopPlayTv = loopPlayTv;
    this.recycleView = recycleView;
    this.syncBnt = syncBnt;
    this.syncLayout = syncLayout;
    this.toolBar = toolBar;
    this.uploadRecordFile = uploadRecordFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordingFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordingFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can create layout params for it, while false stops it
    // from attaching. Attachment is done below only when asked, so bind always receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.activity_recording_file_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordingFileListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so breaking out of this labeled block
    // leaves id naming the first missing view, in the order written. If both sync_bnt and
    // upload_record_file are absent, the message names sync_bnt.
    missingId: {
      id = R.id.add_files_but;
      DrawableCenterTextView addFilesBut = ViewBindings.findChildViewById(rootView, id);
      if (addFilesBut == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.confirm_add;
      TextView confirmAdd = ViewBindings.findChildViewById(rootView, id);
      if (confirmAdd == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_view2;
      LinearLayout emptyView2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyView2 == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.loop_play_tv;
      DrawableCenterTextView loopPlayTv = ViewBindings.findChildViewById(rootView, id);
      if (loopPlayTv == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      WBRefreshRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.sync_bnt;
      ToggleButton syncBnt = ViewBindings.findChildViewById(rootView, id);
      if (syncBnt == null) {
        break missingId;
      }

      id = R.id.sync_layout;
      RelativeLayout syncLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Found as a plain View and then handed to ToolbarBinding.bind, which resolves the toolbar's
      // own children.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolBar = ToolbarBinding.bind(toolBar);

      id = R.id.upload_record_file;
      TextView uploadRecordFile = ViewBindings.findChildViewById(rootView, id);
      if (uploadRecordFile == null) {
        break missingId;
      }

      return new ActivityRecordingFileListBinding((ConstraintLayout) rootView, addFilesBut,
          bottomLayout, rootLayout, confirmAdd, emptyView, emptyView2, labelTv, loopPlayTv,
          recycleView, syncBnt, syncLayout, binding_toolBar, uploadRecordFile);
    }
    // Only reached after a break. getResourceName turns the numeric id into its package:type/name
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the dialog_privacypolicy layout: a scroll area, tip text,
 * title, cancel and ok labels and a shape view under a root FrameLayout. inflate creates the
 * layout and passes its root to bind, which resolves all seven children by id in a fixed order.
 * The first child not found stops the search and raises a NullPointerException naming that id, so
 * a binding is only ever built with every view present.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.main.R;

public final class DialogPrivacypolicyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rlScroll;

  @NonNull
  public final ScrollView svTip;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewShape;

  /**
   * Assigns the views as passed; presence is checked only in bind.
   */
  public DialogPrivacypolicyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rlScroll,
      @NonNull ScrollView svTip, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull View viewShape) {
    this.rootView = rootView;
    this.rlScroll = rlScroll;
    this.svTip = svTip;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewShape = viewShape;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacypolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacypolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds to parent afterwards, so attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_privacypolicy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacypolicyBinding bind(@NonNull View rootView) {
    int id;
    // Order is rl_scroll, sv_tip, tv_cancel, tv_ok, tv_tip, tv_title, view_shape; if tv_ok and
    // tv_tip are both absent only tv_ok is reported.
    missingId: {
      id = R.id.rl_scroll;
      FrameLayout rlScroll = ViewBindings.findChildViewById(rootView, id);
      if (rlScroll == null) {
        break missingId;
      }

      id = R.id.sv_tip;
      ScrollView svTip = ViewBindings.findChildViewById(rootView, id);
      if (svTip == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_shape;
      // Typed as a plain View, so any widget with this id satisfies the lookup.
      View viewShape = ViewBindings.findChildViewById(rootView, id);
      if (viewShape == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check; another root type throws
      // ClassCastException.
      return new DialogPrivacypolicyBinding((FrameLayout) rootView, rlScroll, svTip, tvCancel, tvOk,
          tvTip, tvTitle, viewShape);
    }
    // Resolves the missing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

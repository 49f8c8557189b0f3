/*
 * Builds the double-mic name and auth overlay from its layout and holds direct references to its
 * views: a PAG background, a mic background image, and a left and a right group of name row, auth
 * text, rolling text and anchor space. The static `inflate` overloads create the view tree and
 * pass it to `bind`. `bind` looks up each required child by id and fails on the first one it
 * cannot find. `bind` also wraps the two included name rows in their own
 * `LayoutVoicePlayerNameRowBinding`. After construction, the fields never change.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.RollingTextView;

import org.libpag.PAGImageView;

public final class LayoutDoubleMicNameAuthOverlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not looked up by id: `bind` casts the root itself to this type, so this field and `rootView`
   * refer to the same object.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final PAGImageView doubleMicPagBg;

  @NonNull
  public final TextView leftAuthInfo;

  @NonNull
  public final LinearLayout leftNameAuthContainer;

  @NonNull
  public final Space leftNameContainerAnchor;

  /**
   * A nested binding, not a view. Its root is the included row found under `left_normal_name_row`,
   * and its own fields reach that row's children.
   */
  @NonNull
  public final LayoutVoicePlayerNameRowBinding leftNormalNameRow;

  @NonNull
  public final RollingTextView leftRollContainer;

  @NonNull
  public final FrameLayout leftRollContainerParent;

  @NonNull
  public final ImageView micBgImageView;

  @NonNull
  public final TextView rightAuthInfo;

  @NonNull
  public final LinearLayout rightNameAuthContainer;

  @NonNull
  public final Space rightNameContainerAnchor;

  @NonNull
  public final LayoutVoicePlayerNameRowBinding rightNormalNameRow;

  @NonNull
  public final RollingTextView rightRollContainer;

  @NonNull
  public final FrameLayout rightRollContainerParent;

  /**
   * Only stores the references it is given and checks nothing. Callers normally get instances from
   * `bind`, which has already verified that every view exists.
   */
  public LayoutDoubleMicNameAuthOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull PAGImageView doubleMicPagBg,
      @NonNull TextView leftAuthInfo, @NonNull LinearLayout leftNameAuthContainer,
      @NonNull Space leftNameContainerAnchor, @NonNull LayoutVoicePlayerNameRowBinding leftNormalNameRow,
      @NonNull RollingTextView leftRollContainer, @NonNull FrameLayout leftRollContainerParent,
      @NonNull ImageView micBgImageView, @NonNull TextView rightAuthInfo,
      @NonNull LinearLayout rightNameAuthContainer, @NonNull Space rightNameContainerAnchor,
      @NonNull LayoutVoicePlayerNameRowBinding rightNormalNameRow,
      @NonNull RollingTextView rightRollContainer, @NonNull FrameLayout rightRollContainerParent) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.doubleMicPagBg = doubleMicPagBg;
    this.leftAuthInfo = leftAuthInfo;
    this.leftNameAuthContainer = leftNameAuthContainer;
    this.leftNameContainerAnchor = leftNameContainerAnchor;
    this.leftNormalNameRow = leftNormalNameRow;
    this.leftRollContainer = leftRollContainer;
    this.leftRollContainerParent = leftRollContainerParent;
    this.micBgImageView = micBgImageView;
    this.rightAuthInfo = rightAuthInfo;
    this.rightNameAuthContainer = rightNameAuthContainer;
    this.rightNameContainerAnchor = rightNameContainerAnchor;
    this.rightNormalNameRow = rightNormalNameRow;
    this.rightRollContainer = rightRollContainer;
    this.rightRollContainerParent = rightRollContainerParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoubleMicNameAuthOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, so the root's layout params are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoubleMicNameAuthOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here with attach set to false so that it can supply layout params for
    // the root without adding the view. The view is added by hand below only when asked.
    View root = inflater.inflate(R.layout.layout_double_mic_name_auth_overlay, parent, false);
    if (attachToParent) {
      // When `attachToParent` is true, `parent` must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoubleMicNameAuthOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block. Because `id` is set before each
    // search, it still holds the id that was not found when control reaches the error code below.
    missingId: {
      // `ViewBindings.findChildViewById` searches only the children of the root, so the root's own
      // id cannot be resolved that way. The root is cast directly instead, and this throws
      // `ClassCastException` if the layout root is not a `ConstraintLayout`.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.double_mic_pag_bg;
      PAGImageView doubleMicPagBg = ViewBindings.findChildViewById(rootView, id);
      if (doubleMicPagBg == null) {
        break missingId;
      }

      id = R.id.left_auth_info;
      TextView leftAuthInfo = ViewBindings.findChildViewById(rootView, id);
      if (leftAuthInfo == null) {
        break missingId;
      }

      id = R.id.left_name_auth_container;
      LinearLayout leftNameAuthContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftNameAuthContainer == null) {
        break missingId;
      }

      id = R.id.left_name_container_anchor;
      Space leftNameContainerAnchor = ViewBindings.findChildViewById(rootView, id);
      if (leftNameContainerAnchor == null) {
        break missingId;
      }

      id = R.id.left_normal_name_row;
      // The included row is first found as a plain `View`. It is then handed to the row binding,
      // which can throw its own missing-view exception for ids inside the row.
      View leftNormalNameRow = ViewBindings.findChildViewById(rootView, id);
      if (leftNormalNameRow == null) {
        break missingId;
      }
      LayoutVoicePlayerNameRowBinding binding_leftNormalNameRow = LayoutVoicePlayerNameRowBinding.bind(leftNormalNameRow);

      id = R.id.left_roll_container;
      RollingTextView leftRollContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftRollContainer == null) {
        break missingId;
      }

      id = R.id.left_roll_container_parent;
      FrameLayout leftRollContainerParent = ViewBindings.findChildViewById(rootView, id);
      if (leftRollContainerParent == null) {
        break missingId;
      }

      id = R.id.micBgImageView;
      ImageView micBgImageView = ViewBindings.findChildViewById(rootView, id);
      if (micBgImageView == null) {
        break missingId;
      }

      id = R.id.right_auth_info;
      TextView rightAuthInfo = ViewBindings.findChildViewById(rootView, id);
      if (rightAuthInfo == null) {
        break missingId;
      }

      id = R.id.right_name_auth_container;
      LinearLayout rightNameAuthContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightNameAuthContainer == null) {
        break missingId;
      }

      id = R.id.right_name_container_anchor;
      Space rightNameContainerAnchor = ViewBindings.findChildViewById(rootView, id);
      if (rightNameContainerAnchor == null) {
        break missingId;
      }

      id = R.id.right_normal_name_row;
      View rightNormalNameRow = ViewBindings.findChildViewById(rootView, id);
      if (rightNormalNameRow == null) {
        break missingId;
      }
      LayoutVoicePlayerNameRowBinding binding_rightNormalNameRow = LayoutVoicePlayerNameRowBinding.bind(rightNormalNameRow);

      id = R.id.right_roll_container;
      RollingTextView rightRollContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightRollContainer == null) {
        break missingId;
      }

      id = R.id.right_roll_container_parent;
      FrameLayout rightRollContainerParent = ViewBindings.findChildViewById(rootView, id);
      if (rightRollContainerParent == null) {
        break missingId;
      }

      // Reached only when all fourteen child lookups succeed. The root fills both the `rootView`
      // and `containerLayout` slots.
      return new LayoutDoubleMicNameAuthOverlayBinding((ConstraintLayout) rootView, containerLayout,
          doubleMicPagBg, leftAuthInfo, leftNameAuthContainer, leftNameContainerAnchor,
          binding_leftNormalNameRow, leftRollContainer, leftRollContainerParent, micBgImageView,
          rightAuthInfo, rightNameAuthContainer, rightNameContainerAnchor,
          binding_rightNormalNameRow, rightRollContainer, rightRollContainerParent);
    }
    // The numeric id is turned into its resource name for the message, such as a name ending in
    // `left_auth_info` if that view was absent. Only the first missing view in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

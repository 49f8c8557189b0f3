/*
 * Binds the scroll page layout, whose root is a ScrollPageLayout, to typed fields. These cover the
 * seat area views, a dot, an icon and four ViewStubs that callers can inflate later. The inflate
 * overloads create the view tree and pass it to bind. bind resolves each required child in a fixed
 * order and throws a NullPointerException naming the first one that is absent. Apart from the
 * root, the binding only looks up views by id once.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.InterceptorConstraintLayout;
import com.zalvotec.who.voiceroom.widget.ScrollPageLayout;

public final class ScrollPageLayoutBinding implements ViewBinding {
  @NonNull
  public final ScrollPageLayout rootView;

  /**
   * The ViewStub fields keep the stub objects themselves. Once a stub is inflated, it leaves the
   * hierarchy, so these references still point at the stub and not at the view it created.
   */
  @NonNull
  public final ViewStub blindViewStub;

  @NonNull
  public final View dot;

  @NonNull
  public final ImageView intimateIconIv;

  @NonNull
  public final InterceptorConstraintLayout positionLayout;

  @NonNull
  public final RelativeLayout roomPositionLayout;

  /**
   * scrollPageContainer is the same object as rootView. The root carries this id, and
   * findChildViewById skips the root, so the field is filled by a cast instead.
   */
  @NonNull
  public final ScrollPageLayout scrollPageContainer;

  @NonNull
  public final ViewStub tanBgContainerStub;

  @NonNull
  public final ViewStub tanSheetUpgradeStub;

  @NonNull
  public final ViewStub tanTopContainerStub;

  @NonNull
  public final RelativeLayout topPosition;

  public ScrollPageLayoutBinding(@NonNull ScrollPageLayout rootView,
      @NonNull ViewStub blindViewStub, @NonNull View dot, @NonNull ImageView intimateIconIv,
      @NonNull InterceptorConstraintLayout positionLayout,
      @NonNull RelativeLayout roomPositionLayout,
      @NonNull ScrollPageLayout scrollPageContainer, @NonNull ViewStub tanBgContainerStub,
      @NonNull ViewStub tanSheetUpgradeStub, @NonNull ViewStub tanTopContainerStub,
      @NonNull RelativeLayout topPosition) {
    this.rootView = rootView;
    this.blindViewStub = blindViewStub;
    this.dot = dot;
    this.intimateIconIv = intimateIconIv;
    this.positionLayout = positionLayout;
    this.roomPositionLayout = roomPositionLayout;
    this.scrollPageContainer = scrollPageContainer;
    this.tanBgContainerStub = tanBgContainerStub;
    this.tanSheetUpgradeStub = tanSheetUpgradeStub;
    this.tanTopContainerStub = tanTopContainerStub;
    this.topPosition = topPosition;
  }

  @Override
  @NonNull
  public ScrollPageLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that layout params come from parent, then adds the view manually
   * when attachToParent is true. In that case a null parent is not allowed.
   */
  @NonNull
  public static ScrollPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scroll_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollPageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before every lookup means a break leaves id pointing at the missing view. The
    // order of the checks decides which id is reported when several are missing at once.
    missingId: {
      id = R.id.blind_view_stub;
      ViewStub blindViewStub = ViewBindings.findChildViewById(rootView, id);
      if (blindViewStub == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.intimate_icon_iv;
      ImageView intimateIconIv = ViewBindings.findChildViewById(rootView, id);
      if (intimateIconIv == null) {
        break missingId;
      }

      id = R.id.position_layout;
      InterceptorConstraintLayout positionLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionLayout == null) {
        break missingId;
      }

      id = R.id.room_position_layout;
      RelativeLayout roomPositionLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomPositionLayout == null) {
        break missingId;
      }

      // No null check is needed here, because the root is cast directly. If the inflated root is
      // not a ScrollPageLayout, this throws a ClassCastException instead of the missing-id error.
      ScrollPageLayout scrollPageContainer = (ScrollPageLayout) rootView;

      id = R.id.tan_bg_container_stub;
      ViewStub tanBgContainerStub = ViewBindings.findChildViewById(rootView, id);
      if (tanBgContainerStub == null) {
        break missingId;
      }

      id = R.id.tan_sheet_upgrade_stub;
      ViewStub tanSheetUpgradeStub = ViewBindings.findChildViewById(rootView, id);
      if (tanSheetUpgradeStub == null) {
        break missingId;
      }

      id = R.id.tan_top_container_stub;
      ViewStub tanTopContainerStub = ViewBindings.findChildViewById(rootView, id);
      if (tanTopContainerStub == null) {
        break missingId;
      }

      id = R.id.top_position;
      RelativeLayout topPosition = ViewBindings.findChildViewById(rootView, id);
      if (topPosition == null) {
        break missingId;
      }

      return new ScrollPageLayoutBinding((ScrollPageLayout) rootView, blindViewStub, dot,
          intimateIconIv, positionLayout, roomPositionLayout, scrollPageContainer,
          tanBgContainerStub, tanSheetUpgradeStub, tanTopContainerStub, topPosition);
    }
    // This is reached only after a break, so id is the first required view that was not found. It
    // is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

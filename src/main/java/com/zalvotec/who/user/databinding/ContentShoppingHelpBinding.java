/*
 * Binds R.layout.content_shopping_help, exposing ten views plus the FrameLayout root. Inflation
 * goes through inflate, which may add the view to a parent, and then through bind. bind resolves
 * each id in order and stops at the first one it cannot find, throwing with that id's name.
 * rootFrame is not looked up: it is the root view itself, so rootView and rootFrame hold the same
 * object.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.user.R;

public final class ContentShoppingHelpBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final TextView actionLeft;

  @NonNull
  public final TextView assistantName;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextView tipsDesc;

  /**
   * This is the same instance as rootView; bind fills it by casting the root rather than searching
   * for it.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView cyrabexAssistant;

  /**
   * Assigns the references without validation; callers other than bind must supply non-null views
   * themselves.
   */
  public ContentShoppingHelpBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull TextView actionLeft,
      @NonNull TextView assistantName, @NonNull ImageView bg,
      @NonNull FrameLayout contentContainer, @NonNull TextView tipsDesc,
      @NonNull FrameLayout rootFrame, @NonNull TextView titleTv, @NonNull Toolbar toolbar,
      @NonNull ImageView cyrabexAssistant) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.actionLeft = actionLeft;
    this.assistantName = assistantName;
    this.bg = bg;
    this.contentContainer = contentContainer;
    this.tipsDesc = tipsDesc;
    this.rootFrame = rootFrame;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.cyrabexAssistant = cyrabexAssistant;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentShoppingHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentShoppingHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so attaching is left to the explicit addView; that call
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.content_shopping_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentShoppingHelpBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Leaving this block by break keeps in id the last id tried, which is the one that was not
    // found.
    missingId: {
      id = R.id.action_bar;
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.action_left;
      TextView actionLeft = ViewBindings.findChildViewById(rootView, id);
      if (actionLeft == null) {
        break missingId;
      }

      id = R.id.assistant_name;
      TextView assistantName = ViewBindings.findChildViewById(rootView, id);
      if (assistantName == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.tips_desc;
      TextView tipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tipsDesc == null) {
        break missingId;
      }

      // There is no lookup here because findChildViewById never returns the root itself; a root
      // that is not a FrameLayout fails this cast.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The toolbar id belongs to another module's resource class, and the layout has to provide a
      // view with that id.
      id = com.zalvotec.business.base.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.cyrabex_assistant;
      ImageView cyrabexAssistant = ViewBindings.findChildViewById(rootView, id);
      if (cyrabexAssistant == null) {
        break missingId;
      }

      return new ContentShoppingHelpBinding((FrameLayout) rootView, actionBar, actionLeft,
          assistantName, bg, contentContainer, tipsDesc, rootFrame, titleTv, toolbar,
          cyrabexAssistant);
    }
    // Builds the message from the full resource name of the missing id, for example
    // "package:id/title_tv" when title_tv is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

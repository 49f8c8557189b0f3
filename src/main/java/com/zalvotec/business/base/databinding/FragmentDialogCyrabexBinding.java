/*
 * Binds the views of the fragment_dialog_cyrabex layout, whose root is a CardView, into final
 * fields for typed access. Both inflate overloads inflate without attaching and add the root to
 * the parent themselves when asked, so bind always receives the layout's own root. bind looks up
 * eleven children one at a time. The first id it cannot find is turned into its resource name and
 * thrown, so the message names the view that is missing.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

/**
 * View binding for fragment_dialog_cyrabex; every listed child is required, so binding fails rather
 * than leaving a field null.
 */
public final class FragmentDialogCyrabexBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView buttonNegative;

  @NonNull
  public final TextView buttonPositive;

  @NonNull
  public final LinearLayout contentDialog;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView inputRightIcon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topTips;

  /**
   * Keeps pointing at the stub; once the stub is inflated it leaves the hierarchy, so the inflated
   * view must be taken from ViewStub.inflate's return value or looked up again.
   */
  @NonNull
  public final ViewStub viewStub;

  public FragmentDialogCyrabexBinding(@NonNull CardView rootView, @NonNull TextView buttonNegative,
      @NonNull TextView buttonPositive, @NonNull LinearLayout contentDialog,
      @NonNull AppCompatEditText input, @NonNull LinearLayout inputLayout,
      @NonNull ImageView inputRightIcon, @NonNull TextView message, @NonNull TextView tips,
      @NonNull TextView title, @NonNull TextView topTips, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.contentDialog = contentDialog;
    this.input = input;
    this.inputLayout = inputLayout;
    this.inputRightIcon = inputRightIcon;
    this.message = message;
    this.tips = tips;
    this.title = title;
    this.topTips = topTips;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCyrabexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are not resolved against a container; the
    // caller must add the returned root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCyrabexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps root as the layout's
    // own CardView; with true, inflate would return parent instead, and bind would cast the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_dialog_cyrabex, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCyrabexBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so the code after the labeled block knows which view
    // was missing.
    int id;
    // Any failed lookup breaks out of this block; only when all eleven succeed does the return
    // inside run, so the lines after the block are reached only on failure.
    missingId: {
      id = R.id.button_negative;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      TextView buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      TextView buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.contentDialog;
      LinearLayout contentDialog = ViewBindings.findChildViewById(rootView, id);
      if (contentDialog == null) {
        break missingId;
      }

      id = R.id.input;
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_right_icon;
      ImageView inputRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (inputRightIcon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_tips;
      TextView topTips = ViewBindings.findChildViewById(rootView, id);
      if (topTips == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here.
      return new FragmentDialogCyrabexBinding((CardView) rootView, buttonNegative, buttonPositive,
          contentDialog, input, inputLayout, inputRightIcon, message, tips, title, topTips,
          viewStub);
    }
    // getResourceName turns the int id into a qualified name; for example, if button_negative is
    // absent the message ends in id/button_negative.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

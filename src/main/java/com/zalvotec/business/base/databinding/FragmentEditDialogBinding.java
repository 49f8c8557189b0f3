/*
 * Binds the edit dialog layout, rooted in a CardView, to accept and cancel buttons, a content
 * container, a description text, an input field and a title. The root CardView is exposed twice,
 * as rootView and as cardView. bind requires six child lookups to succeed and reports the first
 * failure by resource name in a NullPointerException. inflate inflates unattached, adds the root
 * to the parent when asked, and hands off to bind.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class FragmentEditDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView buttonAccept;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final LinearLayout contentDialog;

  /**
   * When built by bind, this is the same object as rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView donationDesc;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final TextView title;

  public FragmentEditDialogBinding(@NonNull CardView rootView, @NonNull TextView buttonAccept,
      @NonNull TextView buttonCancel, @NonNull LinearLayout contentDialog,
      @NonNull CardView cardView, @NonNull TextView donationDesc, @NonNull AppCompatEditText input,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonCancel = buttonCancel;
    this.contentDialog = contentDialog;
    this.cardView = cardView;
    this.donationDesc = donationDesc;
    this.input = input;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means the returned view is the CardView root, which bind casts twice.
    View root = inflater.inflate(R.layout.fragment_edit_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_accept;
      TextView buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.contentDialog;
      LinearLayout contentDialog = ViewBindings.findChildViewById(rootView, id);
      if (contentDialog == null) {
        break missingId;
      }

      // The card is the root itself, and findChildViewById searches only below the root, so it is
      // taken by a cast and is never reported missing.
      CardView cardView = (CardView) rootView;

      // id is reassigned only before real lookups, so the card step leaves id untouched and a
      // failure report never names the card.
      id = R.id.donation_desc;
      TextView donationDesc = ViewBindings.findChildViewById(rootView, id);
      if (donationDesc == null) {
        break missingId;
      }

      id = R.id.input;
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to CardView a second time for rootView, so both fields end up referencing
      // one view.
      return new FragmentEditDialogBinding((CardView) rootView, buttonAccept, buttonCancel,
          contentDialog, cardView, donationDesc, input, title);
    }
    // id always comes from the R.id constants above, so getResourceName resolves it rather than
    // failing with its own not-found error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

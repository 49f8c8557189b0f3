/*
 * Binds the children of the fragment_dialog_paint_reslut layout, whose root is a RelativeLayout
 * holding a TextView, a MaskImageView and a RecyclerView. Both inflateView overloads funnel into
 * bindView, which looks the three ids up in order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.nativegame.R;

public final class FragmentDialogPaintReslutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final MaskImageView cardView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentDialogPaintReslutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView cardText, @NonNull MaskImageView cardView,
      @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.cardText = cardText;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentDialogPaintReslutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPaintReslutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so parent only lends layout params and the inflated root,
    // not parent, is what gets bound; addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_dialog_paint_reslut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  /**
   * Lookups run card_text, card_view, recyclerview; only the first absent id is reported.
   */
  @NonNull
  public static FragmentDialogPaintReslutBinding bindView(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_text;
      TextView cardText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaskImageView cardView = (MaskImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The field name and the id differ in case, so the field recyclerView is looked up by
      // R.id.recyclerview.
      id = R.id.recyclerview;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to RelativeLayout succeeds only if the layout root is one; otherwise
      // ClassCastException is thrown after all three lookups pass.
      return new FragmentDialogPaintReslutBinding((RelativeLayout) rootView, cardText, cardView,
          recyclerView);
    }
    // id still holds the failed lookup, for example R.id.card_view when card_text was found but
    // card_view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

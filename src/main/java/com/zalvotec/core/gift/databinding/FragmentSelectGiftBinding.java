/*
 * Binds the gift selection layout: a paging control, a recycler list and an empty-state group made
 * of a picture and a text. inflate builds the tree from the layout resource and always hands it to
 * bind. bind looks up all five children in a fixed order and either builds the binding or throws,
 * naming the first id that is missing. The root must be a RelativeLayout, because bind casts it to
 * one.
 */
package com.zalvotec.core.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.view.recyclerview.ControlRecyclerView;
import com.zalvotec.core.gift.core.view.recyclerview.GiftPanelPageChangeView;

public final class FragmentSelectGiftBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GiftPanelPageChangeView changeLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView emptyPic;

  @NonNull
  public final ControlRecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyText;

  public FragmentSelectGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull GiftPanelPageChangeView changeLayout, @NonNull LinearLayout emptyLayout,
      @NonNull ImageView emptyPic, @NonNull ControlRecyclerView recyclerView,
      @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.changeLayout = changeLayout;
    this.emptyLayout = emptyLayout;
    this.emptyPic = emptyPic;
    this.recyclerView = recyclerView;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectGiftBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so the shared throw after this labeled block reports exactly the
    // lookup that returned null.
    missingId: {
      id = R.id.change_layout;
      GiftPanelPageChangeView changeLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLayout == null) {
        break missingId;
      }

      // The layout id is empty while the field is named emptyLayout. Renaming the id in the layout
      // means changing this lookup too.
      id = R.id.empty;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_pic;
      ImageView emptyPic = ViewBindings.findChildViewById(rootView, id);
      if (emptyPic == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ControlRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new FragmentSelectGiftBinding((RelativeLayout) rootView, changeLayout, emptyLayout,
          emptyPic, recyclerView, tvEmptyText);
    }
    // For example, a layout without tv_empty_text passes the first four lookups and then fails
    // here, with a message ending in id/tv_empty_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

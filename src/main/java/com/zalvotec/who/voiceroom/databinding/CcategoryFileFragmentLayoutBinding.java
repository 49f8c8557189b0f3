/*
 * Binds the ccategory_file_fragment_layout view, exposing an add-category container with its tip
 * and action labels and the category RecyclerView as typed fields. Either inflate overload
 * inflates the layout and hands it to bind, which resolves the four children in a fixed order; the
 * holder is built only when every lookup succeeds, otherwise a NullPointerException names the
 * first id not found.
 */
package com.zalvotec.who.voiceroom.databinding;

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

import com.zalvotec.who.voiceroom.R;

public final class CcategoryFileFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addCategoryLayout;

  @NonNull
  public final TextView addCategoryTipTv;

  @NonNull
  public final TextView addCategoryTv;

  @NonNull
  public final RecyclerView categoryRecycler;

  public CcategoryFileFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addCategoryLayout, @NonNull TextView addCategoryTipTv,
      @NonNull TextView addCategoryTv, @NonNull RecyclerView categoryRecycler) {
    this.rootView = rootView;
    this.addCategoryLayout = addCategoryLayout;
    this.addCategoryTipTv = addCategoryTipTv;
    this.addCategoryTv = addCategoryTv;
    this.categoryRecycler = categoryRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcategoryFileFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcategoryFileFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the check below so the returned root is the fragment layout itself
    // rather than the parent; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ccategory_file_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcategoryFileFragmentLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the message after the labeled block always reports the
    // first gap, e.g. add_category_tv when the layout and tip were found.
    int id;
    missingId: {
      id = R.id.add_category_layout;
      RelativeLayout addCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCategoryLayout == null) {
        break missingId;
      }

      id = R.id.add_category_tip_tv;
      TextView addCategoryTipTv = ViewBindings.findChildViewById(rootView, id);
      if (addCategoryTipTv == null) {
        break missingId;
      }

      id = R.id.add_category_tv;
      TextView addCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (addCategoryTv == null) {
        break missingId;
      }

      id = R.id.category_recycler;
      RecyclerView categoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecycler == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other root type throws ClassCastException
      // here instead of the missing-id error.
      return new CcategoryFileFragmentLayoutBinding((RelativeLayout) rootView, addCategoryLayout,
          addCategoryTipTv, addCategoryTv, categoryRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

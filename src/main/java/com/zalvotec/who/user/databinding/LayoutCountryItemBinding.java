/*
 * Plain view binding for layout_country_item. It finds four child views by id under a LinearLayout
 * root and keeps them, with that root, in final fields. Both inflate overloads end in bind, which
 * looks up the required views in a fixed order and stops at the first one that is missing. No data
 * binding is involved, so there are no variables, flags or rebinds.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.user.R;

public final class LayoutCountryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final FrameLayout countryLayout;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final TextView keyView;

  /**
   * Stores the views as given, with no null checks. bind is the path that ensures all of them
   * exist.
   */
  public LayoutCountryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView codeTv,
      @NonNull FrameLayout countryLayout, @NonNull TextView countryTv, @NonNull TextView keyView) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.countryLayout = countryLayout;
    this.countryTv = countryTv;
    this.keyView = keyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout params of the root LinearLayout are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned binding wraps the item root rather than the
    // parent, and then adds the root by hand. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountryItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing one
    int id = R.id.code_tv;
    TextView codeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (codeTv != null) {
      id = R.id.country_layout;
      FrameLayout countryLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (countryLayout != null) {
        id = R.id.country_tv;
        TextView countryTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (countryTv != null) {
          id = R.id.key_view;
          TextView keyView = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (keyView != null) {
            // The cast requires the root to be a LinearLayout; any other type throws
            // ClassCastException instead of the missing-view error.
            return new LayoutCountryItemBinding((LinearLayout) rootView, codeTv, countryLayout, countryTv,
                keyView);
          }
        }
      }
    }
    // Reached only after a lookup returns null. For example, if code_tv and country_layout exist
    // but country_tv doesn't, id still equals country_tv and that resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

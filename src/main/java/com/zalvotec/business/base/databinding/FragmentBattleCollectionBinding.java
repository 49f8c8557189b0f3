/*
 * Binds fragment_battle_collection, a LinearLayout root holding an ImageView, a RecyclerView and a
 * TextView, to typed fields. Both inflate overloads finish in bind, which checks the three
 * children and then builds the binding. Callers reach the views through the final fields and
 * getRoot.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class FragmentBattleCollectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView title;

  public FragmentBattleCollectionBinding(@NonNull LinearLayout root,
      @NonNull ImageView closeBtn, @NonNull RecyclerView recycleView,
      @NonNull TextView title) {
    this.root = root;
    this.closeBtn = closeBtn;
    this.recycleView = recycleView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBattleCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBattleCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the result stays the layout
    // root; a null parent with a true attachToParent fails at addView.
    View root = inflater.inflate(R.layout.fragment_battle_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBattleCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order close_btn, recycle_view, title, and the first null one breaks to
    // the throw; with only title absent, the message names title.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentBattleCollectionBinding((LinearLayout) rootView, closeBtn, recycleView,
          title);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

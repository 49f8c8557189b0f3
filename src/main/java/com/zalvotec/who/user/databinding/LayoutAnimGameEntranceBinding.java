/*
 * Wraps the layout_anim_game_entrance layout, whose root is itself a PetContainer and has no
 * id-bound children. The root is exposed twice, as rootView and as rootContainer, and both fields
 * hold the same object. inflate creates the tree, optionally adds it to the parent, and passes the
 * root to bind.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.user.R;
import com.zalvotec.who.user.widget.PetContainer;

public final class LayoutAnimGameEntranceBinding implements ViewBinding {
  @NonNull
  public final PetContainer rootView;

  @NonNull
  public final PetContainer rootContainer;

  public LayoutAnimGameEntranceBinding(@NonNull PetContainer rootView,
      @NonNull PetContainer rootContainer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public PetContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnimGameEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnimGameEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the PetContainer is returned, then adds it to parent by hand.
    // A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_anim_game_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnimGameEntranceBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException whose message is "rootView". This check is the only null
    // guard, because no child lookups follow.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the container, so any root that is not a PetContainer fails this
    // cast with ClassCastException.
    PetContainer rootContainer = (PetContainer) rootView;

    return new LayoutAnimGameEntranceBinding((PetContainer) rootView, rootContainer);
  }
}

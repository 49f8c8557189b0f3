/*
 * Binds the prepare layout: a LinearLayout root holding a FrameLayout button and a TextView
 * countdown. inflate creates the root and passes it to bind, which looks up both children by id
 * before building the binding.
 */
package com.zalvotec.who.nativegame.databinding;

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

import com.zalvotec.who.nativegame.R;

/**
 * A view Binding object class for the layout file R.layout.prepare_layout.
 */
public final class PrepareLayoutBinding implements ViewBinding {
  /**
   * The layout root; bind casts to LinearLayout, so another root type throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The btn_prepare view, typed as FrameLayout rather than a button class.
   */
  @NonNull
  public final FrameLayout btnPrepare;

  /**
   * The txt_count_down view.
   */
  @NonNull
  public final TextView txtCountDown;

  public PrepareLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnPrepare,
      @NonNull TextView txtCountDown) {
    this.rootView = rootView;
    this.btnPrepare = btnPrepare;
    this.txtCountDown = txtCountDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds to parent only when attachToParent is true; a null parent in that
   * case throws NullPointerException at addView.
   */
  @NonNull
  public static PrepareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prepare_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btn_prepare is checked before txt_count_down; if both are missing, the message names
   * btn_prepare, because the first failed lookup breaks out of the block.
   */
  @NonNull
  public static PrepareLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_prepare;
      FrameLayout btnPrepare = ViewBindings.findChildViewById(rootView, id);
      if (btnPrepare == null) {
        break missingId;
      }

      id = R.id.txt_count_down;
      TextView txtCountDown = ViewBindings.findChildViewById(rootView, id);
      if (txtCountDown == null) {
        break missingId;
      }

      return new PrepareLayoutBinding((LinearLayout) rootView, btnPrepare, txtCountDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

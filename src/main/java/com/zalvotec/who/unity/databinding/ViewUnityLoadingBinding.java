/*
 * Binds the view_unity_loading layout, holding its root FrameLayout, the animation view svgaImg
 * and the tips text view. inflate builds the layout and passes it to bind, which throws a
 * NullPointerException naming the first of the two ids it cannot find.
 */
package com.zalvotec.who.unity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.who.unity.R;

public final class ViewUnityLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SVGAImageView svgaImg;

  @NonNull
  public final TextView tips;

  public ViewUnityLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull SVGAImageView svgaImg, @NonNull TextView tips) {
    this.rootView = rootView;
    this.svgaImg = svgaImg;
    this.tips = tips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but never lets the inflater attach, then adds
    // the root itself when asked; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_unity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnityLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the missing child; svga_img is checked
    // before tips.
    missingId: {
      id = R.id.svga_img;
      SVGAImageView svgaImg = ViewBindings.findChildViewById(rootView, id);
      if (svgaImg == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast to succeed.
      return new ViewUnityLoadingBinding((FrameLayout) rootView, svgaImg, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

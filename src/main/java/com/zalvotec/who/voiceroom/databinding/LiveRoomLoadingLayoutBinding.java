/*
 * Declares the typed view fields for the live room loading screen as an abstract data binding,
 * with the concrete subclass supplied by the data binding library for this layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the loading layout id. Every bind overload
 * ends in the inherited static bind with the same id, and its result is cast to this type.
 * Overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent, so
 * their result depends on whatever default component has been set. The constructor only passes
 * base state up and stores references.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

/**
 * Cannot be instantiated directly; instances come from the inflate and bind methods below, which
 * return the library's concrete subclass for this layout.
 */
public abstract class LiveRoomLoadingLayoutBinding extends ViewDataBinding {
  /**
   * Every field is final and set once by the constructor, so a binding keeps pointing at the views
   * it was created with for its whole life.
   */
  @NonNull
  public final View loadingViewA;

  @NonNull
  public final View loadingViewB;

  @NonNull
  public final View loadingViewC;

  @NonNull
  public final View loadingViewD;

  @NonNull
  public final View loadingViewE;

  /**
   * A Barrier is a ConstraintLayout helper that positions itself at the outermost edge of the
   * views it references so others can constrain to it; it draws nothing.
   */
  @NonNull
  public final Barrier loadingBarrier;

  @NonNull
  public final View loadingViewG;

  @NonNull
  public final View loadingViewH;

  @NonNull
  public final View loadingViewI;

  @NonNull
  public final View loadingViewJ;

  @NonNull
  public final View loadingViewK;

  @NonNull
  public final ConstraintLayout loadingContainerL;

  @NonNull
  public final ImageView loadingImageM;

  @NonNull
  public final ImageView loadingImageN;

  /**
   * A Guideline is a ConstraintLayout helper that gives other views a fixed line to constrain to
   * and is not shown on screen.
   */
  @NonNull
  public final Guideline loadingGuideline;

  @NonNull
  public final View loadingViewP;

  @NonNull
  public final ImageView loadingImageQ;

  @NonNull
  public final ImageView loadingImageR;

  @NonNull
  public final View loadingViewS;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final ConstraintLayout loadingContainerU;

  @NonNull
  public final View loadingViewV;

  @NonNull
  public final ImageView loadingImageW;

  @NonNull
  public final ConstraintLayout loadingContainerX;

  @NonNull
  public final View loadingViewY;

  @NonNull
  public final ImageView loadingImageZ;

  @NonNull
  public final View loadingViewUpperA;

  @NonNull
  public final View loadingViewUpperB;

  @NonNull
  public final View loadingViewUpperC;

  @NonNull
  public final View loadingViewUpperD;

  @NonNull
  public final View loadingViewUpperE;

  @NonNull
  public final View loadingViewUpperF;

  @NonNull
  public final View loadingViewUpperG;

  @NonNull
  public final View loadingViewUpperH;

  @NonNull
  public final View loadingViewUpperI;

  @NonNull
  public final View loadingViewUpperJ;

  @NonNull
  public final View loadingViewUpperK;

  @NonNull
  public final View loadingViewUpperL;

  @NonNull
  public final View loadingViewUpperM;

  @NonNull
  public final View loadingViewUpperN;

  @NonNull
  public final View loadingViewUpperO;

  @NonNull
  public final View loadingViewUpperP;

  @NonNull
  public final View loadingViewUpperQ;

  @NonNull
  public final View loadingViewUpperR;

  @NonNull
  public final View loadingViewUpperS;

  @NonNull
  public final View loadingViewUpperT;

  @NonNull
  public final View loadingViewUpperU;

  @NonNull
  public final View loadingViewUpperV;

  @NonNull
  public final View loadingViewUpperW;

  @NonNull
  public final View loadingViewUpperX;

  @NonNull
  public final View loadingViewUpperY;

  @NonNull
  public final View loadingViewUpperZ;

  @NonNull
  public final View loadingViewA0;

  @NonNull
  public final View loadingViewB0;

  @NonNull
  public final View loadingViewC0;

  @NonNull
  public final View loadingViewD0;

  @NonNull
  public final View loadingViewE0;

  @NonNull
  public final ConstraintLayout loadingContainerF0;

  @NonNull
  public final View loadingViewG0;

  @NonNull
  public final View loadingViewH0;

  @NonNull
  public final View loadingViewI0;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to the ViewDataBinding constructor.
   * The view arguments are stored by position, so a subclass must pass them in exactly this order:
   * swapping two of the many View parameters still compiles but points fields at the wrong views.
   */
  public LiveRoomLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View loadingViewA, View loadingViewB, View loadingViewC, View loadingViewD,
      View loadingViewE, Barrier loadingBarrier, View loadingViewG, View loadingViewH,
      View loadingViewI, View loadingViewJ, View loadingViewK,
      ConstraintLayout loadingContainerL, ImageView loadingImageM, ImageView loadingImageN,
      Guideline loadingGuideline, View loadingViewP, ImageView loadingImageQ,
      ImageView loadingImageR, View loadingViewS, ProgressBar loadingProgressBar,
      ConstraintLayout loadingContainerU, View loadingViewV, ImageView loadingImageW,
      ConstraintLayout loadingContainerX, View loadingViewY, ImageView loadingImageZ,
      View loadingViewUpperA, View loadingViewUpperB, View loadingViewUpperC,
      View loadingViewUpperD, View loadingViewUpperE, View loadingViewUpperF,
      View loadingViewUpperG, View loadingViewUpperH, View loadingViewUpperI,
      View loadingViewUpperJ, View loadingViewUpperK, View loadingViewUpperL,
      View loadingViewUpperM, View loadingViewUpperN, View loadingViewUpperO,
      View loadingViewUpperP, View loadingViewUpperQ, View loadingViewUpperR,
      View loadingViewUpperS, View loadingViewUpperT, View loadingViewUpperU,
      View loadingViewUpperV, View loadingViewUpperW, View loadingViewUpperX,
      View loadingViewUpperY, View loadingViewUpperZ, View loadingViewA0, View loadingViewB0,
      View loadingViewC0, View loadingViewD0, View loadingViewE0,
      ConstraintLayout loadingContainerF0, View loadingViewG0, View loadingViewH0,
      View loadingViewI0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingViewA = loadingViewA;
    this.loadingViewB = loadingViewB;
    this.loadingViewC = loadingViewC;
    this.loadingViewD = loadingViewD;
    this.loadingViewE = loadingViewE;
    this.loadingBarrier = loadingBarrier;
    this.loadingViewG = loadingViewG;
    this.loadingViewH = loadingViewH;
    this.loadingViewI = loadingViewI;
    this.loadingViewJ = loadingViewJ;
    this.loadingViewK = loadingViewK;
    this.loadingContainerL = loadingContainerL;
    this.loadingImageM = loadingImageM;
    this.loadingImageN = loadingImageN;
    this.loadingGuideline = loadingGuideline;
    this.loadingViewP = loadingViewP;
    this.loadingImageQ = loadingImageQ;
    this.loadingImageR = loadingImageR;
    this.loadingViewS = loadingViewS;
    this.loadingProgressBar = loadingProgressBar;
    this.loadingContainerU = loadingContainerU;
    this.loadingViewV = loadingViewV;
    this.loadingImageW = loadingImageW;
    this.loadingContainerX = loadingContainerX;
    this.loadingViewY = loadingViewY;
    this.loadingImageZ = loadingImageZ;
    this.loadingViewUpperA = loadingViewUpperA;
    this.loadingViewUpperB = loadingViewUpperB;
    this.loadingViewUpperC = loadingViewUpperC;
    this.loadingViewUpperD = loadingViewUpperD;
    this.loadingViewUpperE = loadingViewUpperE;
    this.loadingViewUpperF = loadingViewUpperF;
    this.loadingViewUpperG = loadingViewUpperG;
    this.loadingViewUpperH = loadingViewUpperH;
    this.loadingViewUpperI = loadingViewUpperI;
    this.loadingViewUpperJ = loadingViewUpperJ;
    this.loadingViewUpperK = loadingViewUpperK;
    this.loadingViewUpperL = loadingViewUpperL;
    this.loadingViewUpperM = loadingViewUpperM;
    this.loadingViewUpperN = loadingViewUpperN;
    this.loadingViewUpperO = loadingViewUpperO;
    this.loadingViewUpperP = loadingViewUpperP;
    this.loadingViewUpperQ = loadingViewUpperQ;
    this.loadingViewUpperR = loadingViewUpperR;
    this.loadingViewUpperS = loadingViewUpperS;
    this.loadingViewUpperT = loadingViewUpperT;
    this.loadingViewUpperU = loadingViewUpperU;
    this.loadingViewUpperV = loadingViewUpperV;
    this.loadingViewUpperW = loadingViewUpperW;
    this.loadingViewUpperX = loadingViewUpperX;
    this.loadingViewUpperY = loadingViewUpperY;
    this.loadingViewUpperZ = loadingViewUpperZ;
    this.loadingViewA0 = loadingViewA0;
    this.loadingViewB0 = loadingViewB0;
    this.loadingViewC0 = loadingViewC0;
    this.loadingViewD0 = loadingViewD0;
    this.loadingViewE0 = loadingViewE0;
    this.loadingContainerF0 = loadingContainerF0;
    this.loadingViewG0 = loadingViewG0;
    this.loadingViewH0 = loadingViewH0;
    this.loadingViewI0 = loadingViewI0;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params from a
   * parent; the component comes from DataBindingUtil.getDefaultComponent, which is null when none
   * was set.
   */
  @NonNull
  public static LiveRoomLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot to inflateInternal unchanged, filling in only the default
   * component.
   */
  @NonNull
  public static LiveRoomLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both this overload and the three-argument one reach inflateInternal here with the loading
   * layout id, and the component is handed on as given, null included.
   */
  @NonNull
  @Deprecated
  public static LiveRoomLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveRoomLoadingLayoutBinding>inflateInternal(inflater, R.layout.live_room_loading_layout, root, attachToRoot, component);
  }

  /**
   * Same as above with the parent fixed to null and attaching off; the one-argument inflate ends
   * here by way of the default component.
   */
  @NonNull
  @Deprecated
  public static LiveRoomLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LiveRoomLoadingLayoutBinding>inflateInternal(inflater, R.layout.live_room_loading_layout, null, false, component);
  }

  /**
   * The view must have been inflated from the loading layout, since the lookup below is keyed by
   * that layout id; the component used is the default one.
   */
  public static LiveRoomLoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveRoomLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks up the binding for this view under the loading layout id,
    // and its loosely typed result is cast to this type.
    return (LiveRoomLoadingLayoutBinding)bind(component, view, R.layout.live_room_loading_layout);
  }
}

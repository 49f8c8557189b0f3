/*
 * Declares the data-binding type for the letter bottom dialog and exposes eleven child views. They
 * are a title, clear and setting texts, a tabs list and a letter list, a content group, an
 * empty-state group with icon and text, a bottom text and a Barrier. The class holds only the
 * final view fields. The static inflate and bind methods hand the layout id to the data binding
 * library, which builds the concrete binding and fills these fields. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.voiceroom.R;

public abstract class LetterBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final RecyclerView letterList;

  @NonNull
  public final TextView letterListTitle;

  @NonNull
  public final TextView settingText;

  @NonNull
  public final RecyclerView tabsList;

  @NonNull
  public final TextView emptyText;

  /**
   * The view arguments arrive in the declaration order of the fields and each is stored unchanged.
   * _localFieldCount goes to the base class, which uses it to size its observable tracking.
   */
  public LetterBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView bottomText, TextView clearText, Group contentGroup,
      Group emptyGroup, ImageView emptyIcon, RecyclerView letterList, TextView letterListTitle,
      TextView settingText, RecyclerView tabsList, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bottomText = bottomText;
    this.clearText = clearText;
    this.contentGroup = contentGroup;
    this.emptyGroup = emptyGroup;
    this.emptyIcon = emptyIcon;
    this.letterList = letterList;
    this.letterListTitle = letterListTitle;
    this.settingText = settingText;
    this.tabsList = tabsList;
    this.emptyText = emptyText;
  }

  @NonNull
  public static LetterBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is passed as an Object, so this resolves to the two-argument overload
    // and inflates detached with no root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LetterBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LetterBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates letter_bottom_dialog, attaching it to root only when attachToRoot
    // is true. It returns the binding for the inflated layout, not for root.
    return ViewDataBinding.<LetterBottomDialogBinding>inflateInternal(inflater, R.layout.letter_bottom_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LetterBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LetterBottomDialogBinding>inflateInternal(inflater, R.layout.letter_bottom_dialog, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must come from letter_bottom_dialog, because
   * the delegate fixes that layout id.
   */
  public static LetterBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LetterBottomDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind is typed to ViewDataBinding, so the result is cast to this class.
    return (LetterBottomDialogBinding)bind(component, view, R.layout.letter_bottom_dialog);
  }
}

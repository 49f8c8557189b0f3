/*
 * Bottom-sheet dialog fragment that calls each framework lifecycle method first and then forwards
 * the callback to a BaseDialogDelegate. It exposes the DialogHost operations by passing them
 * straight to the same delegate. Args come in through onCreate, where createArgs applies the
 * bottom-sheet style and asks the delegate to build them from the saved state and fragment
 * arguments. They go out through onSaveInstanceState via initArgs. Dialog creation and view
 * creation each let the superclass build the object first, then hand it to a delegate hook before
 * returning it.
 */
package com.zalvotec.who.voiceroom.base.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvotec.who.voiceroom.R;

import rx.Subscription;
import unnamed.BaseDialogDelegate;
import unnamed.DialogHost;
import unnamed.SkinResources;

/**
 * 底部弹窗基类
 */
public class BaseBottomSheetDialogFragment<Args extends BaseArgs>
    extends BottomSheetDialogFragment
    implements DialogHost {
  /**
   * Holds the runtime class name, so each subclass gets its own name. Fields initialise in order,
   * so it is ready before delegate takes it in its constructor.
   */
  public final String simpleName = getClass().getSimpleName();
  @NonNull
  public final BaseDialogDelegate delegate = new BaseDialogDelegate(simpleName);
  /**
   * args is null until onCreate runs, so subclasses can read it only from onCreate onwards.
   */
  public Args args;

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    args = createArgs(savedInstanceState, getArguments());
  }

  @Override
  @CallSuper
  @NonNull
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // The hook runs after super.onCreateDialog so the delegate receives the fully built
    // bottom-sheet Dialog.
    onDialogCreated(savedInstanceState, dialog);
    return dialog;
  }

  @Override
  @CallSuper
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // view is whatever the superclass returns, which may be null; the hook is called either way.
    onCreateDialogView(inflater, container, savedInstanceState, view);
    return view;
  }

  @CallSuper
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    delegate.onViewCreated(view, savedInstanceState);
    // Cancelability follows delegate.isDialogShowing() each time the view is created. Back press
    // and outside touch dismiss the dialog only when that call returns true.
    setCancelable(isDialogShowing());
  }

  @CallSuper
  @Override
  public void onStart() {
    super.onStart();
    delegate.onStart();
  }

  @Override
  @CallSuper
  public void onResume() {
    super.onResume();
    delegate.onResume();
  }

  @CallSuper
  @Override
  public void onPause() {
    super.onPause();
    delegate.onPause();
  }

  @CallSuper
  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Args are saved with the state so createArgs can rebuild them after process death.
    initArgs(outState, args);
  }

  @CallSuper
  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    delegate.onActivityCreated(savedInstanceState);
  }

  @CallSuper
  @Override
  public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    delegate.onViewStateRestored(savedInstanceState);
  }

  @CallSuper
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    delegate.onDestroyView();
  }

  @Override
  @CallSuper
  public void onDestroy() {
    super.onDestroy();
    delegate.onDestroy();
  }

  @CallSuper
  @Override
  public void onDetach() {
    super.onDetach();
    delegate.onDetach();
  }

  @Override
  @CallSuper
  public void onDismiss(@NonNull DialogInterface dialog) {
    super.onDismiss(dialog);
    delegate.onDismiss(dialog);
  }

  @Override
  @CallSuper
  public void onCancel(@NonNull DialogInterface dialog) {
    super.onCancel(dialog);
    delegate.onCancel(dialog);
  }

  @Override
  @CallSuper
  @NonNull
  public Args createArgs(@Nullable Bundle savedInstanceState,
                 @Nullable Bundle arguments) {
    // The style is set here because createArgs runs from onCreate, the last point before
    // onCreateDialog reads the theme.
    setStyle(STYLE_NO_TITLE, R.style.VrBottomSheetDialogTheme);
    // Subclasses that override createArgs must call super so the style is still applied before
    // onCreateDialog.
    return delegate.createArgs(savedInstanceState, getArguments());
  }

  /**
   * 是否能被取消
   */
  @Override
  public boolean isDialogShowing() {
    return delegate.isDialogShowing();
  }

  @Override
  @CallSuper
  public <T extends BaseArgs> void initArgs(@NonNull Bundle outState, @NonNull T args) {
    delegate.initArgs(outState, args);
  }

  @Override
  @CallSuper
  public void onDialogCreated(@Nullable Bundle savedInstanceState, @NonNull Dialog dialog) {
    delegate.onDialogCreated(savedInstanceState, dialog);
  }

  @Override
  @CallSuper
  public void onCreateDialogView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState, @Nullable View view) {
    delegate.onCreateDialogView(inflater, container, savedInstanceState, view);
  }

  @Override
  public void attachPresenter(@NonNull Subscription subscription) {
    // The remaining DialogHost methods are plain pass-throughs to delegate. The delegate owns
    // visitors, presenter subscriptions, permission requests and skin resources.
    delegate.attachPresenter(subscription);
  }

  @Override
  @Nullable
  public <T extends BaseVisitor<? extends AppCompatDialogFragment>> T getVisitor() {
    return delegate.getVisitor();
  }

  @NonNull
  @Override
  public <T extends BaseVisitor<? extends AppCompatDialogFragment>> T requireVisitor() {
    return delegate.requireVisitor();
  }

  @Override
  public <T extends BaseVisitor<? extends AppCompatDialogFragment>> void setVisitor(@Nullable T visitor) {
    delegate.setVisitor(visitor);
  }

  @Override
  public void requestPermissions(@NonNull String... urls) {
    delegate.requestPermissions(urls);
  }

  @NonNull
  @Override
  public SkinResources getDialogSkinResources() {
    return delegate.getDialogSkinResources();
  }
}

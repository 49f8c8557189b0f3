/*
 * Builds and shows a dialog fragment of type Fragment, keeping its Args, an optional visitor and a
 * tag for the fragment transaction. show creates the fragment once, registers the builder as its
 * lifecycle observer and adds it with args stored under KEY_ARGS. The builder then receives the
 * fragment's ON_CREATE, which calls visitor.visit, and ON_DESTROY, which unregisters the builder,
 * drops the fragment and calls visitor.leave.
 */
package com.zalvotec.who.voiceroom.base.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.UUID;

import unnamed.DialogHost;

/**
 * 弹窗构建器基类
 *
 * @param <Builder>  生成器类型
 * @param <Fragment> Fragment类型
 * @param <Args>     Args类型
 */
public abstract class BaseDialogBuilder<Builder extends BaseDialogBuilder<?, ?, ?>, Fragment extends AppCompatDialogFragment & DialogHost, Args extends BaseArgs>
    implements LifecycleObserver {
  public Fragment fragment;
  @NonNull
  public String tag = UUID.randomUUID().toString();
  public Context context;
  public FragmentManager fragmentManager;
  public Args args;
  @Nullable
  public BaseVisitor<Fragment> visitor;

  public BaseDialogBuilder(@NonNull Context context, @NonNull FragmentManager fragmentManager) {
    this.context = context;
    this.fragmentManager = fragmentManager;
    // createArgs is abstract and runs inside this constructor, before any subclass field
    // initialisers have run.
    args = createArgs();
  }

  /**
   * 设置观察器
   */
  public Builder withVisitor(@NonNull BaseVisitor<Fragment> visitor) {
    this.visitor = visitor;
    return self();
  }

  /**
   * 展示弹窗
   */
  @NonNull
  public Builder show() {
    // The fragment and its lifecycle observer are created once; repeated show calls reuse it and
    // re-add it under the same tag unless it is still added.
    if (fragment == null) {
      fragment = createFragment();
      fragment.getLifecycle().addObserver(this);
    }
    if (fragment.isAdded()) {
      return self();
    }
    Bundle arguments = new Bundle();
    // Arguments are rebuilt on every show, so changes made to args between shows reach the
    // fragment.
    arguments.putSerializable("KEY_ARGS", args);
    fragment.setArguments(arguments);
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.add(fragment, tag);
    // commitAllowingStateLoss lets show run even after the host has saved its state, without
    // throwing.
    transaction.commitAllowingStateLoss();
    return self();
  }

  /**
   * 关闭
   */
  public void dismiss() {
    if (fragment != null && fragment.isAdded()) {
      fragment.dismissAllowingStateLoss();
    }
  }

  /**
   * 获取生成器泛型类
   */
  @NonNull
  public abstract Builder self();

  /**
   * 创建参数
   */
  @NonNull
  public abstract Args createArgs();

  /**
   * 创建Fragment泛型
   */
  @NonNull
  public abstract Fragment createFragment();

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  public void onCreate() {
    if (visitor != null) {
      visitor.visit(fragment);
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy() {
    fragment.getLifecycle().removeObserver(this);
    // With the fragment dropped, the next show creates a new one and registers this observer
    // again.
    fragment = null;
    if (visitor != null) {
      visitor.leave();
    }
  }
}

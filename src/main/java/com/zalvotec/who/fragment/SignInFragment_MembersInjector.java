/*
 * Dagger members injector for SignInFragment: injectMembers first runs the BaseFragment injector,
 * then sets monthAdapter from its provider, so inherited fields are filled before the fragment's
 * own field.
 */
package com.zalvotec.who.fragment;

import com.zalvotec.who.adapter.MonthAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final MembersInjector<BaseFragment> baseInjector;
  private final Provider<MonthAdapter> monthAdapterProvider;

  public SignInFragment_MembersInjector(
      MembersInjector<BaseFragment> baseInjector,
      Provider<MonthAdapter> monthAdapterProvider) {
    // These assert checks run only when the JVM has assertions enabled.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert monthAdapterProvider != null;
    this.monthAdapterProvider = monthAdapterProvider;
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // A null instance is rejected with NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.monthAdapter = monthAdapterProvider.get();
  }

  public static MembersInjector<SignInFragment> create(
      MembersInjector<BaseFragment> baseInjector,
      Provider<MonthAdapter> monthAdapterProvider) {
    return new SignInFragment_MembersInjector(baseInjector, monthAdapterProvider);
  }
}

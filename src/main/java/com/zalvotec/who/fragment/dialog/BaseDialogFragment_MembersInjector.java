/*
 * Fills the injected field of BaseDialogFragment for the dependency-injection framework: members
 * of the DialogFragment supertype are injected first, then apiService receives a value from its
 * provider. Instances are made through create, and injecting into null throws
 * NullPointerException.
 */
package com.zalvotec.who.fragment.dialog;

import android.support.v4.app.DialogFragment;

import com.zalvotec.protocol.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final MembersInjector<DialogFragment> supertypeInjector;
  private final Provider<ApiService> apiServiceProvider;

  public BaseDialogFragment_MembersInjector(
      MembersInjector<DialogFragment> supertypeInjector,
      Provider<ApiService> apiServiceProvider) {
    // These checks run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked again at each injection, so whether instances are shared depends on
    // the provider.
    instance.apiService = apiServiceProvider.get();
  }

  public static MembersInjector<BaseDialogFragment> create(
      MembersInjector<DialogFragment> supertypeInjector,
      Provider<ApiService> apiServiceProvider) {
    return new BaseDialogFragment_MembersInjector(supertypeInjector, apiServiceProvider);
  }
}

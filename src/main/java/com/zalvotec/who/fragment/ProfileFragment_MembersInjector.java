/*
 * Fills ProfileFragment's injected fields. injectMembers first runs the BaseFragment injector so
 * that inherited fields are set, then assigns apiService from its provider. Instances come from
 * create, which takes both dependencies.
 */
package com.zalvotec.who.fragment;

import com.zalvotec.protocol.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final MembersInjector<BaseFragment> parentInjector;
  private final Provider<ApiService> apiServiceProvider;

  public ProfileFragment_MembersInjector(MembersInjector<BaseFragment> parentInjector, Provider<ApiService> apiServiceProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null argument passes until
    // injectMembers uses it.
    assert parentInjector != null;
    this.parentInjector = parentInjector;  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(ProfileFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // The provider is called on every injection, so whether fragments share one ApiService depends
    // on the provider's scope.
    instance.apiService = apiServiceProvider.get();
  }

  public static MembersInjector<ProfileFragment> create(MembersInjector<BaseFragment> parentInjector, Provider<ApiService> apiServiceProvider) {  
      return new ProfileFragment_MembersInjector(parentInjector, apiServiceProvider);
  }
}

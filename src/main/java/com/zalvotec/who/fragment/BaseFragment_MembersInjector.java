/*
 * Dagger MembersInjector for BaseFragment: it runs the Fragment supertype's injector, then assigns
 * the apiService, fileDownload and gson fields from their providers. The static create factory and
 * the constructor build the same object, which holds nothing beyond the four dependencies.
 */
package com.zalvotec.who.fragment;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.zalvotec.protocol.manager.FileDownload;
import com.zalvotec.protocol.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector
    implements MembersInjector<BaseFragment> {
  private final MembersInjector<Fragment> superMembersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<FileDownload> fileDownloadProvider;
  private final Provider<Gson> gsonProvider;

  public BaseFragment_MembersInjector(
      MembersInjector<Fragment> superMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<FileDownload> fileDownloadProvider,
      Provider<Gson> gsonProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // and surfaces later as a NullPointerException in injectMembers.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert fileDownloadProvider != null;
    this.fileDownloadProvider = fileDownloadProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled first, then this class's own fields.
    superMembersInjector.injectMembers(instance);
    // Each call asks every provider again, so whether instances are shared depends on how the
    // providers are scoped.
    instance.apiService = apiServiceProvider.get();
    instance.fileDownload = fileDownloadProvider.get();
    instance.gson = gsonProvider.get();
  }

  public static MembersInjector<BaseFragment> create(
      MembersInjector<Fragment> superMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<FileDownload> fileDownloadProvider,
      Provider<Gson> gsonProvider) {
    return new BaseFragment_MembersInjector(
        superMembersInjector, apiServiceProvider, fileDownloadProvider, gsonProvider);
  }
}

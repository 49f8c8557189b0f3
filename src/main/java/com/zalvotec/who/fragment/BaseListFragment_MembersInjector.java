/*
 * Dagger MembersInjector for BaseListFragment: after running the ListFragment supertype's
 * injector, it assigns apiService and fileDownload from their providers. create is a static
 * factory equivalent to calling the constructor.
 */
package com.zalvotec.who.fragment;

import android.support.v4.app.ListFragment;

import com.zalvotec.protocol.manager.FileDownload;
import com.zalvotec.protocol.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseListFragment_MembersInjector
    implements MembersInjector<BaseListFragment> {
  private final MembersInjector<ListFragment> superMembersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<FileDownload> fileDownloadProvider;

  public BaseListFragment_MembersInjector(
      MembersInjector<ListFragment> superMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<FileDownload> fileDownloadProvider) {
    // Only enforced when Java assertions are on; otherwise null providers are kept and fail at
    // injectMembers.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert fileDownloadProvider != null;
    this.fileDownloadProvider = fileDownloadProvider;
  }

  @Override
  public void injectMembers(BaseListFragment instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superMembersInjector.injectMembers(instance);
    // Each injection pulls from the providers anew; whether instances are shared depends on the
    // providers' scoping.
    instance.apiService = apiServiceProvider.get();
    instance.fileDownload = fileDownloadProvider.get();
  }

  public static MembersInjector<BaseListFragment> create(
      MembersInjector<ListFragment> superMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<FileDownload> fileDownloadProvider) {
    return new BaseListFragment_MembersInjector(
        superMembersInjector, apiServiceProvider, fileDownloadProvider);
  }
}

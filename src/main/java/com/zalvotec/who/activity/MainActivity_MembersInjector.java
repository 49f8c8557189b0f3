/*
 * Dagger member injector for MainActivity. It first runs the BaseActivity injector on the instance
 * and then sets fileDownload from its provider. create is the static factory for building it.
 */
package com.zalvotec.who.activity;

import com.zalvotec.protocol.manager.FileDownload;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {

    private final MembersInjector<BaseActivity> baseInjector;
    private final Provider<FileDownload> fileDownloadProvider;

    public MainActivity_MembersInjector(MembersInjector<BaseActivity> baseInjector,
            Provider<FileDownload> fileDownloadProvider) {
        // assert checks run only when assertions are enabled; otherwise null arguments are not
        // caught here.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert fileDownloadProvider != null;
        this.fileDownloadProvider = fileDownloadProvider;
    }

    @Override
	public void injectMembers(MainActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
        // The base-class fields are injected before MainActivity's own field.
        baseInjector.injectMembers(instance);
        instance.fileDownload = fileDownloadProvider.get();
    }

    public static MembersInjector<MainActivity> create(
            MembersInjector<BaseActivity> baseInjector,
            Provider<FileDownload> fileDownloadProvider) {
        return new MainActivity_MembersInjector(baseInjector, fileDownloadProvider);
    }
}

/*
 * Fills the injected fields of a BaseDialogFragment. The parent injector handles the
 * DialogFragment members first, then apiService is fetched from its provider on each injectMembers
 * call.
 */
package com.zalvotec.who.base;

import android.support.v4.app.DialogFragment;

import com.zalvotec.protocol.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
    private final MembersInjector<DialogFragment> parentInjector;
    private final Provider<ApiService> apiServiceProvider;

    public BaseDialogFragment_MembersInjector(
        MembersInjector<DialogFragment> parentInjector,
        Provider<ApiService> apiServiceProvider) {  
        // These asserts check nothing unless assertions are enabled. Otherwise a null argument
        // only surfaces when injectMembers uses it.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public void injectMembers(BaseDialogFragment instance) {  
        if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
        }
        parentInjector.injectMembers(instance);
        // Assigns the protected field directly, which works because this class is in the same
        // package as BaseDialogFragment.
        instance.apiService = apiServiceProvider.get();
    }

    public static MembersInjector<BaseDialogFragment> create(MembersInjector<DialogFragment> parentInjector, Provider<ApiService> apiServiceProvider) {  
        return new BaseDialogFragment_MembersInjector(parentInjector, apiServiceProvider);
    }
}

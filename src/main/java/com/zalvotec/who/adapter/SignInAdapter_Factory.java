/*
 * Builds SignInAdapter instances for dependency injection. It takes a FragmentManager from its
 * provider, constructs the adapter with it, and then runs the members injector on the new
 * instance.
 */
package com.zalvotec.who.adapter;

import android.support.v4.app.FragmentManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInAdapter_Factory implements Factory<SignInAdapter> {
    private final MembersInjector<SignInAdapter> membersInjector;
    private final Provider<FragmentManager> fragmentManagerProvider;

    public SignInAdapter_Factory(
            MembersInjector<SignInAdapter> membersInjector,
            Provider<FragmentManager> fragmentManagerProvider) {
        // These null checks run only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert fragmentManagerProvider != null;
        this.fragmentManagerProvider = fragmentManagerProvider;
    }

    @Override
    public SignInAdapter get() {
        // Construction comes first and member injection second, so injected fields are not yet set
        // while the constructor runs.
        SignInAdapter instance = new SignInAdapter(fragmentManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point that wraps the two dependencies in a new factory.
     */
    public static Factory<SignInAdapter> create(
            MembersInjector<SignInAdapter> membersInjector,
            Provider<FragmentManager> fragmentManagerProvider) {
        return new SignInAdapter_Factory(membersInjector, fragmentManagerProvider);
    }
}

/*
 * Dagger factory for MonthAdapter: each get() builds a new adapter with the Context from its
 * provider, runs the members injector on it and returns it.
 */
package com.zalvotec.who.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonthAdapter_Factory implements Factory<MonthAdapter> {
  private final MembersInjector<MonthAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public MonthAdapter_Factory(
      MembersInjector<MonthAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MonthAdapter get() {
    MonthAdapter adapter = new MonthAdapter(contextProvider.get());
    // Member injection runs on the fully constructed instance, after the constructor has stored
    // the context.
    membersInjector.injectMembers(adapter);
    return adapter;
  }

  public static Factory<MonthAdapter> create(
      MembersInjector<MonthAdapter> membersInjector, Provider<Context> contextProvider) {
    return new MonthAdapter_Factory(membersInjector, contextProvider);
  }
}

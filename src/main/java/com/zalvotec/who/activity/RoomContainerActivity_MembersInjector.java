/*
 * Dagger members injector for RoomContainerActivity: injectMembers runs the KeyboardActivity
 * injector on the instance, then sets roomContainer from the provider. create builds one from
 * those two dependencies.
 */
package com.zalvotec.who.activity;

import com.zalvotec.who.container.RoomContainer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomContainerActivity_MembersInjector implements MembersInjector<RoomContainerActivity> {
  private final MembersInjector<KeyboardActivity> supertypeInjector;
  private final Provider<RoomContainer> roomContainerProvider;

  public RoomContainerActivity_MembersInjector(MembersInjector<KeyboardActivity> supertypeInjector, Provider<RoomContainer> roomContainerProvider) {  
      // These asserts run only when assertions are enabled; otherwise null arguments are stored as
      // given.
      assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
      assert roomContainerProvider != null;
    this.roomContainerProvider = roomContainerProvider;
  }

  @Override
  public void injectMembers(RoomContainerActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.roomContainer = roomContainerProvider.get();
  }

  public static MembersInjector<RoomContainerActivity> create(MembersInjector<KeyboardActivity> supertypeInjector, Provider<RoomContainer> roomContainerProvider) {    return new RoomContainerActivity_MembersInjector(supertypeInjector, roomContainerProvider);
  }
}

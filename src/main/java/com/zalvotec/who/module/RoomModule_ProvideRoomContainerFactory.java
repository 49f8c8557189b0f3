/*
 * Factory around a RoomModule: get calls provideRoomContainer on every invocation and throws
 * NullPointerException when the result is null, so no instance is cached here. b returns the same
 * value typed as Object, and create wraps a module.
 */
package com.zalvotec.who.module;

import com.zalvotec.who.container.RoomContainer;

import dagger.internal.Factory;

public final class RoomModule_ProvideRoomContainerFactory implements Factory {
  private final RoomModule module;

  public RoomModule_ProvideRoomContainerFactory(RoomModule module) {
    assert module != null;
    this.module = module;
  }

  public Object b() {
    return get();
  }

  public RoomContainer get() {
    RoomContainer provided = module.provideRoomContainer();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RoomContainer> create(RoomModule module) {
    return new RoomModule_ProvideRoomContainerFactory(module);
  }
}

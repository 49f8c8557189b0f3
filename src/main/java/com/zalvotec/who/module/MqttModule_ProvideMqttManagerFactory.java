/*
 * Factory around an MqttModule: get calls provideMqttManager each time it is invoked and throws
 * NullPointerException on a null result, so it never returns null. b returns the same value typed
 * as Object, and create wraps a module.
 */
package com.zalvotec.who.module;

import com.zalvotec.protocol.mqtt.MqttManager;

import dagger.internal.Factory;

public final class MqttModule_ProvideMqttManagerFactory implements Factory {
  private final MqttModule module;

  public MqttModule_ProvideMqttManagerFactory(MqttModule module) {
    assert module != null;
    this.module = module;
  }

  public Object b() {
    return get();
  }

  public MqttManager get() {
    MqttManager provided = module.provideMqttManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MqttManager> create(MqttModule module) {
    return new MqttModule_ProvideMqttManagerFactory(module);
  }
}

package com.zalvotec.sdk.uniffi.secretk;

import unnamed.NonNull2;

/**
 * Singleton marker value; it carries no state.
 */
public final class NoPointer {
  @NonNull2
  public static final NoPointer INSTANCE=new NoPointer();

  private NoPointer() {
  }

}

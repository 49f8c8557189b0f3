package com.zalvotec.sdk.uniffi.secretk;

import unnamed.NonNull2;

/**
 * Singleton holder with no members.
 */
public final class SecretkFfi {
  @NonNull2
  public static final SecretkFfi INSTANCE=new SecretkFfi();

  private SecretkFfi() {
  }

}

/*
 * Singleton with a private constructor and no state or methods.
 */
package com.zalvotec.sdk.uniffi.secretk;

import androidx.annotation.NonNull;

public final class SecretkFfi {
  @NonNull
  public static final SecretkFfi INSTANCE=new SecretkFfi();

  private SecretkFfi() {
  }

}

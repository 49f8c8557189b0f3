/*
 * Stateless singleton with a private constructor; INSTANCE is its only instance.
 */
package com.zalvotec.sdk.uniffi.secretk;

import androidx.annotation.NonNull;

public final class NoPointer {
  @NonNull
  public static final NoPointer INSTANCE=new NoPointer();

  private NoPointer() {
  }

}

/*
 * JNA structure laying out an int byte count followed by a native data pointer, in the declared
 * field order; ByValue passes it by value.
 */
package com.zalvotec.sdk.uniffi.secretk;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import androidx.annotation.Nullable;

@Structure.FieldOrder({"len", "data"})
public class ForeignBytes extends Structure {
  @FieldAnnotation
  public int len;
  @FieldAnnotation
  @Nullable
  public Pointer data;

  public static final class ByValue extends ForeignBytes implements Structure.ByValue {
  }

}

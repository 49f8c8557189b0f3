/*
 * Native layout of a call outcome: a one-byte code followed by an error buffer. The predicates
 * read code 0 as success, 1 as error and 2 as panic, so any other value makes all three false.
 * Companion.create builds a by-value status from a given code and buffer.
 */
package com.zalvotec.sdk.uniffi.env;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {
   @FieldAnnotation
   public byte code;
   @FieldAnnotation
   @NonNull
   public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();
   @NonNull
   public static final UniffiRustCallStatus.Companion Companion = new UniffiRustCallStatus.Companion((DefaultConstructorMarker)null);

   public final boolean isSuccess() {
      return this.code == 0;
   }

   public final boolean isError() {
      return this.code == 1;
   }

   public final boolean isPanic() {
      return this.code == 2;
   }

   public static final class ByValue extends UniffiRustCallStatus implements Structure.ByValue {
   }

   public static final class Companion {
      @NonNull
      public final UniffiRustCallStatus.ByValue create(byte code, @NonNull RustBuffer.ByValue errorBuf) {
         Intrinsics.checkNotNullParameter(errorBuf, "errorBuf");
         UniffiRustCallStatus.ByValue status = new UniffiRustCallStatus.ByValue();
         status.code = code;
         // The caller's buffer replaces the default one, and the status shares that object.
         status.error_buf = errorBuf;
         return status;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}

/*
 * Mirrors the native call-status struct, which is a one-byte outcome code plus a RustBuffer for
 * error data. It adds helpers that classify the code and a Companion factory for the by-value
 * form.
 */
package com.zalvotec.sdk.uniffi.river;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {
   @NonNull
   public static final UniffiRustCallStatus.Companion Companion = new UniffiRustCallStatus.Companion((DefaultConstructorMarker)null);
   @FieldAnnotation
   public byte code;
   @FieldAnnotation
   @NonNull
   public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();

   public final boolean isError() {
      return this.code == 1;
   }

   public final boolean isPanic() {
      return this.code == 2;
   }

   public final boolean isSuccess() {
      return this.code == 0;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      @NonNull
      public final UniffiRustCallStatus.ByValue create(byte code, @NonNull RustBuffer.ByValue errorBuf) {
         Intrinsics.checkNotNullParameter(errorBuf, "errorBuf");
         UniffiRustCallStatus.ByValue status = new UniffiRustCallStatus.ByValue();
         status.code = code;
         status.error_buf = errorBuf;
         return status;
      }
   }

   // Marks the struct for JNA to pass and return by value.
   public static final class ByValue extends UniffiRustCallStatus implements com.sun.jna.Structure.ByValue {
   }
}

/*
 * Mirrors, as a JNA structure, a native call status: a one-byte code followed by an error buffer.
 * The predicates read the code as 0 for success, 1 for error and 2 for panic; any other value
 * makes all three false.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Structure;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {
   @JvmField
   public byte code;
   @JvmField
   @NotNull
   public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();
   @NotNull
   public static final UniffiRustCallStatus.Companion Companion = new UniffiRustCallStatus.Companion((DefaultConstructorMarker)null);

   public final boolean isError() {
      return this.code == 1;
   }

   public final boolean isPanic() {
      return this.code == 2;
   }

   public final boolean isSuccess() {
      return this.code == 0;
   }

   public static final class ByValue extends UniffiRustCallStatus implements Structure.ByValue {
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final UniffiRustCallStatus.ByValue create(byte code, @NotNull RustBuffer.ByValue errorBuf) {
         Intrinsics.checkNotNullParameter(errorBuf, "errorBuf");
         UniffiRustCallStatus.ByValue status = new UniffiRustCallStatus.ByValue();
         status.code = code;
         status.error_buf = errorBuf;
         return status;
      }
   }
}

/*
 * JNA structure whose fields are a one-byte result code followed by an inline error buffer.
 * isSuccess, isError and isPanic compare the code with 0, 1 and 2. Any other code makes all three
 * checks return false. error_buf starts as an empty ByValue, so it is never null on a new
 * instance. Companion.create builds a by-value status from a given code and buffer.
 */
package com.zalvotec.sdk.uniffi.megazord;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * The fields are laid out code first, then error_buf.
 */
@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {
   @NonNull
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   @FieldAnnotation
   public byte code;
   @FieldAnnotation
   @NonNull
   public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();

   public final boolean isSuccess() {
      byte current = this.code;
      byte expected = 0;
      // Only a code of exactly 0 counts as success; for example, a code of 3 is neither success,
      // error nor panic.
      return current == expected;
   }

   public final boolean isError() {
      byte current = this.code;
      byte expected = 1;
      return current == expected;
   }

   public final boolean isPanic() {
      byte current = this.code;
      byte expected = 2;
      return current == expected;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @NonNull
      public final ByValue create(byte code, @NonNull com.zalvotec.sdk.uniffi.megazord.RustBuffer.ByValue errorBuf) {
         Intrinsics.checkNotNullParameter(errorBuf, "errorBuf");
         ByValue status = new ByValue();
         status.code = code;
         // The buffer reference is stored as given, not copied.
         status.error_buf = errorBuf;
         return status;
      }
   }

   // Subclass marked Structure.ByValue, so JNA embeds it inline instead of passing a pointer.
   public static final class ByValue extends UniffiRustCallStatus implements com.sun.jna.Structure.ByValue {
   }
}

/*
 * Represents errors returned from native settings calls as checked exceptions. The shared
 * ErrorHandler instance turns an error buffer into an exception by handing it to
 * FfiConverterTypeSettingsCrdkError, and Err holds the decoded integer code, message and optional
 * string map.
 */
package com.zalvotec.feat.uniffi.settings;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public abstract class SettingsCrdkException extends Exception {
   @NonNull
   public static final ErrorHandler ErrorHandler = new ErrorHandler((DefaultConstructorMarker)null);

   private SettingsCrdkException() {
   }

   // Bridge constructor taking the unused default-argument marker.
   public SettingsCrdkException(DefaultConstructorMarker marker) {
      this();
   }

   public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<SettingsCrdkException> {
      private ErrorHandler() {
      }

      // Bridge constructor taking the unused default-argument marker.
      public ErrorHandler(DefaultConstructorMarker marker) {
         this();
      }

      @Override
      @NonNull
      public SettingsCrdkException lift(@NonNull RustBuffer.ByValue error_buf) {
         Intrinsics.checkNotNullParameter(error_buf, "error_buf");
         // The converter decodes the buffer; the cast requires its result to be a
         // SettingsCrdkException, otherwise a ClassCastException is thrown.
         return ((SettingsCrdkException)((FfiConverterRustBuffer)FfiConverterTypeSettingsCrdkError.INSTANCE).lift(error_buf));
      }
   }

   public static final class Err extends SettingsCrdkException {
      private final int code;
      @NonNull
      private final String msg;
      @Nullable
      private final Map<String, String> info;

      /**
       * msg is checked right after super runs, so a null message fails at once instead of leaving
       * a half-built exception.
       */
      public Err(int code, @NonNull String msg, @Nullable Map<String, String> info) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(msg, "msg");
         this.code = code;
         this.msg = msg;
         this.info = info;
      }

      public final int getCode() {
         return this.code;
      }

      @NonNull
      public final String getMsg() {
         return this.msg;
      }

      @Nullable
      public final Map<String, String> getInfo() {
         return this.info;
      }

      @Override
      @NonNull
      public String getMessage() {
         // No message reaches the Exception constructor, so it is built here; for code 7, msg "bad
         // key" and null info it reads code=7, msg=bad key, info=null.
         return "code=" + this.code + ", msg=" + this.msg + ", info=" + this.info;
      }
   }
}

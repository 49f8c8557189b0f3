package com.zalvotec.feat.uniffi.settings;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Nullable2;
import unnamed.NonNull2;

/**
 * Checked error raised when a settings call across the native boundary reports failure. The
 * private constructor keeps every subclass nested here, so Err is the only variant callers can
 * meet.
 */
public abstract class SettingsCrdkException extends Exception {
   @NonNull2
   public static final ErrorHandler ErrorHandler = new ErrorHandler((DefaultConstructorMarker)null);

   private SettingsCrdkException() {
   }

   // Bridge constructor taking the unused default-argument marker.
   public SettingsCrdkException(DefaultConstructorMarker marker) {
      this();
   }

   /**
    * Turns the serialized error buffer a failed native call returns into a SettingsCrdkException.
    */
   public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<SettingsCrdkException> {
      private ErrorHandler() {
      }

      // Bridge constructor taking the unused default-argument marker.
      public ErrorHandler(DefaultConstructorMarker marker) {
         this();
      }

      @Override
      @NonNull2
      public SettingsCrdkException lift(@NonNull2 RustBuffer.ByValue error_buf) {
         Intrinsics.checkNotNullParameter(error_buf, "error_buf");
         // The converter reads the buffer's variant and fields; the cast holds because that
         // converter only yields SettingsCrdkException values.
         return ((SettingsCrdkException)((FfiConverterRustBuffer)FfiConverterTypeSettingsCrdkError.INSTANCE).lift(error_buf));
      }
   }

   /**
    * Carries a numeric code, a required message and an optional string map of extra detail.
    */
   public static final class Err extends SettingsCrdkException {
      private final int code;
      @NonNull2
      private final String msg;
      @Nullable2
      private final Map<String, String> info;

      /**
       * msg is checked before super runs, so a null message fails at once instead of leaving a
       * half-built exception.
       */
      public Err(int code, @NonNull2 String msg, @Nullable2 Map<String, String> info) {
         Intrinsics.checkNotNullParameter(msg, "msg");
         super((DefaultConstructorMarker)null);
         this.code = code;
         this.msg = msg;
         this.info = info;
      }

      public final int getCode() {
         return this.code;
      }

      @NonNull2
      public final String getMsg() {
         return this.msg;
      }

      @Nullable2
      public final Map<String, String> getInfo() {
         return this.info;
      }

      @Override
      @NonNull2
      public String getMessage() {
         return "code=" + this.code + ", msg=" + this.msg + ", info=" + this.info;
      }
   }
}

/*
 * JNA binding to the native "megazord" library. It declares six app-lifecycle functions plus
 * init_crdk, each paired with a checksum getter. It also declares RustBuffer allocation, copy,
 * free and reserve calls, and one group of poll, cancel, free and complete calls for each future
 * result type, along with the contract version query. Calls that take a UniffiRustCallStatus pass
 * it by pointer; JNA reads its fields back after the call returns, so callers inspect the status
 * once the call is done. The Companion loads the library lazily on first access to the instance.
 * The contract version and the checksums are checked before the instance is handed out.
 */
package com.zalvotec.sdk.uniffi.megazord;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;

public interface UniffiLib extends Library {
   /**
    * Shared singleton of the nested Companion, through which the library instance is reached.
    */
   @NonNull
   UniffiLib.Companion Companion = UniffiLib.Companion.$$INSTANCE;

   /**
    * The status argument is passed by pointer and read back by JNA after the call.
    */
   void uniffi_megazord_fn_func_app_did_become_active(@NonNull UniffiRustCallStatus status);

   /**
    * Each checksum getter returns a short that is checked when the library loads, through
    * uniffiCheckApiChecksums.
    */
   short uniffi_megazord_checksum_func_app_did_become_active();

   void uniffi_megazord_fn_func_app_did_enter_background(@NonNull UniffiRustCallStatus status);

   short uniffi_megazord_checksum_func_app_did_enter_background();

   void uniffi_megazord_fn_func_app_did_finish_launching(@NonNull UniffiRustCallStatus status);

   short uniffi_megazord_checksum_func_app_did_finish_launching();

   void uniffi_megazord_fn_func_app_will_enter_foreground(@NonNull UniffiRustCallStatus status);

   short uniffi_megazord_checksum_func_app_will_enter_foreground();

   void uniffi_megazord_fn_func_app_will_resign_active(@NonNull UniffiRustCallStatus status);

   short uniffi_megazord_checksum_func_app_will_resign_active();

   void uniffi_megazord_fn_func_app_will_terminate(@NonNull UniffiRustCallStatus status);

   short uniffi_megazord_checksum_func_app_will_terminate();

   /**
    * The argument buffer is passed by value as a whole struct, not as a pointer.
    */
   void uniffi_megazord_fn_func_init_crdk(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus status);

   short uniffi_megazord_checksum_func_init_crdk();

   @NonNull
   RustBuffer.ByValue ffi_megazord_rustbuffer_alloc(long size, @NonNull UniffiRustCallStatus status);

   @NonNull
   RustBuffer.ByValue ffi_megazord_rustbuffer_from_bytes(@NonNull com.zalvotec.sdk.uniffi.megazord.ForeignBytes.ByValue bytes, @NonNull UniffiRustCallStatus status);

   /**
    * Takes the buffer by value; the status pointer comes after it, as in the other calls.
    */
   void ffi_megazord_rustbuffer_free(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus status);

   @NonNull
   RustBuffer.ByValue ffi_megazord_rustbuffer_reserve(@NonNull RustBuffer.ByValue buffer, long additional, @NonNull UniffiRustCallStatus status);

   /**
    * Each future type has this group of four calls, all keyed by the same long future handle. poll
    * takes a callback and a long that is passed back as the callback's data argument.
    */
   void ffi_megazord_rust_future_poll_u8(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_megazord_rust_future_cancel_u8(long handle);

   void ffi_megazord_rust_future_free_u8(long handle);

   /**
    * The u8 result comes back in a signed Java byte, so 255 reads as -1.
    */
   byte ffi_megazord_rust_future_complete_u8(long handle, @NonNull UniffiRustCallStatus status);

   void ffi_megazord_rust_future_poll_i8(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_megazord_rust_future_cancel_i8(long handle);

   void ffi_megazord_rust_future_free_i8(long handle);

   byte ffi_megazord_rust_future_complete_i8(long handle, @NonNull UniffiRustCallStatus status);

   void ffi_megazord_rust_future_poll_u16(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_megazord_rust_future_cancel_u16(long handle);

   void ffi_megazord_rust_future_free_u16(long handle);

   /**
    * u16 results share the signed short type, so 65535 reads as -1.
    */
   short ffi_megazord_rust_future_complete_u16(long handle, @NonNull UniffiRustCallStatus status);

   void ffi_megazord_rust_future_poll_i16(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_megazord_rust_future_cancel_i16(long handle);

   void ffi_megazord_rust_future_free_i16(long handle);

   short ffi_megazord_rust_future_complete_i16(long handle, @NonNull UniffiRustCallStatus status);

   void ffi_megazord_rust_future_poll_u32(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_megazord_rust_future_cancel_u32(long handle);

   void ffi_megazord_rust_future_free_u32(long handle);

   /**
    * u32 results use a signed int, so values from 2^31 upward read as negative.
    */
   int ffi_megazord_rust_future_complete_u32(long handle, @NonNull UniffiRustCallStatus status);

   void ffi_megazord_rust_future_poll_i32(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_megazord_rust_future_cancel_i32(long handle);

   void ffi_megazord_rust_future_free_i32(long handle);

   int ffi_megazord_rust_future_complete_i32(long handle, @NonNull UniffiRustCallStatus status);

   void ffi_megazord_rust_future_poll_u64(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_megazord_rust_future_cancel_u64(long handle);

   void ffi_megazord_rust_future_free_u64(long handle);

   /**
    * u64 results use a signed long, so values from 2^63 upward read as negative.
    */
   long ffi_megazord_rust_future_complete_u64(long handle, @NonNull UniffiRustCallStatus status);

   void ffi_megazord_rust_future_poll_i64(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_megazord_rust_future_cancel_i64(long handle);

   void ffi_megazord_rust_future_free_i64(long handle);

   long ffi_megazord_rust_future_complete_i64(long handle, @NonNull UniffiRustCallStatus status);

   void ffi_megazord_rust_future_poll_f32(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_megazord_rust_future_cancel_f32(long handle);

   void ffi_megazord_rust_future_free_f32(long handle);

   float ffi_megazord_rust_future_complete_f32(long handle, @NonNull UniffiRustCallStatus status);

   void ffi_megazord_rust_future_poll_f64(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_megazord_rust_future_cancel_f64(long handle);

   void ffi_megazord_rust_future_free_f64(long handle);

   double ffi_megazord_rust_future_complete_f64(long handle, @NonNull UniffiRustCallStatus status);

   void ffi_megazord_rust_future_poll_pointer(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_megazord_rust_future_cancel_pointer(long handle);

   void ffi_megazord_rust_future_free_pointer(long handle);

   @NonNull
   Pointer ffi_megazord_rust_future_complete_pointer(long handle, @NonNull UniffiRustCallStatus status);

   void ffi_megazord_rust_future_poll_rust_buffer(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_megazord_rust_future_cancel_rust_buffer(long handle);

   void ffi_megazord_rust_future_free_rust_buffer(long handle);

   @NonNull
   RustBuffer.ByValue ffi_megazord_rust_future_complete_rust_buffer(long handle, @NonNull UniffiRustCallStatus status);

   void ffi_megazord_rust_future_poll_void(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_megazord_rust_future_cancel_void(long handle);

   void ffi_megazord_rust_future_free_void(long handle);

   /**
    * The void variant produces no value; its outcome is reported only through the status.
    */
   void ffi_megazord_rust_future_complete_void(long handle, @NonNull UniffiRustCallStatus status);

   /**
    * Queried at load time by uniffiCheckContractApiVersion before the checksums are checked.
    */
   int ffi_megazord_uniffi_contract_version();

   @SourceDebugExtension("SMAP\nMegazord.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Megazord.kt\ncom/wodi/sdk/uniffi/megazord/UniffiLib$Companion\n+ 2 Megazord.kt\ncom/wodi/sdk/uniffi/megazord/MegazordKt\n*L\n1#1,1296:1\n363#2:1297\n*S KotlinDebug\n*F\n+ 1 Megazord.kt\ncom/wodi/sdk/uniffi/megazord/UniffiLib$Companion\n*L\n714#1:1297\n*E\n")
   public static final class Companion {
      static final UniffiLib.Companion $$INSTANCE;
      @NonNull
      private static final Lazy<UniffiLib> instanceDelegate;

      private Companion() {
      }

      // Loads the native library and verifies its contract version and API checksums.
      private static UniffiLib loadLibrary() {
         // Native.load binds the interface methods to native symbols by name and throws if the
         // library cannot be found.
         Library library = Native.load(MegazordKt.findLibraryName("megazord"), UniffiLib.class);
         Intrinsics.checkNotNullExpressionValue(library, "load(...)");
         UniffiLib lib = (UniffiLib) library;
         // The contract version is checked before the checksums, and both checks finish before the
         // instance is returned.
         MegazordKt.uniffiCheckContractApiVersion(lib);
         MegazordKt.uniffiCheckApiChecksums(lib);
         return lib;
      }

      @NonNull
      public final UniffiLib getINSTANCE$platform_megazord_release() {
         // The first call runs loadLibrary; Kotlin's default lazy is synchronized, so concurrent
         // first callers get a single instance.
         return instanceDelegate.getValue();
      }

      static {
         UniffiLib.Companion companion = new UniffiLib.Companion();
         $$INSTANCE = companion;
         // Only the lazy holder is created here; the library itself is not loaded until
         // getINSTANCE is first called.
         instanceDelegate = LazyKt.lazy(() -> loadLibrary());
      }
   }
}

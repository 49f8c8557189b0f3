/*
 * Binds the native library through JNA, which matches each method here by name to a native
 * function. Most functions come in four families per result type (poll, complete, cancel and free)
 * that act on a future named by a long handle. Buffer helpers allocate, grow, build and free
 * RustBuffer values. Calls that can fail take a UniffiRustCallStatus, which the native side fills
 * in. The Companion loads and checks the library on first request.
 */
package com.zalvotec.sdk.uniffi.river;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;

public interface UniffiLib extends Library {
   @NonNull
   UniffiLib.Companion Companion = UniffiLib.Companion.$$INSTANCE;

   /**
    * Cancel takes only the handle and reports no status; the suffix picks the variant for the
    * future's result type.
    */
   void ffi_river_os_ffi_rust_future_cancel_f32(long handle);

   void ffi_river_os_ffi_rust_future_cancel_f64(long handle);

   void ffi_river_os_ffi_rust_future_cancel_i16(long handle);

   void ffi_river_os_ffi_rust_future_cancel_i32(long handle);

   void ffi_river_os_ffi_rust_future_cancel_i64(long handle);

   void ffi_river_os_ffi_rust_future_cancel_i8(long handle);

   void ffi_river_os_ffi_rust_future_cancel_pointer(long handle);

   void ffi_river_os_ffi_rust_future_cancel_rust_buffer(long handle);

   void ffi_river_os_ffi_rust_future_cancel_u16(long handle);

   void ffi_river_os_ffi_rust_future_cancel_u32(long handle);

   void ffi_river_os_ffi_rust_future_cancel_u64(long handle);

   void ffi_river_os_ffi_rust_future_cancel_u8(long handle);

   void ffi_river_os_ffi_rust_future_cancel_void(long handle);

   /**
    * JNA passes a Structure argument by pointer and reads it back after the call, so status holds
    * the native code and error buffer once this returns.
    */
   float ffi_river_os_ffi_rust_future_complete_f32(long handle, @NonNull UniffiRustCallStatus status);

   double ffi_river_os_ffi_rust_future_complete_f64(long handle, @NonNull UniffiRustCallStatus status);

   short ffi_river_os_ffi_rust_future_complete_i16(long handle, @NonNull UniffiRustCallStatus status);

   int ffi_river_os_ffi_rust_future_complete_i32(long handle, @NonNull UniffiRustCallStatus status);

   long ffi_river_os_ffi_rust_future_complete_i64(long handle, @NonNull UniffiRustCallStatus status);

   byte ffi_river_os_ffi_rust_future_complete_i8(long handle, @NonNull UniffiRustCallStatus status);

   @NonNull
   Pointer ffi_river_os_ffi_rust_future_complete_pointer(long handle, @NonNull UniffiRustCallStatus status);

   @NonNull
   RustBuffer.ByValue ffi_river_os_ffi_rust_future_complete_rust_buffer(long handle, @NonNull UniffiRustCallStatus status);

   /**
    * Unsigned results arrive in signed Java types of the same width, so a u16 of 40000 reads here
    * as -25536.
    */
   short ffi_river_os_ffi_rust_future_complete_u16(long handle, @NonNull UniffiRustCallStatus status);

   int ffi_river_os_ffi_rust_future_complete_u32(long handle, @NonNull UniffiRustCallStatus status);

   long ffi_river_os_ffi_rust_future_complete_u64(long handle, @NonNull UniffiRustCallStatus status);

   byte ffi_river_os_ffi_rust_future_complete_u8(long handle, @NonNull UniffiRustCallStatus status);

   void ffi_river_os_ffi_rust_future_complete_void(long handle, @NonNull UniffiRustCallStatus status);

   void ffi_river_os_ffi_rust_future_free_f32(long handle);

   void ffi_river_os_ffi_rust_future_free_f64(long handle);

   void ffi_river_os_ffi_rust_future_free_i16(long handle);

   void ffi_river_os_ffi_rust_future_free_i32(long handle);

   void ffi_river_os_ffi_rust_future_free_i64(long handle);

   void ffi_river_os_ffi_rust_future_free_i8(long handle);

   void ffi_river_os_ffi_rust_future_free_pointer(long handle);

   void ffi_river_os_ffi_rust_future_free_rust_buffer(long handle);

   void ffi_river_os_ffi_rust_future_free_u16(long handle);

   void ffi_river_os_ffi_rust_future_free_u32(long handle);

   void ffi_river_os_ffi_rust_future_free_u64(long handle);

   void ffi_river_os_ffi_rust_future_free_u8(long handle);

   void ffi_river_os_ffi_rust_future_free_void(long handle);

   /**
    * JNA does not keep a callback object alive on its own, so the caller must hold a reference to
    * it for as long as native code may invoke it.
    */
   void ffi_river_os_ffi_rust_future_poll_f32(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_river_os_ffi_rust_future_poll_f64(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_river_os_ffi_rust_future_poll_i16(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_river_os_ffi_rust_future_poll_i32(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_river_os_ffi_rust_future_poll_i64(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_river_os_ffi_rust_future_poll_i8(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_river_os_ffi_rust_future_poll_pointer(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_river_os_ffi_rust_future_poll_rust_buffer(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_river_os_ffi_rust_future_poll_u16(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_river_os_ffi_rust_future_poll_u32(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_river_os_ffi_rust_future_poll_u64(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_river_os_ffi_rust_future_poll_u8(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

   void ffi_river_os_ffi_rust_future_poll_void(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

   @NonNull
   RustBuffer.ByValue ffi_river_os_ffi_rustbuffer_alloc(long size, @NonNull UniffiRustCallStatus status);

   void ffi_river_os_ffi_rustbuffer_free(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus status);

   @NonNull
   RustBuffer.ByValue ffi_river_os_ffi_rustbuffer_from_bytes(@NonNull ForeignBytes.ByValue bytes, @NonNull UniffiRustCallStatus status);

   /**
    * The buffer argument goes by value, so native changes cannot reach the Java object; any
    * updated buffer comes back only as the return value.
    */
   @NonNull
   RustBuffer.ByValue ffi_river_os_ffi_rustbuffer_reserve(@NonNull RustBuffer.ByValue buffer, long additional, @NonNull UniffiRustCallStatus status);

   int ffi_river_os_ffi_uniffi_contract_version();

   /**
    * The 16-bit result sits in a signed short, so any value above 32767 reads as negative.
    */
   short uniffi_river_os_ffi_checksum_func_direct_call();

   /**
    * Nothing is returned, so success can be judged only from status after the call.
    */
   void uniffi_river_os_ffi_fn_func_direct_call(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus status);

   @SourceDebugExtension("SMAP\nRiverOsFfi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RiverOsFfi.kt\ncom/wodi/sdk/uniffi/river/UniffiLib$Companion\n+ 2 RiverOsFfi.kt\ncom/wodi/sdk/uniffi/river/RiverOsFfiKt\n*L\n1#1,982:1\n363#2:983\n*S KotlinDebug\n*F\n+ 1 RiverOsFfi.kt\ncom/wodi/sdk/uniffi/river/UniffiLib$Companion\n*L\n702#1:983\n*E\n")
   public static final class Companion {
      static final UniffiLib.Companion $$INSTANCE = new UniffiLib.Companion();
      // Loads the native library on first use and checks its contract version and checksums
      @NonNull
      private static final Lazy<UniffiLib> INSTANCE$delegate = LazyKt.lazy(() -> {
         // If the library is missing, the failure appears here on first access rather than when
         // the interface loads. A missing symbol fails only when its method is called.
         Library library = Native.load(RiverOsFfiKt.findLibraryName("river_os_ffi"), UniffiLib.class);
         Intrinsics.checkNotNullExpressionValue(library, "load(...)");
         UniffiLib lib = (UniffiLib)library;
         // Both checks run before the value is published, so a failing check throws out of
         // getValue and the next request runs the loader again.
         RiverOsFfiKt.uniffiCheckContractApiVersion(lib);
         RiverOsFfiKt.uniffiCheckApiChecksums(lib);
         return lib;
      });

      private Companion() {
      }

      @NonNull
      public final UniffiLib getINSTANCE$platform_megazord_release() {
         // A kotlin lazy in its default mode synchronizes, so concurrent first callers all receive
         // the same loaded instance.
         return (UniffiLib)INSTANCE$delegate.getValue();
      }
   }
}

/*
 * Exposes six asynchronous native calls that each produce a String. Every method lowers its
 * arguments with the FfiConverter singletons and calls a uniffi_homepage_ifd_fn_func_* function on
 * the UniffiLib instance to start a native future. It then hands that future to
 * HomepageIfdKt.uniffiRustCallAsync with poll, complete and free lambdas for the rust_buffer
 * future kind, a lift lambda that builds the String, HomepageCrdkException.ErrorHandler and the
 * caller's continuation. The class holds no state beyond INSTANCE, and each use fetches the native
 * library again through UniffiLib.Companion.
 */
package com.zalvotec.feat.uniffi.homepage;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

/**
 * Singleton holder whose methods are all static; INSTANCE with a private constructor gives it the
 * shape of a Kotlin object.
 */
public final class HomepageIfdFfi {
   /**
    * The only instance; the methods do not read it.
    */
   @NonNull
   public static final HomepageIfdFfi INSTANCE = new HomepageIfdFfi();

   /**
    * Private so that no second instance can be made.
    */
   private HomepageIfdFfi() {
   }

   /**
    * Sends userId, playId, sceneId and paramStr to the native find-someone-play call. The return
    * type is Object because this is a Kotlin suspend function seen from Java. The value is either
    * the String result or a suspension marker, in which case the String arrives later through
    * $completion. Failures reported through the error handler surface as HomepageCrdkException.
    */
   @JvmStatic
   @Nullable
   public static final Object requestFindSomeonePlay(@NonNull String userId, long playId, @NonNull String sceneId, @NonNull String paramStr, @NonNull Continuation<? super String> $completion) throws HomepageCrdkException {
      // The native start function is evaluated before any lambda is built, and its return value is
      // the future that each lambda below receives as handle.
      return HomepageIfdKt.uniffiRustCallAsync(
              UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_homepage_ifd_fn_func_request_find_someone_play(
                      FfiConverterString.INSTANCE.lower(userId), FfiConverterLong.INSTANCE.lower(playId), FfiConverterString.INSTANCE.lower(sceneId), FfiConverterString.INSTANCE.lower(paramStr)
              ),
              (handle, callback, callbackData) -> {
                 // A null callback throws NullPointerException here and never reaches native code.
                 Intrinsics.checkNotNullParameter(callback, "callback");
                 // handle and callbackData are cast to long to match the native poll function. The
                 // rust_buffer variant is used because the result is a String carried in a buffer.
                 UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_homepage_ifd_rust_future_poll_rust_buffer((long) handle, callback, (long) callbackData);
                 return Unit.INSTANCE;
              },
              (handle, status) -> {
                 // status is checked under the name continuation, so a null fails before the
                 // native complete function runs.
                 Intrinsics.checkNotNullParameter(status, "continuation");
                 // Returns the native complete result unconverted; building the String is left to
                 // the lift lambda.
                 return UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_homepage_ifd_rust_future_complete_rust_buffer((long) handle, status);
              },
              handle -> {
                 // Releases the native future for this handle; the lambda returns Unit because the
                 // free step yields no value.
                 UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_homepage_ifd_rust_future_free_rust_buffer((long) handle);
                 return Unit.INSTANCE;
              },
              value -> {
                 Intrinsics.checkNotNullParameter(value, "it");
                 // Lifts the returned buffer into a Java String after a null check under the name
                 // it.
                 return FfiConverterString.INSTANCE.lift(value);
              },
              HomepageCrdkException.ErrorHandler,
              $completion
      );
   }

   /**
    * Follows the same path as requestFindSomeonePlay with two strings, paramStr then source. Their
    * order must match the native parameters, because the compiler cannot catch a swap.
    */
   @JvmStatic
   @Nullable
   public static final Object requestGetHomeIndex(@NonNull String paramStr, @NonNull String source, @NonNull Continuation<? super String> $completion) throws HomepageCrdkException {
      return HomepageIfdKt.uniffiRustCallAsync(
              UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_homepage_ifd_fn_func_request_get_home_index(
                      FfiConverterString.INSTANCE.lower(paramStr), FfiConverterString.INSTANCE.lower(source)
              ),
              (handle, callback, callbackData) -> {
                 Intrinsics.checkNotNullParameter(callback, "callback");
                 UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_homepage_ifd_rust_future_poll_rust_buffer((long) handle, callback, (long) callbackData);
                 return Unit.INSTANCE;
              },
              (handle, status) -> {
                 Intrinsics.checkNotNullParameter(status, "continuation");
                 return UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_homepage_ifd_rust_future_complete_rust_buffer((long) handle, status);
              },
              handle -> {
                 UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_homepage_ifd_rust_future_free_rust_buffer((long) handle);
                 return Unit.INSTANCE;
              },
              value -> {
                 Intrinsics.checkNotNullParameter(value, "it");
                 return FfiConverterString.INSTANCE.lift(value);
              },
              HomepageCrdkException.ErrorHandler,
              $completion
      );
   }

   /**
    * Takes a single queryString, lowered once, and otherwise uses the same poll, complete, free
    * and lift steps for a String result.
    */
   @JvmStatic
   @Nullable
   public static final Object requestGetJumpInfo(@NonNull String queryString, @NonNull Continuation<? super String> $completion) throws HomepageCrdkException {
      return HomepageIfdKt.uniffiRustCallAsync(
              UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_homepage_ifd_fn_func_request_get_jump_info(
                      FfiConverterString.INSTANCE.lower(queryString)
              ),
              (handle, callback, callbackData) -> {
                 Intrinsics.checkNotNullParameter(callback, "callback");
                 UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_homepage_ifd_rust_future_poll_rust_buffer((long) handle, callback, (long) callbackData);
                 return Unit.INSTANCE;
              },
              (handle, status) -> {
                 Intrinsics.checkNotNullParameter(status, "continuation");
                 return UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_homepage_ifd_rust_future_complete_rust_buffer((long) handle, status);
              },
              handle -> {
                 UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_homepage_ifd_rust_future_free_rust_buffer((long) handle);
                 return Unit.INSTANCE;
              },
              value -> {
                 Intrinsics.checkNotNullParameter(value, "it");
                 return FfiConverterString.INSTANCE.lift(value);
              },
              HomepageCrdkException.ErrorHandler,
              $completion
      );
   }

   /**
    * Takes no argument besides the continuation, so the native start function is called with none
    * and only the future is created.
    */
   @JvmStatic
   @Nullable
   public static final Object requestGetSecondFloorConfig(@NonNull Continuation<? super String> $completion) throws HomepageCrdkException {
      // The native start function has no arguments here, so nothing needs lowering before the
      // future exists.
      return HomepageIfdKt.uniffiRustCallAsync(
              UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_homepage_ifd_fn_func_request_get_second_floor_config(),
              (handle, callback, callbackData) -> {
                 Intrinsics.checkNotNullParameter(callback, "callback");
                 UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_homepage_ifd_rust_future_poll_rust_buffer((long) handle, callback, (long) callbackData);
                 return Unit.INSTANCE;
              },
              (handle, status) -> {
                 Intrinsics.checkNotNullParameter(status, "continuation");
                 return UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_homepage_ifd_rust_future_complete_rust_buffer((long) handle, status);
              },
              handle -> {
                 UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_homepage_ifd_rust_future_free_rust_buffer((long) handle);
                 return Unit.INSTANCE;
              },
              value -> {
                 Intrinsics.checkNotNullParameter(value, "it");
                 return FfiConverterString.INSTANCE.lift(value);
              },
              HomepageCrdkException.ErrorHandler,
              $completion
      );
   }

   /**
    * Passes one params string to the native friend-play call and resolves to the String it
    * produces.
    */
   @JvmStatic
   @Nullable
   public static final Object requestHomeFriendPlayNew(@NonNull String params, @NonNull Continuation<? super String> $completion) throws HomepageCrdkException {
      return HomepageIfdKt.uniffiRustCallAsync(
              UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_homepage_ifd_fn_func_request_home_friend_play_new(
                      FfiConverterString.INSTANCE.lower(params)
              ),
              (handle, callback, callbackData) -> {
                 Intrinsics.checkNotNullParameter(callback, "callback");
                 UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_homepage_ifd_rust_future_poll_rust_buffer((long) handle, callback, (long) callbackData);
                 return Unit.INSTANCE;
              },
              (handle, status) -> {
                 Intrinsics.checkNotNullParameter(status, "continuation");
                 return UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_homepage_ifd_rust_future_complete_rust_buffer((long) handle, status);
              },
              handle -> {
                 UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_homepage_ifd_rust_future_free_rust_buffer((long) handle);
                 return Unit.INSTANCE;
              },
              value -> {
                 Intrinsics.checkNotNullParameter(value, "it");
                 return FfiConverterString.INSTANCE.lift(value);
              },
              HomepageCrdkException.ErrorHandler,
              $completion
      );
   }

   /**
    * Like requestGetSecondFloorConfig, takes only the continuation and starts the native user-info
    * future with no arguments.
    */
   @JvmStatic
   @Nullable
   public static final Object requestUserInfo(@NonNull Continuation<? super String> $completion) throws HomepageCrdkException {
      return HomepageIfdKt.uniffiRustCallAsync(
              UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_homepage_ifd_fn_func_request_user_info(),
              (handle, callback, callbackData) -> {
                 Intrinsics.checkNotNullParameter(callback, "callback");
                 UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_homepage_ifd_rust_future_poll_rust_buffer((long) handle, callback, (long) callbackData);
                 return Unit.INSTANCE;
              },
              (handle, status) -> {
                 Intrinsics.checkNotNullParameter(status, "continuation");
                 return UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_homepage_ifd_rust_future_complete_rust_buffer((long) handle, status);
              },
              handle -> {
                 UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_homepage_ifd_rust_future_free_rust_buffer((long) handle);
                 return Unit.INSTANCE;
              },
              value -> {
                 Intrinsics.checkNotNullParameter(value, "it");
                 return FfiConverterString.INSTANCE.lift(value);
              },
              HomepageCrdkException.ErrorHandler,
              $completion
      );
   }

}

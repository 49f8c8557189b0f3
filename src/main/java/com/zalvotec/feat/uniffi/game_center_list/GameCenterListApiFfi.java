/*
 * Exposes entry points that each start one asynchronous call in a native library and wait for its
 * result. Every method follows the same sequence. Its arguments are lowered through FfiConverter
 * objects, and the matching native function is called at once to create a future handle. That
 * handle goes to uniffiRustCallAsync together with lambdas that poll, complete and free the
 * future, a lift step that turns the returned buffer into a typed response, and
 * GameCenterCrdkException.ErrorHandler for failures. The methods share no state, and each reaches
 * the native library through UniffiLib.Companion's instance getter at every step.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

/**
 * Each method takes a Continuation as its last parameter and returns Object, which is the compiled
 * shape of a Kotlin suspend function. The returned value is either the lifted response or the
 * coroutine suspension marker, so Java callers must handle both.
 */
public final class GameCenterListApiFfi {
   /**
    * Shared singleton; the class holds no fields beyond it.
    */
   @NotNull
   public static final GameCenterListApiFfi INSTANCE = new GameCenterListApiFfi();

   /**
    * The private constructor keeps INSTANCE as the only instance.
    */
   private GameCenterListApiFfi() {
   }

   /**
    * Lowers gameCenterType with FfiConverterInt and resolves to an RVoidResp lifted from the
    * completed buffer; failures are thrown as GameCenterCrdkException through the error handler.
    */
   @JvmStatic
   @Nullable
   public static final Object gameCenterOnExit(int gameCenterType, @NotNull Continuation<? super RVoidResp> $completion) throws GameCenterCrdkException {
      // Java evaluates arguments left to right, so the native function runs and creates the future
      // before uniffiRustCallAsync receives the callbacks; the helper's result is returned to the
      // caller unchanged.
      return GameCenterListApiKt.uniffiRustCallAsync(
         UniffiLib.Companion
            .getINSTANCE$platform_megazord_release()
            .uniffi_game_center_list_api_fn_func_game_center_on_exit(FfiConverterInt.INSTANCE.lower(gameCenterType)),
         (future, callback, callbackData) -> {
            // Poll step: forwards the future handle, the helper's callback and callbackData
            // unchanged to the native poll function for buffer-returning futures.
            UniffiLib.Companion.getINSTANCE$platform_megazord_release()
               .ffi_game_center_list_api_rust_future_poll_rust_buffer(future, callback, callbackData);
            // The lambda implements a Kotlin function type, so it must return Unit.INSTANCE rather
            // than nothing.
            return Unit.INSTANCE;
         },
         (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release()
            .ffi_game_center_list_api_rust_future_complete_rust_buffer(future, status),
         future -> {
            // Free step: passes the handle to the native free function for buffer-returning
            // futures; it returns Unit for the same reason as the poll step.
            UniffiLib.Companion.getINSTANCE$platform_megazord_release()
               .ffi_game_center_list_api_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
         },
         buffer -> FfiConverterTypeRVoidResp.INSTANCE.lift(buffer),
         GameCenterCrdkException.ErrorHandler,
         $completion
      );
   }

   /**
    * tabId and pageIndex are lowered in that order to match the positional parameters of the
    * native function. Both are int, so swapping them would send the page index as the tab id
    * without any type error.
    */
   @JvmStatic
   @Nullable
   public static final Object getGameCenterList(int tabId, int pageIndex, @NotNull Continuation<? super NetStringResp> $completion) throws GameCenterCrdkException {
      // Same call sequence as gameCenterOnExit; only the native function, the lowered arguments
      // and the converter that lifts the buffer into NetStringResp differ.
      return GameCenterListApiKt.uniffiRustCallAsync(
         UniffiLib.Companion
            .getINSTANCE$platform_megazord_release()
            .uniffi_game_center_list_api_fn_func_get_game_center_list(FfiConverterInt.INSTANCE.lower(tabId), FfiConverterInt.INSTANCE.lower(pageIndex)),
         (future, callback, callbackData) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release()
               .ffi_game_center_list_api_rust_future_poll_rust_buffer(future, callback, callbackData);
            return Unit.INSTANCE;
         },
         (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release()
            .ffi_game_center_list_api_rust_future_complete_rust_buffer(future, status),
         future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release()
               .ffi_game_center_list_api_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
         },
         buffer -> FfiConverterTypeNetStringResp.INSTANCE.lift(buffer),
         GameCenterCrdkException.ErrorHandler,
         $completion
      );
   }

   /**
    * Lowers the single int id and resolves to a GameCenterMoreInfoResp.
    */
   @JvmStatic
   @Nullable
   public static final Object getGameCenterMoreOp(int id, @NotNull Continuation<? super GameCenterMoreInfoResp> $completion) throws GameCenterCrdkException {
      return GameCenterListApiKt.uniffiRustCallAsync(
         UniffiLib.Companion
            .getINSTANCE$platform_megazord_release()
            .uniffi_game_center_list_api_fn_func_get_game_center_more_op(FfiConverterInt.INSTANCE.lower(id)),
         (future, callback, callbackData) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release()
               .ffi_game_center_list_api_rust_future_poll_rust_buffer(future, callback, callbackData);
            return Unit.INSTANCE;
         },
         (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release()
            .ffi_game_center_list_api_rust_future_complete_rust_buffer(future, status),
         future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release()
               .ffi_game_center_list_api_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
         },
         buffer -> FfiConverterTypeGameCenterMoreInfoResp.INSTANCE.lift(buffer),
         GameCenterCrdkException.ErrorHandler,
         $completion
      );
   }

   /**
    * key goes through FfiConverterString and params through FfiConverterMapStringString, so the
    * whole map is lowered into native form before the call; the result is lifted as RedDotResp.
    */
   @JvmStatic
   @Nullable
   public static final Object getMissionAndRefreshList(
      @NotNull String key, @NotNull Map<String, String> params, @NotNull Continuation<? super RedDotResp> $completion
   ) throws GameCenterCrdkException {
      // Lowering runs before the native function is called, so if converting key or params throws,
      // no native future is created and uniffiRustCallAsync is never reached.
      return GameCenterListApiKt.uniffiRustCallAsync(
         UniffiLib.Companion
            .getINSTANCE$platform_megazord_release()
            .uniffi_game_center_list_api_fn_func_get_mission_and_refresh_list(
               FfiConverterString.INSTANCE.lower(key), FfiConverterMapStringString.INSTANCE.lower(params)
            ),
         (future, callback, callbackData) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release()
               .ffi_game_center_list_api_rust_future_poll_rust_buffer(future, callback, callbackData);
            return Unit.INSTANCE;
         },
         (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release()
            .ffi_game_center_list_api_rust_future_complete_rust_buffer(future, status),
         future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release()
               .ffi_game_center_list_api_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
         },
         buffer -> FfiConverterTypeRedDotResp.INSTANCE.lift(buffer),
         GameCenterCrdkException.ErrorHandler,
         $completion
      );
   }

   /**
    * Takes no input; the buffer is lifted as PackageInfoResp.
    */
   @JvmStatic
   @Nullable
   public static final Object getPackageInfo(@NotNull Continuation<? super PackageInfoResp> $completion) throws GameCenterCrdkException {
      // With no arguments to lower, the native call only creates the future.
      return GameCenterListApiKt.uniffiRustCallAsync(
         UniffiLib.Companion
            .getINSTANCE$platform_megazord_release()
            .uniffi_game_center_list_api_fn_func_get_package_info(),
         (future, callback, callbackData) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release()
               .ffi_game_center_list_api_rust_future_poll_rust_buffer(future, callback, callbackData);
            return Unit.INSTANCE;
         },
         (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release()
            .ffi_game_center_list_api_rust_future_complete_rust_buffer(future, status),
         future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release()
               .ffi_game_center_list_api_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
         },
         buffer -> FfiConverterTypePackageInfoResp.INSTANCE.lift(buffer),
         GameCenterCrdkException.ErrorHandler,
         $completion
      );
   }

   /**
    * sceneId and tagName are both strings, so their order in the native call is the only thing
    * that keeps them apart.
    */
   @JvmStatic
   @Nullable
   public static final Object getTagModuleByScene(
      @NotNull String sceneId, @NotNull String tagName, @NotNull Continuation<? super TagModuleBySceneBeanResp> $completion
   ) throws GameCenterCrdkException {
      return GameCenterListApiKt.uniffiRustCallAsync(
         UniffiLib.Companion
            .getINSTANCE$platform_megazord_release()
            .uniffi_game_center_list_api_fn_func_get_tag_module_by_scene(
               FfiConverterString.INSTANCE.lower(sceneId), FfiConverterString.INSTANCE.lower(tagName)
            ),
         (future, callback, callbackData) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release()
               .ffi_game_center_list_api_rust_future_poll_rust_buffer(future, callback, callbackData);
            return Unit.INSTANCE;
         },
         (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release()
            .ffi_game_center_list_api_rust_future_complete_rust_buffer(future, status),
         future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release()
               .ffi_game_center_list_api_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
         },
         buffer -> FfiConverterTypeTagModuleBySceneBeanResp.INSTANCE.lift(buffer),
         GameCenterCrdkException.ErrorHandler,
         $completion
      );
   }

   /**
    * Lowers roomId as a string and lifts the result as LiveRoomInfoResp.
    */
   @JvmStatic
   @Nullable
   public static final Object liveRoomInfo(@NotNull String roomId, @NotNull Continuation<? super LiveRoomInfoResp> $completion) throws GameCenterCrdkException {
      return GameCenterListApiKt.uniffiRustCallAsync(
         UniffiLib.Companion
            .getINSTANCE$platform_megazord_release()
            .uniffi_game_center_list_api_fn_func_live_room_info(FfiConverterString.INSTANCE.lower(roomId)),
         (future, callback, callbackData) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release()
               .ffi_game_center_list_api_rust_future_poll_rust_buffer(future, callback, callbackData);
            return Unit.INSTANCE;
         },
         (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release()
            .ffi_game_center_list_api_rust_future_complete_rust_buffer(future, status),
         future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release()
               .ffi_game_center_list_api_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
         },
         buffer -> FfiConverterTypeLiveRoomInfoResp.INSTANCE.lift(buffer),
         GameCenterCrdkException.ErrorHandler,
         $completion
      );
   }

   /**
    * Lowers userId and lifts the result as RecommendedFriendRoomResp.
    */
   @JvmStatic
   @Nullable
   public static final Object recommendFriendRoom(@NotNull String userId, @NotNull Continuation<? super RecommendedFriendRoomResp> $completion) throws GameCenterCrdkException {
      return GameCenterListApiKt.uniffiRustCallAsync(
         UniffiLib.Companion
            .getINSTANCE$platform_megazord_release()
            .uniffi_game_center_list_api_fn_func_recommend_friend_room(FfiConverterString.INSTANCE.lower(userId)),
         (future, callback, callbackData) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release()
               .ffi_game_center_list_api_rust_future_poll_rust_buffer(future, callback, callbackData);
            return Unit.INSTANCE;
         },
         (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release()
            .ffi_game_center_list_api_rust_future_complete_rust_buffer(future, status),
         future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release()
               .ffi_game_center_list_api_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
         },
         buffer -> FfiConverterTypeRecommendedFriendRoomResp.INSTANCE.lift(buffer),
         GameCenterCrdkException.ErrorHandler,
         $completion
      );
   }

   /**
    * Lowers userId, sceneId and liveGameId as strings and then count with FfiConverterInt, in that
    * order; the result is lifted with FfiConverterTypeRecommentUserResp.
    */
   @JvmStatic
   @Nullable
   public static final Object suggestUserList(
      @NotNull String userId, @NotNull String sceneId, @NotNull String liveGameId, int count, @NotNull Continuation<? super RecommentUserResp> $completion
   ) throws GameCenterCrdkException {
      // Each lower call converts one argument, in source order, before the native function is
      // invoked.
      return GameCenterListApiKt.uniffiRustCallAsync(
         UniffiLib.Companion
            .getINSTANCE$platform_megazord_release()
            .uniffi_game_center_list_api_fn_func_suggest_user_list(
               FfiConverterString.INSTANCE.lower(userId),
               FfiConverterString.INSTANCE.lower(sceneId),
               FfiConverterString.INSTANCE.lower(liveGameId),
               FfiConverterInt.INSTANCE.lower(count)
            ),
         (future, callback, callbackData) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release()
               .ffi_game_center_list_api_rust_future_poll_rust_buffer(future, callback, callbackData);
            return Unit.INSTANCE;
         },
         (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release()
            .ffi_game_center_list_api_rust_future_complete_rust_buffer(future, status),
         future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release()
               .ffi_game_center_list_api_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
         },
         buffer -> FfiConverterTypeRecommentUserResp.INSTANCE.lift(buffer),
         GameCenterCrdkException.ErrorHandler,
         $completion
      );
   }
}

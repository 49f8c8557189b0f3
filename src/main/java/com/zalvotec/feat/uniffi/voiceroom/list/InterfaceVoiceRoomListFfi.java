/*
 * Exposes asynchronous native calls for voice room lists, search, follow data, tab configuration
 * and live-room preparation to Java and Kotlin callers. Each method lowers its arguments with the
 * FfiConverter classes and calls a UniffiLib start function, which returns a native future handle.
 * It then passes that handle to InterfaceVoiceRoomListKt.uniffiRustCallAsync along with poll,
 * complete and free callbacks, a lift converter for the result, and
 * VoiceRoomListCrdkException.ErrorHandler for failures. No state is kept between calls. The native
 * library instance is fetched again on each start call and each time a callback runs.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmStatic;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import kotlin.Unit;

public final class InterfaceVoiceRoomListFfi {
   /**
    * Created eagerly when the class loads and never replaced. The class has no instance fields, so
    * calling through this object behaves exactly like calling the static methods.
    */
   @NonNull
   public static final InterfaceVoiceRoomListFfi INSTANCE = new InterfaceVoiceRoomListFfi();

   /**
    * Private so that no other code can create a second instance.
    */
   private InterfaceVoiceRoomListFfi() {
   }

   @JvmStatic
   @Nullable
   public static final Object searchWithKeyword(@NonNull String keyword, int page, @NonNull Continuation<? super VoiceRoomListSearchInfo> continuation) throws VoiceRoomListCrdkException {
      // Java evaluates arguments left to right, so keyword and page are lowered and the native
      // search is started before uniffiRustCallAsync is entered; the future handle exists even
      // before the helper runs. The lambdas after it run only when the helper invokes them. An
      // empty keyword or a zero or negative page is not checked here and reaches the native side
      // unchanged.
      return InterfaceVoiceRoomListKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_voice_room_list_fn_func_search_with_keyword(FfiConverterString.INSTANCE.lower(keyword), FfiConverterInt.INSTANCE.lower(page)),
            (future, callback, callbackData) -> {
               // Poll step: hands the future, the helper's callback and its callback data to the
               // native side, so the native side can signal when the future can make progress. The
               // helper decides when and how often this runs.
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_poll_rust_buffer(future, callback, callbackData);
               // The Kotlin function type expects a Unit result, so the void native call is
               // followed by returning Unit.INSTANCE. The complete lambda that follows needs no
               // such line, because it returns the native call's value, the raw result buffer that
               // lift then decodes.
               return Unit.INSTANCE;
            },
            (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_complete_rust_buffer(future, status),
            future -> {
               // Free step releases the native future handle. In every method, the poll, complete
               // and free calls all use the rust_buffer family, which matches a result delivered
               // as a buffer for lift to decode.
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_free_rust_buffer(future);
               return Unit.INSTANCE;
            },
            ((FfiConverterRustBuffer<VoiceRoomListSearchInfo>)FfiConverterTypeVoiceRoomListSearchInfo.INSTANCE)::lift, VoiceRoomListCrdkException.ErrorHandler, continuation);
   }

   /**
    * Fetches a page of list items chosen by key and subKey, decoded into
    * VoiceRoomListItemListInfo. getJoinRooms and getFollowRooms yield the same type, so any code
    * reading that model serves all three calls.
    */
   @JvmStatic
   @Nullable
   public static final Object getItemListInfo(@NonNull String key, @NonNull String subKey, int page, @NonNull Continuation<? super VoiceRoomListItemListInfo> continuation) throws VoiceRoomListCrdkException {
      // Arguments are lowered in the order key, subKey, page, and the native function receives
      // them in that order. Swapping key and subKey still compiles, since both are strings, but
      // sends each value to the other parameter.
      return InterfaceVoiceRoomListKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_voice_room_list_fn_func_get_item_list_info(FfiConverterString.INSTANCE.lower(key), FfiConverterString.INSTANCE.lower(subKey), FfiConverterInt.INSTANCE.lower(page)),
            (future, callback, callbackData) -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_poll_rust_buffer(future, callback, callbackData);
               return Unit.INSTANCE;
            },
            (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_complete_rust_buffer(future, status),
            future -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_free_rust_buffer(future);
               return Unit.INSTANCE;
            },
            ((FfiConverterRustBuffer<VoiceRoomListItemListInfo>)FfiConverterTypeVoiceRoomListItemListInfo.INSTANCE)::lift, VoiceRoomListCrdkException.ErrorHandler, continuation);
   }

   /**
    * Fetches one page of joined rooms, with page as the only input. It goes through
    * FfiConverterInt unchanged, so this layer does not decide whether pages count from zero or
    * one.
    */
   @JvmStatic
   @Nullable
   public static final Object getJoinRooms(int page, @NonNull Continuation<? super VoiceRoomListItemListInfo> continuation) throws VoiceRoomListCrdkException {
      // The start call runs before the helper, as in every method here, so a failure raised at
      // this point surfaces before any polling happens.
      return InterfaceVoiceRoomListKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_voice_room_list_fn_func_get_join_rooms(FfiConverterInt.INSTANCE.lower(page)),
            (future, callback, callbackData) -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_poll_rust_buffer(future, callback, callbackData);
               return Unit.INSTANCE;
            },
            (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_complete_rust_buffer(future, status),
            future -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_free_rust_buffer(future);
               return Unit.INSTANCE;
            },
            ((FfiConverterRustBuffer<VoiceRoomListItemListInfo>)FfiConverterTypeVoiceRoomListItemListInfo.INSTANCE)::lift, VoiceRoomListCrdkException.ErrorHandler, continuation);
   }

   /**
    * Works like getJoinRooms but adds a size alongside the page, and decodes the result with the
    * same item-list converter.
    */
   @JvmStatic
   @Nullable
   public static final Object getFollowRooms(int page, int size, @NonNull Continuation<? super VoiceRoomListItemListInfo> continuation) throws VoiceRoomListCrdkException {
      // page is lowered first, then size. Both are plain ints, so passing them the wrong way round
      // still compiles but asks for page 20 of size 1 instead of page 1 of size 20.
      return InterfaceVoiceRoomListKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_voice_room_list_fn_func_get_follow_rooms(FfiConverterInt.INSTANCE.lower(page), FfiConverterInt.INSTANCE.lower(size)),
            (future, callback, callbackData) -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_poll_rust_buffer(future, callback, callbackData);
               return Unit.INSTANCE;
            },
            (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_complete_rust_buffer(future, status),
            future -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_free_rust_buffer(future);
               return Unit.INSTANCE;
            },
            ((FfiConverterRustBuffer<VoiceRoomListItemListInfo>)FfiConverterTypeVoiceRoomListItemListInfo.INSTANCE)::lift, VoiceRoomListCrdkException.ErrorHandler, continuation);
   }

   /**
    * Takes the same key, subKey and page inputs as getItemListInfo, but the start function differs
    * and the buffer is decoded by FfiConverterTypeVoiceRoomListFollowInfo into
    * VoiceRoomListFollowInfo.
    */
   @JvmStatic
   @Nullable
   public static final Object getFollowInfo(@NonNull String key, @NonNull String subKey, int page, @NonNull Continuation<? super VoiceRoomListFollowInfo> continuation) throws VoiceRoomListCrdkException {
      return InterfaceVoiceRoomListKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_voice_room_list_fn_func_get_follow_info(FfiConverterString.INSTANCE.lower(key), FfiConverterString.INSTANCE.lower(subKey), FfiConverterInt.INSTANCE.lower(page)),
            (future, callback, callbackData) -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_poll_rust_buffer(future, callback, callbackData);
               return Unit.INSTANCE;
            },
            (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_complete_rust_buffer(future, status),
            future -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_free_rust_buffer(future);
               return Unit.INSTANCE;
            },
            ((FfiConverterRustBuffer<VoiceRoomListFollowInfo>)FfiConverterTypeVoiceRoomListFollowInfo.INSTANCE)::lift, VoiceRoomListCrdkException.ErrorHandler, continuation);
   }

   /**
    * Takes nothing but the continuation. The native start function is called with no arguments, so
    * each call asks the native side afresh; no result is cached in this class.
    */
   @JvmStatic
   @Nullable
   public static final Object getFollowWindowInfo(@NonNull Continuation<? super VoiceRoomListFollowWindowInfo> continuation) throws VoiceRoomListCrdkException {
      return InterfaceVoiceRoomListKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_voice_room_list_fn_func_get_follow_window_info(),
            (future, callback, callbackData) -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_poll_rust_buffer(future, callback, callbackData);
               return Unit.INSTANCE;
            },
            (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_complete_rust_buffer(future, status),
            future -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_free_rust_buffer(future);
               return Unit.INSTANCE;
            },
            ((FfiConverterRustBuffer<VoiceRoomListFollowWindowInfo>)FfiConverterTypeVoiceRoomListFollowWindowInfo.INSTANCE)::lift, VoiceRoomListCrdkException.ErrorHandler, continuation);
   }

   /**
    * Fetches the first-tab configuration with no arguments and decodes it into
    * VoiceRoomListFirstTabConfigModel.
    */
   @JvmStatic
   @Nullable
   public static final Object getFirstTabConfig(@NonNull Continuation<? super VoiceRoomListFirstTabConfigModel> continuation) throws VoiceRoomListCrdkException {
      return InterfaceVoiceRoomListKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_voice_room_list_fn_func_get_first_tab_config(),
            (future, callback, callbackData) -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_poll_rust_buffer(future, callback, callbackData);
               return Unit.INSTANCE;
            },
            (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_complete_rust_buffer(future, status),
            future -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_free_rust_buffer(future);
               return Unit.INSTANCE;
            },
            ((FfiConverterRustBuffer<VoiceRoomListFirstTabConfigModel>)FfiConverterTypeVoiceRoomListFirstTabConfigModel.INSTANCE)::lift, VoiceRoomListCrdkException.ErrorHandler, continuation);
   }

   /**
    * Fetches the first tab's rank list. The result is decoded by
    * FfiConverterTypeVoiceRoomGetRankList into VoiceRoomGetRankList, a different type from the
    * list and config models above.
    */
   @JvmStatic
   @Nullable
   public static final Object getFirstTabRankList(@NonNull Continuation<? super VoiceRoomGetRankList> continuation) throws VoiceRoomListCrdkException {
      return InterfaceVoiceRoomListKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_voice_room_list_fn_func_get_first_tab_rank_list(),
            (future, callback, callbackData) -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_poll_rust_buffer(future, callback, callbackData);
               return Unit.INSTANCE;
            },
            (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_complete_rust_buffer(future, status),
            future -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_free_rust_buffer(future);
               return Unit.INSTANCE;
            },
            ((FfiConverterRustBuffer<VoiceRoomGetRankList>)FfiConverterTypeVoiceRoomGetRankList.INSTANCE)::lift, VoiceRoomListCrdkException.ErrorHandler, continuation);
   }

   /**
    * Fetches the second-tab configuration keyed by key and subKey, without a page. Both strings
    * are lowered in that order before the native call starts.
    */
   @JvmStatic
   @Nullable
   public static final Object getSecondTabConfig(@NonNull String key, @NonNull String subKey, @NonNull Continuation<? super VoiceRoomListSecondTabConfigModel> continuation) throws VoiceRoomListCrdkException {
      return InterfaceVoiceRoomListKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_voice_room_list_fn_func_get_second_tab_config(FfiConverterString.INSTANCE.lower(key), FfiConverterString.INSTANCE.lower(subKey)),
            (future, callback, callbackData) -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_poll_rust_buffer(future, callback, callbackData);
               return Unit.INSTANCE;
            },
            (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_complete_rust_buffer(future, status),
            future -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_free_rust_buffer(future);
               return Unit.INSTANCE;
            },
            ((FfiConverterRustBuffer<VoiceRoomListSecondTabConfigModel>)FfiConverterTypeVoiceRoomListSecondTabConfigModel.INSTANCE)::lift, VoiceRoomListCrdkException.ErrorHandler, continuation);
   }

   /**
    * Fetches VoiceRoomSettingLiveReadyConfig with no arguments. Like every method here, it routes
    * failures through VoiceRoomListCrdkException.ErrorHandler, which is why
    * VoiceRoomListCrdkException is declared in the throws clause.
    */
   @JvmStatic
   @Nullable
   public static final Object getLiveReadyConfig(@NonNull Continuation<? super VoiceRoomSettingLiveReadyConfig> continuation) throws VoiceRoomListCrdkException {
      return InterfaceVoiceRoomListKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_voice_room_list_fn_func_get_live_ready_config(),
            (future, callback, callbackData) -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_poll_rust_buffer(future, callback, callbackData);
               return Unit.INSTANCE;
            },
            (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_complete_rust_buffer(future, status),
            future -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_free_rust_buffer(future);
               return Unit.INSTANCE;
            },
            ((FfiConverterRustBuffer<VoiceRoomSettingLiveReadyConfig>)FfiConverterTypeVoiceRoomSettingLiveReadyConfig.INSTANCE)::lift, VoiceRoomListCrdkException.ErrorHandler, continuation);
   }

   /**
    * Returns a String rather than a record. The int type is lowered unchanged, so any value,
    * including zero or a negative number, reaches the native side.
    */
   @JvmStatic
   @Nullable
   public static final Object getLiveReadyPageInfo(int type, @NonNull Continuation<? super String> continuation) throws VoiceRoomListCrdkException {
      // The string result still travels through the rust_buffer poll, complete and free calls.
      // FfiConverterString.INSTANCE::lift is used without a cast to turn that buffer into the
      // String the continuation expects.
      return InterfaceVoiceRoomListKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_voice_room_list_fn_func_get_live_ready_page_info(FfiConverterInt.INSTANCE.lower(type)),
            (future, callback, callbackData) -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_poll_rust_buffer(future, callback, callbackData);
               return Unit.INSTANCE;
            },
            (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_complete_rust_buffer(future, status),
            future -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_free_rust_buffer(future);
               return Unit.INSTANCE;
            },
            FfiConverterString.INSTANCE::lift, VoiceRoomListCrdkException.ErrorHandler, continuation);
   }

   /**
    * Asks the native side for the status of key and returns its answer as a String. This layer
    * does not parse or interpret the string.
    */
   @JvmStatic
   @Nullable
   public static final Object checkStatus(@NonNull String key, @NonNull Continuation<? super String> continuation) throws VoiceRoomListCrdkException {
      return InterfaceVoiceRoomListKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_voice_room_list_fn_func_check_status(FfiConverterString.INSTANCE.lower(key)),
            (future, callback, callbackData) -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_poll_rust_buffer(future, callback, callbackData);
               return Unit.INSTANCE;
            },
            (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_complete_rust_buffer(future, status),
            future -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_free_rust_buffer(future);
               return Unit.INSTANCE;
            },
            FfiConverterString.INSTANCE::lift, VoiceRoomListCrdkException.ErrorHandler, continuation);
   }

   /**
    * Returns a List of VoiceRoomSettingPartyTag. FfiConverterSequenceTypeVoiceRoomSettingPartyTag
    * lifts the single result buffer into the whole List, and the cast gives its lift the generic
    * buffer-converter type the helper takes.
    */
   @JvmStatic
   @Nullable
   public static final Object getPartyTagList(@NonNull Continuation<? super List<VoiceRoomSettingPartyTag>> continuation) throws VoiceRoomListCrdkException {
      return InterfaceVoiceRoomListKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_voice_room_list_fn_func_get_party_tag_list(),
            (future, callback, callbackData) -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_poll_rust_buffer(future, callback, callbackData);
               return Unit.INSTANCE;
            },
            (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_complete_rust_buffer(future, status),
            future -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_free_rust_buffer(future);
               return Unit.INSTANCE;
            },
            ((FfiConverterRustBuffer<List<VoiceRoomSettingPartyTag>>)FfiConverterSequenceTypeVoiceRoomSettingPartyTag.INSTANCE)::lift, VoiceRoomListCrdkException.ErrorHandler, continuation);
   }

   /**
    * The int type chooses what the native side looks up, and the result is decoded into
    * VoiceRoomSettingLiveStartActEnter. As with the other int inputs, no range check is done here.
    */
   @JvmStatic
   @Nullable
   public static final Object getLiveStartActEnter(int type, @NonNull Continuation<? super VoiceRoomSettingLiveStartActEnter> continuation) throws VoiceRoomListCrdkException {
      return InterfaceVoiceRoomListKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_voice_room_list_fn_func_get_live_start_act_enter(FfiConverterInt.INSTANCE.lower(type)),
            (future, callback, callbackData) -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_poll_rust_buffer(future, callback, callbackData);
               return Unit.INSTANCE;
            },
            (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_complete_rust_buffer(future, status),
            future -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_free_rust_buffer(future);
               return Unit.INSTANCE;
            },
            ((FfiConverterRustBuffer<VoiceRoomSettingLiveStartActEnter>)FfiConverterTypeVoiceRoomSettingLiveStartActEnter.INSTANCE)::lift, VoiceRoomListCrdkException.ErrorHandler, continuation);
   }

   /**
    * The only method here that takes a record argument; its answer comes back as a String lifted
    * by FfiConverterString.
    */
   @JvmStatic
   @Nullable
   public static final Object readyLiveRoom(@NonNull ReadyLiveRoomRequestParams params, @NonNull Continuation<? super String> continuation) throws VoiceRoomListCrdkException {
      // params is lowered into a buffer by FfiConverterTypeReadyLiveRoomRequestParams, reached
      // through the same generic FfiConverterRustBuffer cast used for lifting elsewhere. It is
      // lowered before the native call starts. A null params is not checked here despite @NonNull.
      return InterfaceVoiceRoomListKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_voice_room_list_fn_func_ready_live_room(((FfiConverterRustBuffer<ReadyLiveRoomRequestParams>)FfiConverterTypeReadyLiveRoomRequestParams.INSTANCE).lower(params)),
            (future, callback, callbackData) -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_poll_rust_buffer(future, callback, callbackData);
               return Unit.INSTANCE;
            },
            (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_complete_rust_buffer(future, status),
            future -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_free_rust_buffer(future);
               return Unit.INSTANCE;
            },
            FfiConverterString.INSTANCE::lift, VoiceRoomListCrdkException.ErrorHandler, continuation);
   }

   /**
    * Fetches the search hot-word list with no arguments and decodes it into SearchHotWordList.
    */
   @JvmStatic
   @Nullable
   public static final Object getSearchHotWordList(@NonNull Continuation<? super SearchHotWordList> continuation) throws VoiceRoomListCrdkException {
      return InterfaceVoiceRoomListKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_voice_room_list_fn_func_get_search_hot_word_list(),
            (future, callback, callbackData) -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_poll_rust_buffer(future, callback, callbackData);
               return Unit.INSTANCE;
            },
            (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_complete_rust_buffer(future, status),
            future -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_free_rust_buffer(future);
               return Unit.INSTANCE;
            },
            ((FfiConverterRustBuffer<SearchHotWordList>)FfiConverterTypeSearchHotWordList.INSTANCE)::lift, VoiceRoomListCrdkException.ErrorHandler, continuation);
   }

   /**
    * Yields the same VoiceRoomListSearchInfo type as searchWithKeyword, but calls a different
    * start function with no keyword or page.
    */
   @JvmStatic
   @Nullable
   public static final Object getSearchInfo(@NonNull Continuation<? super VoiceRoomListSearchInfo> continuation) throws VoiceRoomListCrdkException {
      return InterfaceVoiceRoomListKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_voice_room_list_fn_func_get_search_info(),
            (future, callback, callbackData) -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_poll_rust_buffer(future, callback, callbackData);
               return Unit.INSTANCE;
            },
            (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_complete_rust_buffer(future, status),
            future -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_free_rust_buffer(future);
               return Unit.INSTANCE;
            },
            ((FfiConverterRustBuffer<VoiceRoomListSearchInfo>)FfiConverterTypeVoiceRoomListSearchInfo.INSTANCE)::lift, VoiceRoomListCrdkException.ErrorHandler, continuation);
   }

   /**
    * Looks up the live state for one id and decodes it into VoiceRoomLiveState.
    */
   @JvmStatic
   @Nullable
   public static final Object getLiveState(@NonNull String id, @NonNull Continuation<? super VoiceRoomLiveState> continuation) throws VoiceRoomListCrdkException {
      // id is lowered as a string with no checks, so an empty id still starts a native call and
      // any error comes back through the error handler.
      return InterfaceVoiceRoomListKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_voice_room_list_fn_func_get_live_state(FfiConverterString.INSTANCE.lower(id)),
            (future, callback, callbackData) -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_poll_rust_buffer(future, callback, callbackData);
               return Unit.INSTANCE;
            },
            (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_complete_rust_buffer(future, status),
            future -> {
               UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_voice_room_list_rust_future_free_rust_buffer(future);
               return Unit.INSTANCE;
            },
            ((FfiConverterRustBuffer<VoiceRoomLiveState>)FfiConverterTypeVoiceRoomLiveState.INSTANCE)::lift, VoiceRoomListCrdkException.ErrorHandler, continuation);
   }
}

/*
 * Static entry points that forward six app lifecycle events and an init call into the native
 * library. Each method makes a fresh UniffiRustCallStatus and passes it to the matching native
 * function. It then checks the status with the null error handler, so a failure shows up as an
 * exception only after the native call has returned. initCrdk first lowers its PlatformInfo
 * argument into a RustBuffer through FfiConverterTypePlatformInfo. The methods keep no state of
 * their own, so they can be called in any order from Java's side.
 */
package com.zalvotec.sdk.uniffi.megazord;

import kotlin.jvm.JvmStatic;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;

@SourceDebugExtension({"SMAP\nMegazord.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Megazord.kt\ncom/wodi/sdk/uniffi/megazord/MegazordFfi\n+ 2 Megazord.kt\ncom/wodi/sdk/uniffi/megazord/MegazordKt\n*L\n1#1,1296:1\n287#2:1297\n251#2,4:1298\n287#2:1302\n251#2,4:1303\n287#2:1307\n251#2,4:1308\n287#2:1312\n251#2,4:1313\n287#2:1317\n251#2,4:1318\n287#2:1322\n251#2,4:1323\n287#2:1327\n251#2,4:1328\n*S KotlinDebug\n*F\n+ 1 Megazord.kt\ncom/wodi/sdk/uniffi/megazord/MegazordFfi\n*L\n1239#1:1297\n1239#1:1298,4\n1247#1:1302\n1247#1:1303,4\n1255#1:1307\n1255#1:1308,4\n1263#1:1312\n1263#1:1313,4\n1271#1:1317\n1271#1:1318,4\n1279#1:1322\n1279#1:1323,4\n1287#1:1327\n1287#1:1328,4\n*E\n"})
public final class MegazordFfi {

    // The methods are static through @JvmStatic, so this instance carries no state.
    @NonNull
    public static final MegazordFfi INSTANCE = new MegazordFfi();

    private MegazordFfi() {
    }

    @JvmStatic
    public static final void appDidBecomeActive() {
        // The null handler is used because these native functions declare no error type of their
        // own.
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        // The native side records success, error or panic in this status instead of throwing
        // across the boundary.
        UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_megazord_fn_func_app_did_become_active(uniffiRustCallStatus);
        Unit unit = Unit.INSTANCE;
        // The check must come after the call, since the status is only filled in by the native
        // function.
        MegazordKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
    }

    @JvmStatic
    public static final void appDidEnterBackground() {
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        // Same pattern as above: fresh status, native call, then status check.
        UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_megazord_fn_func_app_did_enter_background(uniffiRustCallStatus);
        Unit unit = Unit.INSTANCE;
        MegazordKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
    }

    @JvmStatic
    public static final void appDidFinishLaunching() {
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        // Same pattern: fresh status, native call, then status check.
        UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_megazord_fn_func_app_did_finish_launching(uniffiRustCallStatus);
        Unit unit = Unit.INSTANCE;
        MegazordKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
    }

    @JvmStatic
    public static final void appWillEnterForeground() {
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        // Same pattern: fresh status, native call, then status check.
        UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_megazord_fn_func_app_will_enter_foreground(uniffiRustCallStatus);
        Unit unit = Unit.INSTANCE;
        MegazordKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
    }

    @JvmStatic
    public static final void appWillResignActive() {
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        // Same pattern: fresh status, native call, then status check.
        UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_megazord_fn_func_app_will_resign_active(uniffiRustCallStatus);
        Unit unit = Unit.INSTANCE;
        MegazordKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
    }

    @JvmStatic
    public static final void appWillTerminate() {
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        // Same pattern: fresh status, native call, then status check.
        UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_megazord_fn_func_app_will_terminate(uniffiRustCallStatus);
        Unit unit = Unit.INSTANCE;
        MegazordKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
    }

    @JvmStatic
    public static final void initCrdk(@NonNull PlatformInfo platform) {
        // Rejects null before lowering, because the converter would otherwise fail on the null
        // fields.
        Intrinsics.checkNotNullParameter(platform, "platform");
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        // Lowering writes the platform as a 4-byte int followed by the optional process string
        // into a RustBuffer passed by value.
        UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_megazord_fn_func_init_crdk(FfiConverterTypePlatformInfo.INSTANCE.lower(platform), uniffiRustCallStatus);
        Unit unit = Unit.INSTANCE;
        // Any failure, including one from the lowered argument, is reported only through this
        // status check.
        MegazordKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
    }
}

/*
 * Bridges native connection-state callbacks to a Java ConnectStateCall object. register hands a
 * static two-slot table to the native library. Its connectStateCall entry looks up the object by
 * handle in FfiConverterTypeConnectStateCall's map, lifts two ints, two strings and an optional
 * string, and forwards them. An Exception raised while lifting or inside the object becomes status
 * code 2 with the exception text as the error buffer. The uniffiFree entry removes the handle from
 * the same map. setVtable only swaps the field, so native code sees a new table only after
 * register runs again.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Pointer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

public final class uniffiCallbackInterfaceConnectStateCall {

	@NonNull
	public static final uniffiCallbackInterfaceConnectStateCall INSTANCE = new uniffiCallbackInterfaceConnectStateCall();

	/**
	 * The static field keeps the table and its callback singletons reachable while native code can
	 * call them, which JNA requires for callbacks.
	 */
	@NonNull
	private static UniffiVTableCallbackInterfaceConnectStateCall.UniffiByValue vtable = new UniffiVTableCallbackInterfaceConnectStateCall.UniffiByValue(connectStateCall.INSTANCE, uniffiFree.INSTANCE);

	private uniffiCallbackInterfaceConnectStateCall() {
	}

	@NonNull
	public final UniffiVTableCallbackInterfaceConnectStateCall.UniffiByValue getVtable$platform_megazord_release() {
		return vtable;
	}

	public final void register$platform_megazord_release(@NonNull UniffiLib lib) {
		Intrinsics.checkNotNullParameter(lib, "lib");
		// Sends the table currently held in the field.
		lib.uniffi_interface_im_fn_init_callback_vtable_connectstatecall(vtable);
	}

	public final void setVtable$platform_megazord_release(@NonNull UniffiVTableCallbackInterfaceConnectStateCall.UniffiByValue uniffiByValue) {
		Intrinsics.checkNotNullParameter(uniffiByValue, "<set-?>");
		vtable = uniffiByValue;
	}

	/**
	 * Native entry point with no return value; uniffiOutReturn is checked for null but never
	 * written.
	 */
	@SourceDebugExtension("SMAP\nInterfaceIm.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/uniffiCallbackInterfaceConnectStateCall$connectStateCall\n+ 2 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/InterfaceImKt\n*L\n1#1,5900:1\n302#2,7:5901\n*S KotlinDebug\n*F\n+ 1 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/uniffiCallbackInterfaceConnectStateCall$connectStateCall\n*L\n3865#1:5901,7\n*E\n")
	public static final class connectStateCall implements UniffiCallbackInterfaceConnectStateCallMethod0 {

		@NonNull
		public static final uniffiCallbackInterfaceConnectStateCall.connectStateCall INSTANCE = new uniffiCallbackInterfaceConnectStateCall.connectStateCall();

		private connectStateCall() {
		}

		@Override
		public void callback(long uniffiHandle, int state, @NonNull RustBuffer.ByValue clientIdentifier, @NonNull RustBuffer.ByValue callbackId, int errorCode, @NonNull RustBuffer.ByValue msg, @NonNull Pointer uniffiOutReturn, @NonNull UniffiRustCallStatus uniffiCallStatus) {
			Intrinsics.checkNotNullParameter(clientIdentifier, "clientIdentifier");
			Intrinsics.checkNotNullParameter(callbackId, "callbackId");
			Intrinsics.checkNotNullParameter(msg, "msg");
			Intrinsics.checkNotNullParameter(uniffiOutReturn, "uniffiOutReturn");
			Intrinsics.checkNotNullParameter(uniffiCallStatus, "uniffiCallStatus");
			// Resolves the handle to the Java object it was stored under; the cast assumes the map
			// holds ConnectStateCall objects.
			final ConnectStateCall uniffiObj = (ConnectStateCall) FfiConverterTypeConnectStateCall.INSTANCE.getHandleMap$platform_megazord_release().get(uniffiHandle);
			// All lifting is inside this lambda, so a bad buffer fails inside the try below and is
			// reported through the call status.
			Function0 uniffiDoConnectStateCall = () -> {
				int liftedState = FfiConverterInt.INSTANCE.lift(state);
				String liftedClientIdentifier = FfiConverterString.INSTANCE.lift(clientIdentifier);
				String liftedCallbackId = FfiConverterString.INSTANCE.lift(callbackId);
				int liftedErrorCode = FfiConverterInt.INSTANCE.lift(errorCode);
				// msg is lifted as an optional string, so the object can receive null here, unlike
				// clientIdentifier and callbackId.
				uniffiObj.connectStateCall(liftedState, liftedClientIdentifier, liftedCallbackId, liftedErrorCode, (String) FfiConverterOptionalString.INSTANCE.lift(msg));
				return Unit.INSTANCE;
			};

			try {
				// Void result, so the success step does nothing; building it inside the try has
				// the same effect as building it before.
				final Function1 uniffiHandleSuccess = (Function1<Unit, Unit>) unit -> Unit.INSTANCE;
				uniffiHandleSuccess.invoke(uniffiDoConnectStateCall.invoke());
			} catch (Exception e) {
				// Report the failure back to the native caller.
				uniffiCallStatus.code = 2;
				// Stores e.toString(), the class name plus message, as a native string buffer.
				// Only Exception is caught, so an Error escapes to the native caller.
				uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
			}

		}
	}

	public static final class uniffiFree implements UniffiCallbackInterfaceFree {

		@NonNull
		public static final uniffiCallbackInterfaceConnectStateCall.uniffiFree INSTANCE = new uniffiCallbackInterfaceConnectStateCall.uniffiFree();

		private uniffiFree() {
		}

		@Override
		public void callback(long handle) throws InternalException {
			// Drops the handle so later lookups no longer find the object.
			FfiConverterTypeConnectStateCall.INSTANCE.getHandleMap$platform_megazord_release().remove(handle);
		}

	}

}

/*
 * Bridges incoming native messages to a Java MsgCall object. register hands a static two-slot
 * table with receiveMsg and uniffiFree to the native library. receiveMsg resolves the handle in
 * FfiConverterTypeMsgCall's map, lifts the record buffer into a ScimReceiveMsg, and passes it to
 * the object. An Exception during lifting or handling becomes status code 2 with the exception
 * text. uniffiFree removes the handle from the map. setVtable only reassigns the field, so a new
 * table reaches native code only after register runs.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Pointer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

public final class uniffiCallbackInterfaceMsgCall {

	@NonNull
	public static final uniffiCallbackInterfaceMsgCall INSTANCE = new uniffiCallbackInterfaceMsgCall();

	/**
	 * Kept in a static field so the table and its callback objects stay reachable while native
	 * code may call them, as JNA requires.
	 */
	@NonNull
	private static UniffiVTableCallbackInterfaceMsgCall.UniffiByValue vtable = new UniffiVTableCallbackInterfaceMsgCall.UniffiByValue(receiveMsg.INSTANCE, uniffiFree.INSTANCE);

	private uniffiCallbackInterfaceMsgCall() {
	}

	@NonNull
	public final UniffiVTableCallbackInterfaceMsgCall.UniffiByValue getVtable$platform_megazord_release() {
		return vtable;
	}

	public final void register$platform_megazord_release(@NonNull UniffiLib lib) {
		Intrinsics.checkNotNullParameter(lib, "lib");
		// Sends the table stored in the field when this call is made.
		lib.uniffi_interface_im_fn_init_callback_vtable_msgcall(vtable);
	}

	public final void setVtable$platform_megazord_release(@NonNull UniffiVTableCallbackInterfaceMsgCall.UniffiByValue uniffiByValue) {
		Intrinsics.checkNotNullParameter(uniffiByValue, "<set-?>");
		vtable = uniffiByValue;
	}

	/**
	 * Native entry point for receiveMsg; it returns nothing, so uniffiOutReturn is never written.
	 */
	@SourceDebugExtension("SMAP\nInterfaceIm.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/uniffiCallbackInterfaceMsgCall$receiveMsg\n+ 2 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/InterfaceImKt\n*L\n1#1,5900:1\n302#2,7:5901\n*S KotlinDebug\n*F\n+ 1 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/uniffiCallbackInterfaceMsgCall$receiveMsg\n*L\n4013#1:5901,7\n*E\n")
	public static final class receiveMsg implements UniffiCallbackInterfaceMsgCallMethod0 {

		@NonNull
		public static final uniffiCallbackInterfaceMsgCall.receiveMsg INSTANCE = new uniffiCallbackInterfaceMsgCall.receiveMsg();

		private receiveMsg() {
		}

		@Override
		public void callback(long uniffiHandle, @NonNull RustBuffer.ByValue record, @NonNull Pointer uniffiOutReturn, @NonNull UniffiRustCallStatus uniffiCallStatus) {
			Intrinsics.checkNotNullParameter(record, "record");
			Intrinsics.checkNotNullParameter(uniffiOutReturn, "uniffiOutReturn");
			Intrinsics.checkNotNullParameter(uniffiCallStatus, "uniffiCallStatus");
			// The handle is the key the MsgCall was stored under; the cast assumes the map holds
			// MsgCall objects.
			final MsgCall uniffiObj = (MsgCall) FfiConverterTypeMsgCall.INSTANCE.getHandleMap$platform_megazord_release().get(uniffiHandle);
			Function0 uniffiDoReceiveMsg = () -> {
				// The SCIM message converter decodes the record inside the lambda, so a malformed
				// buffer fails within the try and is reported through the call status.
				ScimReceiveMsg receivedMsg = (ScimReceiveMsg) (FfiConverterTypeSCIMReceiveMsg.INSTANCE).lift(record);
				uniffiObj.receiveMsg(receivedMsg);
				return Unit.INSTANCE;
			};
			// Void result, so the success step does nothing.
			final Function1 uniffiHandleSuccess = (Function1<Unit, Unit>) unit -> Unit.INSTANCE;

			try {
				uniffiHandleSuccess.invoke(uniffiDoReceiveMsg.invoke());
			} catch (Exception e) {
				// Report the failure back to the native caller.
				uniffiCallStatus.code = 2;
				// Stores e.toString() as a native string buffer; an Error escapes uncaught.
				uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
			}

		}
	}

	public static final class uniffiFree implements UniffiCallbackInterfaceFree {

		@NonNull
		public static final uniffiCallbackInterfaceMsgCall.uniffiFree INSTANCE = new uniffiCallbackInterfaceMsgCall.uniffiFree();

		private uniffiFree() {
		}

		@Override
		public void callback(long handle) throws InternalException {
			// Removes the handle, so the MsgCall can no longer be found through this map.
			FfiConverterTypeMsgCall.INSTANCE.getHandleMap$platform_megazord_release().remove(handle);
		}

	}

}

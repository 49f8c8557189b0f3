/*
 * Bridges native calls for the CommandCall interface to Java objects. A static table built from
 * two singleton callbacks is handed to the native library by register. Native code then calls
 * receiveCommand with a handle, which is looked up in FfiConverterTypeCommandCall's handle map,
 * and the command buffer is lifted to a String for the object. Any Exception is turned into status
 * code 2 with its text as the error buffer. uniffiFree removes the handle from the same map.
 * setVtable only replaces the field, so a replacement reaches native code only if register runs
 * afterwards.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Pointer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

public final class uniffiCallbackInterfaceCommandCall {

	@NonNull
	public static final uniffiCallbackInterfaceCommandCall INSTANCE = new uniffiCallbackInterfaceCommandCall();

	/**
	 * Kept in a static field so the structure and its callback objects stay reachable while native
	 * code may still call through them, as JNA callbacks require.
	 */
	@NonNull
	private static UniffiVTableCallbackInterfaceCommandCall.UniffiByValue vtable = new UniffiVTableCallbackInterfaceCommandCall.UniffiByValue(receiveCommand.INSTANCE, uniffiFree.INSTANCE);

	private uniffiCallbackInterfaceCommandCall() {
	}

	@NonNull
	public final UniffiVTableCallbackInterfaceCommandCall.UniffiByValue getVtable$platform_megazord_release() {
		return vtable;
	}

	public final void register$platform_megazord_release(@NonNull UniffiLib lib) {
		Intrinsics.checkNotNullParameter(lib, "lib");
		// Passes whatever table the field holds at this moment.
		lib.uniffi_interface_im_fn_init_callback_vtable_commandcall(vtable);
	}

	public final void setVtable$platform_megazord_release(@NonNull UniffiVTableCallbackInterfaceCommandCall.UniffiByValue uniffiByValue) {
		Intrinsics.checkNotNullParameter(uniffiByValue, "<set-?>");
		vtable = uniffiByValue;
	}

	/**
	 * Native entry point for receiveCommand; it has no result to return, so uniffiOutReturn is
	 * never written.
	 */
	@SourceDebugExtension("SMAP\nInterfaceIm.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/uniffiCallbackInterfaceCommandCall$receiveCommand\n+ 2 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/InterfaceImKt\n*L\n1#1,5900:1\n302#2,7:5901\n*S KotlinDebug\n*F\n+ 1 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/uniffiCallbackInterfaceCommandCall$receiveCommand\n*L\n3812#1:5901,7\n*E\n")
	public static final class receiveCommand implements UniffiCallbackInterfaceCommandCallMethod0 {

		@NonNull
		public static final uniffiCallbackInterfaceCommandCall.receiveCommand INSTANCE = new uniffiCallbackInterfaceCommandCall.receiveCommand();

		private receiveCommand() {
		}

		@Override
		public void callback(long uniffiHandle, @NonNull RustBuffer.ByValue command, @NonNull Pointer uniffiOutReturn, @NonNull UniffiRustCallStatus uniffiCallStatus) {
			Intrinsics.checkNotNullParameter(command, "command");
			Intrinsics.checkNotNullParameter(uniffiOutReturn, "uniffiOutReturn");
			Intrinsics.checkNotNullParameter(uniffiCallStatus, "uniffiCallStatus");
			// The handle is the key the Java object was stored under in the converter's handle
			// map; the cast assumes that map holds CommandCall objects.
			final CommandCall uniffiObj = (CommandCall) FfiConverterTypeCommandCall.INSTANCE.getHandleMap$platform_megazord_release().get(uniffiHandle);
			// Lifting happens inside this lambda, so a failure while decoding the command buffer
			// is caught below like a failure in receiveCommand itself.
			Function0 uniffiDoReceiveCommand = () -> {
				uniffiObj.receiveCommand(FfiConverterString.INSTANCE.lift(command));
				return Unit.INSTANCE;
			};
			// Void result: the success step does nothing, leaving the call status as it was passed
			// in.
			final Function1 uniffiHandleSuccess = (Function1<Unit, Unit>) unit -> Unit.INSTANCE;

			try {
				uniffiHandleSuccess.invoke(uniffiDoReceiveCommand.invoke());
			} catch (Exception e) {
				// Report the failure back to the native caller.
				uniffiCallStatus.code = 2;
				// The error text is e.toString(), the exception class name plus its message,
				// lowered into a native string buffer. Only Exception is caught, so an Error
				// propagates to the caller.
				uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
			}

		}
	}

	public static final class uniffiFree implements UniffiCallbackInterfaceFree {

		@NonNull
		public static final uniffiCallbackInterfaceCommandCall.uniffiFree INSTANCE = new uniffiCallbackInterfaceCommandCall.uniffiFree();

		private uniffiFree() {
		}

		@Override
		public void callback(long handle) throws InternalException {
			// After removal the handle no longer resolves in this map.
			FfiConverterTypeCommandCall.INSTANCE.getHandleMap$platform_megazord_release().remove(handle);
		}

	}

}

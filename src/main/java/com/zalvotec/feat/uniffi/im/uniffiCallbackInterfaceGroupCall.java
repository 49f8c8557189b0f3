/*
 * Bridges native requests for group info to a Java GroupCall object and returns the answer as a
 * buffer. register hands a static table with getGroup and uniffiFree to the native library.
 * getGroup looks up the object by handle in FfiConverterTypeGroupCall's map, lifts the group id,
 * calls the object, then lowers the ScimGroupInfo into the caller's output buffer. An Exception at
 * any step becomes status code 2 with the exception text. uniffiFree removes the handle from the
 * map. setVtable only changes the field, so register has to run afterwards for native code to see
 * a replacement.
 */
package com.zalvotec.feat.uniffi.im;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

public final class uniffiCallbackInterfaceGroupCall {

	@NonNull
	public static final uniffiCallbackInterfaceGroupCall INSTANCE = new uniffiCallbackInterfaceGroupCall();

	/**
	 * Held statically so the table and its callbacks stay reachable while native code may still
	 * call them, as JNA requires.
	 */
	@NonNull
	private static UniffiVTableCallbackInterfaceGroupCall.UniffiByValue vtable = new UniffiVTableCallbackInterfaceGroupCall.UniffiByValue(getGroup.INSTANCE, uniffiFree.INSTANCE);

	private uniffiCallbackInterfaceGroupCall() {
	}

	@NonNull
	public final UniffiVTableCallbackInterfaceGroupCall.UniffiByValue getVtable$platform_megazord_release() {
		return vtable;
	}

	public final void register$platform_megazord_release(@NonNull UniffiLib lib) {
		Intrinsics.checkNotNullParameter(lib, "lib");
		lib.uniffi_interface_im_fn_init_callback_vtable_groupcall(vtable);
	}

	public final void setVtable$platform_megazord_release(@NonNull UniffiVTableCallbackInterfaceGroupCall.UniffiByValue uniffiByValue) {
		Intrinsics.checkNotNullParameter(uniffiByValue, "<set-?>");
		vtable = uniffiByValue;
	}

	/**
	 * Unlike the void callbacks, this one writes its result into uniffiOutReturn, which is a plain
	 * RustBuffer rather than a by-value one.
	 */
	@SourceDebugExtension("SMAP\nInterfaceIm.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/uniffiCallbackInterfaceGroupCall$getGroup\n+ 2 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/InterfaceImKt\n*L\n1#1,5900:1\n302#2,7:5901\n*S KotlinDebug\n*F\n+ 1 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/uniffiCallbackInterfaceGroupCall$getGroup\n*L\n3914#1:5901,7\n*E\n")
	public static final class getGroup implements UniffiCallbackInterfaceGroupCallMethod0 {

		@NonNull
		public static final uniffiCallbackInterfaceGroupCall.getGroup INSTANCE = new uniffiCallbackInterfaceGroupCall.getGroup();

		private getGroup() {
		}

		@Override
		public void callback(long uniffiHandle, long groupId, @NonNull RustBuffer uniffiOutReturn, @NonNull UniffiRustCallStatus uniffiCallStatus) {
			Intrinsics.checkNotNullParameter(uniffiOutReturn, "uniffiOutReturn");
			Intrinsics.checkNotNullParameter(uniffiCallStatus, "uniffiCallStatus");
			// The map is typed here, so no cast is needed to get the GroupCall.
			final GroupCall uniffiObj = FfiConverterTypeGroupCall.INSTANCE.getHandleMap$platform_megazord_release().get(uniffiHandle);
			Function0 uniffiDoGetGroup = () -> uniffiObj.getGroup(FfiConverterLong.INSTANCE.lift(groupId));

			// Runs only after getGroup returns; a null result fails the not-null check, and the
			// resulting NullPointerException is caught below and reported as status code 2.
			final Function1 uniffiHandleSuccess = new Function1() {
				@Override
				public Object invoke(Object value) {
					invoke((ScimGroupInfo) value);
					return Unit.INSTANCE;
				}

				public final void invoke(@NonNull ScimGroupInfo returnValue) {
					Intrinsics.checkNotNullParameter(returnValue, "value");
					// The group info is lowered by the SCIM group converter and copied into the
					// caller's output buffer, which is left untouched when any earlier step
					// throws.
					uniffiOutReturn.setValue$platform_megazord_release(((FfiConverterRustBuffer<ScimGroupInfo>) (FfiConverterTypeSCIMGroupInfo.INSTANCE)).lower(returnValue));
				}
			};

			try {
				// The result passes straight from the lookup to the writer, so a failure in either
				// is handled by the same catch.
				uniffiHandleSuccess.invoke(uniffiDoGetGroup.invoke());
			} catch (Exception e) {
				// Report the failure back to the native caller.
				uniffiCallStatus.code = 2;
				// The error text is e.toString(); an Error is not caught and propagates.
				uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
			}

		}
	}

	public static final class uniffiFree implements UniffiCallbackInterfaceFree {

		@NonNull
		public static final uniffiCallbackInterfaceGroupCall.uniffiFree INSTANCE = new uniffiCallbackInterfaceGroupCall.uniffiFree();

		private uniffiFree() {
		}

		@Override
		public void callback(long handle) throws InternalException {
			// Removes the handle, so the object can no longer be reached through this map.
			FfiConverterTypeGroupCall.INSTANCE.getHandleMap$platform_megazord_release().remove(handle);
		}

	}

}

/*
 * Bridges native requests for a group member's name to a Java GroupMemberNameCall object. register
 * gives the native library a static table holding getGroupMemberName and uniffiFree.
 * getGroupMemberName resolves the handle in FfiConverterTypeGroupMemberNameCall's map, lifts the
 * two long ids, calls the object, and lowers the returned String into the caller's output buffer.
 * An Exception from lifting, the object or lowering is reported as status code 2 with the
 * exception text. uniffiFree deletes the handle from the same map. setVtable replaces the field
 * only, so native code uses the new table only after register is called again.
 */
package com.zalvotec.feat.uniffi.im;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

public final class uniffiCallbackInterfaceGroupMemberNameCall {

	@NonNull
	public static final uniffiCallbackInterfaceGroupMemberNameCall INSTANCE = new uniffiCallbackInterfaceGroupMemberNameCall();

	/**
	 * The static reference keeps the table and its callback objects from being collected while
	 * native code holds pointers to them, a JNA requirement.
	 */
	@NonNull
	private static UniffiVTableCallbackInterfaceGroupMemberNameCall.UniffiByValue vtable = new UniffiVTableCallbackInterfaceGroupMemberNameCall.UniffiByValue(getGroupMemberName.INSTANCE, uniffiFree.INSTANCE);

	private uniffiCallbackInterfaceGroupMemberNameCall() {
	}

	@NonNull
	public final UniffiVTableCallbackInterfaceGroupMemberNameCall.UniffiByValue getVtable$platform_megazord_release() {
		return vtable;
	}

	public final void register$platform_megazord_release(@NonNull UniffiLib lib) {
		Intrinsics.checkNotNullParameter(lib, "lib");
		// Passes the table currently stored in the field.
		lib.uniffi_interface_im_fn_init_callback_vtable_groupmembernamecall(vtable);
	}

	public final void setVtable$platform_megazord_release(@NonNull UniffiVTableCallbackInterfaceGroupMemberNameCall.UniffiByValue uniffiByValue) {
		Intrinsics.checkNotNullParameter(uniffiByValue, "<set-?>");
		vtable = uniffiByValue;
	}

	/**
	 * Returns a value, so on success it fills uniffiOutReturn; on failure it fills the call status
	 * instead.
	 */
	@SourceDebugExtension("SMAP\nInterfaceIm.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/uniffiCallbackInterfaceGroupMemberNameCall$getGroupMemberName\n+ 2 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/InterfaceImKt\n*L\n1#1,5900:1\n302#2,7:5901\n*S KotlinDebug\n*F\n+ 1 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/uniffiCallbackInterfaceGroupMemberNameCall$getGroupMemberName\n*L\n3964#1:5901,7\n*E\n")
	public static final class getGroupMemberName implements UniffiCallbackInterfaceGroupMemberNameCallMethod0 {

		@NonNull
		public static final uniffiCallbackInterfaceGroupMemberNameCall.getGroupMemberName INSTANCE = new uniffiCallbackInterfaceGroupMemberNameCall.getGroupMemberName();

		private getGroupMemberName() {
		}

		@Override
		public void callback(long uniffiHandle, long groupId, long groupMemberId, @NonNull RustBuffer uniffiOutReturn, @NonNull UniffiRustCallStatus uniffiCallStatus) {
			Intrinsics.checkNotNullParameter(uniffiOutReturn, "uniffiOutReturn");
			Intrinsics.checkNotNullParameter(uniffiCallStatus, "uniffiCallStatus");
			// Looks the object up by the handle it was stored under; the map is typed, so no cast
			// is needed.
			final GroupMemberNameCall uniffiObj = FfiConverterTypeGroupMemberNameCall.INSTANCE.getHandleMap$platform_megazord_release().get(uniffiHandle);
			// Both ids are lifted inside the lambda so that any lifting failure is caught by the
			// try below.
			Function0 uniffiDoGetGroupMemberName = () -> {
				long liftedGroupId = FfiConverterLong.INSTANCE.lift(groupId);
				long liftedGroupMemberId = FfiConverterLong.INSTANCE.lift(groupMemberId);
				return uniffiObj.getGroupMemberName(liftedGroupId, liftedGroupMemberId);
			};

			// Accepts only a non-null String: a null name throws NullPointerException in the
			// check, which the catch reports as status code 2, and the output buffer is not
			// written.
			final Function1 uniffiHandleSuccess = new Function1() {
				@Override
				public Object invoke(Object value) {
					invoke((String) value);
					return Unit.INSTANCE;
				}

				public final void invoke(@NonNull String returnValue) {
					Intrinsics.checkNotNullParameter(returnValue, "value");
					// The name is lowered to a native string buffer and copied into the caller's
					// output buffer.
					uniffiOutReturn.setValue$platform_megazord_release(FfiConverterString.INSTANCE.lower(returnValue));
				}
			};

			try {
				// The lookup result goes straight to the writer, so failures in the lookup, the
				// null check or the lowering all reach the same catch.
				uniffiHandleSuccess.invoke(uniffiDoGetGroupMemberName.invoke());
			} catch (Exception e) {
				// Report the failure back to the native caller.
				uniffiCallStatus.code = 2;
				// Reports e.toString(); Error subclasses are not caught.
				uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
			}

		}
	}

	public static final class uniffiFree implements UniffiCallbackInterfaceFree {

		@NonNull
		public static final uniffiCallbackInterfaceGroupMemberNameCall.uniffiFree INSTANCE = new uniffiCallbackInterfaceGroupMemberNameCall.uniffiFree();

		private uniffiFree() {
		}

		@Override
		public void callback(long handle) throws InternalException {
			// Removes the handle; later callbacks with it can no longer reach the object through
			// this map.
			FfiConverterTypeGroupMemberNameCall.INSTANCE.getHandleMap$platform_megazord_release().remove(handle);
		}

	}

}

/*
 * A JNA structure holding two callback slots, vibrateCall then uniffiFree, which native code reads
 * as a callback table. The four-argument constructor takes a bitmask: bit 1 replaces the first
 * argument with null and bit 2 the second, and the no-argument constructors pass 3 so both slots
 * start null. uniffiSetValue overwrites both slots from another table. The nested UniffiByValue
 * subclass keeps the same fields but is marked Structure.ByValue, so JNA passes the structure's
 * contents instead of a pointer to it.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * JNA lays the fields out in memory in this order, so it must match the slot order the native side
 * expects; swapping the names would make native code call the wrong function.
 */
@Structure.FieldOrder({"vibrateCall", "uniffiFree"})
public class UniffiVTableCallbackInterfaceVibrateCall extends Structure {

	@Keep
	@Nullable
	public UniffiCallbackInterfaceVibrateCallMethod0 vibrateCall;

	@Keep
	@Nullable
	public UniffiCallbackInterfaceFree uniffiFree;

	public UniffiVTableCallbackInterfaceVibrateCall() {
		// Mask 3 is binary 11, so both slots are nulled whatever arguments are given here.
		this(null, null, 3, null);
	}

	public UniffiVTableCallbackInterfaceVibrateCall(UniffiCallbackInterfaceVibrateCallMethod0 vibrateCall, UniffiCallbackInterfaceFree uniffiFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
		// Example: i = 2 keeps vibrateCall but sets uniffiFree to null; i = 0 keeps both
		// arguments.
		this((i & 1) != 0 ? null : vibrateCall, (i & 2) != 0 ? null : uniffiFree);
	}

	public UniffiVTableCallbackInterfaceVibrateCall(@Nullable UniffiCallbackInterfaceVibrateCallMethod0 uniffiCallbackInterfaceVibrateCallMethod0, @Nullable UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree) {
		vibrateCall = uniffiCallbackInterfaceVibrateCallMethod0;
		uniffiFree = uniffiCallbackInterfaceFree;
	}

	// Copies both slot references from other, replacing the current ones; a null other fails the
	// check below with an exception before anything is copied.
	public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiVTableCallbackInterfaceVibrateCall other) {
		Intrinsics.checkNotNullParameter(other, "other");
		vibrateCall = other.vibrateCall;
		uniffiFree = other.uniffiFree;
	}

	// Same layout as the parent; only the ByValue marker differs, which changes how JNA passes it
	// across calls.
	public static final class UniffiByValue extends UniffiVTableCallbackInterfaceVibrateCall implements Structure.ByValue {

		public UniffiByValue() {
			this(null, null, 3, null);
		}

		public UniffiByValue(UniffiCallbackInterfaceVibrateCallMethod0 vibrateCall, UniffiCallbackInterfaceFree uniffiFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
			// Uses the same bitmask rule as the parent's defaulting constructor.
			this((i & 1) != 0 ? null : vibrateCall, (i & 2) != 0 ? null : uniffiFree);
		}

		public UniffiByValue(@Nullable UniffiCallbackInterfaceVibrateCallMethod0 uniffiCallbackInterfaceVibrateCallMethod0, @Nullable UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree) {
			super(uniffiCallbackInterfaceVibrateCallMethod0, uniffiCallbackInterfaceFree);
		}
	}

}

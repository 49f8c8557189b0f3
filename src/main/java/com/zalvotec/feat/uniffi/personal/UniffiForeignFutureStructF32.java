/*
 * JNA structure that reports a foreign future's float result together with a UniffiRustCallStatus,
 * with fields in the order returnValue then callStatus to match the native layout. The default
 * constructors use 0.0 and a new status object. uniffiSetValue copies both fields, sharing the
 * other instance's callStatus object rather than copying it. UniffiByValue is the pass-by-value
 * form taken by UniffiForeignFutureCompleteF32.
 */
package com.zalvotec.feat.uniffi.personal;

import com.sun.jna.Structure;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Structure.FieldOrder(
	value = {"returnValue", "callStatus"}
)
public class UniffiForeignFutureStructF32 extends Structure {
	@JvmField
	public float returnValue;
	@JvmField
	public @NotNull UniffiRustCallStatus.ByValue callStatus;

	public UniffiForeignFutureStructF32() {
		// Each default instance gets its own status object, so default-built instances never share
		// one.
		this(0.0F, new UniffiRustCallStatus.ByValue());
	}

	public UniffiForeignFutureStructF32( float returnValue, @NotNull UniffiRustCallStatus.ByValue callStatus) {
		super();
		Intrinsics.checkNotNullParameter(callStatus, "callStatus");
		this.returnValue = returnValue;
		this.callStatus = callStatus;
	}

	public final void uniffiSetValue$platform_megazord_release(
		@NotNull UniffiForeignFutureStructF32 other) {
		Intrinsics.checkNotNullParameter(other, "other");
		this.returnValue = other.returnValue;
		// This assigns a reference, so afterwards both structures point at the same status object,
		// and a change made through one is seen through the other.
		this.callStatus = other.callStatus;
	}

	public static final  
	class UniffiByValue extends UniffiForeignFutureStructF32 implements Structure.ByValue {
		public UniffiByValue() {
			this(0.0F, new UniffiRustCallStatus.ByValue());
		}

		public UniffiByValue( float returnValue,  @NotNull UniffiRustCallStatus.ByValue callStatus) {
			super(returnValue, callStatus);
			Intrinsics.checkNotNullParameter(callStatus, "callStatus");
		}

	}
}

/*
 * JNA structure pairing a foreign future's handle with a callback stored as free, laid out in the
 * order handle then free. The no-argument constructors give a zero handle and no callback.
 * uniffiSetValue copies both fields from another instance by reference, and UniffiByValue is the
 * form passed by value across the native boundary.
 */
package com.zalvotec.feat.uniffi.personal;

import com.sun.jna.Structure;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@Structure.FieldOrder(
	value = {"handle", "free"}
)
public class UniffiForeignFuture extends Structure {
	@JvmField
	public long handle;
	@JvmField
	public @Nullable UniffiForeignFutureFree free;

	public UniffiForeignFuture() {
		this(0L, null);
	}

	public UniffiForeignFuture( long handle,  @Nullable UniffiForeignFutureFree free) {
		this.handle = handle;
		this.free = free;
	}

	public final void uniffiSetValue$platform_megazord_release(
		@NotNull UniffiForeignFuture other) {
		Intrinsics.checkNotNullParameter(other, "other");
		this.handle = other.handle;
		this.free = other.free;
	}

	public static final  
	class UniffiByValue extends UniffiForeignFuture implements Structure.ByValue {
		public UniffiByValue() {
			this(0L, null);
		}

		public UniffiByValue( long handle,  @Nullable UniffiForeignFutureFree free) {
			super(handle, free);
		}

	}
}

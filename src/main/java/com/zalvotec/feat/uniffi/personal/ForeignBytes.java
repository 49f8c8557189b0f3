/*
 * JNA structure that mirrors a native byte view holding a length and a data pointer, laid out as
 * len then data, with ByValue as the form passed by value.
 */
package com.zalvotec.feat.uniffi.personal;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import kotlin.jvm.JvmField;
import org.jetbrains.annotations.Nullable;

@Structure.FieldOrder(
	value = {"len", "data"}
)
public class ForeignBytes extends Structure {
	@JvmField
	public int len = 0;
	@JvmField
	@Nullable
	public Pointer data = null;

	public ForeignBytes() {
	}

	public static final class ByValue extends ForeignBytes implements Structure.ByValue {
		public ByValue() {
		}
	}
}

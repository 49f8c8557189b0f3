package com.zalvotec.feat.uniffi.personal;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import unnamed.E01;
import unnamed.gs1;

/**
 * The field order fixes the native layout: the length comes first, then the data pointer.
 */
@Structure.FieldOrder(
	value = {"len", "data"}
)
public class ForeignBytes extends Structure {
	@E01
	public int len = 0;
	@E01
	@gs1
	public Pointer data = null;

	public ForeignBytes() {
	}

	public static final class ByValue extends ForeignBytes implements Structure.ByValue {
		public ByValue() {
		}
	}
}

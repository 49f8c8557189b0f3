/*
 * JNA structure pairing an int length with a data pointer. FieldOrder fixes the memory layout as
 * len then data, and ByValue lets it pass by value.
 */
package com.zalvotec.sdk.uniffi.passport;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import androidx.annotation.Nullable;

@Structure.FieldOrder({"len", "data"})
public class ForeignBytes extends Structure {
    @FieldAnnotation
    public int len;
    @Nullable
    @FieldAnnotation
    public Pointer data;

    public static final class ByValue extends ForeignBytes implements Structure.ByValue {
    }
}

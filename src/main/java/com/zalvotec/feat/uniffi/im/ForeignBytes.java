/*
 * JNA structure that describes a native byte region as a length followed by a data pointer; the
 * ByValue subclass passes it by value.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import androidx.annotation.Nullable;

/**
 * FieldOrder fixes the native layout; swapping the names would misread memory.
 */
@Structure.FieldOrder({"len", "data"})
public class ForeignBytes extends Structure {
    @FieldAnnotation
    public int len;
    @FieldAnnotation
    @Nullable
    public Pointer data;

    public static final class ByValue extends ForeignBytes implements Structure.ByValue {
    }
}

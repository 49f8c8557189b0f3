/*
 * JNA structure for a native byte view laid out as an int len followed by a data pointer; the
 * nested ByValue type lets it be passed by value.
 */
package com.zalvotec.core.uniffi.common;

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

    public ForeignBytes() {

    }

    public static final class ByValue extends ForeignBytes implements Structure.ByValue {

    }
}

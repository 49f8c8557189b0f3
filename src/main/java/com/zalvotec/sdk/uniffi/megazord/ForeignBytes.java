/*
 * JNA structure laid out as an int length followed by a data pointer, in the order FieldOrder
 * fixes; ByValue lets it be passed by value.
 */
package com.zalvotec.sdk.uniffi.megazord;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import androidx.annotation.Nullable;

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

/*
 * JNA structure of an int byte count and a nullable pointer, passable by value; the field order
 * fixes the native layout.
 */
package com.zalvotec.sdk.uniffi.polaris;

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

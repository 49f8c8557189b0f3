/*
 * A JNA structure for a byte run: an int length followed by a nullable data pointer, laid out in
 * that order, with ByValue for passing it by value.
 */
package com.zalvotec.feat.uniffi.message;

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

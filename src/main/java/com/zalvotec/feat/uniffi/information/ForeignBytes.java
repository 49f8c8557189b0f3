/*
 * JNA structure for a native block holding an int length and then a data pointer, in that memory
 * order. ByValue makes JNA pass it by value.
 */
package com.zalvotec.feat.uniffi.information;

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

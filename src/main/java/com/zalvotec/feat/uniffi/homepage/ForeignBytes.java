/*
 * JNA mapping of a byte region as len then data. The native layout follows FieldOrder rather than
 * the Java declaration order, and ByValue passes it by value.
 */
package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import androidx.annotation.Nullable;

@Structure.FieldOrder({"len", "data"})
public class ForeignBytes extends Structure {
    @FieldAnnotation
    @Nullable
    public Pointer data;
    @FieldAnnotation
    public int len;

    public static final class ByValue extends ForeignBytes implements Structure.ByValue {
    }
}

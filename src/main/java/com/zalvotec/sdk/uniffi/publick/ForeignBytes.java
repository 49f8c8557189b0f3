/*
 * Maps a native struct laid out as an int length followed by a data pointer, passed by reference
 * or, through ByValue, by value.
 */
package com.zalvotec.sdk.uniffi.publick;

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

/*
 * JNA structure for a native byte range; FieldOrder lays out len before data, whatever the field
 * declaration order, and ByValue passes it by value.
 */
package com.zalvotec.core.uniffi.user;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import kotlin.jvm.JvmField;
import org.jetbrains.annotations.Nullable;

@Structure.FieldOrder({"len", "data"})
public class ForeignBytes extends Structure {
    @JvmField
    @Nullable
    public Pointer data;
    @JvmField
    public int len;

    public static final class ByValue extends ForeignBytes implements Structure.ByValue {
    }
}

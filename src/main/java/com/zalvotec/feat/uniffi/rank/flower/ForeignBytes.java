/*
 * JNA structure for a native byte view: a 32-bit length followed by a data pointer, in that field
 * order, with ByValue as its pass-by-value form.
 */
package com.zalvotec.feat.uniffi.rank.flower;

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

package com.zalvotec.feat.uniffi.rank.flower;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import unnamed.E01;
import unnamed.gs1;

/**
 * JNA lays the fields out in this order, so len precedes data in native memory.
 */
@Structure.FieldOrder({"len", "data"})
public class ForeignBytes extends Structure {
    @E01
    @gs1
    public Pointer data;
    @E01
    public int len;

    public static final class ByValue extends ForeignBytes implements Structure.ByValue {
    }
}

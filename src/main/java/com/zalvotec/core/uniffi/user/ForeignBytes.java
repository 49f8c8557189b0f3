package com.zalvotec.core.uniffi.user;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import unnamed.E01;
import unnamed.gs1;

/**
 * JNA lays fields out in this order, so len must precede data to match the native struct;
 * reordering corrupts every call that passes bytes.
 */
@Structure.FieldOrder({"len", "data"})
public class ForeignBytes extends Structure {
    @E01
    @gs1
    public Pointer data;
    @E01
    public int len;

    // Marker subclass so JNA passes the struct by value rather than by pointer.
    public static final class ByValue extends ForeignBytes implements Structure.ByValue {
    }
}

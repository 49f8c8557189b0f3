/*
 * Maps a native struct that holds only a call status, with no result field, for JNA. The nested
 * UniffiByValue shares the field and constructors and is passed by value. Since there is one
 * field, the mask uses only bit 1.
 */
package com.zalvotec.core.uniffi.common;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"callStatus"})
public class UniffiForeignFutureStructVoid extends Structure {
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructVoid() {
        // Mask 1 sets the only bit, so the null argument is replaced by a new status object.
        this(null, 1, null);
    }

    // Only callStatus is copied, by reference, so both structs then share the same status object.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructVoid other) {
        this.callStatus = other.callStatus;
    }

    public UniffiForeignFutureStructVoid(@NonNull UniffiRustCallStatus.ByValue callStatus) {
        super();
        this.callStatus = callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructVoid implements Structure.ByValue {
        public UniffiByValue(@NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(callStatus);
        }

        public UniffiByValue() {
            this(null, 1, null);
        }

        // A set bit 1 in mask replaces callStatus with its default.
        public UniffiByValue(UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }

    // A set bit 1 in mask replaces callStatus with its default.
    public UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }
}

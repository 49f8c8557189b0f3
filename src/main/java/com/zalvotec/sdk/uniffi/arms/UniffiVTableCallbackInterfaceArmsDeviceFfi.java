/*
 * Mirrors the native callback table for the device interface: one function pointer for the log
 * store directory path, one for free disk space, and one free function. All three fields may be
 * null, and the no-argument constructors leave all three null through mask 7. An instance of this
 * type is what UniffiLib passes to native code when it registers the device callback interface.
 * uniffiSetValue overwrites all three entries from another table.
 */
package com.zalvotec.sdk.uniffi.arms;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

/**
 * This order fixes each function pointer's slot in native memory and must match the native table.
 */
@Structure.FieldOrder({"localLogStoreDirPath", "freeDiskSpaceInBytes", "uniffiFree"})
public class UniffiVTableCallbackInterfaceArmsDeviceFfi extends Structure {

    // Callback the native side calls to get the log store directory path.
    @FieldAnnotation
    @Nullable
    public UniffiCallbackInterfaceArmsDeviceFfiMethod0 localLogStoreDirPath;

    // Callback the native side calls to get the free disk space in bytes.
    @FieldAnnotation
    @Nullable
    public UniffiCallbackInterfaceArmsDeviceFfiMethod1 freeDiskSpaceInBytes;

    // Callback the native side calls to release a foreign object.
    @FieldAnnotation
    @Nullable
    public UniffiCallbackInterfaceFree uniffiFree;

    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceArmsDeviceFfi implements Structure.ByValue {
        public UniffiByValue(@Nullable UniffiCallbackInterfaceArmsDeviceFfiMethod0 localLogStoreDirPath, @Nullable UniffiCallbackInterfaceArmsDeviceFfiMethod1 freeDiskSpaceInBytes, @Nullable UniffiCallbackInterfaceFree uniffiFree) {
            super(localLogStoreDirPath, freeDiskSpaceInBytes, uniffiFree);
        }

        public UniffiByValue() {
            // Mask 7 sets bits 1, 2 and 4, so all three entries become null.
            this(null, null, null, 7, null);
        }

        // Bits set in mask replace the matching arguments with null.
        public UniffiByValue(UniffiCallbackInterfaceArmsDeviceFfiMethod0 uniffiCallbackInterfaceArmsDeviceFfiMethod0, UniffiCallbackInterfaceArmsDeviceFfiMethod1 uniffiCallbackInterfaceArmsDeviceFfiMethod1, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : uniffiCallbackInterfaceArmsDeviceFfiMethod0, (mask & 2) != 0 ? null : uniffiCallbackInterfaceArmsDeviceFfiMethod1, (mask & 4) != 0 ? null : uniffiCallbackInterfaceFree);
        }
    }

    // Nulls are accepted unchecked, unlike the status-holding structs, which reject a null status.
    public UniffiVTableCallbackInterfaceArmsDeviceFfi(@Nullable UniffiCallbackInterfaceArmsDeviceFfiMethod0 localLogStoreDirPath, @Nullable UniffiCallbackInterfaceArmsDeviceFfiMethod1 freeDiskSpaceInBytes, @Nullable UniffiCallbackInterfaceFree uniffiFree) {
        this.localLogStoreDirPath = localLogStoreDirPath;
        this.freeDiskSpaceInBytes = freeDiskSpaceInBytes;
        this.uniffiFree = uniffiFree;
    }

    public UniffiVTableCallbackInterfaceArmsDeviceFfi() {
        // Same all-null default as the by-value form: 7 covers all three mask bits.
        this(null, null, null, 7, null);
    }

    // Bits set in mask replace the matching arguments with null.
    public UniffiVTableCallbackInterfaceArmsDeviceFfi(UniffiCallbackInterfaceArmsDeviceFfiMethod0 uniffiCallbackInterfaceArmsDeviceFfiMethod0, UniffiCallbackInterfaceArmsDeviceFfiMethod1 uniffiCallbackInterfaceArmsDeviceFfiMethod1, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : uniffiCallbackInterfaceArmsDeviceFfiMethod0, (mask & 2) != 0 ? null : uniffiCallbackInterfaceArmsDeviceFfiMethod1, (mask & 4) != 0 ? null : uniffiCallbackInterfaceFree);
    }


    // Copies the three callback references, so both tables then point at the same callback
    // objects.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiVTableCallbackInterfaceArmsDeviceFfi other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.localLogStoreDirPath = other.localLogStoreDirPath;
        this.freeDiskSpaceInBytes = other.freeDiskSpaceInBytes;
        this.uniffiFree = other.uniffiFree;
    }
}

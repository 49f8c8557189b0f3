/*
 * Errors with two variants: CustomException, holding a string v1, and NotFound.
 * FfiConverterTypeGroupMemberError writes these with tags 1 and 2. ErrorHandler lifts a native
 * error buffer into one of them through that converter. Exception receives no message, so
 * getMessage in each variant gives the text.
 */
package com.zalvotec.feat.uniffi.information;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class GroupMemberException extends Exception {

    @NonNull
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    /**
     * Leaves the Exception message unset; the text comes only from the overrides in the
     * subclasses.
     */
    private GroupMemberException() {
    }

    public GroupMemberException(DefaultConstructorMarker marker) {
        this();
    }

    public static final class CustomException extends GroupMemberException {
        @NonNull
        private final String v1;

        public CustomException(@NonNull String v1) {
            super(null);
            Intrinsics.checkNotNullParameter(v1, "v1");
            this.v1 = v1;
        }

        @Override
        @NonNull
        public String getMessage() {
            // Built on each call as "v1=" plus v1, so "gone" yields "v1=gone".
            return "v1=" + this.v1;
        }

        @NonNull
        public final String getV1() {
            return this.v1;
        }
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<GroupMemberException> {
        @Override
        @NonNull
        public GroupMemberException lift(@NonNull RustBuffer.ByValue error_buf) {
            Intrinsics.checkNotNullParameter(error_buf, "error_buf");
            // The converter reads the tag and picks CustomException or NotFound, failing on any
            // other tag.
            return FfiConverterTypeGroupMemberError.INSTANCE.lift(error_buf);
        }

        private ErrorHandler() {
        }

        public ErrorHandler(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class NotFound extends GroupMemberException {
        public NotFound() {
            super(null);
        }

        @Override
        @NonNull
        public String getMessage() {
            // There are no fields to show, so an empty string is returned rather than null.
            return "";
        }
    }
}

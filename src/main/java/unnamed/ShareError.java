/*
 * Immutable description of a failed share: an optional cause, message and detail, plus an int code
 * and type. ShareErrorBuilder collects these values through chainable setters, and build copies
 * them into a new ShareError.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShareError {
    @org.jetbrains.annotations.Nullable
    public final Throwable throwable;
    @org.jetbrains.annotations.Nullable
    public final String message;
    @org.jetbrains.annotations.Nullable
    public final String detail;
    public final int code;
    /**
     * type has no getter and is read through the public field.
     */
    @FieldAnnotation
    public final int type;

    @org.jetbrains.annotations.Nullable
    public final Throwable getThrowable() {
        return this.throwable;
    }

    @org.jetbrains.annotations.Nullable
    public final String getMessage() {
        return this.message;
    }

    @org.jetbrains.annotations.Nullable
    public final String getDetail() {
        return this.detail;
    }

    public final int getCode() {
        return this.code;
    }

    public ShareError(Throwable throwable, String message, String detail, int code, int type) {
        this.throwable = throwable;
        this.message = message;
        this.detail = detail;
        this.code = code;
        this.type = type;
    }

    /**
     * The marker argument is ignored; this form only forwards to the five-argument constructor.
     */
    public ShareError(Throwable throwable, String message, String detail, int code, int type, DefaultConstructorMarker marker) {
        this(throwable, message, detail, code, type);
    }


    /**
     * Mutable builder whose reference fields start as null and whose code and type start as 0.
     * Each setter overwrites its field and returns the same builder.
     */
    public static final class ShareErrorBuilder {
        @org.jetbrains.annotations.Nullable
        public Throwable throwable;
        @org.jetbrains.annotations.Nullable
        public String message;
        @org.jetbrains.annotations.Nullable
        public String detail;
        public int code;
        public int type;

        @org.jetbrains.annotations.NotNull
        public final ShareErrorBuilder setThrowable(@org.jetbrains.annotations.Nullable Throwable throwable) {
            this.throwable = throwable;
            return this;
        }

        @org.jetbrains.annotations.NotNull
        public final ShareErrorBuilder setMessage(@org.jetbrains.annotations.Nullable String message) {
            this.message = message;
            return this;
        }

        @org.jetbrains.annotations.NotNull
        public final ShareErrorBuilder setDetail(@org.jetbrains.annotations.Nullable String detail) {
            this.detail = detail;
            return this;
        }

        @org.jetbrains.annotations.NotNull
        public final ShareErrorBuilder setCode(int code) {
            this.code = code;
            return this;
        }

        @org.jetbrains.annotations.NotNull
        public final ShareErrorBuilder setType(int shareType) {
            this.type = shareType;
            return this;
        }

        @org.jetbrains.annotations.NotNull
        public final ShareError build() {
            // build can be called more than once. Each call makes a new ShareError from the
            // current field values, so later setter calls do not change errors already built.
            return new ShareError(this.throwable, this.message, this.detail, this.code, this.type, null);
        }
    }
}

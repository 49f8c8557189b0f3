package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Immutable error value: all fields are final. Every field except code and type may be null.
 */
public final class ShareError {
    @KtNullable
    public final Throwable throwable;
    @KtNullable
    public final String message;
    @KtNullable
    public final String detail;
    public final int code;
    @FieldAnnotation
    public final int type;

    @KtNullable
    public final Throwable getThrowable() {
        return this.throwable;
    }

    @KtNullable
    public final String getMessage() {
        return this.message;
    }

    @KtNullable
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
     * The marker is ignored. The builder calls this overload with null.
     */
    public ShareError(Throwable throwable, String message, String detail, int code, int type, DefaultConstructorMarker marker) {
        this(throwable, message, detail, code, type);
    }


    /**
     * Unset fields stay null, and unset code and type stay 0. Each setter returns this for
     * chaining. Every build call creates a new ShareError from the current values.
     */
    public static final class ShareErrorBuilder {
        @KtNullable
        public Throwable throwable;
        @KtNullable
        public String message;
        @KtNullable
        public String detail;
        public int code;
        public int type;

        @KtNotNull
        public final ShareErrorBuilder setThrowable(@KtNullable Throwable throwable) {
            this.throwable = throwable;
            return this;
        }

        @KtNotNull
        public final ShareErrorBuilder setMessage(@KtNullable String message) {
            this.message = message;
            return this;
        }

        @KtNotNull
        public final ShareErrorBuilder setDetail(@KtNullable String detail) {
            this.detail = detail;
            return this;
        }

        @KtNotNull
        public final ShareErrorBuilder setCode(int code) {
            this.code = code;
            return this;
        }

        @KtNotNull
        public final ShareErrorBuilder setType(int shareType) {
            this.type = shareType;
            return this;
        }

        @KtNotNull
        public final ShareError build() {
            return new ShareError(this.throwable, this.message, this.detail, this.code, this.type, null);
        }
    }
}

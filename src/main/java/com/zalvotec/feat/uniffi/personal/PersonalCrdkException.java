/*
 * Exception hierarchy for failures returned by the native personal API; the only subtype shown is
 * Err, which holds a numeric code, a message and an optional string map. The shared ErrorHandler
 * turns an error RustBuffer into one of these exceptions through
 * FfiConverterTypePersonalCRDKError. The private constructor limits subclasses to classes nested
 * here.
 */
package com.zalvotec.feat.uniffi.personal;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

// Errors lifted from the Rust side of the personal API.
public abstract class PersonalCrdkException extends Exception {
    public static final @NotNull ErrorHandler ErrorHandler = new ErrorHandler(
            
            );

    private PersonalCrdkException() {
    }

    public  
    static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<PersonalCrdkException> {
        private ErrorHandler() {
        }

        @Override
        public @NotNull PersonalCrdkException lift( @NotNull RustBuffer.ByValue errorBuf) {
            Intrinsics.checkNotNullParameter(errorBuf, "error_buf");
            return (PersonalCrdkException)
                    ( 
                    (FfiConverterRustBuffer)
                            (FfiConverterTypePersonalCRDKError.INSTANCE))
                            .lift(errorBuf);
        }
    }

    public static final  
    class Err extends PersonalCrdkException {
        private final int code;
        private final @NotNull String msg;
        /**
         * May be null, unlike msg, which the constructor null-checks.
         */
        private final @Nullable Map<String, String> info;

        public Err( int code,  @NotNull String msg,  @Nullable Map<String, String> info) {
            super();
            Intrinsics.checkNotNullParameter(msg, "msg");
            this.code = code;
            this.msg = msg;
            this.info = info;
        }

        public final int getCode() {
            return this.code;
        }

        public final @NotNull String getMsg() {
            return this.msg;
        }

        public final @Nullable Map<String, String> getInfo() {
            return this.info;
        }

        @Override
        public @NotNull String getMessage() {
                            return ("code="+ 
                        this.code
                        +", msg="+ 
                        this.msg
                        +", info="+ 
                        this.info
                       );
        }
    }
}

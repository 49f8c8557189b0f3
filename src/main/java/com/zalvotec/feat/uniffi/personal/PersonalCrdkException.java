package com.zalvotec.feat.uniffi.personal;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import unnamed.gs1;
import unnamed.yr1;

// Errors lifted from the Rust side of the personal API.
public abstract class PersonalCrdkException extends Exception {
    public static final @yr1 ErrorHandler ErrorHandler = new ErrorHandler(
            
            );

    /**
     * The private constructor limits subclasses to those nested in this class, currently only Err.
     */
    private PersonalCrdkException() {
    }

    public  
    static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<PersonalCrdkException> {
        private ErrorHandler() {
        }

        /**
         * Decodes the error buffer with FfiConverterTypePersonalCRDKError. The cast assumes that
         * converter yields a PersonalCrdkException.
         */
        @Override
        public @yr1 PersonalCrdkException lift( @yr1 RustBuffer.ByValue errorBuf) {
            Intrinsics.checkNotNullParameter(errorBuf, "error_buf");
            return (PersonalCrdkException)
                    ( 
                    (FfiConverterRustBuffer)
                            (FfiConverterTypePersonalCRDKError.INSTANCE))
                            .lift(errorBuf);
        }
    }

    /**
     * An error carrying a numeric code, a message and a map of extra details. Only info may be
     * null.
     */
    public static final  
    class Err extends PersonalCrdkException {
        private final int code;
        private final @yr1 String msg;
        private final @gs1 Map<String, String> info;

        public Err( int code,  @yr1 String msg,  @gs1 Map<String, String> info) {
            super();
            Intrinsics.checkNotNullParameter(msg, "msg");
            this.code = code;
            this.msg = msg;
            this.info = info;
        }

        public final int getCode() {
            return this.code;
        }

        public final @yr1 String getMsg() {
            return this.msg;
        }

        public final @gs1 Map<String, String> getInfo() {
            return this.info;
        }

        /**
         * For example, code 401, msg "expired" and a null info give "code=401, msg=expired,
         * info=null".
         */
        @Override
        public @yr1 String getMessage() {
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

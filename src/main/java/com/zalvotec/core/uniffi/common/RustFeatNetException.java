/*
 * Exception hierarchy for errors returned by native calls: Failed is the variant shown, and a
 * shared ErrorHandler turns an error RustBuffer into an exception. The private constructor limits
 * subclasses to nested classes, which reach it through the marker constructor. Failed keeps its
 * fields private and builds its message from them on demand.
 */
package com.zalvotec.core.uniffi.common;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RustFeatNetException extends Exception{


    /*
     * sealed class 示例。 sealed class 类似于具有多个可能值的枚举，每个枚举都有不同的类型。
     * 其中每个 variant 都是 RustFeatNetException 类的一个子类。
     */
    public final static class Failed extends RustFeatNetException {

        private final boolean isException;
        private final int code;

        @Nullable
        private final String msg;
        @Nullable
        private final java.util.Map<java.lang.String, java.lang.String> info;

        public Failed(boolean isException, int code, @Nullable String msg,@Nullable Map<String,String> info) {
            // Passing null selects the marker constructor, the only route to the private base
            // constructor; no message reaches Exception, which is why getMessage is overridden.
            super(null);
            this.isException = isException;
            this.code = code;
            this.msg = msg;
            this.info = info;
        }

        public final int getCode() {
            return code;
        }

        @Nullable
        public final Map<String, String> getInfo() {
            return info;
        }

        @NonNull
        @Override
        public String getMessage() {
            // For example, Failed(false, 404, "not found", null) gives "isException=false,
            // code=404, msg=not found, info=null".
            return "isException=" + isException + ", code=" + code + ", msg=" + msg + ", info=" + info;
        }

        @Nullable
        public final String getMsg() {
            return msg;
        }

        public final boolean isException() {
            return isException;
        }
    }

    /*
     * ErrorHandler 通过 RustFeatNetExceptionFfiConverter 将错误缓冲区转换为 RustFeatNetException。
     */
    public final static class RustFeatNetExceptionCompanion implements CallStatusErrorHandler<RustFeatNetException> {
        public RustFeatNetExceptionCompanion() {
        }

        public  /* synthetic */ RustFeatNetExceptionCompanion( /* synthetic */ DefaultConstructorMarker marker) {
            this();
        }

        @NonNull
        @Override
        public RustFeatNetException handle(@NonNull com.zalvotec.core.uniffi.common.RustBuffer.ByValue errorBuf) {
            // The cast throws ClassCastException if lift returns anything other than a
            // RustFeatNetException.
            Object error = RustFeatNetExceptionFfiConverter.INSTANCE.lift(errorBuf);
            return (RustFeatNetException)error;
        }
    }

    private  RustFeatNetException() {
    }

    @NonNull
    public static final RustFeatNetExceptionCompanion ErrorHandler;

    static {
        // Built once in the static initializer and shared by every caller.
        ErrorHandler = new RustFeatNetExceptionCompanion(null);
    }

    public  /* synthetic */ RustFeatNetException( /* synthetic */ DefaultConstructorMarker marker) {
        this();
    }

}

/*
 * JNA mapping of a native buffer of capacity, length and data pointer, plus a companion that
 * allocates, wraps and frees such buffers through UniffiLib. Allocation and freeing each make a
 * native call with a fresh UniffiRustCallStatus and then pass it to CommonApiKt.checkCallStatus.
 * Callers read the contents through asByteBuffer, which covers len bytes from data in big-endian
 * order.
 */
package com.zalvotec.core.uniffi.common;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

/**
 * The layout is capacity (8 bytes), len (8 bytes), then the data pointer; RustBufferByReference
 * reads these at offsets 0, 8 and 16.
 */
@Structure.FieldOrder({"capacity", "len", "data"})
public class RustBuffer extends Structure {
    @FieldAnnotation
    public long capacity;

    @FieldAnnotation
    public long len;

    @Nullable
    @FieldAnnotation
    public Pointer  data;

    @SourceDebugExtension({"SMAP\nCommonApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CommonApi.kt\ncom/wodi/core/uniffi/common/RustBuffer$Companion\n+ 2 CommonApi.kt\ncom/wodi/core/uniffi/common/CommonApiKt\n*L\n1#1,1282:1\n294#2:1283\n258#2,4:1284\n294#2:1288\n258#2,4:1289\n*S KotlinDebug\n*F\n+ 1 CommonApi.kt\ncom/wodi/core/uniffi/common/RustBuffer$Companion\n*L\n64#1:1283\n64#1:1284,4\n81#1:1288\n81#1:1289,4\n*E\n"})
    public static final class RustBufferCompanion {
        public RustBufferCompanion() {
        }

        public  /* synthetic */ RustBufferCompanion( /* synthetic */ DefaultConstructorMarker marker) {
            this();

        }

        // Bit 1 of mask selects the default size, so mask 1 allocates size 0 whatever size was
        // passed; the last argument is ignored.
        public  static  ByValue allocDefault$default(RustBufferCompanion companion, long size, int mask, Object unused) {
            if((mask & 1) != 0) {
                size = 0L;
            }

            return companion.alloc(size);
        }

        @NonNull
        public final ByValue alloc(long size) {
            UnexpectedCallErrorHandler handler = UnexpectedCallErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            ByValue buffer = UniffiLib.Companion.getLib().ffi_common_api_rustbuffer_alloc(size, status);
            CommonApiKt.checkCallStatus(handler, status);
            // A null pointer from the native allocator becomes a RuntimeException; a size of -1,
            // for instance, shows in the message as 18446744073709551615.
            if(buffer.data == null) {
                // size 按无符号数输出
                throw new RuntimeException("RustBuffer.alloc() returned null data pointer (size=" + Long.toUnsignedString(size) + ")");
            }

            return buffer;
        }

        // Wraps existing values in a new ByValue without any native call; nothing is allocated or
        // checked here.
        @NonNull
        public final ByValue create(long capacity, long len, @Nullable Pointer data) {
            ByValue buffer = new ByValue();
            buffer.capacity = capacity;
            buffer.len = len;
            buffer.data = data;
            return buffer;
        }

        public final void free(@NonNull ByValue buf) {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.Companion.getLib().ffi_common_api_rustbuffer_free(buf, status);
            Unit unit = Unit.INSTANCE;
            UnexpectedCallErrorHandler handler = UnexpectedCallErrorHandler.INSTANCE;
            CommonApiKt.checkCallStatus(handler, status);
        }
    }

    @NonNull
    public static final RustBufferCompanion Companion = new RustBufferCompanion(null);


    // Returns null when data is null; otherwise the buffer spans len bytes from offset 0 of data
    // and reads multi-byte values big-endian, so the bytes 00 00 01 00 read as the int 256.
    @Nullable
    public final ByteBuffer asByteBuffer() {
        Pointer buffer = data;
        ByteBuffer byteBuffer = buffer != null ? buffer.getByteBuffer(0L, len) : null;
        if (byteBuffer != null) {
            byteBuffer.order(ByteOrder.BIG_ENDIAN);
        }

        return byteBuffer;
    }

    // Copies the pointer, not the bytes behind it, so afterwards both structures refer to the same
    // native memory.
    public final void setValue$platform_megazord_release(@NonNull RustBuffer other) {
        capacity = other.capacity;
        len = other.len;
        data = other.data;
    }

    public static final class ByReference extends RustBuffer implements Structure.ByReference {
    }

    public static final class ByValue extends RustBuffer implements Structure.ByValue {
    }

}

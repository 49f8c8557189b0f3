/*
 * Converts Java strings to and from UTF-8 bytes for native calls in two forms. lift and lower move
 * a whole string through its own RustBuffer, with the byte count held in the buffer's len. read
 * and write put a 4-byte length prefix before the bytes inside a shared ByteBuffer. Both write
 * paths encode through toUtf8, and allocationSize gives an upper bound for what write needs.
 */
package com.zalvotec.sdk.uniffi.secretk;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterString implements FfiConverter<String, RustBuffer.ByValue> {
  @NonNull
  public static final FfiConverterString INSTANCE=new FfiConverterString();

  private FfiConverterString() {
  }

  @NonNull
  public final ByteBuffer toUtf8(@NonNull String value) {
    // The encoder reports malformed input, such as an unpaired surrogate, instead of replacing it.
    // The resulting checked CharacterCodingException leaves through rethrow unwrapped, even though
    // no throws clause declares it.
    try {
      Intrinsics.checkNotNullParameter(value,"value");
      CharsetEncoder encoder=Charsets.UTF_8.newEncoder();
      encoder.onMalformedInput(CodingErrorAction.REPORT);
      ByteBuffer encoded=encoder.encode(CharBuffer.wrap(value));
      Intrinsics.checkNotNullExpressionValue(encoded,"run(...)");
      return encoded;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public long allocationSize_I7RO_PI(@NonNull String value) {
    Intrinsics.checkNotNullParameter(value,"value");
    // Each UTF-16 char encodes to at most 3 UTF-8 bytes, and 4 more bytes cover the length prefix
    // that write adds. For example, "héllo" reserves 5*3+4=19 bytes, while write uses only 4+6=10.
    return (value.length()*3L)+4L;
  }

  @Override
  @NonNull
  public String lift(@NonNull RustBuffer.ByValue value) throws InternalException {
    Intrinsics.checkNotNullParameter(value,"value");
    try {
      // The byte array is sized from the buffer's len, so exactly that many bytes are copied and
      // decoded.
      byte[] bytes=new byte[(int)value.len];
      ByteBuffer buffer=value.asByteBuffer();
      Intrinsics.checkNotNull(buffer);
      buffer.get(bytes);
      return new String(bytes,Charsets.UTF_8);
    } finally {
      // The buffer is freed whether or not the copy and decode succeed, so a caller must not use a
      // lifted RustBuffer again.
      RustBuffer.Companion.free$platform_megazord_release(value);
    }
  }

  @Override
  @NonNull
  public String liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) throws InternalException {
    return FfiConverter.DefaultImpls.liftFromRustBuffer(this,rbuf);
  }

  @Override
  @NonNull
  public RustBuffer.ByValue lower(@NonNull String value) throws InternalException {
    Intrinsics.checkNotNullParameter(value,"value");
    ByteBuffer utf8ByteBuffer=toUtf8(value);
    // The allocation is sized to the encoded byte count, not to allocationSize, because this form
    // has no length prefix: "héllo" allocates 6 bytes.
    RustBuffer.ByValue rustBuffer=RustBuffer.Companion.alloc_VKZWuLQ$platform_megazord_release(utf8ByteBuffer.limit());
    ByteBuffer buffer=rustBuffer.asByteBuffer();
    Intrinsics.checkNotNull(buffer);
    buffer.put(utf8ByteBuffer);
    return rustBuffer;
  }

  @Override
  @NonNull
  public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull String value) throws InternalException {
    return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this,value);
  }

  @Override
  @NonNull
  public String read(@NonNull ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(buf,"buf");
    // Reads the 4-byte length that write put first, then exactly that many bytes. This leaves buf
    // positioned just past the string, so the next value can be read.
    byte[] bytes=new byte[buf.getInt()];
    buf.get(bytes);
    return new String(bytes,Charsets.UTF_8);
  }

  @Override
  public void write(@NonNull String value, @NonNull ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(value,"value");
    Intrinsics.checkNotNullParameter(buf,"buf");
    ByteBuffer utf8ByteBuffer=toUtf8(value);
    // The prefix counts encoded bytes, not chars, so read consumes exactly the bytes written here.
    buf.putInt(utf8ByteBuffer.limit());
    buf.put(utf8ByteBuffer);
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes the cast unchecked at runtime, so the original Throwable propagates unchanged.
    // The RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}

/*
 * Declares an abstract byte sink that takes single bytes, array ranges and ByteBuffers; subclasses
 * choose where the bytes go, and any write may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * 字节接收器
 */
public abstract class ByteOutput {

    public abstract void writeByte(byte value) throws IOException;

    public abstract void writeBytes(byte[] buf, int offset, int length) throws IOException;

    public abstract void writeBufferTail(ByteBuffer buf) throws IOException;

    public abstract void writeBytesTail(byte[] buf, int offset, int length) throws IOException;

    public abstract void writeBuffer(ByteBuffer buf) throws IOException;
}

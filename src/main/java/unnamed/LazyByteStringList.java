/*
 * List contract for byte data whose elements can be added and read either as ByteString or as byte
 * arrays, with indexed and bulk adds, a raw view of the stored elements and a copy operation.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.Collection;
import java.util.List;

public interface LazyByteStringList extends ByteStringList {
    void addByteString(ByteString element);

    void add(int index, ByteString element);

    boolean addAllByteStrings(Collection<? extends ByteString> values);

    ByteString getByteString(int index);

    void addBytes(byte[] value);

    void add(int index, byte[] value);

    boolean addAllBytes(Collection<byte[]> values);

    byte[] getBytes(int index);

    List<byte[]> asByteArrayList();

    void addAll(LazyByteStringList other);

    List<?> getRawList();

    Object getRaw(int index);

    LazyByteStringList copy();
}

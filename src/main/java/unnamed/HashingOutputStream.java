package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.hash.HashCode;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import com.google.common.hash.HashFunction;
import com.google.common.hash.Hasher;

/** OutputStream that hash data passed to it and write data to a given OutputStream. */
@Beta
@NonNullByDefault2
public final class HashingOutputStream extends FilterOutputStream {
    public final Hasher hasher;

    /**
     * Hashes only the low 8 bits of b, the same byte the wrapped stream writes; for example 0x1FF
     * is hashed as 0xFF.
     */
    @Override
    public void write(int b) throws IOException {
        this.hasher.putByte((byte)b);
        out.write(b);
    }
    /**
     * Overridden so a range reaches both the hasher and the stream in one call, not
     * FilterOutputStream's byte-by-byte loop.
     */
    @Override
    public void write(byte[] bytes, int off, int len) throws IOException {
        this.hasher.putBytes(bytes, off, len);
        out.write(bytes, off, len);
    }

    public HashingOutputStream(HashFunction hashFunction, OutputStream out){
        super(Preconditions3.checkNotNull(out));
        this.hasher = Preconditions3.checkNotNull(hashFunction.newHasher());
    }
    public HashCode hash(){
        return hasher.hash();
    }
    // Closes the wrapped stream without the flush FilterOutputStream.close() does first.
    @Override
    public void close() throws IOException {
        out.close();
    }
}

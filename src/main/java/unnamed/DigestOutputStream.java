/*
 * Discards written bytes and feeds them into a MessageDigest, exposing the hash after close.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;

public class DigestOutputStream extends OutputStream {
    public final MessageDigest messageDigest;
    public boolean closed;
    public byte[] digest;

    public DigestOutputStream(MessageDigest messageDigest) {
        super();
        this.messageDigest = messageDigest;
        // Resetting drops data already fed to the digest, so the hash covers only bytes written to
        // this stream.
        messageDigest.reset();
    }

    @Override
    public void write(int b) throws IOException {
        if (closed) {
            throw new IOException("Stream has been already closed");
        }
        // Only the low eight bits of b are hashed; for example, 0x1FF is fed as 0xFF.
        messageDigest.update((byte) (b));
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        if (closed) {
            throw new IOException("Stream has been already closed");
        }
        messageDigest.update(b, off, len);
    }

    /**
     * Null until close has run.
     */
    public byte[] getDigest() {
        return digest;
    }

    @Override
    public void close() throws IOException {
        // A second close returns early, because digest() resets the MessageDigest and recomputing
        // would replace the hash with that of empty input.
        if (closed) {
            return;
        }
        closed = true;
        digest = messageDigest.digest();
        super.close();
    }
}

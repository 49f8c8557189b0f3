/*
 * Output stream forms of BaseCipherStream: the shorter constructors build CipherParams(false), the
 * four-argument one passes an encode mode and key, and doFinalOnClose defaults to true.
 */
package unnamed;

import java.io.OutputStream;

public class CipherOutputStream extends BaseCipherStream {

    public CipherOutputStream(OutputStream out) {
        this(out, true);
    }

    public CipherOutputStream(OutputStream out, boolean doFinalOnClose) {
        super(out, new CipherParams(false), doFinalOnClose);
    }

    public CipherOutputStream(OutputStream out, boolean doFinalOnClose, int encodeMode, byte[] key) {
        super(out, new CipherParams(encodeMode, key), doFinalOnClose);
    }
}

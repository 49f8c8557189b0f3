/*
 * Input stream that reads through TransformingInputStream using a CipherParams built from the
 * constructor arguments, either from false alone or from a type and an IV.
 */
package unnamed;

import java.io.InputStream;

public class DecryptingInputStream extends TransformingInputStream {
    public DecryptingInputStream(InputStream input) {
        // Pushback support defaults to false.
        this(input,false);
    }
    public DecryptingInputStream(InputStream input, boolean pushbackStreamSupported) {
        super(input, new CipherParams(false), pushbackStreamSupported);
    }
    public DecryptingInputStream(InputStream input, boolean pushbackStreamSupported, int type, byte[] iv) {
        super(input, new CipherParams(type, iv), pushbackStreamSupported);
    }
}

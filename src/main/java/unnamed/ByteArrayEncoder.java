package unnamed;

import org.apache.commons.codec.EncoderException;
import org.apache.commons.codec.Encoder;

/** Defines common encoding methods for byte array encoders. */
public interface ByteArrayEncoder extends Encoder {

    /**
     * Encodes a byte array and return the encoded data as a byte array.
     *
     * @param source
     *                  Data to be encoded
     * @return A byte array containing the encoded data
     * @throws EncoderException
     *             thrown if the Encoder encounters a failure condition during the encoding process.
     */
    byte[] encode(byte[] source) throws EncoderException;

}

package unnamed;

import org.apache.commons.codec.Decoder;
import org.apache.commons.codec.DecoderException;

/**
 * Decodes byte arrays.
 */
public interface ByteArrayDecoder extends Decoder {

    /**
     * Decodes the given byte array.
     *
     * @param bytes encoded bytes
     * @return decoded bytes
     * @throws DecoderException if decoding fails
     */
    byte[] decode(byte[] bytes) throws DecoderException;

}

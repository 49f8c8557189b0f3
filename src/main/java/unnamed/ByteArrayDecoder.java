package unnamed;

import org.apache.commons.codec.DecoderException;

/**
 * Decodes byte arrays.
 */
public interface ByteArrayDecoder extends ObjectDecoder {

    /**
     * Decodes the given byte array.
     *
     * @param bytes encoded bytes
     * @return decoded bytes
     * @throws DecoderException if decoding fails
     */
    byte[] decode(byte[] bytes) throws DecoderException;

}

package unnamed;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.Decoder;

/** Defines common decoding methods for String decoders. */
public interface StringDecoder extends Decoder {

    /**
     * Decodes a <code>String</code> and returns a <code>String</code>.
     *
     * @param source
     *            the <code>String</code> to decode
     * @return the decoded <code>String</code>
     * @throws DecoderException
     *             thrown if there is an error condition during the decoding process.
     */
    String decode(String source) throws DecoderException;

}

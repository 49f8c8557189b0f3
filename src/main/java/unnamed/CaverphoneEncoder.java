package unnamed;

import org.apache.commons.codec.EncoderException;
import org.apache.commons.codec.StringEncoder;

@Deprecated
public class CaverphoneEncoder implements StringEncoder {


    /**
     * Current implementation of the Caverphone algorithm.
     */
    public final StringCodec encoder = new StringCodec();

    /**
     * String encode method.
     *
     * @param source a String to encode
     * @return A Caverphone code for the given String
     */
    public String encodeString(String source) {
        return encoder.encode(source);
    }

    /**
     * Compares codes, so differently spelled names that share a code count as equal.
     */
    public boolean sameEncoding(String s1, String s2) {
        return encodeString(s1).equals(encodeString(s2));
    }

    @Override
    public String encode(String name) {
        return encodeString(name);
    }

    @Override
    public Object encode(Object source) throws EncoderException {
        // Any non-String input, null included, raises EncoderException rather than a
        // ClassCastException.
        if (!(source instanceof String)) {
            throw new EncoderException("Parameter supplied to Caverphone encode is not of type java.lang.String");
        }
        return encodeString((String) source);
    }
}

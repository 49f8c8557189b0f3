package unnamed;

import org.apache.commons.codec.EncoderException;
import org.apache.commons.codec.language.bm.NameType;
import org.apache.commons.codec.language.bm.RuleType;
import org.apache.commons.codec.language.bm.PhoneticEngine;
import org.apache.commons.codec.StringEncoder;

public class BeiderMorseEncoder implements StringEncoder {

    /**
     * Defaults are GENERIC names, APPROX rules and concatenation on.
     */
    public PhoneticEngine engine = new PhoneticEngine(NameType.GENERIC, RuleType.APPROX, true);

    /**
     * Returns the NameType used by this Beider-Morse encoder.
     *
     * @return the NameType used by this Beider-Morse encoder
     */
    public NameType getNameType() {
        return this.engine.getNameType();
    }

    /**
     * Returns the RuleType used by this Beider-Morse encoder.
     *
     * @return the RuleType used by this Beider-Morse encoder
     */
    public RuleType getRuleType() {
        return this.engine.getRuleType();
    }

    /**
     * Returns whether the engine concatenates multiple encodings.
     *
     * @return the concatenate flag of the engine
     */
    public boolean isConcatenate() {
        return this.engine.isConcat();
    }

    /**
     * Replaces the engine with one using the given concatenate flag.
     *
     * @param concatenate  boolean
     */
    public void setConcatenate(boolean concatenate) {
        // The engine is never mutated. Each setter builds a new one that carries over every other
        // setting, including the maximum phoneme count.
        this.engine = new PhoneticEngine(this.engine.getNameType(), this.engine.getRuleType(), concatenate, this.engine.getMaxPhonemes());
    }

    /**
     * Performs Beider-Morse encoding on the given String.
     *
     * @param str String to encode, may be null
     * @return a Beider-Morse encoded String, or null for null input
     */
    @Override
    public String encode(String source) throws EncoderException {
        return encodeString(source);
    }

    public String encodeString(String str) throws EncoderException {
        if (str == null) {
            return null;
        }
        return this.engine.encode(str);
    }

    /**
     * Performs Beider-Morse encoding on the given String object.
     *
     * @param obj String to encode
     * @return An object (or type String) containing the Beider-Morse code which
     *         corresponds to the String supplied
     * @throws EncoderException if the parameter supplied is not of type String
     */
    @Override
    public Object encode(Object obj) throws EncoderException {
        // Null also fails this check, so encode(null) throws while encodeString(null) returns
        // null.
        if (!(obj instanceof String)) {
            throw new EncoderException("BeiderMorseEncoder encode parameter is not of type String");
        }
        return encodeString((String)obj);
    }

    public void setMaxPhonemes(int max) { this.engine = new PhoneticEngine(this.engine.getNameType(), this.engine.getRuleType(), this.engine.isConcat(), max);
    }

    public void setNameType(NameType nameType) { this.engine = new PhoneticEngine(nameType, this.engine.getRuleType(), this.engine.isConcat(), this.engine.getMaxPhonemes());
    }


    public void setRuleType(RuleType ruleType) { this.engine = new PhoneticEngine(this.engine.getNameType(), ruleType, this.engine.isConcat(), this.engine.getMaxPhonemes());
    }
}

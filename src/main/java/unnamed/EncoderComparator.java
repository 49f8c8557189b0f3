/*
 * Orders objects by encoding both with encoder and comparing the encoded results as Comparable; an
 * EncoderException makes the pair compare as equal (0).
 */
package unnamed;

import java.util.Comparator;

import org.apache.commons.codec.EncoderException;

public class EncoderComparator implements Comparator {
    /**
     * 真正的执行编码逻辑
     */
    public final ValueEncoder encoder;

    @Deprecated
    public EncoderComparator() {
        this.encoder = null;
    }

    public EncoderComparator(final ValueEncoder encoder) {
        this.encoder = encoder;
    }

    /**
     * @param o1 要编码的对象
     * @param o2 要编码的对象
     * @return 比较编码后的结果，编码失败时返回0
     */
    @Override
    public int compare(final Object o1, final Object o2) {
        try {
            // The encoded values must be mutually Comparable; a ClassCastException here is not
            // caught.
            final Comparable c1 = (Comparable) this.encoder.encode(o1);
            final Comparable c2 = (Comparable) this.encoder.encode(o2);
            return c1.compareTo(c2);
        } catch (EncoderException ee) {
            return 0;
        }
    }

}

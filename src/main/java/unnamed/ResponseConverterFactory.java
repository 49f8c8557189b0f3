package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Supplies converters only for raw bodies, Void and E22 request objects; returning null lets the
 * other registered factories handle every remaining type.
 */
public final class ResponseConverterFactory extends mS.a {

    public static final class BodyPassThroughConverter implements mS<c42, c42> {
        public static final BodyPassThroughConverter instance = new BodyPassThroughConverter();

        @Override
        public c42 convert(c42 value) {
            return value;
        }
    }

    /**
     * Reads the whole body into memory via aI2.a and always closes the original, even when reading
     * throws.
     */
    public static final class BufferedBodyConverter implements mS<c42, c42> {
        public static final BufferedBodyConverter instance = new BufferedBodyConverter();

        @Override
        public c42 convert(c42 value) throws IOException {
            try {
                return aI2.a(value);
            } finally {
                value.close();
            }
        }
    }

    public static final class ObjectPassThroughConverter implements mS<E22, E22> {
        public static final ObjectPassThroughConverter instance = new ObjectPassThroughConverter();

        @Override
        public E22 convert(E22 value) {
            return value;
        }
    }

    public static final class ObjectToStringConverter implements mS<Object, String> {
        public static final ObjectToStringConverter instance = new ObjectToStringConverter();

        @Override
        public String convert(Object value) {
            return value.toString();
        }
    }

    /**
     * Void responses discard the body but still close it so that the connection is released.
     */
    public static final class VoidBodyConverter implements mS<c42, Void> {
        public static final VoidBodyConverter instance = new VoidBodyConverter();

        @Override
        public Void convert(c42 value) {
            value.close();
            return null;
        }
    }

    @Override
    public mS<c42, ?> d(Type type, Annotation[] annotations, L42 retrofit) {
        // Bodies whose method carries fr2 are handed through unbuffered and left open; the
        // consumer must then close them.
        if (type == c42.class) {
            return aI2.m(annotations, fr2.class) ? BodyPassThroughConverter.instance : BufferedBodyConverter.instance;
        }
        if (type == Void.class) {
            return VoidBodyConverter.instance;
        }
        return null;
    }

    @Override
    public mS<?, E22> c(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, L42 retrofit) {
        // Any subtype of E22 is accepted by checking the raw class of the declared type.
        if (E22.class.isAssignableFrom(aI2.i(type))) {
            return ObjectPassThroughConverter.instance;
        }
        return null;
    }
}

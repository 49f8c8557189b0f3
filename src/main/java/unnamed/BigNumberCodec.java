/*
 * Converts BigInteger and BigDecimal values to and from JSON text for fastjson. On writing, a
 * value is emitted in its toString form. A null value becomes 0 or null depending on the writer's
 * feature mask. On reading, the lexer's current numeric token goes straight into the requested
 * type; any other token falls back to a full parse followed by a cast.
 */
package unnamed;

import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.util.TypeUtils;

public class BigNumberCodec implements ObjectSerializer, ObjectDeserializer {
    public static final BigNumberCodec INSTANCE = new BigNumberCodec();

    @SuppressWarnings("rawtypes")
    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType) throws IOException {
        SerializeWriter out = serializer.out;
        if (object == null) {
            if ((out.features & SerializerFeature.WriteNullNumberAsZero.mask) != 0) {
                out.write('0');
            } else {
                out.writeNull();
            }
            return;
        }

        if (object instanceof BigInteger) {
            out.write(((BigInteger) object).toString());
        } else {
            // Anything that is not a BigInteger must be a BigDecimal, or this cast throws.
            BigDecimal val = (BigDecimal) object;

            String outText;

            outText = val.toString();

            out.write(outText);

            // When class names are written and the declared type is not BigDecimal, a value with
            // scale 0 gets a trailing dot, so 12 is written as 12. instead of 12.
            if ((out.features & SerializerFeature.WriteClassName.mask) != 0 && fieldType != BigDecimal.class
                    && val.scale() == 0) {
                out.write('.');
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type clazz, Object fieldName) {
        JSONLexer lexer = parser.lexer;

        // token 2 is an integer literal, 3 a float literal; 16 expects a comma next
        int token = lexer.token();
        if (token == 2) {
            if (clazz == BigInteger.class) {
                String val = lexer.numberString();
                lexer.nextToken(16);
                return (T) new BigInteger(val, 10);
            } else {
                BigDecimal decimalValue = lexer.decimalValue();
                lexer.nextToken(16);
                return (T) decimalValue;
            }
        }

        if (token == 3) {
            BigDecimal decimalValue = lexer.decimalValue();
            lexer.nextToken(16);
            if (clazz == BigInteger.class) {
                // Scales outside -100 to 100 are refused before toBigInteger, which for a scale
                // like -1000000 (text such as 1e1000000) would have to build an enormous integer.
                int sacle = decimalValue.scale();
                if (sacle < -100 || sacle > 100) {
                    throw new NumberFormatException();
                }
                return (T) decimalValue.toBigInteger();
            } else {
                return (T) decimalValue;
            }
        }

        // Non-numeric tokens, such as a quoted string or a literal null, are parsed generically
        // and then cast by TypeUtils; a null result comes back as null for either type.
        Object value = parser.parse();

        if (value == null) {
            return null;
        }

        if (clazz == BigInteger.class) {
            return (T) TypeUtils.castToBigInteger(value);
        } else {
            return (T) TypeUtils.castToBigDecimal(value);
        }
    }
}

/*
 * Turns an object into JSON text in two steps: convertValue runs it through the registered
 * converters, then toJson picks a JSON builder by the converted value's kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class JsonConverter {
    /**
     * Order matters: converters are tried in exactly this order, so an earlier match wins over
     * later ones.
     */
    public static List<ValueDeserializer> converters = new ArrayList<>();

    static {
        converters.add(new SimpleValueConverter());
        converters.add(new ArrayValueConverter());
        converters.add(new DateTypeAdapter());
        converters.add(new EnumValueConverter());
        converters.add(new CollectionValueConverter());
        converters.add(new MapValueConverter());
        converters.add(new BeanValueConverter());
    }

    public static String toJson(Object object) {
        if (object == null) {
            return null;
        }
        Object value = convertValue(object);
        // Simple types give text from the static call, collections become a JSON array and maps a
        // JSON object; any other converted type throws.
        if (TypeUtils.isSimpleType(value.getClass())) {
            return org.json.alipay.b.c(value.toString());
        }
        if (Collection.class.isAssignableFrom(value.getClass())) {
            return new org.json.alipay.a((List)value).toString();
        }
        if (Map.class.isAssignableFrom(value.getClass())) {
            return new org.json.alipay.b((Map<String, Object>) value).toString();
        }
        throw new IllegalArgumentException("Unsupported Class : " + value.getClass());
    }

    public static Object convertValue(Object value) {
        if (value == null) {
            return null;
        }
        Object result = null;
        // A converter whose canConvert is true may still return null; the loop then goes on to the
        // next one. Only when none gives a non-null value does the method throw.
        for (ValueDeserializer converter : converters) {
            if (converter.canConvert(value.getClass())) {
                Object temp = converter.convert(value);
                if (temp != null) {
                    result = temp;
                    break;
                }
            }
        }
        if (result == null) {
            throw new IllegalArgumentException("Unsupported Class : " + value.getClass());
        }
        return result;
    }
}

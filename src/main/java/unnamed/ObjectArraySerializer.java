/*
 * Converts between Java object arrays and JSON for fastjson. write emits null or an array, writing
 * elements through per-class serializers and writing objects seen before as references. read
 * parses a JSON array into a typed Java array, or a string or number into a char array.
 * toTypedArray builds the typed array and links it back to the JSONArray, so an
 * IndexedValueReference that later fills a slot also updates the typed array.
 */
package unnamed;

import com.alibaba.fastjson.serializer.SerialContext;
import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.IdentityHashMap;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.util.TypeUtils;

public final class ObjectArraySerializer
        implements ObjectSerializer, ObjectDeserializer {
    public static final ObjectArraySerializer INSTANCE = new ObjectArraySerializer();

    @Override
    public final void write(JSONSerializer context, Object o, Object fieldName, Type fieldType) throws IOException {
        SerializeWriter out = context.out;
        Object[] array = (Object[])o;
        if (o == null) {
            // A null array becomes [] when WriteNullListAsEmpty is set, and null otherwise.
            if ((out.features & SerializerFeature.WriteNullListAsEmpty.mask) != 0) {
                out.write("[]");
                return;
            }
            out.writeNull();
            return;
        }

        int size = array.length;
        int lastIndex = size - 1;
        if (lastIndex == -1) {
            out.append("[]");
            return;
        }

        // context.context is restored in finally even if an element writer throws.
        SerialContext contextBackup = context.context;
        // Makes the array the current serialization context for its elements; the previous context
        // is kept so it can be restored.
        context.setContext(contextBackup, o, fieldName, 0);
        try {
            out.write('[');
            // Pretty output puts each element on its own indented line and writes it through
            // context.write, without the reference check or serializer reuse below.
            if ((out.features & SerializerFeature.PrettyFormat.mask) != 0) {
                context.incrementIndent();
                context.println();

                for (int j = 0; j < size; ++j) {
                    if (j != 0) {
                        out.write(',');
                        context.println();
                    }
                    context.write(array[j]);
                }
                context.decrementIdent();
                context.println();
                out.write(']');
                return;
            }

            Class<?> lastClass = null;
            ObjectSerializer lastWriter = null;
            // The loop stops before the last element, so each element written here is followed by
            // a comma and the last one, handled after the loop, is followed by ]. For [x, null, y]
            // this writes x, then null, then y and ].
            for (int i = 0; i < lastIndex; ++i) {
                Object valueI = array[i];
                if (valueI == null) {
                    out.append("null,");
                    continue;
                }

                IdentityHashMap<Object, SerialContext> references = context.references;
                // 已出现过的对象写为引用
                if (references != null && references.containsKey(valueI)) {
                    context.writeReference(valueI);
                } else {
                    Class<?> aClass = valueI.getClass();
                    if (aClass == lastClass) {
                        // 与上一个元素同类时复用序列化器
                        lastWriter.write(context, valueI, null, null);
                    } else {
                        // lastWriter is read only when the class matches lastClass, and both are
                        // set together here, so it is never null when reused.
                        lastWriter = context.config.get(aClass);
                        lastWriter.write(context, valueI, null, null);
                        lastClass = aClass;
                    }
                }
                out.write(',');
            }

            Object lastValue = array[lastIndex];
            if (lastValue == null) {
                out.append("null]");
            } else {
                IdentityHashMap<Object, SerialContext> references = context.references;
                if (references != null && references.containsKey(lastValue)) {
                    context.writeReference(lastValue);
                } else {
                    // Unlike the earlier elements, the last one is written with its index as the
                    // field name.
                    context.writeWithFieldName(lastValue, lastIndex);
                }
                out.write(']');
            }
        } finally {
            context.context = contextBackup;
        }
    }

    @Override
    public <T> T read(DefaultJSONParser parser, Type clazz, Object fieldName) {
        JSONLexer lexer = parser.lexer;

        int token = lexer.token();
        if (token == 8) {
            lexer.nextToken(16);
            return null;
        }

        // char[] accepts three shapes: a string literal gives its characters, an integer gives the
        // characters of its decimal text, and any other value is parsed and reserialized to JSON
        // text. For example, 42 becomes {'4','2'}.
        if (clazz == char[].class) {
            if (token == 4) {
                String stringLiteral = lexer.stringVal();
                lexer.nextToken(16);
                return (T) stringLiteral.toCharArray();
            }
            if (token == 2) {
                Number number = lexer.integerValue();
                lexer.nextToken(16);
                return (T) number.toString().toCharArray();
            }
            return (T) JSON.toJSONString(parser.parse()).toCharArray();
        }

        if (token == 4) {
            byte[] bytes = lexer.bytesValue();
            lexer.nextToken(16);
            return (T) bytes;
        }

        Class<?> componentType = ((Class<?>) clazz).getComponentType();
        JSONArray jsonArray = new JSONArray();
        parser.parseArray(componentType, jsonArray, fieldName);
        return toTypedArray(parser, componentType, jsonArray);
    }

    public final <T> T toTypedArray(DefaultJSONParser parser, Class<?> clazz, JSONArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        int arrayLength = jsonArray.size();
        // Array.newInstance builds an array of the component class, so a primitive class gives a
        // primitive array.
        Object array = Array.newInstance(clazz, arrayLength);

        for (int i = 0; i < arrayLength; ++i) {
            Object value = jsonArray.get(i);
            // An element that is the JSONArray itself stands for a self-reference and is replaced
            // by the new array.
            if (value == jsonArray) {
                Array.set(array, i, array);
                continue;
            }
            if (clazz.isArray()) {
                if ((!clazz.isInstance(value))) {
                    value = toTypedArray(parser, clazz, (JSONArray) value);
                }
            } else {
                // Non-array elements are converted to the component class by TypeUtils.cast with
                // the parser's config.
                value = TypeUtils.cast(value, clazz, parser.getConfig());
            }
            Array.set(array, i, value);
        }
        // Links the JSONArray to the typed array and its component class;
        // IndexedValueReference.setFieldValue reads both to mirror later slot updates.
        jsonArray.setRelatedArray(array);
        jsonArray.setComponentType(clazz);
        return (T) array;
    }
}

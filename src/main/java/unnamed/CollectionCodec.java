/*
 * Writes any Collection as a fastjson JSON array and reads a JSON array back into a collection
 * whose class is picked from the requested type; INSTANCE is one shared codec with no instance
 * fields. write points the serializer context at the collection while its items are written, and
 * hands items other than Integer and Long to the serializer registered for their class. deserialze
 * lets the parser fill the chosen collection with items converted to the type's element type.
 */
package unnamed;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.TreeSet;
import com.alibaba.fastjson.serializer.SerialContext;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.util.TypeUtils;

public class CollectionCodec implements ObjectSerializer, ObjectDeserializer {
    public static final CollectionCodec INSTANCE = new CollectionCodec();

    @Override
    public void write(JSONSerializer serialContext, Object o, Object fieldName, Type fieldType) throws IOException {
        Type elementType;
        SerializeWriter out = serialContext.out;
        if (o == null) {
            // A null collection becomes an empty array only with WriteNullListAsEmpty; otherwise
            // JSON null is written.
            if ((out.features & SerializerFeature.WriteNullListAsEmpty.mask) != 0) {
                out.write("[]");
                return;
            } else {
                out.writeNull();
                return;
            }
        }
        // Without WriteClassName, item serializers get null as their field type.
        if ((out.features & SerializerFeature.WriteClassName.mask) != 0) {
            elementType = TypeUtils.getCollectionItemType(fieldType);
        } else {
            elementType = null;
        }
        Collection<?> collection = (Collection) o;
        SerialContext context = serialContext.context;
        // Nested item serializers see this collection as their parent; the finally block restores
        // the previous context even when an item throws.
        serialContext.setContext(context, o, fieldName, 0);
        if ((out.features & SerializerFeature.WriteClassName.mask) != 0) {
            Class<?> collClass = o.getClass();
            // This is an exact class match, so a LinkedHashSet gets neither prefix.
            if (HashSet.class == collClass) {
                out.append("Set");
            } else {
                Class<?> collClass2 = o.getClass();
                if (TreeSet.class == collClass2) {
                    out.append("TreeSet");
                }
            }
        }
        try {
            int i = 0;
            out.write(91);
            for (Object item : collection) {
                int i2 = i + 1;
                // Every item after the first is preceded by this value, so three items get two.
                if (i != 0) {
                    out.write(44);
                }
                if (item == null) {
                    out.writeNull();
                } else {
                    Class<?> clazz = item.getClass();
                    // Integer and Long skip the serializer lookup; a Long gets one more value
                    // appended under WriteClassName.
                    if (clazz == Integer.class) {
                        out.writeInt((Integer) item);
                    } else if (clazz == Long.class) {
                        out.writeLong((Long) item);
                        if ((out.features & SerializerFeature.WriteClassName.mask) != 0) {
                            out.write(76);
                        }
                    } else {
                        // The item's index serves as its field name, e.g. 0 for the first item.
                        serialContext.config.get(clazz).write(serialContext, item, Integer.valueOf(i), elementType);
                    }
                }
                i = i2;
            }
            out.write(93);
        } finally {
            serialContext.context = context;
        }
    }

    @Override
    public <T> T deserialze(DefaultJSONParser reader, Type clazz, Object fieldName) {
        Collection collection;
        // On token 8 the lexer advances with hint 16 and null is returned without building a
        // collection.
        if (reader.lexer.token() == 8) {
            reader.lexer.nextToken(16);
            return null;
        }
        if (clazz == JSONArray.class) {
            JSONArray array = new JSONArray();
            reader.parseArray(array);
            return (T) array;
        }
        Type type = clazz;
        // Strips ParameterizedType layers, e.g. List<String> to List; any other Type kind throws
        // JSONException.
        while (!(type instanceof Class)) {
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            } else {
                throw new JSONException("TODO");
            }
        }
        Class<?> rawClass = (Class) type;
        // The first listed class that the requested type accepts wins: Set gives HashSet,
        // SortedSet gives TreeSet, List gives ArrayList.
        if (rawClass == AbstractCollection.class || rawClass == Collection.class) {
            collection = new ArrayList();
        } else {
            if (rawClass.isAssignableFrom(HashSet.class)) {
                collection = new HashSet();
            } else if (rawClass.isAssignableFrom(LinkedHashSet.class)) {
                collection = new LinkedHashSet();
            } else if (rawClass.isAssignableFrom(TreeSet.class)) {
                collection = new TreeSet();
            } else if (rawClass.isAssignableFrom(ArrayList.class)) {
                collection = new ArrayList();
            } else if (rawClass.isAssignableFrom(EnumSet.class)) {
                collection = EnumSet.noneOf((Class) (clazz instanceof ParameterizedType ? ((ParameterizedType) clazz).getActualTypeArguments()[0] : Object.class));
            } else {
                try {
                    // Other types need an accessible no-argument constructor; a failure is
                    // rethrown as JSONException naming the class.
                    collection = (Collection) rawClass.newInstance();
                } catch (Exception e) {
                    throw new JSONException("create instane error, class " + rawClass.getName());
                }
            }
        }
        reader.parseArray(TypeUtils.getCollectionItemType(clazz), collection, fieldName);
        return (T) collection;
    }
}

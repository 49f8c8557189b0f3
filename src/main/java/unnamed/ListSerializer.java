/*
 * Serializes a java.util.List to JSON for fastjson's JSONSerializer. A null list becomes "[]" or
 * null, depending on WriteNullListAsEmpty, and an empty list becomes "[]". Unless
 * DisableCircularReferenceDetect is set, the list is pushed as a SerialContext frame and recorded
 * in context.references, so items already seen are written with writeReference. With PrettyFormat,
 * every item is indented and handed to the serializer looked up in context.config. Otherwise
 * brackets and commas go straight into out.buf, and Integer, Long and String items are written
 * inline. The finally block puts the parent frame back on every exit, including exceptions.
 */
package unnamed;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.IdentityHashMap;
import java.util.List;
import com.alibaba.fastjson.serializer.SerialContext;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.util.TypeUtils;

// json写
public final class ListSerializer implements ObjectSerializer {

    @Override
    public final void write(JSONSerializer context, Object object, Object fieldName,
                            Type fieldType) throws IOException {
        SerializeWriter out = context.out;

        // WriteClassName decides two things: whether an item type is resolved for the item
        // writers, and whether Long items get an 'L' suffix.
        boolean writeClassName = (out.features & SerializerFeature.WriteClassName.mask) != 0;

        // Without WriteClassName the item writers receive a null item type.
        Type itemType = writeClassName ? TypeUtils.getCollectionItemType(fieldType) : null;

        // A null list is handled before any frame is pushed, so the finally block has nothing to
        // undo for it.
        if (object == null) {
            if ((out.features & SerializerFeature.WriteNullListAsEmpty.mask) != 0) {
                out.write("[]");
            } else {
                out.writeNull();
            }

            return;
        }

        List list = (List) object;

        int size = list.size();
        // An empty list returns before it is registered in references.
        if (size == 0) {
            out.append("[]");
            return;
        }

        SerialContext parent = context.context;

        // A clear bit means detection is on. The references map is an IdentityHashMap, so an item
        // that is equal to the list but is a different object is not treated as a reference.
        if ((out.features & SerializerFeature.DisableCircularReferenceDetect.mask) == 0) {
            context.context = new SerialContext(parent, object, fieldName, 0);
            if (context.references == null) {
                context.references = new IdentityHashMap<Object, SerialContext>();
            }
            context.references.put(object, context.context);
        }

        try {
            if ((out.features & SerializerFeature.PrettyFormat.mask) != 0) {
                out.write('[');

                context.incrementIndent();

                for (int i = 0; i < size; ++i) {
                    Object item = list.get(i);

                    if (i != 0) {
                        out.write(',');
                    }

                    context.println();

                    if (item == null) {
                        context.out.writeNull();
                        continue;
                    }

                    // Any object already in references is written as a reference instead of being
                    // serialized again, including this list itself if it was registered above.
                    if (context.references != null && context.references.containsKey(item)) {
                        context.writeReference(item);
                    } else {
                        ObjectSerializer itemWriter = context.config.get(item.getClass());
                        // Reset for each item because the item's writer may leave its own frame in
                        // context.context.
                        context.context = new SerialContext(parent, object, fieldName, 0);
                        itemWriter.write(context, item, i, itemType);
                    }
                }

                context.decrementIdent();
                context.println();
                out.write(']');

                return;
            }

            {
                // Inline append of '['. If the buffer is full and no writer is attached, the
                // buffer grows. If a writer is attached, flush is expected to empty the buffer, so
                // the character lands at index 0 and count becomes 1. Example: count 16 and
                // buf.length 16 give newcount 17, which exceeds the length, so the buffer is
                // flushed.
                int newcount = out.count + 1;
                if (newcount > out.buf.length) {
                    if (out.writer == null) {
                        out.expandCapacity(newcount);
                    } else {
                        out.flush();
                        newcount = 1;
                    }
                }
                out.buf[out.count] = '[';
                out.count = newcount;
            }

            // This compact loop calls list.size() on each pass, while the pretty path uses the
            // size cached above.
            for (int i = 0; i < list.size(); ++i) {
                Object item = list.get(i);
                if (i != 0) {
                    int newcount = out.count + 1;
                    if (newcount > out.buf.length) {
                        if (out.writer == null) {
                            out.expandCapacity(newcount);
                        } else {
                            out.flush();
                            newcount = 1;
                        }
                    }
                    out.buf[out.count] = ',';
                    out.count = newcount;
                }
                if (item == null) {
                    // A null element is written as the literal null. WriteNullListAsEmpty only
                    // applies to the list itself.
                    out.append("null");
                    continue;
                }

                Class<?> clazz = item.getClass();

                // Exact class checks. These three types are written directly and never go through
                // reference tracking.
                if (clazz == Integer.class) {
                    out.writeInt((Integer) item);
                } else if (clazz == Long.class) {
                    long value = (Long) item;
                    // With WriteClassName, a Long 5 is written as 5L.
                    if (writeClassName) {
                        out.writeLong(value);
                        out.write('L');
                    } else {
                        out.writeLong(value);
                    }

                } else if (clazz == String.class) {
                    String strVal = (String) item;
                    if ((out.features & SerializerFeature.UseSingleQuotes.mask) != 0) {
                        out.writeStringWithSingleQuote(strVal);
                    } else {
                        out.writeString(strVal, '\0', true);
                    }
                } else {
                    if ((out.features & SerializerFeature.DisableCircularReferenceDetect.mask) == 0) {
                        // The frame is reset before each delegated item, but here only when
                        // circular detection is on.
                        context.context = new SerialContext(parent, object, fieldName, 0);
                    }

                    if (context.references != null && context.references.containsKey(item)) {
                        context.writeReference(item);
                    } else {
                        ObjectSerializer itemWriter = context.config.get(item.getClass());
                        // The index i is passed as the field name, so a child frame records its
                        // position in the list.
                        itemWriter.write(context, item, i, itemType);
                    }
                }
            }

            {
                int newcount = out.count + 1;
                if (newcount > out.buf.length) {
                    if (out.writer == null) {
                        out.expandCapacity(newcount);
                    } else {
                        out.flush();
                        newcount = 1;
                    }
                }
                out.buf[out.count] = ']';
                out.count = newcount;
            }

        } finally {
            // Restores the caller's frame, which was replaced at the push above and at each
            // per-item reset.
            context.context = parent;
        }
    }
}

/*
 * Lets fastjson write and read a value as a plain JSON string. write emits either null or a quoted
 * string, and deserialze asks the parser for a string at its current position.
 */
package unnamed;

import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import java.io.IOException;
import java.lang.reflect.Type;
import com.alibaba.fastjson.serializer.JSONSerializer;

public class StringJsonCodec implements ObjectSerializer, ObjectDeserializer {
    public static StringJsonCodec INSTANCE = new StringJsonCodec();
    
    @Override
    public void write(JSONSerializer ctx, Object object, Object fieldName, Type fieldType) throws IOException {
        // The cast comes before the null check but succeeds on null; any object that is not a
        // String throws ClassCastException here.
        String strVal = (String) object;

        SerializeWriter gen = ctx.out;
        if (object == null) {
            gen.writeNull();
            return;
        }
        
        gen.writeString(strVal);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T deserialze(DefaultJSONParser jsonReader, Type fieldType, Object feildName) {
        return (T) jsonReader.parseString();
    }
}

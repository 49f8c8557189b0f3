/*
 * A fastjson field deserializer for collection and array fields that reads a JSON array into a new
 * list, then stores it on the target object or in the fieldValues map. The constructor fixes the
 * element type from the field's declared type. parseItems resolves that type again against the
 * type actually being parsed, picks an item deserializer and steps the lexer through the array.
 * parseField wraps this with null handling and parse-context bookkeeping, and turns the list into
 * a typed Java array for array fields.
 */
package unnamed;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Array;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.FieldDeserializer;
import com.alibaba.fastjson.util.FieldInfo;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.parser.JSONLexerBase;
import com.alibaba.fastjson.parser.JSONToken;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;
import com.alibaba.fastjson.parser.ParseContext;
import com.alibaba.fastjson.parser.ParserConfig;

public class CollectionDeserializer extends FieldDeserializer {

    /**
     * The component class for array fields; otherwise the element type from TypeUtils, which
     * parseItems may still resolve further when it is a type variable.
     */
    public final Type   itemType;
    public final boolean isArray;
    /**
     * Filled in lazily on a parse that uses the default lookup, then reused on later calls.
     */
    public ObjectDeserializer valueDeserializer;

    public CollectionDeserializer(ParserConfig config, Class<?> objectClass, FieldInfo fieldInfo){
        super(objectClass, fieldInfo);

        Type fieldType = fieldInfo.fieldType;
        Class<?> fieldClass = fieldInfo.fieldClass;

        if (fieldClass.isArray()) {
            itemType = fieldClass.getComponentType();
            isArray = true;
            return;
        }

        itemType = com.alibaba.fastjson.util.TypeUtils.getCollectionItemType(fieldType);

        isArray = false;
    }

    @Override
    public int getFastMatchToken() {
        // Reports '[' as the token that normally starts a value of this field.
        return JSONToken.LBRACKET;
    }

    @Override
    public void parseField(DefaultJSONParser parser, Object object, Type type, Map<String, Object> fieldValues) {
        List list;
        JSONArray array = null;

        final JSONLexer lexer = parser.lexer;
        int token = lexer.token();
        // JSON null and an empty string both set the field to null and consume the token; for
        // example "tags":"" gives null, not an empty list.
        if (token == JSONToken.NULL || (token == JSONToken.LITERAL_STRING && lexer.stringVal().length() == 0)) {
            if (object == null) {
                fieldValues.put(fieldInfo.name, null);
            } else {
                setValue(object, null);
            }
            parser.lexer.nextToken();
            return;
        }

        if (isArray) {
            // For array fields, items are collected in a JSONArray that records the component type
            // and is later linked to the resulting Java array.
            list = array =new JSONArray();
            array.setComponentType(itemType);
        } else {
            list = new ArrayList();
        }

        // Items are parsed under a child context naming this field, and the previous context is
        // restored afterwards.
        ParseContext prevCtx = parser.getContext();
        parser.setContext(prevCtx, object, fieldInfo.name);
        parseItems(parser, type, list);
        parser.setContext(prevCtx);

        Object objList = list;
        if (isArray) {
            // The cast to Class holds because array fields took itemType from getComponentType;
            // for a String[] field with two items this builds new String[2].
            objList = list.toArray((Object[]) Array.newInstance((Class<?>) itemType, list.size()));
            array.setRelatedArray(objList);
        }

        if (object == null) {
            fieldValues.put(fieldInfo.name, objList);
            return;
        }
        setValue(object, objList);
    }

    public final void parseItems(final DefaultJSONParser parser, Type type,
                           final Collection collection) {
        Type itemType = this.itemType;

        ObjectDeserializer typeObjDeser = this.valueDeserializer;

        // A type-variable element is replaced by the matching actual argument: a field List<T> in
        // Box<T>, parsed as Box<User>, finds T at index 0 and uses User.
        if (type instanceof ParameterizedType) {
            int paramIndex = -1;
            if(itemType instanceof TypeVariable){
                TypeVariable tv = (TypeVariable) itemType;
                ParameterizedType pt = (ParameterizedType) type;
                Class clazz = null;
                if(pt.getRawType() instanceof Class){
                    clazz =(Class<?>) pt.getRawType();
                }

                if(clazz != null){
                    for(int i=0,len = clazz.getTypeParameters().length;i < len;++i){
                        if(clazz.getTypeParameters()[i].getName().equals(tv.getName())){
                            paramIndex = i;
                            break;
                        }
                    }
                }

                if(paramIndex != -1){
                    itemType = pt.getActualTypeArguments()[paramIndex];
                    // A resolved type that differs from the constructor's type gets its own
                    // deserializer, and that one is not cached in valueDeserializer.
                    if(!itemType.equals(this.itemType)){
                        typeObjDeser = parser.getConfig().getDeserializer(itemType);
                    }
                }
            } else if ( itemType instanceof ParameterizedType){
                ParameterizedType ptmp = (ParameterizedType) itemType;
                Type[] actualTypes = ptmp.getActualTypeArguments();
                if(actualTypes.length == 1){
                    Type actualTypeArgument = actualTypes[0];
                    if(actualTypeArgument instanceof TypeVariable){
                        TypeVariable tv = (TypeVariable) actualTypeArgument;
                        ParameterizedType pt = (ParameterizedType) type;
                        Class clazz = null;
                        if(pt.getRawType() instanceof Class){
                            clazz = (Class) pt.getRawType();
                        }
                        if(clazz != null){
                            for(int i=0,len = clazz.getTypeParameters().length;i < len;++i){
                                TypeVariable t = clazz.getTypeParameters()[i];
                                if(t.getName().equals(tv.getName())){
                                    paramIndex = i;
                                    break;
                                }
                            }
                        }

                        if(paramIndex != -1){
                            actualTypes[0] = pt.getActualTypeArguments()[paramIndex];
                            itemType = new ParameterizedTypeImpl(actualTypes, ptmp.getOwnerType(), ptmp.getRawType());
                        }
                    }
                }
            }
        } else {
            // With no type arguments available, a type variable falls back to its single declared
            // bound: T extends Number becomes Number, and an unbounded T becomes Object.
            if ( itemType instanceof TypeVariable && type instanceof Class) {
                Class clazz = (Class) type;
                TypeVariable tv = (TypeVariable) itemType;
                clazz.getTypeParameters();
                for(int i=0,len = clazz.getTypeParameters().length;i < len;++i){
                    TypeVariable t = clazz.getTypeParameters()[i];
                    if(t.getName().equals(tv.getName())){
                        Type[] bounds = t.getBounds();
                        if(bounds.length == 1){
                            itemType = bounds[0];
                        }
                        break;
                    }
                }

            }
        }

        final JSONLexerBase lexer = (JSONLexerBase) parser.lexer;
        // When no override was chosen, the deserializer for the current itemType is looked up and
        // cached for later calls.
        if (typeObjDeser == null) {
            typeObjDeser = parser.getConfig().getDeserializer(itemType);
            this.valueDeserializer = typeObjDeser;
        }

        int token = lexer.token();
        // A single object where an array is expected becomes a one-item collection; any token
        // other than '[' or '{' throws JSONException.
        if(token != JSONToken.LBRACKET) {
            if(token == JSONToken.LBRACE) {
                collection.add(typeObjDeser.deserialze(parser, itemType, 0));
                return;
            }


            String errorInfo = "exepct '[', but " + JSONToken.name(lexer.token());
            if (type != null) {
                errorInfo += ", type : " + type;
            }
            throw new JSONException(errorInfo);

        } else {
            // Peeks at the next character to set the token directly for common cases instead of
            // running a general nextToken scan.
            char ch = lexer.getCurrent();
            if (ch == '[') {
                lexer.next();
                lexer.setToken(JSONToken.LBRACKET);
            } else if (ch == '{') {
                lexer.next();
                lexer.setToken(JSONToken.LBRACE);
            } else if (ch=='\"') {
                lexer.scanString();
            } else if (ch == ']') {
                lexer.next();
                lexer.setToken(JSONToken.RBRACKET);
            } else {
                lexer.nextToken();
            }

        }

        // the index only advances after an item has been read, not on skipped commas
        for (int i = 0; ; ) {
            // Stray commas are skipped, so [a,,b] yields two items.
            if (lexer.token() == JSONToken.COMMA) {
                lexer.nextToken();
                continue;
            }
            // A comma right after ']' is consumed by hand, so the enclosing parser sees COMMA as
            // the next token.
            if (lexer.token() == JSONToken.RBRACKET) {
                if (lexer.getCurrent()==',') {
                    lexer.next();
                    lexer.setToken(JSONToken.COMMA);
                } else {
                    lexer.nextToken();
                }
                return;
            }

            // The index i is passed as the field name, so each item is parsed with its position in
            // the list.
            Object item = typeObjDeser.deserialze(parser, itemType, i);
            collection.add(item);

            // A resolveStatus of 1 after an item passes the collection to checkListResolve, so
            // that pending references in it can be filled in.
            if(parser.resolveStatus == 1){
                parser.checkListResolve(collection);
            }

            // After an item, the comma is consumed and the next token is set from the following
            // character, using the same shortcut as at the opening bracket.
            if ( lexer.token() == JSONToken.COMMA) {
                char ch = lexer.getCurrent();
                if (ch == '[') {
                    lexer.next();
                    lexer.setToken(JSONToken.LBRACKET);
                } else if (ch == '{') {
                    lexer.next();
                    lexer.setToken(JSONToken.LBRACE);
                } else if (ch=='\"') {
                    lexer.scanString();
                } else {
                    lexer.nextToken();
                }

            }
            ++i;
        }
    }
}

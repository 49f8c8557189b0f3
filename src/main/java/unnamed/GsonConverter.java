/*
 * Delegates JSON conversion to one Gson instance, either the default or one supplied by the
 * caller. The file methods read through a BufferedReader, wrap IOExceptions in RuntimeException
 * and close the reader in a finally block. The type helpers build generic types for the Type-based
 * methods.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class GsonConverter implements JsonConverter2 {

    public final Gson gson;

    public GsonConverter(){
        this.gson = new Gson();
    }

    public GsonConverter(Gson gson){
        this.gson = gson;
    }

    @Override
    public String toJson(Object object, Type type) {
        return gson.toJson(object,type);
    }

    @Override
    public String toJson(Object object) {
        return gson.toJson(object);
    }

    @Override
    public <T> T fromJson(String json, Class<T> type) throws RuntimeException {
        // Malformed JSON surfaces as Gson's own unchecked exception, not a wrapped one.
        return gson.fromJson(json,type);
    }

    @Override
    public <T> T fromJson(String json, Type type) throws RuntimeException {
        return gson.fromJson(json, type);
    }

    @Override
    public <T> T fromJsonFile(File filePath, Class<T> type) throws RuntimeException {
        BufferedReader reader = null;
        try {
            try {
                // FileReader uses the platform default charset; a missing file throws an
                // IOException, which is rethrown wrapped.
                reader = new BufferedReader(new FileReader(filePath.getAbsoluteFile()));
                T result = gson.fromJson(reader, type);
                // The reader is closed here and again in finally; the second close on an
                // already-closed BufferedReader has no effect.
                reader.close();
                return result;

            } catch (IOException e) {
                throw new RuntimeException(e);

            }
        } finally {
            // The reader stays null if opening the file failed, so there is nothing to close.
            if(null != reader) {
                try {
                    reader.close();
                } catch (IOException e){
                }
            }
        }
    }

    /**
     * Same as fromJsonFile but takes a Type, so generic targets such as List<Foo> can be read.
     */
    @Override
    public <T> T fromFile(File filePath, Type type) throws RuntimeException {
        BufferedReader reader = null;
        try {
            try {
                reader = new BufferedReader(new FileReader(filePath.getAbsoluteFile()));
                T result = gson.fromJson(reader, type);
                reader.close();
                return result;

            } catch (IOException e) {
                throw new RuntimeException(e);

            }
        } finally {
            if(null != reader) {
                try {
                    reader.close();
                } catch (IOException e){
                }
            }
        }
    }

    @Override
    public GenericArrayType newGenericArrayType(Type componentType) {
        return $Gson$Types.arrayOf(componentType);
    }

    @Override
    public ParameterizedType newParameterizedType(Type type, Type... typeArguments) {
        // A null owner gives a top-level type; for example, List.class with String.class yields
        // List<String> for use with fromJson.
        return $Gson$Types.newParameterizedTypeWithOwner(null, type, typeArguments);
    }
}

/*
 * Converter contract for reading objects from JSON strings or files by reflective Type, writing
 * JSON for a declared type, and building parameterized and generic array Types.
 */
package unnamed;

import java.io.File;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public interface JsonConverter2 extends BaseJsonConverter {
    <T> T fromJson(String json, Type type) throws RuntimeException;

    <T> T fromFile(File json, Type type) throws RuntimeException;

    String toJson(Object src, Type srcType);

    ParameterizedType newParameterizedType(Type type, Type... arguments);

    GenericArrayType newGenericArrayType(Type type);
}

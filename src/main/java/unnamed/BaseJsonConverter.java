package unnamed;

import java.io.File;

/**
 * Parent of JsonConverter2: converting to JSON and reading an object of a class from JSON text or a JSON file.
 */
public interface BaseJsonConverter {
    String toJson(Object src);

    <T> T fromJson(String json, Class<T> type) throws RuntimeException;

    <T> T fromJsonFile(File json, Class<T> type) throws RuntimeException;
}

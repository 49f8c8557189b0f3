/*
 * Static helpers that parse JSON from a stream or a string into a class through one shared Gson
 * instance. Both return null instead of throwing on any failure.
 */
package unnamed;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class JsonParser2 {
    public static Gson GSON = new Gson();

    public static <T> T fromStream(InputStream inputStream, Class<T> clazz) {
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        T object = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader);
            object = GSON.fromJson(bufferedReader, clazz);
        } catch (Throwable throwable) {
            // any failure yields null
        } finally {
            // Closing the reader also closes the caller's InputStream, so it cannot be read again
            // after this call. Failures on close are ignored.
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                }
            }
        }
        return object;
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        T object = null;
        try {
            // A null json string, or one holding JSON null, also gives null.
            object = GSON.fromJson(json, clazz);
        } catch (Throwable throwable) {
            // any failure yields null
        }
        return object;
    }
}

package com.zalvotec.core.storage.cache;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import rx.Observable;

/**
 * A small disk cache of JSON values by key, used as Observables: load emits the cached value (or
 * completes empty when there is none or it cannot be read), save emits whether the write worked.
 */
public class RxCache {
    private final File dir;
    private final Gson gson = new Gson();

    public RxCache(File dir) {
        this.dir = dir;
    }

    private File fileOf(String key) {
        return new File(dir, Integer.toHexString(key.hashCode()) + "_" + key.length());
    }

    public <T> Observable<T> load(final Type type, final String key) {
        return Observable.defer(() -> {
            File file = fileOf(key);
            if (!file.exists()) {
                return Observable.<T>empty();
            }
            try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                T value = gson.fromJson(reader, type);
                return value == null ? Observable.<T>empty() : Observable.just(value);
            } catch (Exception e) {
                return Observable.<T>empty();
            }
        });
    }

    /**
     * As load(type, key), but a value saved more than maxAgeSeconds ago counts as none.
     */
    public <T> Observable<T> load(final Type type, final String key, final long maxAgeSeconds) {
        return Observable.defer(() -> System.currentTimeMillis() - fileOf(key).lastModified() > maxAgeSeconds * 1000L
                ? Observable.<T>empty() : this.<T>load(type, key));
    }

    public Observable<Boolean> save(final String key, final Object value) {
        return Observable.defer(() -> {
            if (!dir.exists() && !dir.mkdirs()) {
                return Observable.just(false);
            }
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(fileOf(key)), StandardCharsets.UTF_8)) {
                gson.toJson(value, writer);
                return Observable.just(true);
            } catch (Exception e) {
                return Observable.just(false);
            }
        });
    }
}

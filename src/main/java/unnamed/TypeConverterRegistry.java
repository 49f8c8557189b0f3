package unnamed;

import com.bumptech.glide.load.ResourceDecoder;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 转换注册表
 * 根据 key 线程安全管理转换类型
 *
 */
public class TypeConverterRegistry {
    /**
     * Key order sets the priority of lookups. Within a key, the entries run in insertion order,
     * with registerFirst entries placed at the front.
     */
    public final List<String> keys = new ArrayList<>();
    public final Map<String, List<ConverterEntry<?, ?>>> entriesByKey =
            new HashMap<>();

    /**
     * 注册转换
     *
     * @param converter  The converter
     * @param dataClass  The type of the data to decode
     * @param resourceClass The type of the resource that will be decoded
     * @param <T>           The type of the data
     * @param <R>           The type of the resource
     */
    public synchronized <T, R> void register(@NonNull String key,
                                             @NonNull ResourceDecoder<T, R> converter,
                                             @NonNull Class<T> dataClass,
                                             @NonNull Class<R> resourceClass){
        // The same converter can be registered twice and is then returned twice.
        getEntries(key).add(new ConverterEntry<>(dataClass, resourceClass, converter));
    }

    /**
     * 返回匹配的转换
     *
     * @param dataClass  The type of the input data
     * @param resourceClass The type of the resource that will be decoded
     * @param <T>           The type of the data
     * @param <R>           The type of the resource
     */
    @NonNull
    public synchronized <T, R> List<ResourceDecoder<T, R>> getConverters(@NonNull Class<T> dataClass,
                                                                         @NonNull Class<R> resourceClass) {
        List<ResourceDecoder<T, R>> result = new ArrayList<>();
        for (String key : keys) {
            List<ConverterEntry<?, ?>> entries = entriesByKey.get(key);
            if (entries == null) {
                continue;
            }

            for (ConverterEntry<?, ?> entry : entries) {
                if (entry.matches(dataClass, resourceClass)) {
                    result.add((ResourceDecoder<T, R>) entry.converter);
                }
            }
        }
        return result;
    }

    @NonNull
    public final synchronized List<ConverterEntry<?, ?>> getEntries(@NonNull String key) {
        if (!keys.contains(key)) {
            keys.add(key);
        }
        List<ConverterEntry<?, ?>> entries = entriesByKey.get(key);
        if (entries == null) {
            entries = new ArrayList<>();
            entriesByKey.put(key, entries);
        }
        return entries;
    }

    /**
     * 返回匹配到的目标类
     *
     * @param dataClass  The current or parent class of the input data
     * @param resourceClass The current or parent class of the resource
     * @param <T>           The type of the data
     * @param <R>           The type of the resource
     */
    @NonNull
    public synchronized <T, R> List<Class<R>> getTargetClasses(@NonNull Class<T> dataClass,
                                                        @NonNull Class<R> resourceClass) {
        List<Class<R>> result = new ArrayList<>();
        for (String key : keys) {
            List<ConverterEntry<?, ?>> entries = entriesByKey.get(key);
            if (entries == null) {
                continue;
            }
            for (ConverterEntry<?, ?> entry : entries) {
                // Output types are deduplicated here, but converters in getConverters are not.
                if (entry.matches(dataClass, resourceClass) && !result.contains(entry.outputType)) {
                    result.add((Class<R>) entry.outputType);
                }
            }
        }
        return result;
    }

    /**
     * Prepend a new converter so it takes priority over existing converters.
     *
     * @param converter  The converter
     * @param dataClass  The type of the data
     * @param resourceClass The type of the resource
     * @param <T>           The type of the data
     * @param <R>           The type of the resource
     */
    public synchronized <T, R> void  registerFirst(@NonNull String key,
                                                   @NonNull ResourceDecoder<T, R> converter,
                                                   @NonNull Class<T> dataClass,
                                                   @NonNull Class<R> resourceClass){
        getEntries(key).add(0, new ConverterEntry<>(dataClass, resourceClass, converter));
    }

    /**
     * 将 key 数组整理好重新顺序
     */
    public synchronized void reorderKeys(@NonNull List<String> orderedKeys){
        // The given keys come first in their given order, followed by the former keys not listed,
        // in their old order. Given keys with no entries are skipped in lookups, and a given key
        // listed twice is kept twice.
        List<String> previousKeys = new ArrayList<>(keys);
        keys.clear();
        for (String key : orderedKeys) {
            keys.add(key);
        }
        for (String key : previousKeys) {
            if (!orderedKeys.contains(key)) {
                keys.add(key);
            }
        }
    }

    public static class ConverterEntry<T, R> {
        public final Class<T> inputType;
        public final Class<R> outputType;
        public final ResourceDecoder<T, R> converter;

        public ConverterEntry(@NonNull Class<T> inputType, @NonNull Class<R> outputType,
                              ResourceDecoder<T, R> converter) {
            this.inputType = inputType;
            this.outputType = outputType;
            this.converter = converter;
        }

        public boolean matches(@NonNull Class<?> inputType, @NonNull Class<?> outputType) {
            // Matches when the entry accepts a supertype of the input and produces a subtype of
            // the output asked for.
            return this.inputType.isAssignableFrom(inputType) && outputType.isAssignableFrom(this.outputType);
        }
    }
}

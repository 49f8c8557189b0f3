/*
 * Named option whose identity is its string key, with an optional default value and an updater
 * that writes the key and a chosen value into a MessageDigest. The factories differ only in
 * default value and updater; ofKey and withDefault use a no-op updater that leaves the digest
 * untouched. Key bytes are encoded lazily and reused for every update call.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class Option<T> {
    public static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
        @Override
        public void update(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
        }
    };
    public final String key;
    public volatile byte[] keyBytes;
    public final Updater<T> updater;
    @Nullable
    public final T value;

    public Option(@NonNull String key, @Nullable T value, @NonNull Updater<T> updater) {
        // Glide's checkNotEmpty rejects a null or empty key, because the key is the option's whole
        // identity.
        this.key = com.bumptech.glide.util.Preconditions.checkNotEmpty(key);
        this.value = value;
        this.updater = Preconditions3.checkNotNull(updater);
    }

    @NonNull
    public static <T> Option<T> of(@NonNull String key, @NonNull Updater<T> updater) {
        return new Option<>(key, null, updater);
    }

    @NonNull
    public static <T> Option<T> ofNullable(@NonNull String key, @Nullable T value, @NonNull Updater<T> updater) {
        return new Option<>(key, value, updater);
    }

    @Nullable
    public T getValue() {
        return this.value;
    }

    /**
     * Equality and hash use only the key: two options with key "a" but different defaults or
     * updaters are equal.
     */
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option) o;
            return this.key.equals(other.key);
        }
        return false;
    }

    public int hashCode() {
        return this.key.hashCode();
    }

    public String toString() {
        return "Option{key='" + this.key + "'}";
    }

    public void update(@NonNull T value, @NonNull MessageDigest messageDigest) {
        this.updater.update(getKeyBytes(), value, messageDigest);
    }

    @NonNull
    public final byte[] getKeyBytes() {
        // Encodes lazily with Glide's key charset. Concurrent callers may each encode, but they
        // store equal arrays, and volatile publishes the result.
        if (this.keyBytes == null) {
            this.keyBytes = this.key.getBytes(Key.CHARSET);
        }
        return this.keyBytes;
    }

    @NonNull
    public static <T> Updater<T> emptyUpdater() {
        return (Updater<T>) EMPTY_UPDATER;
    }

    @NonNull
    public static <T> Option<T> ofKey(@NonNull String key) {
        return new Option<>(key, null, emptyUpdater());
    }

    @NonNull
    public static <T> Option<T> withDefault(@NonNull String key, @NonNull T defaultValue) {
        return new Option<>(key, defaultValue, emptyUpdater());
    }

    public interface Updater<T> {
        void update(@NonNull byte[] bArr, @NonNull T t, @NonNull MessageDigest messageDigest);
    }
}

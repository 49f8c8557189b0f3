/*
 * Ordered list of class and encoder pairs; a lookup returns the first encoder whose class is the
 * requested class or a supertype of it. append adds at the end and prepend at the front, so a
 * prepended entry wins over earlier ones, and every method holds the instance lock.
 */
package unnamed;

import com.bumptech.glide.load.ResourceEncoder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ResourceEncoderRegistry {
    public final List<Entry<?>> encoders = new ArrayList();

    public static final class Entry<T> {
        public final Class<T> dataClass;
        public final ResourceEncoder<T> encoder;

        public Entry(@NonNull Class<T> dataClass2, @NonNull ResourceEncoder<T> encoder2) {
            this.dataClass = dataClass2;
            this.encoder = encoder2;
        }

        /**
         * For example, an entry for Object handles String, while an entry for String does not
         * handle Object.
         */
        public boolean handles(@NonNull Class<?> dataClass2) {
            return this.dataClass.isAssignableFrom(dataClass2);
        }
    }

    public synchronized <T> void append(@NonNull Class<T> dataClass, @NonNull ResourceEncoder<T> encoder) {
        this.encoders.add(new Entry(dataClass, encoder));
    }

    public synchronized <T> void prepend(@NonNull Class<T> dataClass, @NonNull ResourceEncoder<T> encoder) {
        this.encoders.add(0, new Entry(dataClass, encoder));
    }

    @Nullable
    public synchronized <T> ResourceEncoder<T> getEncoder(@NonNull Class<T> dataClass) {
        int size = this.encoders.size();
        for (int i = 0; i < size; i++) {
            Entry<?> entry = this.encoders.get(i);
            if (entry.handles(dataClass)) {
                return (ResourceEncoder<T>) entry.encoder;
            }
        }
        return null;
    }
}

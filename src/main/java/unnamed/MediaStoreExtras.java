/*
 * Holds two Android photo-picker intent extra keys as string constants, along with a single shared
 * instance that carries no state.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class MediaStoreExtras {
   @NonNull
   public static final MediaStoreExtras INSTANCE = new MediaStoreExtras();

   @NonNull
   public static final String EXTRA_PICK_IMAGES_IN_ORDER = "android.provider.extra.PICK_IMAGES_IN_ORDER";
   @NonNull
   public static final String EXTRA_PICKER_PRE_SELECTION_URIS = "android.provider.extra.PICKER_PRE_SELECTION_URIS";
}

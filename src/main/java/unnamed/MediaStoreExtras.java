package unnamed;

public final class MediaStoreExtras {
   @NonNull2
   public static final MediaStoreExtras INSTANCE = new MediaStoreExtras();

   /**
    * Intent extra keys; these strings must match the platform's names exactly to be recognised.
    */
   @NonNull2
   public static final String EXTRA_PICK_IMAGES_IN_ORDER = "android.provider.extra.PICK_IMAGES_IN_ORDER";
   @NonNull2
   public static final String EXTRA_PICKER_PRE_SELECTION_URIS = "android.provider.extra.PICKER_PRE_SELECTION_URIS";
}

/*
 * Sets the MIME filter of a media-picker intent from the request's media type, its GIF setting and
 * the forceAny flag. When GIFs are disabled, it adds a list of concrete image formats that has no
 * "image/gif" entry in place of a plain image wildcard.
 */
package unnamed;

import android.content.Intent;

import com.picker.mediapicker.core.model.MediaType;
import androidx.annotation.NonNull;

public final class MediaPickerIntents {
    @NonNull
    public static final MediaPickerIntents INSTANCE = new MediaPickerIntents();
    @NonNull
    public static final String[] MIME_ANY_IMAGE_VIDEO = new String[]{"image/*", "video/*"};
    @NonNull
    public static final String[] IMAGE_MIME_TYPES = new String[]{"image/jpeg", "image/png", "image/webp", "image/heif", "image/heic", "image/avif", "image/bmp", "image/x-ms-bmp"};
    @NonNull
    public static final String[] IMAGE_AND_VIDEO_MIME_TYPES = kotlin.collections.ArraysKt.plus(IMAGE_MIME_TYPES, "video/*");

    /**
     * 根据类型应用 MIME。
     *
     * @param forceAny 是否显式设置 any
     */
    public final void applyMimeTypes(@NonNull Intent intent, @NonNull PickerRequest request, boolean forceAny) {
        MediaType mediaType = request.getMediaType();
        switch (mediaType) {
            case IMAGE:
                intent.setType("image/*");
                if (!request.getEnableGif()) {
                    intent.putExtra("android.intent.extra.MIME_TYPES", IMAGE_MIME_TYPES);
                }
                break;
            case VIDEO:
                intent.setType("video/*");
                break;
            case IMAGE_AND_VIDEO:
                if (forceAny) {
                    intent.setType("*/*");
                    intent.putExtra("android.intent.extra.MIME_TYPES", request.getEnableGif() ? MIME_ANY_IMAGE_VIDEO : IMAGE_AND_VIDEO_MIME_TYPES);
                } else {
                    if (!request.getEnableGif()) {
                        intent.putExtra("android.intent.extra.MIME_TYPES", IMAGE_AND_VIDEO_MIME_TYPES);
                    }
                }
                break;
        }

    }
}

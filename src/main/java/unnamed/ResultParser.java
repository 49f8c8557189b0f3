package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.picker.mediapicker.core.model.MediaType;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks a picker's parsed result against the request: items of a media kind the request does not
 * ask for (video for an image request, images for a video request, GIFs when enableGif is off) are
 * dropped; if nothing is left the result is picker_empty_result. Other results pass unchanged.
 */
public final class ResultParser {
    @NonNull
    public static final ResultParser INSTANCE = new ResultParser();

    private ResultParser() {
    }

    @NonNull
    public final OperationResult parse(@NonNull Context context, @NonNull PickerRequest request, @NonNull OperationResult result) {
        if (!(result instanceof OperationResult.Success)) {
            return result;
        }
        List<PickerItem> items = ((OperationResult.Success) result).getItemList();
        List<PickerItem> accepted = new ArrayList<>();
        for (PickerItem item : items) {
            if (item != null && accepts(request, item)) {
                accepted.add(item);
            }
        }
        if (accepted.size() == items.size()) {
            return result;
        }
        if (accepted.isEmpty()) {
            return new OperationResult.Failed("picker_empty_result", null);
        }
        return new OperationResult.Success(accepted);
    }

    private boolean accepts(PickerRequest request, PickerItem item) {
        String mime = item.mimeType;
        boolean video = item.mediaType == MediaType.VIDEO || (mime != null && mime.startsWith("video/"));
        if (video) {
            return request.getMediaType() != MediaType.IMAGE;
        }
        if (request.getMediaType() == MediaType.VIDEO) {
            return false;
        }
        return request.getEnableGif() || !"image/gif".equals(mime);
    }
}

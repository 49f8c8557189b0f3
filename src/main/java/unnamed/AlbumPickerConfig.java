/*
 * Holds one process-wide set of public picker settings, reached through getInstance, which returns
 * the single instance built by the nested holder class. The private constructor seeds a few
 * defaults, and every other field starts at Java's zero, null or false until a caller assigns it.
 * The query methods read the shared fields at call time, so their answers follow whatever callers
 * last wrote.
 */
package unnamed;

import android.content.res.Resources;

import com.zalvotec.core.pickimage.entity.Item;
import com.zalvotec.core.pickimage.entity.MimeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class AlbumPickerConfig {
    public List<MediaPickerFilter> decorators;
    public int spanCount;
    public String authority;
    public Resources resources;
    public int gridColumns;
    public Set<MimeType> selectedMimeTypes;
    public int pageSize;
    public int pageIndex;
    public int thumbnailWidth;
    public int thumbnailHeight;
    public int previewLimit;
    public ArrayList<Item> selectedItems;
    public int minSelectable;
    public int selectMode;
    public boolean enableAnimation;
    public boolean showCamera;
    public int maxSelectable;
    public int maxItemCount;
    public int imageQuality;
    public boolean forceGray;
    public boolean autoHideToolbar;
    public boolean mediaTypeExclusive;
    public int gridExpectedSize;
    public String captureDirectory;
    public boolean enableCapture;
    public int orientation;
    public boolean enableCompress;
    public int videoQuality;
    public int timeoutSeconds;
    public int maxFileSizeKb;
    public int maxRetryCount;
    public int sortMode;
    public int rowPadding;
    public int columnPadding;
    public int cropAspectX;
    public float ratio ;
    public int cropAspectY;
    public int minWidth;
    public boolean allowCrop;
    public int minHeight;
    public int maxWidth;
    public int maxHeight;
    public float scaleX;
    public float scaleY;
    /**
     * Only these six fields get starting values: for example, maxRetryCount starts at 3, and
     * forceGray is set to false explicitly, which matches its default.
     */
    private AlbumPickerConfig() {
        maxFileSizeKb = 60;
        maxRetryCount = 3;
        timeoutSeconds = 10;
        maxItemCount = 100;
        enableAnimation = true;
        forceGray = false;
    }

    /**
     * Goes through the holder, so the instance is created when SingletonHolder is first
     * initialized, which the JVM does once and thread-safely.
     */
    public static AlbumPickerConfig getInstance() {
        return AlbumPickerConfig.SingletonHolder.getInstance();
    }

    /**
     * A null set counts as image-only and returns true. Otherwise the result is true only when
     * every selected type is in MimeType.ofImage(), so an empty set also yields true.
     */
    public boolean isImageOnly() {
        return selectedMimeTypes != null ? MimeType.ofImage().containsAll(selectedMimeTypes) : true;
    }

    /**
     * Unlike isImageOnly, a null set gives false here, while an empty non-null set gives true
     * because containsAll of nothing holds.
     */
    public boolean isVideoOnly() {
        return selectedMimeTypes != null ? MimeType.ofVideo().containsAll(selectedMimeTypes) : false;
    }

    /**
     * Checks run in order: enableCompress true forces false first, then selectMode 1 gives true,
     * then orientation 1 together with sortMode 1 gives true. For example, selectMode 1 with
     * enableCompress true returns false.
     */
    public boolean isSingleMode(){
        if (enableCompress){
            return false;
        }

        if (selectMode == 1){
            return true;
        }


        if (orientation == 1 && sortMode == 1){
            return true;
        }

        return false;
    }


    public static final class SingletonHolder {
        public static final AlbumPickerConfig INSTANCE = new AlbumPickerConfig();

        public static AlbumPickerConfig getInstance() {
            return INSTANCE;
        }
    }


}

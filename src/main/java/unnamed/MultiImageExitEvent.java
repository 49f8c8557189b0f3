/*
 * Carries the image views of a closed preview back to the list; a null list becomes empty, so
 * getImageViews never returns null.
 */
package unnamed;

import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 多图预览退出，带回预览过的图片控件，供列表做退出动画
 */
public class MultiImageExitEvent {
    private final List<ImageView> imageViews;

    public MultiImageExitEvent(List<ImageView> imageViews) {
        this.imageViews = imageViews != null ? imageViews : new ArrayList<ImageView>();
    }

    public List<ImageView> getImageViews() {
        return imageViews;
    }
}

package unnamed;

import android.net.Uri;
import android.view.View;

import androidx.annotation.DrawableRes;

/**
 * 图片加载接口
 */
public interface ImageLoader {

    /**
     * 加载图片
     */
    void loadImage(@NonNullMark View view, @NonNullMark Uri uri);

    /**
     * 设置占位图
     */
    void setPlaceholder(@NonNullMark View view, @DrawableRes int resId);

    /**
     * 创建图片请求
     */
    @NonNullMark
    ImageRequest createRequest();
}

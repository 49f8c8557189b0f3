package unnamed;

import android.net.Uri;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

/**
 * 图片加载接口
 */
public interface ImageLoader {

    /**
     * 加载图片
     */
    void loadImage(@NonNull View view, @NonNull Uri uri);

    /**
     * 设置占位图
     */
    void setPlaceholder(@NonNull View view, @DrawableRes int resId);

    /**
     * 创建图片请求
     */
    @NonNull
    ImageRequest createRequest();
}

package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * 图片的区域加载器
 */
public interface RegionDecoder {

    /**
     * 初始化并返回解码之前的图片尺寸
     */
    @NonNull
    Point getImageSize(Context context, @NonNull Uri uri) throws Exception;

    /**
     * 加载指定区域的bitmap
     *
     * @param sampleSize 采样率
     */
    @NonNull
    Bitmap decodeRegion(@NonNull Rect rect, int sampleSize);

    /**
     * @return 解码器是否已可以加载区域
     */
    boolean isReady();

    /**
     * 释放解码器
     */
    void recycle();
}

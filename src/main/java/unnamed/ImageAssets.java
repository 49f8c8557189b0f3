/*
 * Supplies shared image display data: two drawable URIs used as random topic backgrounds, a
 * single-image display size derived from screen width and aspect ratio, and a center crop. The URI
 * arrays are built when the class is first initialised, so WBContext.getContext() must already
 * return a context by then.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.storage.db.model.PhotoInfoModel;

/**
 * 图片展示的公共数据：话题默认图，以及单图按宽高算出的展示尺寸
 */
public class ImageAssets {

    /**
     * 长宽比超过这个值按长图处理（显示“长图”标签，展示框按比例截断）
     */
    public static final float LONG_RATIO = 3f;

    /**
     * 话题没有头图时随机取一张做背景
     */
    public static final String[] placeholders = {
            resourceUri("default_image_placeholder"),
            resourceUri("collection_default_bg")
    };

    /**
     * 话题卡片没有封面时随机取一张
     */
    public static final String[] imageUrls = placeholders;

    /**
     * Addresses the drawable by its name under this app's package, not by a resource id.
     */
    private static String resourceUri(String drawableName) {
        return "android.resource://" + WBContext.getContext().getPackageName() + "/drawable/" + drawableName;
    }

    /**
     * 算单图的展示尺寸。large 为 true 时最长边取屏宽的 2/3，否则取屏宽的 1/2；
     * 宽高比超过 LONG_RATIO 的图按 LONG_RATIO 截断并标记为长图。
     */
    public static PhotoInfoModel computePhotoInfo(boolean large, Context context, String url, int width, int height) {
        PhotoInfoModel model = new PhotoInfoModel();
        model.photoUrl = url;
        int screenWidth = DensityUtils.getScreenWidth(context);
        // Integer math: a 1080-pixel screen gives 720 when large and 540 otherwise.
        int maxSide = large ? screenWidth * 2 / 3 : screenWidth / 2;
        // Unknown or invalid sizes get a maxSide square, which also keeps a zero width out of the
        // division below.
        if (width <= 0 || height <= 0) {
            model.viewWidth = maxSide;
            model.viewHeight = maxSide;
            return model;
        }
        // Ratio is height over width; 100x400 gives 4, which reaches LONG_RATIO, so a large image
        // on a 1080 screen gets a 240 by 720 box.
        float ratio = (float) height / width;
        if (ratio >= LONG_RATIO) {
            // 竖长图：高取最长边，宽按截断后的比例
            model.isLong = true;
            model.isShowLong = true;
            model.viewHeight = maxSide;
            model.viewWidth = (int) (maxSide / LONG_RATIO);
        } else if (ratio <= 1f / LONG_RATIO) {
            // 横长图：宽取最长边
            model.isLong = true;
            model.isShowLong = true;
            model.viewWidth = maxSide;
            model.viewHeight = (int) (maxSide / LONG_RATIO);
        } else if (ratio >= 1f) {
            model.viewHeight = maxSide;
            model.viewWidth = (int) (maxSide / ratio);
        } else {
            // A 400x300 image gives 0.75, so a large image on a 1080 screen gets 720 by 540.
            model.viewWidth = maxSide;
            model.viewHeight = (int) (maxSide * ratio);
        }
        return model;
    }

    /**
     * Returns the same result as computePhotoInfo, as buildInfoModel does.
     */
    public static PhotoInfoModel getPhotoInfo(boolean large, Context context, String url, int width, int height) {
        return computePhotoInfo(large, context, url, width, height);
    }

    public static PhotoInfoModel buildInfoModel(boolean large, Context context, String url, int width, int height) {
        return computePhotoInfo(large, context, url, width, height);
    }

    /**
     * 居中裁成 width:height 的比例并缩放到 width x height
     */
    public static Bitmap cropCenter(Bitmap bitmap, int width, int height) {
        // A null bitmap returns null without reaching ThumbnailUtils.
        if (bitmap == null) {
            return null;
        }
        return ThumbnailUtils.extractThumbnail(bitmap, width, height);
    }
}

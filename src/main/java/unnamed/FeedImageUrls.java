package unnamed;

import android.content.Context;

/**
 * Feed image urls sized to the width one column gets: the screen width less marginDp and the
 * gapDp between columns, split over columnCount.
 */
public class FeedImageUrls {

    public static String imageUrlFitWidth(Context context, String url, int columnCount, int marginDp, int gapDp) {
        if (columnCount <= 0) {
            return url;
        }
        int width = (context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(context, marginDp)
                - (columnCount - 1) * DensityUtils.dp2px(context, gapDp)) / columnCount;
        return ImageUrlUtil.getSizedUrl(url, width);
    }
}

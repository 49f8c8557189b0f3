/*
 * Plays and stops SVGA animations on an SVGAImageView. loadSvga decodes a named asset with the
 * shared parser and, once it is parsed, shows the view, sets the parsed item and starts it.
 * stopSvga stops the view only while it is animating. Both do nothing for a null view.
 */
package unnamed;

import android.view.View;

import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.sdk.svga.SVGAVideoEntity;
import com.zalvotec.sdk.svga.parser.SVGAParser;

/**
 * 使用方法：
 *
 * // 开始加载
 * SvgaAnimationLoader.loadSvga(name, view);
 * // 停止动画
 * SvgaAnimationLoader.stopSvga(view);
 */
public final class SvgaAnimationLoader {

    public static final SvgaAnimationLoader INSTANCE = new SvgaAnimationLoader();

    /**
     * 加载并播放SVGA动画
     */
    public static final void loadSvga(String name, final SVGAImageView view) {
        if (view == null) return;
        // Set before decoding starts.
        view.setClearsAfterDetached(false);
        SVGAParser.Companion.shareParser().decode(new com.zalvotec.sdk.svga.parser.request.SVGARequestBuilder().setAssetName(name).callback(new SVGAParser.ParseCompletion() {
            @Override
            public void onError() {
                // Errors are only logged; the view's visibility and content stay unchanged.
                WBLogger.Local.tag("SVGAUtil").e("error---");
            }

            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                // The view is made visible only once parsing succeeds.
                view.setVisibility(View.VISIBLE);
                view.setVideoItem(videoItem);
                view.startAnimation();
            }
        }).target(view).build());
    }

    public static final void stopSvga(SVGAImageView view) {
        if (view == null) return;
        if (view.isAnimating()) {
            //如果还处于动画状态就直接结束
            view.stopAnimation();
        }
    }
}

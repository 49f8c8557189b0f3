package unnamed;

import android.widget.ImageView;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.sdk.svga.SVGAVideoEntity;

import kotlin.jvm.functions.Function0;

/**
 * Loads a relation card's SVGA over its static picture (the profile's relation items).
 */
public final class RelationSvgaLoader {

    private RelationSvgaLoader() {
    }

    /**
     * The SVGA is parsed into svgaView without starting it. It plays, and the static picture under
     * it is cleared, only if enabled answers true once it is ready (the list is not scrolling);
     * otherwise RelationSvgaScrollListener starts it when the list comes to rest. If it fails to
     * load, the static picture stays.
     */
    public static void showSvgaOrPng(String svgaUrl, final SVGAPlayerImageView svgaView, final ImageView pngView,
                                     final Function0<Boolean> enabled) {
        svgaView.load(svgaUrl).play(false, new SVGAPlayerImageView.SvgaParseCallback() {
            @Override
            public void onParsed(SVGAVideoEntity videoEntity) {
                if (Boolean.TRUE.equals(enabled.invoke())) {
                    svgaView.startAnimation();
                    pngView.setImageBitmap(null);
                }
            }
        });
    }
}

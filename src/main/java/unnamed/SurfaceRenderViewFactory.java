/*
 * Factory that builds a new SurfaceRenderView for each call; create returns a fresh factory, not a
 * shared one.
 */
package unnamed;

import android.content.Context;

import com.zalvotec.core.media.video.videoplayer.render.SurfaceRenderView;

public class SurfaceRenderViewFactory extends RenderViewFactory {

    public static SurfaceRenderViewFactory create() {
        return new SurfaceRenderViewFactory();
    }

    @Override
    public VideoRenderer createRenderView(Context context) {
        return new SurfaceRenderView(context);
    }
}

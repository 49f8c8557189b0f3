/*
 * Parse callback that decodeSvgaFromUrl creates once for each url it starts decoding. On success
 * it stores the entity in the manager's cache, sets it on every waiting view still alive, starts
 * those that are attached and pass the visibility check, and then nulls the url's waiting list. On
 * failure it logs and nulls the list, so a later request for the url starts a fresh decode.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.widget.ImageView;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.sdk.svga.SVGAVideoEntity;
import com.zalvotec.sdk.svga.parser.SVGAParser;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Hands a decoded SVGA to every view that waited on the same url.
 */
@SourceDebugExtension("SMAP\nUserDetailSvgaManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UserDetailSvgaManager.kt\ncom/wodi/who/user/util/UserDetailSvgaManager$decodeSvgaFromUrl$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,137:1\n1563#2:138\n1634#2,3:139\n*S KotlinDebug\n*F\n+ 1 UserDetailSvgaManager.kt\ncom/wodi/who/user/util/UserDetailSvgaManager$decodeSvgaFromUrl$1\n*L\n75#1:138\n75#1:139,3\n*E\n")
public final class SvgaDecodeCallback implements SVGAParser.ParseCallback {
    public final String key;
    /**
     * The visibility check and static image come from the request that started the decode; they
     * are applied to every waiting view, including ones that joined later.
     */
    public final Function0<Boolean> visibleCheck;
    public final ImageView staticImageView;

    public SvgaDecodeCallback(String key, Function0<Boolean> visibleCheck, ImageView staticImageView) {
        this.key = key;
        this.visibleCheck = visibleCheck;
        this.staticImageView = staticImageView;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        Intrinsics.checkNotNullParameter(videoItem, "videoItem");
        UserDetailSvgaManager.addToCacheFor(UserDetailSvgaManager.INSTANCE, this.key, videoItem);
        List viewList = (List) UserDetailSvgaManager.getViewsByKey().get(this.key);
        if (viewList != null) {
            Iterable views = viewList;
            Function0<Boolean> check = this.visibleCheck;
            ImageView imageView = this.staticImageView;

            Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(views, 10));
            for (Object element : views) {
                WeakReference reference = (WeakReference) element;
                // A cleared reference means the view was collected, and it is skipped.
                SVGAPlayerImageView svgaView = (SVGAPlayerImageView) reference.get();
                if (svgaView != null) {
                    svgaView.setVideoItem(videoItem);
                    // A null check counts as visible; views not attached to a window get the
                    // entity but are not started.
                    if (svgaView.isAttachedToWindow() && (check == null || check.invoke().booleanValue())) {
                        svgaView.startAnimation();
                        imageView.setImageBitmap(null);
                    }
                }
                results.add(Unit.INSTANCE);
            }
        }
        // The key is kept with a null list rather than removed; decodeSvgaFromUrl reads null
        // either way and starts a new waiting list.
        UserDetailSvgaManager.getViewsByKey().put(this.key, null);
    }

    @Override
    public void onError() {
        DcsLogHelper.error("UserDetailSvgaManager", "decode svga error: " + this.key, "UserDetailSvgaManager", "UserDetailSvgaManager");
        UserDetailSvgaManager.getViewsByKey().put(this.key, null);
    }
}

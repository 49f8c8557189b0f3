/*
 * Creates gift marquee views. Resource id 3 gives a GiftMarqueeImageView, and every other id, 0
 * included, gives a plain GiftMarqueeView. The singleton instance holds no state. createView is
 * static and rejects a null context through Kotlin's parameter check.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.zalvotec.core.gift.core.view.GiftMarqueeImageView;
import com.zalvotec.core.gift.core.view.GiftMarqueeView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import javax.annotation.Nonnull;

public final class GiftMarqueeViewFactory {

    @Nonnull
    public static final GiftMarqueeViewFactory instance = new GiftMarqueeViewFactory();

    @JvmStatic
    @Nonnull
    public static final View createView(@Nonnull Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, "context");
        switch (resId) {
            case 0:
                return new GiftMarqueeView(context);
            case 3:
                return new GiftMarqueeImageView(context, null, 0, 6, null);
            default:
                return new GiftMarqueeView(context);
        }
    }
}

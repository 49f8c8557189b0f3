/*
 * Static factories that each build a BadgeView by chaining setters on a new instance, so every
 * setter used must return the BadgeView. Apart from the default badge, every factory sets
 * top-right gravity and varies only the size, text size and shape code.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;

import com.zalvotec.core.widget.badge.BadgeView;

public class BadgeFactory {
    /**
     * No setters are called, so this badge keeps whatever size, text size, gravity and shape
     * BadgeView gives a new instance.
     */
    public static BadgeView createDefaultBadge(Context context) {
        BadgeView badge = new BadgeView(context);

        return badge;
    }

    public static BadgeView createBadge20(Context context) {
        return new BadgeView(context)
                .setSize(20, 20)
                .setTextSize(12)
                .setGravity(Gravity.TOP | Gravity.RIGHT)
                .setShape(1);
    }

    /**
     * Shares shape code 1 and top-right gravity with createBadge20, but is 10 by 10 with text size
     * 0.
     */
    public static BadgeView createDotBadge(Context context) {
        return new BadgeView(context)
                .setSize(10, 10)
                .setTextSize(0)
                .setGravity(Gravity.TOP | Gravity.RIGHT)
                .setShape(1);
    }

    /**
     * Variants 2, 3 and 4 all use 25 by 20 with text size 12 and differ only in the shape code
     * passed to setShape.
     */
    public static BadgeView createBadgeVariant3(Context context) {
        return new BadgeView(context)
                .setSize(25, 20)
                .setTextSize(12)
                .setGravity(Gravity.TOP | Gravity.RIGHT)
                .setShape(3);
    }

    public static BadgeView createBadgeVariant2(Context context) {
        return new BadgeView(context)
                .setSize(25, 20)
                .setTextSize(12)
                .setGravity(Gravity.TOP | Gravity.RIGHT)
                .setShape(2);
    }

    public static BadgeView createBadgeVariant4(Context context) {
        return new BadgeView(context)
                .setSize(25, 20)
                .setTextSize(12)
                .setGravity(Gravity.TOP | Gravity.RIGHT)
                .setShape(4);
    }

    /**
     * Same 20 by 20 size and text size as createBadge20, with shape code 5 in place of 1.
     */
    public static BadgeView createBadgeVariant5(Context context) {
        return new BadgeView(context)
                .setSize(20, 20)
                .setTextSize(12)
                .setGravity(Gravity.TOP | Gravity.RIGHT)
                .setShape(5);
    }
}

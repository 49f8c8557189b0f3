/*
 * Kotlin-style extension helper that scrolls a ViewPager2 to a page, either with its built-in
 * smooth scroll or, for a positive duration, through a ViewPager2SlowScrollHelper made for that
 * call.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.zalvotec.core.widget.banner.ViewPager2SlowScrollHelper;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class ViewPagerUtils {
    /**
     * 设置ViewPager2滚动时间
     * @param duration 不大于0时使用默认的平滑滚动
     */
    public static final void scrollToPageWithDuration(@NonNull ViewPager2 $this$scrollToPageWithDuration, int position, long duration) {
        // A null receiver throws here before any scrolling starts.
        Intrinsics.checkNotNullParameter($this$scrollToPageWithDuration, "<this>");
        if (duration <= 0) {
            $this$scrollToPageWithDuration.setCurrentItem(position, true);
        } else {
            ViewPager2SlowScrollHelper slowScrollHelper = new ViewPager2SlowScrollHelper($this$scrollToPageWithDuration, duration);
            slowScrollHelper.scrollToItem(position);
        }
    }
}

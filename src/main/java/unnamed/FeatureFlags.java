package unnamed;

import androidx.annotation.NonNull;

/**
 * 功能开关，禁用某些功能触发
 */
public interface FeatureFlags {
    /**
     * 判定是否能触发水平左右滚动
     */
    boolean canScroll();
    /**
     * 判定是否能触发缩放
     */
    boolean canZoom();
    /**
     * 判定是否能触发刷新
     */
    boolean canRefresh();
    /**
     * 判定是否能触发滑动
     */
    boolean canSwipe();
    /**
     * 判定是否能触发选中
     */
    boolean canSelect();
    /**
     * 判定是否能触发拖拽
     */
    boolean canDrag();
    /**
     * 判定是否能触发展开/折叠
     */
    boolean canExpand();
    /**
     * 默认实现
     */
    final class Defaults {
        /**
         * 判定是否能触发水平左右滚动
         */
        public static boolean canScroll(@NonNull FeatureFlags flags) {
            // These defaults never read the flags argument; only canZoom and canExpand return
            // false.
            return true;
        }
        /**
         * 判定是否能触发缩放
         */
        public static boolean canZoom(@NonNull FeatureFlags flags) {
            // Off by default, unlike scroll, refresh, swipe, select and drag.
            return false;
        }
        /**
         * 判定是否能触发刷新
         */
        public static boolean canRefresh(@NonNull FeatureFlags flags) {
            return true;
        }
        /**
         * 判定是否能触发滑动
         */
        public static boolean canSwipe(@NonNull FeatureFlags flags) {
            return true;
        }
        /**
         * 判定是否能触发选中
         */
        public static boolean canSelect(@NonNull FeatureFlags flags) {
            return true;
        }
        /**
         * 判定是否能触发拖拽
         */
        public static boolean canDrag(@NonNull FeatureFlags flags) {
            return true;
        }
        /**
         * 判定是否能触发展开/折叠
         */
        public static boolean canExpand(@NonNull FeatureFlags flags) {
            // Off by default, like zoom.
            return false;
        }
    }

    /*
     * Room styles the voice-room user panel reads: special mode (seats are "positions", no seal),
     * leave-room style ("请离房间" instead of "踢出房间", no mic operations) and restricted mode (no mic
     * operations). No room config in the tree switches them on, so rooms use the plain style.
     */
    static boolean isSpecialMode() {
        return false;
    }

    static boolean isLeaveRoomStyle() {
        return false;
    }

    static boolean isRestrictedMode() {
        return false;
    }
}

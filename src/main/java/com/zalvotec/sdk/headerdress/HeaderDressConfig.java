/*
 * Holds the limits and defaults for head-dress decoration: scale ratio, clip count, image and SVGA
 * size limits, and SVGA loop count. Builder starts from the Defaults constants, and its setters
 * override single values. build copies them into a new instance whose fields have only getters.
 * getDefaultConfig keeps one instance built from the defaults for callers that supply none.
 */
package com.zalvotec.sdk.headerdress;

public class HeaderDressConfig {
    /**
     * 缺省配置
     */
    private static HeaderDressConfig defaultConfigInstance;
    // 一些默认值
    private float defaultScaleRatio;
    /**
     * This field is spelled defaultClipCunt, but build fills it from Builder.defaultClipCount.
     */
    private int defaultClipCunt;
    private int maxImageSize;
    private int maxSvgaSize;
    private int maxSvgaLoopCount;

    private HeaderDressConfig() {}

    public float getDefaultScaleRatio() {
        return defaultScaleRatio;
    }

    public int getDefaultClipCunt() {
        return defaultClipCunt;
    }

    public int getMaxImageSize() {
        return maxImageSize;
    }

    public int getMaxSvgaSize() {
        return maxSvgaSize;
    }

    public int getMaxSvgaLoopCount() {
        return maxSvgaLoopCount;
    }

    /**
     * 获取缺省配置。无自定义配置，使用缺省配置。
     */
    public static HeaderDressConfig getDefaultConfig() {
        // The default config is built on the first call and reused afterwards, so every caller
        // shares the same object, and setConfig on HeaderDressManager never changes it.
        if (defaultConfigInstance == null) {
            defaultConfigInstance = new Builder().build();
        }
        return defaultConfigInstance;
    }

    /**
     * 默认配置项
     */
    public static class Defaults {
        // 默认的缩放比例
        public final static float DEFAULT_SCALE_RATIO = 1.2142857f;
        // 默认的图片最大限制
        public final static int DEFAULT_MAX_IMAGE_SIZE = 5;
        // 默认的SVGA最大限制
        public final static int DEFAULT_MAX_SVGA_SIZE = 5;
        // 默认SVGA最大循环次数
        public final static int DEFAULT_MAX_SVGA_LOOP_COUNT = 1;
        // 默认剪切个数
        public final static int DEFAULT_CLIP_COUNT = 3;
    }

    /**
     * 建造者
     */
    public static class Builder {
        /**
         * The fields are public and preset from Defaults, so an unset value keeps its default. For
         * example, new Builder().setMaxImageSize(8).build() gives maxImageSize 8, maxSvgaSize 5,
         * maxSvgaLoopCount 1, clip count 3 and scale ratio 1.2142857f.
         */
        public float defaultScaleRatio = Defaults.DEFAULT_SCALE_RATIO;
        public int maxImageSize = Defaults.DEFAULT_MAX_IMAGE_SIZE;
        public int maxSvgaSize = Defaults.DEFAULT_MAX_SVGA_SIZE;
        public int maxSvgaLoopCount = Defaults.DEFAULT_MAX_SVGA_LOOP_COUNT;
        public int defaultClipCount = Defaults.DEFAULT_CLIP_COUNT;


        /**
         *
         * @param defaultScaleRatio 用户资源缩放比例（正常情况最小库大于该比例）
         */
        public Builder setDefaultScaleRatio(float defaultScaleRatio) {
            // No setter checks its range, so zero or negative values reach the built config as
            // given.
            this.defaultScaleRatio = defaultScaleRatio;
            return this;
        }

        /**
         *
         * @param defaultClipCount 可剪切头像装饰个数
         */
        public Builder setDefaultClipCount(int defaultClipCount) {
            this.defaultClipCount = defaultClipCount;
            return this;
        }

        /**
         * 设置最大图片限制
         */
        public Builder setMaxImageSize(int maxImageSize) {
            this.maxImageSize = maxImageSize;
            return this;
        }

        /**
         * 设置最大Svga大小限制
         */
        public Builder setMaxSvgaSize(int maxSvgaSize) {
            this.maxSvgaSize = maxSvgaSize;
            return this;
        }

        /**
         * 设置最大svga循环次数
         */
        public Builder setMaxSvgaLoopCount(int maxSvgaLoopCount) {
            this.maxSvgaLoopCount = maxSvgaLoopCount;
            return this;
        }

        /**
         * Each call builds a fresh object, so later setter calls on the same Builder leave configs
         * already built unchanged.
         */
        public HeaderDressConfig build() {
            HeaderDressConfig config = new HeaderDressConfig();
            config.defaultScaleRatio = this.defaultScaleRatio;
            config.maxImageSize = this.maxImageSize;
            config.maxSvgaSize = this.maxSvgaSize;
            config.maxSvgaLoopCount = this.maxSvgaLoopCount;
            config.defaultClipCunt = this.defaultClipCount;
            return config;
        }


    }
}

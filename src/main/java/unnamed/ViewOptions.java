package unnamed;

import androidx.annotation.Nullable;

/**
 * Mutable holder of view options. By default visible, looping and autoRotate are true, fullscreen
 * and muted are false, and interpolator, renderer and listener are null.
 */
public final class ViewOptions {
    /**
     * 获取是否显示
     *
     * @return 是否显示
     */
    public final boolean isVisible() {
        return this.visible;
    }

    /**
     * 获取插值器
     *
     * @return 插值器
     */
    @Nullable
    public final Interpolator2 getInterpolator() {
        // Returns null until an interpolator is set.
        return this.interpolator;
    }

    /**
     * 获取是否循环
     *
     * @return 是否循环
     */
    public final boolean isLooping() {
        return this.looping;
    }

    /**
     * 获取渲染器
     *
     * @return 渲染器
     */
    @Nullable
    public final Renderer getRenderer() {
        // Returns null until a renderer is set.
        return this.renderer;
    }

    /**
     * 获取是否全屏
     *
     * @return 是否全屏
     */
    public final boolean isFullscreen() {
        return this.fullscreen;
    }

    /**
     * 获取是否静音
     *
     * @return 是否静音
     */
    public final boolean isMuted() {
        return this.muted;
    }

    /**
     * 获取是否自动旋转
     *
     * @return 是否自动旋转
     */
    public final boolean isAutoRotate() {
        return this.autoRotate;
    }

    /**
     * 获取事件监听器
     *
     * @return 事件监听器
     */
    @Nullable
    public final EventListener2 getListener() {
        // Returns null until a listener is set. A null listener is a valid value.
        return this.listener;
    }

    /**
     * 设置视图选项-显示
     *
     * @param visible 是否显示
     */
    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * 设置视图选项-插值器
     *
     * @param interpolator 插值器
     */
    public final void setInterpolator(@Nullable Interpolator2 interpolator) {
        this.interpolator = interpolator;
    }

    /**
     * 设置视图选项-循环
     *
     * @param looping 是否循环
     */
    public final void setLooping(boolean looping) {
        this.looping = looping;
    }

    /**
     * 设置视图选项-渲染器
     *
     * @param renderer 渲染器
     */
    public final void setRenderer(@Nullable Renderer renderer) {
        this.renderer = renderer;
    }

    /**
     * 设置视图选项-全屏
     *
     * @param fullscreen 是否全屏
     */
    public final void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    /**
     * 设置视图选项-静音
     *
     * @param muted 是否静音
     */
    public final void setMuted(boolean muted) {
        this.muted = muted;
    }

    /**
     * 设置视图选项-自动旋转
     *
     * @param autoRotate 是否自动旋转
     */
    public final void setAutoRotate(boolean autoRotate) {
        this.autoRotate = autoRotate;
    }

    /**
     * 设置视图选项-事件监听器
     *
     * @param listener 事件监听器
     */
    public final void setListener(@Nullable EventListener2 listener) {
        this.listener = listener;
    }

    /**
     * The fields are public, so writes can bypass the setters. Both paths change the same state,
     * and nothing validates the values.
     */
    public boolean visible = true;
    @Nullable
    public Interpolator2 interpolator;
    public boolean looping = true;
    @Nullable
    public Renderer renderer;
    public boolean fullscreen;
    public boolean muted;
    /**
     * autoRotate defaults to true, unlike fullscreen and muted.
     */
    public boolean autoRotate = true;
    @Nullable
    public EventListener2 listener;
}

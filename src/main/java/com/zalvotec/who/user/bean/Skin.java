/*
 * Pairs a dark-theme value and a light-theme value of any type. get() asks SkinManager whether
 * dark mode is on every time it is called, so the result follows the current mode, not the mode at
 * construction. Both values are final and may be null.
 */
package com.zalvotec.who.user.bean;

import androidx.annotation.Keep;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import unnamed.SkinManager;

@Keep
@StabilityInferred(parameters = 1)
public final class Skin<T> {
    public static final int $stable = 0;

    @Nullable
    private final T dark;

    @Nullable
    private final T light;

    public Skin() {
        this(null, null, 3, null);
    }

    public Skin(@Nullable T dark, @Nullable T light) {
        this.dark = dark;
        this.light = light;
    }

    @Nullable
    public final T get() {
        if (SkinManager.getInstance().isDarkMode()) {
            return this.dark;
        }
        return this.light;
    }

    @Nullable
    public final T getDark() {
        return this.dark;
    }

    @Nullable
    public final T getLight() {
        return this.light;
    }

    /**
     * Bit 1 of mask drops dark and bit 2 drops light. The no-arg constructor passes 3, which nulls
     * both, so Skin() behaves like Skin(null, null).
     */
    public Skin(Object dark, Object light, int mask, DefaultConstructorMarker marker) {
        this((T) ((mask & 1) != 0 ? null : dark), (T) ((mask & 2) != 0 ? null : light));
    }
}

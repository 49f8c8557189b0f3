/*
 * Describes username font colours for a light and a dark appearance. Each colour is a nullable
 * fontColor string nested under usernamePattern, and every level is Serializable.
 */
package com.zalvotec.core.gamestart.api.bean;

import java.io.Serializable;

import unnamed.FieldAnnotation;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class SkinConfigBean implements Serializable {


    public static final class UsernamePatternBean implements Serializable {
        @FieldAnnotation
        @Nullable
        public LightBean light;
        @FieldAnnotation
        @Nullable
        public DarkBean dark;

        public static final class LightBean implements Serializable {
            @FieldAnnotation
            @Nullable
            public String fontColor;

            /**
             * Returns only a constant label, so logs show light and never the fontColor value.
             */
            @NonNull
            @Override
            public String toString() {
                return "light";
            }
        }

        public static final class DarkBean implements Serializable {
            @FieldAnnotation
            @Nullable
            public String fontColor;

            /**
             * Like LightBean, it prints a fixed label and hides fontColor.
             */
            @NonNull
            @Override
            public String toString() {
                return "dark";
            }
        }
    }


    /**
     * Nullable at each level, so callers check this field, then light or dark, before reading
     * fontColor.
     */
    @FieldAnnotation
    @Nullable
    public UsernamePatternBean usernamePattern;

}

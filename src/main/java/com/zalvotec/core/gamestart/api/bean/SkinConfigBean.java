package com.zalvotec.core.gamestart.api.bean;

import java.io.Serializable;

import unnamed.FieldAnnotation;
import unnamed.Nullable2;
import unnamed.NonNull2;

/**
 * Light and dark settings each carry their own font color; either one may be absent, so readers
 * must check each for null.
 */
public final class SkinConfigBean implements Serializable {


    public static final class UsernamePatternBean implements Serializable {
        @FieldAnnotation
        @Nullable2
        public LightBean light;
        @FieldAnnotation
        @Nullable2
        public DarkBean dark;

        public static final class LightBean implements Serializable {
            @FieldAnnotation
            @Nullable2
            public String fontColor;

            @NonNull2
            @Override
            public String toString() {
                // This prints only the mode name and leaves out fontColor, so logs never show the
                // color value.
                return "light";
            }
        }

        public static final class DarkBean implements Serializable {
            @FieldAnnotation
            @Nullable2
            public String fontColor;

            @NonNull2
            @Override
            public String toString() {
                return "dark";
            }
        }
    }


    /**
     * When null, no username pattern is applied for either mode.
     */
    @FieldAnnotation
    @Nullable2
    public UsernamePatternBean usernamePattern;

}

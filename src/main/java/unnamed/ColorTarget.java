package unnamed;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

/**
 * Saturation and lightness ranges plus weights used to select a color. Instances can be created
 * through the {@link Builder} class.
 */
public final class ColorTarget {
    /**
     * Dark lightness runs up to 0.45 and light starts at 0.55. Normal spans 0.3 to 0.7,
     * overlapping both.
     */
    public static final float TARGET_DARK_LUMA          = 0.26f;
    public static final float MAX_DARK_LUMA             = 0.45f;

    public static final float MIN_LIGHT_LUMA            = 0.55f;
    public static final float TARGET_LIGHT_LUMA         = 0.74f;

    public static final float MIN_NORMAL_LUMA           = 0.3f;
    public static final float TARGET_NORMAL_LUMA        = 0.5f;
    public static final float MAX_NORMAL_LUMA           = 0.7f;

    /**
     * Muted saturation ends at 0.4 and vibrant begins at 0.35, so 0.35 to 0.4 satisfies both.
     */
    public static final float TARGET_MUTED_SATURATION   = 0.3f;
    public static final float MAX_MUTED_SATURATION      = 0.4f;

    public static final float MIN_VIBRANT_SATURATION    = 0.35f;
    public static final float TARGET_VIBRANT_SATURATION = 1f;

    /**
     * The defaults sum to 1 (0.24 + 0.52 + 0.24). Lightness counts a little over twice as much as
     * either other factor.
     */
    public static final float WEIGHT_SATURATION = 0.24f;
    public static final float WEIGHT_LUMA       = 0.52f;
    public static final float WEIGHT_POPULATION = 0.24f;

    /**
     * Slots of the saturations and lightnesses arrays, which each hold min, target and max in that
     * order.
     */
    public static final int INDEX_MIN = 0;
    public static final int INDEX_TARGET = 1;
    public static final int INDEX_MAX = 2;

    /**
     * Slots of the weights array.
     */
    public static final int INDEX_WEIGHT_SAT = 0;
    public static final int INDEX_WEIGHT_LUMA = 1;
    public static final int INDEX_WEIGHT_POP = 2;

    /**
     * A target which has the characteristics of a vibrant color which is light in luminance.
     */
    public static final ColorTarget LIGHT_VIBRANT;

    /**
     * A target which has the characteristics of a vibrant color which is neither light or dark.
     */
    public static final ColorTarget VIBRANT;

    /**
     * A target which has the characteristics of a vibrant color which is dark in luminance.
     */
    public static final ColorTarget DARK_VIBRANT;

    /**
     * A target which has the characteristics of a muted color which is light in luminance.
     */
    public static final ColorTarget LIGHT_MUTED;

    /**
     * A target which has the characteristics of a muted color which is neither light or dark.
     */
    public static final ColorTarget MUTED;

    /**
     * A target which has the characteristics of a muted color which is dark in luminance.
     */
    public static final ColorTarget DARK_MUTED;

    static {
        // Each preset starts from 0/0.5/1 and overrides only some slots. Dark keeps lightness min
        // 0, light keeps max 1, muted keeps saturation min 0, and vibrant keeps max 1. For
        // example, DARK_MUTED ends with lightness 0/0.26/0.45 and saturation 0/0.3/0.4.
        LIGHT_VIBRANT = new ColorTarget();
        setLightLuma(LIGHT_VIBRANT);
        setVibrantSaturation(LIGHT_VIBRANT);

        VIBRANT = new ColorTarget();
        setNormalLuma(VIBRANT);
        setVibrantSaturation(VIBRANT);

        DARK_VIBRANT = new ColorTarget();
        setDarkLuma(DARK_VIBRANT);
        setVibrantSaturation(DARK_VIBRANT);

        LIGHT_MUTED = new ColorTarget();
        setLightLuma(LIGHT_MUTED);
        setMutedSaturation(LIGHT_MUTED);

        MUTED = new ColorTarget();
        setNormalLuma(MUTED);
        setMutedSaturation(MUTED);

        DARK_MUTED = new ColorTarget();
        setDarkLuma(DARK_MUTED);
        setMutedSaturation(DARK_MUTED);
    }

    /**
     * The array references are final but their contents are writable. Writing into a preset's
     * arrays changes it for every user, so derive new targets with Builder(from).
     */
    public final float[] saturations = new float[3];
    public final float[] lightnesses = new float[3];
    public final float[] weights = new float[3];

    public boolean enabled = true;

    public ColorTarget() {
        initRange(saturations);
        initRange(lightnesses);
        resetWeights();
    }

    /**
     * Copies the three arrays but not enabled, so the copy always starts enabled.
     */
    public ColorTarget(@NonNull ColorTarget from) {
        System.arraycopy(from.saturations, 0, saturations, 0, saturations.length);
        System.arraycopy(from.lightnesses, 0, lightnesses, 0, lightnesses.length);
        System.arraycopy(from.weights, 0, weights, 0, weights.length);
    }

    @FloatRange(from = 0.0, to = 1.0)
    public float getSaturationTarget() {
        return saturations[INDEX_TARGET];
    }

    @FloatRange(from = 0.0, to = 1.0)
    public float getLightnessTarget() {
        return lightnesses[INDEX_TARGET];
    }

    @FloatRange(from = 0.0, to = 1.0)
    public float getSaturationMin() {
        return saturations[INDEX_MIN];
    }

    @FloatRange(from = 0.0, to = 1.0)
    public float getSaturationMax() {
        return saturations[INDEX_MAX];
    }

    @FloatRange(from = 0.0, to = 1.0)
    public float getLightnessMin() {
        return lightnesses[INDEX_MIN];
    }

    @FloatRange(from = 0.0, to = 1.0)
    public float getLightnessMax() {
        return lightnesses[INDEX_MAX];
    }

    public float getWeightSaturation() {
        return weights[INDEX_WEIGHT_SAT];
    }

    public float getWeightLightness() {
        return weights[INDEX_WEIGHT_LUMA];
    }

    public float getWeightPopulation() {
        return weights[INDEX_WEIGHT_POP];
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Only positive weights are summed and scaled; zero or negative weights stay as they are.
     * Example: 0.5, 1.0, 0 becomes about 0.333, 0.667, 0.
     */
    public void normalizeWeights() {
        float sum = 0;
        for (int i = 0, z = weights.length; i < z; i++) {
            float weight = weights[i];
            if (weight > 0) {
                sum += weight;
            }
        }
        // When no weight is positive the sum is 0, and the weights are left unchanged rather than
        // divided by zero.
        if (sum != 0) {
            for (int i = 0, z = weights.length; i < z; i++) {
                if (weights[i] > 0) {
                    weights[i] /= sum;
                }
            }
        }
    }

    public static void setDarkLuma(ColorTarget target) {
        target.lightnesses[INDEX_TARGET] = TARGET_DARK_LUMA;
        target.lightnesses[INDEX_MAX] = MAX_DARK_LUMA;
    }

    public static void setLightLuma(ColorTarget target) {
        target.lightnesses[INDEX_MIN] = MIN_LIGHT_LUMA;
        target.lightnesses[INDEX_TARGET] = TARGET_LIGHT_LUMA;
    }

    public static void setNormalLuma(ColorTarget target) {
        target.lightnesses[INDEX_MIN] = MIN_NORMAL_LUMA;
        target.lightnesses[INDEX_TARGET] = TARGET_NORMAL_LUMA;
        target.lightnesses[INDEX_MAX] = MAX_NORMAL_LUMA;
    }

    public static void setMutedSaturation(ColorTarget target) {
        target.saturations[INDEX_TARGET] = TARGET_MUTED_SATURATION;
        target.saturations[INDEX_MAX] = MAX_MUTED_SATURATION;
    }

    public static void setVibrantSaturation(ColorTarget target) {
        target.saturations[INDEX_MIN] = MIN_VIBRANT_SATURATION;
        target.saturations[INDEX_TARGET] = TARGET_VIBRANT_SATURATION;
    }

    public final void resetWeights() {
        weights[INDEX_WEIGHT_SAT] = WEIGHT_SATURATION;
        weights[INDEX_WEIGHT_LUMA] = WEIGHT_LUMA;
        weights[INDEX_WEIGHT_POP] = WEIGHT_POPULATION;
    }

    /**
     * Default range: full span with the target in the middle.
     */
    public static void initRange(float[] range) {
        range[INDEX_MIN] = 0f;
        range[INDEX_TARGET] = 0.5f;
        range[INDEX_MAX] = 1f;
    }

    /**
     * Builds a {@link ColorTarget} step by step.
     */
    public static final class Builder {
        /**
         * Setters write into this instance and build() returns it without copying, so later setter
         * calls still change the built target.
         */
        public final ColorTarget target;

        /**
         * Create a new {@link Builder} with all of the information from {@code
         * ColorTarget}.
         */
        public Builder(@NonNull ColorTarget from) {
            // Copies from, so a preset passed in is not modified.
            target = new ColorTarget(from);
        }

        /**
         * Create a new {@link Builder} with default values.
         */
        public Builder() {
            target = new ColorTarget();
        }

        /**
         * Set the saturation weight for this target.
         */
        @NonNull
        public Builder setWeightSaturation(@FloatRange(from = 0.0) float weight) {
            // Values are stored as given. FloatRange is only a lint hint, and min greater than max
            // is not rejected here.
            target.weights[INDEX_WEIGHT_SAT] = weight;
            return this;
        }

        /**
         * Set the maximum lightness value for this target.
         */
        @NonNull
        public Builder setLightnessMax(@FloatRange(from = 0.0, to = 1.0) float value) {
            target.lightnesses[INDEX_MAX] = value;
            return this;
        }

        /**
         * Set the maximum saturation value for this target.
         */
        @NonNull
        public Builder setSaturationMax(@FloatRange(from = 0.0, to = 1.0) float value) {
            target.saturations[INDEX_MAX] = value;
            return this;
        }

        /**
         * Set the minimum lightness value for this target.
         */
        @NonNull
        public Builder setLightnessMin(@FloatRange(from = 0.0, to = 1.0) float value) {
            target.lightnesses[INDEX_MIN] = value;
            return this;
        }

        /**
         * Set the minimum saturation value for this target.
         */
        @NonNull
        public Builder setSaturationMin(@FloatRange(from = 0.0, to = 1.0) float value) {
            target.saturations[INDEX_MIN] = value;
            return this;
        }

        @NonNull
        public Builder setWeightLightness(@FloatRange(from = 0.0) float weight) {
            target.weights[INDEX_WEIGHT_LUMA] = weight;
            return this;
        }

        @NonNull
        public Builder setWeightPopulation(@FloatRange(from = 0.0) float weight) {
            target.weights[INDEX_WEIGHT_POP] = weight;
            return this;
        }

        /**
         * Set the target/ideal lightness value for this target.
         */
        @NonNull
        public Builder setLightnessTarget(@FloatRange(from = 0.0, to = 1.0) float value) {
            target.lightnesses[INDEX_TARGET] = value;
            return this;
        }

        /**
         * Set the target/ideal saturation value for this target.
         */
        @NonNull
        public Builder setSaturationTarget(@FloatRange(from = 0.0, to = 1.0) float value) {
            target.saturations[INDEX_TARGET] = value;
            return this;
        }

        @NonNull
        public Builder setEnabled(boolean enabled) {
            target.enabled = enabled;
            return this;
        }

        @NonNull
        public ColorTarget build() {
            return target;
        }
    }
}

/*
 * Every field is public and also has a setter that stores its argument unchanged, with no checks.
 * Unset fields keep Java defaults: null strings, false for buttonVisible, 0 for the numbers.
 * SnackBar.bind reads those defaults as no duration override and no color change.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * What one in-app push bar shows; SnackBarWrapper fills it from a PushSnackEvent and SnackBar.bind
 * applies it. A color of 0 means "not set" and leaves the layout's own color.
 */
public final class SnackBarConfig {
    /** Milliseconds the bar stays. */
    public int duration;
    @Nullable
    public String title;
    @Nullable
    public String text;
    @Nullable
    public String buttonText;
    /**
     * When false, SnackBar.bind hides the action button even if buttonText is set.
     */
    public boolean buttonVisible;
    @Nullable
    public String imageUrl;
    public int dynamic;
    public int imageStyle;
    /**
     * Colors are ARGB ints as TextView.setTextColor takes them. Because 0 means unset, a fully
     * transparent 0x00000000 cannot be requested for any of the four colors.
     */
    public int textColor;
    public int titleColor;
    public int buttonColor;
    public int backgroundColor;

    /**
     * Only a value above 0 replaces the bar's duration in SnackBar.bind.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    public void setButtonText(@Nullable String buttonText) {
        this.buttonText = buttonText;
    }

    public void setButtonVisible(boolean buttonVisible) {
        this.buttonVisible = buttonVisible;
    }

    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setDynamic(int dynamic) {
        this.dynamic = dynamic;
    }

    public void setImageStyle(int imageStyle) {
        this.imageStyle = imageStyle;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setButtonColor(int buttonColor) {
        this.buttonColor = buttonColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}

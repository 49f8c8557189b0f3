/*
 * Holds a menu option's label, optional gameType and icon resource id; each constructor sets only
 * its own arguments.
 */
package com.zalvotec.model;

public class OptionItem {
    public String label;
    public String gameType;
    public int iconResId;

    public OptionItem(String label, int iconResId) {
        this.label = label;
        this.iconResId = iconResId;
    }

    public OptionItem(String label) {
        this.label = label;
    }

    public OptionItem(int iconResId) {
        this.iconResId = iconResId;
    }
}

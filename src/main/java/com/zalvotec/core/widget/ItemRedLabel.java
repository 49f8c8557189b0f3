/*
 * A settings-style row widget that inflates its own layout into itself and styles the title from
 * XML attributes: text, color, size, bold weight and whether the underline shows. Setters then
 * change the title, flag image, unread marker, arrow, first divider and row background. Every
 * constructor leads into applyAttributes, which inflates the layout and then calls bindViews. The
 * public view fields are therefore set only once construction has finished.
 */
package com.zalvotec.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import unnamed.DensityUtils;

public class ItemRedLabel extends LinearLayout {

    /**
     * View references filled by bindViews after inflation; they stay null until applyAttributes
     * has inflated the layout, so every setter below relies on the constructor having run.
     */
    public TextView titleView;
    public ImageView flagImageView;
    public View underLine;
    public RelativeLayout itemLayout;
    public ImageView unreadCountView;
    public ImageView arrowView;
    public View firstDivider;

    public ItemRedLabel(Context context) {
        this(context, null);
    }

    public ItemRedLabel(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemRedLabel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }

    /**
     * Looks up each child by id under root; it is called with this right after inflation, so an id
     * missing from the inflated layout leaves the matching field null.
     */
    public final void bindViews(View root) {
        firstDivider = root.findViewById(R.id.first_divider);
        titleView = root.findViewById(R.id.item_title);
        flagImageView = root.findViewById(R.id.item_flag_img);
        itemLayout = root.findViewById(R.id.item_layout);
        underLine = root.findViewById(R.id.under_line);
        unreadCountView = root.findViewById(R.id.msg_unread_count);
        arrowView = root.findViewById(R.id.arrow);
    }

    public final void applyAttributes(AttributeSet attrs) {
        // All attribute values are copied into locals before recycle, because the TypedArray must
        // not be read after it has been recycled.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ItemRedLabel);
        String title = typedArray.getString(R.styleable.ItemRedLabel_text);
        int titleColor = typedArray.getColor(R.styleable.ItemRedLabel_textColor,
                getResources().getColor(R.color.color_313131));

        // The 16 sp default is converted to pixels here, so both the default and an XML dimension
        // reach setTextSize in the pixel unit.
        int textSize = typedArray.getDimensionPixelSize(R.styleable.ItemRedLabel_textSize, DensityUtils.sp2px
                (getContext(), 16.0F));
        boolean textBold = typedArray.getBoolean(R.styleable.ItemRedLabel_textBold, false);
        boolean showUnderline = typedArray.getBoolean(R.styleable.ItemRedLabel_showUnderline, true);

        typedArray.recycle();

        LayoutInflater.from(getContext()).inflate(R.layout.item_red_label, this, true);
        bindViews(this);
        // A missing or empty title attribute leaves whatever text the inflated layout already
        // defines.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        titleView.setTextColor(titleColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        titleView.setTypeface(textBold ? Typeface.defaultFromStyle(Typeface.BOLD) :
                Typeface.defaultFromStyle(Typeface.NORMAL));
        if (showUnderline) {
            underLine.setVisibility(VISIBLE);
        } else {
            underLine.setVisibility(GONE);
        }
    }

    public ImageView getFlagImg() {
        return flagImageView;
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setFirstDividerBg(int color) {
        firstDivider.setBackgroundColor(color);
    }

    public void setFlagVisible(boolean visible) {
        flagImageView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setItemLayoutBg(Drawable drawable) {
        this.itemLayout.setBackground(drawable);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    /**
     * Unlike setTitleColor, this takes a color resource id and resolves it through the resources,
     * so it must not be given an already resolved color int.
     */
    public void setTitleTextColor(int color) {
        titleView.setTextColor(getResources().getColor(color));
    }

    public void setUnReadVisible(boolean visible) {
        unreadCountView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setUnderlineVisible(boolean visible) {
        underLine.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setmArrow(Drawable key) {
        this.arrowView.setImageDrawable(key);
    }

}

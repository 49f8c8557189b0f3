/*
 * A key/value row widget: a FrameLayout that inflates a layout holding an optional left icon, a
 * key label, a value label, a right arrow and a bottom line, then styles them from XML attributes.
 * Every constructor path reaches applyAttributes. It reads all attributes, recycles the array,
 * inflates the layout and binds the children through bindViews. Only then does it apply padding,
 * visibility, text, colors and icons. The setters afterwards work on those bound children, so they
 * require construction to have completed.
 */
package com.zalvotec.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.bumptech.glide.Glide;

import unnamed.CropCircleTransformation;
import unnamed.DensityUtils;

public class ItemView extends FrameLayout {

    /**
     * Child views bound by bindViews; each is null until the layout has been inflated in
     * applyAttributes.
     */
    public View bottomLine;
    public ImageView rightArrowView;
    public TextView valueView;
    public TextView keyView;
    /**
     * Holds the key bold flag read from attributes; setTextStyle changes the paint directly and
     * does not update this field.
     */
    public boolean keyTextBold;
    public ImageView leftIconView;
    public LinearLayout itemLayout;

    public void setValue(CharSequence value) {
        valueView.setText(value);
    }

    /**
     * Takes a string resource id, which the TextView resolves to text.
     */
    public void setValue(@StringRes int resId) {
        valueView.setText(resId);
    }

    public ItemView(Context context) {
        this(context, null);
    }

    public ItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }

    public final void bindViews(View root) {
        leftIconView = root.findViewById(R.id.icon_iv);
        keyView = root.findViewById(R.id.key_tv);
        valueView = root.findViewById(R.id.value_tv);
        rightArrowView = root.findViewById(R.id.right_arrow_iv);
        bottomLine = root.findViewById(R.id.bottom_line);
        itemLayout = root.findViewById(R.id.item_layout);
    }

    public final void applyAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.sdk_widget_ItemView);
        boolean showBottomLine = typedArray.getBoolean(R.styleable.sdk_widget_ItemView_sdk_widget_showBottomLine,
                true);
        boolean showRightArrow = typedArray.getBoolean(R.styleable.sdk_widget_ItemView_sdk_widget_showRightArrow,
                true);
        int leftIcon = typedArray.getResourceId(R.styleable.sdk_widget_ItemView_sdk_widget_leftIcon, 0);
        int rightArrowIcon = typedArray.getResourceId(R.styleable.sdk_widget_ItemView_sdk_widget_rightArrowIcon, 0);
        keyTextBold = typedArray.getBoolean(R.styleable.sdk_widget_ItemView_sdk_widget_keyTextBold, false);
        // Key and value colors are kept as color resource ids, not color ints, and are resolved
        // through getResources().getColor only after inflation; each falls back to its sdk_widget
        // color resource.
        int keyTextColor = typedArray.getResourceId(R.styleable.sdk_widget_ItemView_sdk_widget_keyTextColor,
                R.color.sdk_widget_text_grey);
        int valueTextColor = typedArray.getResourceId(R.styleable.sdk_widget_ItemView_sdk_widget_valueTextColor,
                R.color.sdk_widget_color_333333);
        // A key size of 0 means the attribute was absent, and the key text size declared in the
        // layout is kept.
        int keyTextSize = typedArray.getDimensionPixelSize(R.styleable.sdk_widget_ItemView_sdk_widget_keyTextSize, 0);
        String key = typedArray.getString(R.styleable.sdk_widget_ItemView_sdk_widget_key);
        String value = typedArray.getString(R.styleable.sdk_widget_ItemView_sdk_widget_value);
        // Padding defaults to 8 dp top and bottom and 12 dp left and right, converted to pixels.
        // It is applied to the inner itemLayout rather than to this FrameLayout.
        int paddingTop = typedArray.getDimensionPixelSize(R.styleable.sdk_widget_ItemView_sdk_widget_paddingTop,
                DensityUtils.dp2px(getContext(), 8.0F));
        int paddingBottom = typedArray.getDimensionPixelSize(R.styleable.sdk_widget_ItemView_sdk_widget_paddingBottom,
                DensityUtils.dp2px(getContext(), 8.0F));
        int paddingLeft = typedArray.getDimensionPixelSize(R.styleable.sdk_widget_ItemView_sdk_widget_paddingLeft,
                DensityUtils.dp2px(getContext(), 12.0F));
        int paddingRight = typedArray.getDimensionPixelSize(R.styleable.sdk_widget_ItemView_sdk_widget_paddingRight,
                DensityUtils.dp2px(getContext(), 12.0F));
        typedArray.recycle();

        LayoutInflater.from(getContext()).inflate(R.layout.sdk_widget_view_item, this, true);
        bindViews(this);
        itemLayout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        rightArrowView.setVisibility(showRightArrow ? VISIBLE : GONE);
        bottomLine.setVisibility(showBottomLine ? VISIBLE : GONE);
        keyView.setText(key);
        // Bold is faked on the paint instead of switching the typeface, so the font family stays
        // unchanged.
        keyView.getPaint().setFakeBoldText(keyTextBold);
        valueView.setText(value);
        keyView.setTextColor(getResources().getColor(keyTextColor));
        valueView.setTextColor(getResources().getColor(valueTextColor));

        if (keyTextSize != 0) {
            keyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyTextSize);
        }
        // Without a left icon attribute the icon view keeps the visibility declared in the layout;
        // a non-zero resource id forces it visible.
        if (leftIcon != 0) {
            leftIconView.setVisibility(VISIBLE);
            leftIconView.setImageResource(leftIcon);
        }

        // A custom arrow icon forces the arrow visible even when showRightArrow was false, because
        // this check runs after the earlier visibility assignment.
        if (rightArrowIcon != 0) {
            rightArrowView.setVisibility(VISIBLE);
            rightArrowView.setImageResource(rightArrowIcon);
        }
    }

    public ImageView getLeftIconImageView() {
        return leftIconView;
    }

    public CharSequence getValue() {
        return valueView.getText();
    }

    /**
     * Takes a resolved color int, unlike setValueTextColor, which takes a resource id. Nothing
     * happens while the key view is not yet bound.
     */
    public void setBlackKeyTextColor(int textColor) {
        if (getContext() != null && keyView != null) {
            keyView.setTextColor(textColor);
        }
    }

    public void setKey(CharSequence key) {
        keyView.setText(key);
    }

    /**
     * 设置key view 的最大长度为6
     */
    public void setKeyMaxLength() {
        // Besides the six-character cap, the key is kept to one line and ends with an ellipsis
        // when it overflows.
        keyView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        keyView.setSingleLine();
        keyView.setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setLeftIconOnClickListener(OnClickListener onClickListener) {
        this.leftIconView.setOnClickListener(onClickListener);
    }

    public void setLeftIconResId(int resource) {
        this.leftIconView.setVisibility(VISIBLE);
        leftIconView.setImageResource(resource);
    }

    /**
     * The icon view is shown at once, while Glide loads the url asynchronously, applies
     * CropCircleTransformation and sets the result into the view when it arrives.
     */
    public void setLeftIconUrl(String url) {
        leftIconView.setVisibility(VISIBLE);
        Glide.with(getContext())
                .load(url)
                .transform(new CropCircleTransformation())
                .into(leftIconView);
    }


    /**
     * Toggles fake bold on the key paint without touching keyTextBold; a call before the key view
     * is bound is ignored.
     */
    public void setTextStyle(boolean isBold) {
        if (getContext() != null) {
            if (keyView != null)
                keyView.getPaint().setFakeBoldText(isBold);
        }
    }

    /**
     * Expects a color resource id, which is resolved through the resources before being applied.
     */
    public void setValueTextColor(int color) {
        this.valueView.setTextColor(getResources().getColor(color));
    }
}

/*
 * Builds a reusable row with a key label on the left and a value on the right by inflating a
 * layout into this FrameLayout and binding its views by id. Every constructor ends in
 * initAttributes, which reads styled attributes, inflates and binds, then applies padding, texts,
 * colors, text size, icons and row height; the public setters adjust the same views later.
 * setKeyTextColor and setValueTextColor expect color resource ids, while setBlackKeyTextColor and
 * setBlackValueTextColor pass their argument straight to setTextColor as a color value.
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
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import unnamed.CropCircleTransformation;
import unnamed.DensityUtils;

/**
 * @des：可以复用的左边key右边value的item类
 */

public class ItemEditView extends FrameLayout {


    public TextView keyView;
    public TextView valueView;
    public ImageView redDot;
    public ImageView rightArrow;//右箭头
    public ImageView leftIcon;//左边图标
    public LinearLayout itemLayout;

    public ItemEditView(Context context) {
        this(context, null);
    }

    public void setValue(CharSequence value) {
        valueView.setText(value);
    }

    public ItemEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setValue(int resId) {
        if (valueView != null) {
            valueView.setText(resId);
        }
    }

    public ItemEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    /**
     * Any id missing from the inflated layout leaves its field null.
     */
    public final void bindViews(View view) {
        leftIcon = view.findViewById(R.id.icon_iv);
        keyView = view.findViewById(R.id.key_tv);
        valueView = view.findViewById(R.id.value_tv);
        redDot = view.findViewById(R.id.red_dot_iv);
        rightArrow = view.findViewById(R.id.right_arrow_iv);
        itemLayout = view.findViewById(R.id.item_layout);

    }

    public final void initAttributes(AttributeSet attrs) {
        // Every value is copied into locals before recycle, because the array cannot be read once
        // it is recycled.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.sdk_widget_ItemEditView);
        boolean showRightArrow = typedArray.getBoolean(R.styleable.sdk_widget_ItemEditView_sdk_widget_editshowRightArrow, true);
        int leftIcon = typedArray.getResourceId(R.styleable.sdk_widget_ItemEditView_sdk_widget_editleftIcon, 0);
        int rightArrowIcon = typedArray.getResourceId(R.styleable.sdk_widget_ItemEditView_sdk_widget_editrightArrowIcon, 0);
        // Colors are read as resource ids, so these attributes must reference color resources;
        // setKeyTextColor and setValueTextColor resolve them through ContextCompat.
        int keyTextColor = typedArray.getResourceId(R.styleable.sdk_widget_ItemEditView_sdk_widget_editkeyTextColor, R.color.sdk_widget_text_grey);
        int valueTextColor = typedArray.getResourceId(R.styleable.sdk_widget_ItemEditView_sdk_widget_editvalueTextColor, R.color.sdk_widget_color_333333);
        // 0 means no key size was given, so the size from the inflated layout stays.
        int keyTextSize = typedArray.getDimensionPixelSize(R.styleable.sdk_widget_ItemEditView_sdk_widget_editkeyTextSize, 0);
        String key = typedArray.getString(R.styleable.sdk_widget_ItemEditView_sdk_widget_editkey);
        String value = typedArray.getString(R.styleable.sdk_widget_ItemEditView_sdk_widget_editvalue);
        int paddingTop = typedArray.getDimensionPixelSize(R.styleable.sdk_widget_ItemEditView_sdk_widget_editpaddingTop, DensityUtils.dpToPx(getContext(), 8f));
        int paddingBottom = typedArray.getDimensionPixelSize(R.styleable.sdk_widget_ItemEditView_sdk_widget_editpaddingBottom, DensityUtils.dpToPx(getContext(), 8f));
        int paddingLeft = typedArray.getDimensionPixelSize(R.styleable.sdk_widget_ItemEditView_sdk_widget_editpaddingLeft, DensityUtils.dpToPx(getContext(), 14f));
        int paddingRight = typedArray.getDimensionPixelSize(R.styleable.sdk_widget_ItemEditView_sdk_widget_editpaddingRight, DensityUtils.dpToPx(getContext(), 14f));
        boolean valueTextIsBold = typedArray.getBoolean(R.styleable.sdk_widget_ItemEditView_sdk_widget_editvalueTextIsBold, false);
        // Defaults are a 65dp row height, 8dp top and bottom padding, and 14dp left and right
        // padding; an explicit height of 0 leaves the layout's own height.
        int height = typedArray.getDimensionPixelSize(R.styleable.sdk_widget_ItemEditView_sdk_widget_editHeight, DensityUtils.dpToPx(getContext(), 65f));
        typedArray.recycle();

        // Inflates with this view as root and attaches, so itemLayout has parent layout params,
        // which the height code below relies on.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.sdk_widget_view_edit_item, this, true);
        bindViews(view);
        itemLayout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // Visibility first follows showRightArrow (default true), but a rightArrowIcon below makes
        // the arrow visible again: showRightArrow false plus an icon still shows it.
        rightArrow.setVisibility(showRightArrow ? VISIBLE : GONE);
        keyView.setText(key);
        valueView.setText(value);
        if (valueView.getPaint() != null) {
            valueView.getPaint().setFakeBoldText(valueTextIsBold);
        }
        setKeyTextColor(keyTextColor);
        setValueTextColor(valueTextColor);

        if (keyTextSize != 0) {
            keyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyTextSize);
        }
        // The local leftIcon is the resource id and shadows the field. The icon view is made
        // visible only when an id is given; otherwise its visibility comes from the layout.
        if (leftIcon != 0) {
            this.leftIcon.setVisibility(VISIBLE);
            this.leftIcon.setImageResource(leftIcon);
        }

        if (rightArrowIcon != 0) {
            rightArrow.setVisibility(VISIBLE);
            rightArrow.setImageResource(rightArrowIcon);
        }

        if (height != 0) {
            ViewGroup.LayoutParams params = itemLayout.getLayoutParams();
            if (params != null) {
                params.height = height;
                itemLayout.setLayoutParams(params);
            }
        }
    }

    public void setRedDotVisible(boolean b){
        // GONE rather than INVISIBLE, so the hidden dot takes no space in the row.
        if(redDot!=null) redDot.setVisibility(b?VISIBLE:GONE);
    }

    public ImageView getLeftIconImageView() {
        return leftIcon;
    }

    public CharSequence getValue() {
        return valueView.getText();
    }

    public void setBlackKeyTextColor(int resid) {
        if (getContext() != null && keyView != null) {
            // The argument is used directly as a color value, not resolved as a resource.
            keyView.setTextColor(resid);
        }
    }

    public void setBlackValueTextColor(int resid) {
        if (getContext() != null && valueView != null) {
            valueView.setTextColor(resid);
        }
    }

    public void setKey(CharSequence key) {
        keyView.setText(key);
    }

    public void setKeyMaxLength() {
        // Text set after this call is cut to 20 characters by the filter, shown on one line, and
        // ellipsized at the end if it is still too wide.
        keyView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        keyView.setSingleLine();
        keyView.setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setKeyTextColor(int textColor) {
        if (getContext() != null && keyView != null) {
            // textColor must be a color resource id; ContextCompat.getColor turns it into a color
            // value.
            keyView.setTextColor(ContextCompat.getColor(getContext(), textColor));
        }
    }

    public void setKeyTextSize(int textSize) {
        if (keyView != null) {
            keyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    public void setLeftIconOnClickListener(OnClickListener clickListener) {
        leftIcon.setOnClickListener(clickListener);
    }

    public void setLeftIconResId(int resId) {
        leftIcon.setVisibility(VISIBLE);
        leftIcon.setImageResource(resId);
    }

    public void setLeftIconUrl(String url) {
        leftIcon.setVisibility(VISIBLE);
        // The view is shown right away, before Glide delivers the image, which passes through
        // CropCircleTransformation first.
        Glide.with(getContext())
                .load(url)
                .transform(new CropCircleTransformation())
                .into(leftIcon);
    }

    public void setRightArrowIv(boolean visible) {
        rightArrow.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setValueTextColor(int valueTextColor) {
        if (getContext() != null && valueView != null) {
            valueView.setTextColor(ContextCompat.getColor(getContext(), valueTextColor));
        }
    }

    public void setValueTextIsBold(boolean isBold) {
        if (valueView != null && valueView.getPaint() != null) {
            // Fake bold draws a synthetic bold with the current typeface instead of switching to a
            // bold font.
            valueView.getPaint().setFakeBoldText(isBold);
        }
    }

    public void setValueTextSize(int valueTextSize) {
        if (valueView != null) {
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
        }
    }

    public void setViewHeight(int height) {
        if (itemLayout != null) {
            // Height is set through itemLayout's layout params, which exist once the row is
            // inflated; reassigning them with setLayoutParams applies the new height on the next
            // layout.
            ViewGroup.LayoutParams params = itemLayout.getLayoutParams();
            if (params != null) {
                params.height = height;
                itemLayout.setLayoutParams(params);
            }
        }
    }

}

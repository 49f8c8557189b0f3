/*
 * A settings-style row that shows a key label, a value text, an optional left icon, a right arrow
 * and a bottom divider. Each constructor ends in applyAttributes, which reads the XML attributes,
 * inflates the row layout into this frame and binds the child views. After that the public setters
 * change the texts or the left icon at runtime; the left icon can come from a drawable resource or
 * from a URL loaded by Glide and cropped to a circle.
 */
package com.zalvotec.who.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import unnamed.CropCircleTransformation;
import com.zalvotec.who.R;

public class ItemView extends FrameLayout {

    /**
     * The injected child views are null until applyAttributes has inflated the layout and called
     * ButterKnife.inject, so none of them can be used before construction finishes.
     */
    @InjectView(R.id.icon_iv)
    ImageView iconIv;
    @InjectView(R.id.key_tv)
    TextView keyTv;
    @InjectView(R.id.value_tv)
    TextView valueTv;
    @InjectView(R.id.right_arrow_iv)
    ImageView rightArrowIv;
    @InjectView(R.id.bottom_line)
    View bottomLine;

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

    /**
     * Every attribute is read by its index in the ItemView styleable rather than by a generated
     * constant, so these indices must follow the order in which the attributes are declared there.
     * The TypedArray is recycled before inflation, so every value has to be copied into a local
     * first.
     */
    private void applyAttributes(AttributeSet attrs) {
        TypedArray attr = getContext().obtainStyledAttributes(attrs, R.styleable.ItemView);
        boolean showLine = attr.getBoolean(0, true);
        boolean showIcon = attr.getBoolean(1, true);
        int icon = attr.getResourceId(4, 0);
        // The key and value colors are kept as color resource ids, with grey and dark defaults,
        // and are turned into colors with getColor below.
        int keyColor = attr.getResourceId(5, R.color.text_grey);
        int valueColor = attr.getResourceId(6, R.color.text_dark);
        // A key size of 0 means the attribute was not set, and the layout's own text size is kept.
        int keySize = attr.getDimensionPixelSize(7, 0);
        String key = attr.getString(2);
        String value = attr.getString(3);
        attr.recycle();

        // The layout is attached to this frame (attachToRoot is true), so its views become
        // children of the ItemView itself.
        LayoutInflater.from(getContext()).inflate(R.layout.view_item, this, true);
        ButterKnife.inject(this);
        rightArrowIv.setVisibility(showIcon ? VISIBLE : GONE);
        bottomLine.setVisibility(showLine ? VISIBLE : GONE);
        keyTv.setText(key);
        valueTv.setText(value);
        keyTv.setTextColor(getResources().getColor(keyColor));
        valueTv.setTextColor(getResources().getColor(valueColor));
        if (keySize != 0) {
            keyTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, keySize);
        }
        // With no icon attribute (id 0), iconIv keeps whatever visibility the layout gives it; the
        // setLeftIcon methods make it visible later.
        if (icon != 0) {
            iconIv.setVisibility(VISIBLE);
            iconIv.setImageResource(icon);
        }
    }

    public void setValue(CharSequence text) {
        valueTv.setText(text);
    }

    public void setValue(int resId) {
        valueTv.setText(resId);
    }

    public void setKey(CharSequence text) {
        keyTv.setText(text);
    }

    public void setLeftIconResId(int res) {
        iconIv.setVisibility(View.VISIBLE);
        iconIv.setImageResource(res);
    }

    /**
     * Glide loads the image asynchronously into iconIv, and CropCircleTransformation crops it to a
     * circle; the view is made visible first so it shows as soon as the image arrives.
     */
    public void setLeftIconUrl(String url) {
        iconIv.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(url).transform(new CropCircleTransformation(getContext())).into(iconIv);
    }

    public ImageView getLeftIconImageView() {
        return iconIv;
    }

    public void setLeftIconOnClickListener(OnClickListener onClickListener) {
        iconIv.setOnClickListener(onClickListener);
    }

}

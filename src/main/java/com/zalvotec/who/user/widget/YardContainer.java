/*
 * RelativeLayout that inflates custom_yard_layout into itself and offers setters for its icon,
 * red-dot view and text. Each setter returns early when its view was not found, so a layout
 * without that id turns the setter into a no-op.
 */
package com.zalvotec.who.user.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.user.R;

import unnamed.SkinManager;

public class YardContainer extends RelativeLayout {

    public ImageView icon;
    public ImageView redPoint;
    public View container;
    public Context context;
    public TextView slaveText;

    public YardContainer(Context context) {
        this(context, null);
    }

    public YardContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // context must be set before initViews, which inflates with it.
        this.context = context;
        initViews();
    }

    public void setImageView(int resId) {
        if (icon == null) return;
        icon.setImageResource(resId);
    }

    /**
     * An empty or null URL is ignored, and the current image is kept.
     */
    public void setImageView(String imageUrl) {
        if (icon == null || TextUtils.isEmpty(imageUrl)) {
            return;
        }
        ImageLoader.loadUrlWithSkinPlaceholder(context, imageUrl,icon);
    }

    public void initViews() {
        // With attachToRoot true, inflate returns this layout itself, so container is this view
        // and the lookups below search its new children.
        container = LayoutInflater.from(context).inflate(R.layout.custom_yard_layout, this, true);
        icon = (ImageView) container.findViewById(R.id.iv);
        SkinManager.getInstance().applySkinView(container);
        redPoint = (ImageView) container.findViewById(R.id.iv_red);
        slaveText = (TextView) container.findViewById(R.id.tv);
    }

    public void setRedPointVisible(boolean visible) {
        if (redPoint == null) return;
        redPoint.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSlaveNum(int Num){
        if (slaveText != null) {
            // Num is converted to a string before being passed as the format argument of
            // str_hougong.
            slaveText.setText(getResources().getString(R.string.str_hougong, ""+Num));
        }
    }

    public void setSlaveText(String text){
        if (slaveText == null) return;
        // Empty or null text hides the view instead of showing it blank.
        if (TextUtils.isEmpty(text)){
            slaveText.setVisibility(GONE);
        }else {
            slaveText.setVisibility(VISIBLE);
            slaveText.setText(text);
        }
    }

}

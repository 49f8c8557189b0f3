/*
 * Shows a horizontal row of small icons, one per logo entry, and reports taps on them. setData
 * rebuilds the row from the list, loading each image with Glide, and setOnLabelClickListener
 * registers the receiver of a tapped icon's jump URL and type.
 */
package com.zalvotec.who.feed.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zalvotec.who.feed.bean.FeedModel;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.ImageUrlUtil;

public class LabelViewLayout extends LinearLayout {

    public int itemMargin;
    public int iconSize;
    public int socialIconSize;
    public LabelViewLayout.OnLabelClickListener labelClickListener;

    public LabelViewLayout(Context context) {
        this(context, null);
    }

    public LabelViewLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelViewLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimens(context);
    }

    public final void initDimens(Context context) {
        // Dimensions are converted to pixels once in the constructor and reused for every icon.
        itemMargin = DensityUtils.dip2px(context, 4f);
        iconSize = DensityUtils.dip2px(context, 14f);
        socialIconSize = DensityUtils.dip2px(context, 16f);
    }

    public void setData(List<FeedModel.LogoBean> logoBeans) {
        // A null or empty list returns before removeAllViews, so icons from the previous call stay
        // on screen.
        if (logoBeans == null || logoBeans.size() <= 0) return;
        removeAllViews();
        for (final FeedModel.LogoBean logoBean : logoBeans) {
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = itemMargin;
            // Entries of type user_social_state get 16 dp icons, all others 14 dp, each with a 4
            // dp gap on its left.
            if(TextUtils.equals("user_social_state", logoBean.type)) {
                layoutParams.width = layoutParams.height = socialIconSize;
            }else {
                layoutParams.width = layoutParams.height = iconSize;
            }
            addView(imageView, layoutParams);
            Glide.with(getContext()).load(ImageUrlUtil.getResizedUrl(logoBean.logo, 54)).into(imageView);
            // Copied per item so each click reports its own entry's values.
            String url = logoBean.jumpUrl;
            String type = logoBean.type;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at click time, so it can be set before or after
                    // setData.
                    if (labelClickListener != null) {
                        labelClickListener.onLabelClick(url, type);
                    }
                }
            });
        }
    }

    public void setOnLabelClickListener(LabelViewLayout.OnLabelClickListener labelClickListener) {
        this.labelClickListener = labelClickListener;
    }

    public interface OnLabelClickListener {
        void onLabelClick(String url, String type);
    }

}

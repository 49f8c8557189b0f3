/*
 * Compound layout that inflates an image and a text into itself and exposes both, along with an
 * integer type tag, for callers to fill in. Every constructor chains to the three-argument one,
 * which calls init, so the child views are bound before any getter runs.
 */
package com.zalvotec.who.feed.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvotec.who.feed.R;

/**
 *
 * 视频提示样式
 *
 */
public class VideoTipsView extends LinearLayout {

    /**
     * Values meant for the type field; setType stores any int without checking it against these.
     */
    public final static int TYPE_ONE = 1;
    public final static int TYPE_TWO = 2;
    public final static int TYPE_THREE = 3;
    public final static int TYPE_FOUR = 4;

    public ImageView tipsImage;
    public TextView tipsText;

    public int type;

    public VideoTipsView(Context context) {
        this(context,null);
    }

    public VideoTipsView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public VideoTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void bindViews(View view){
        tipsImage = (ImageView) view.findViewById(R.id.tips_image);
        tipsText = (TextView) view.findViewById(R.id.tips_text);
    }

    public final void init(){
        // With this as root and attachToRoot true, the children go into this layout and the
        // returned view is this layout.
        View view = LayoutInflater.from(VideoTipsView.this.getContext()).inflate(R.layout.layout_video_tips,this,true);
        bindViews(view);
    }

    public ImageView getTipsImage() {
        return tipsImage;
    }

    public TextView getTipsText() {
        return tipsText;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Builds a toolbar-like bar from three containers in a RelativeLayout: a fixed-size left frame, a
 * centered middle LinearLayout and a right frame pinned to the right edge. It also adds a hidden
 * ActionImageButton placed just left of the right frame. Every constructor runs initViews, which
 * creates all of these, so the public setters can then add buttons or text into them. The left and
 * right setters append a new child on each call without clearing, while the middle setter replaces
 * its content. getNavIcon and getRightAction return the first child of each side frame.
 */
package com.zalvotec.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.R;

import com.zalvotec.core.widget.ActionImageButton;

import unnamed.DensityUtils;

public class CyrabexActionBar extends RelativeLayout{

    /**
     * Created by initLeftFrame during construction and sized from the 56width and bar-height
     * dimens. It holds whatever setLeftAction or setLeftTxt appended, in call order.
     */
    public FrameLayout leftContent;
    public LinearLayout middleFrame;
    public FrameLayout rightContent;
    /**
     * Starts GONE with a fixed image and the id right_btn, so callers must change its visibility
     * to show it. It is a sibling placed to the left of rightContent, not a child of it.
     */
    public ActionImageButton rightButton;


    public CyrabexActionBar(Context context) {
        this(context, null);
    }

    public CyrabexActionBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CyrabexActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All public container fields stay null until this returns, so the setters only work on a
        // fully constructed bar.
        initViews();
    }

    /**
     * 设置左边按钮(图片)
     * @param resId
     */
    public void setLeftAction(int resId) {
        // AppCompat's toolbar navigation button style is passed as defStyleAttr, so the button
        // takes that theme's navigation-button look. Each call adds one more button to
        // leftContent, and getNavIcon returns only the child at index 0, which is the first one
        // added.
        ImageButton imageButton = new ImageButton(getContext(),null,androidx.appcompat.R.attr.toolbarNavigationButtonStyle);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                (int)getContext().getResources().getDimension(com.zalvotec.core.widget.R.dimen.sdk_widget_action_bar_56width),
                (int)getContext().getResources().getDimension(com.zalvotec.core.widget.R.dimen.sdk_widget_action_bar_height));
        layoutParams.gravity = Gravity.CENTER;
        imageButton.setLayoutParams(layoutParams);
        imageButton.setImageResource(resId);
        leftContent.addView(imageButton);
    }

    /**
     * 设置左边按钮(图片)
     * @param drawable
     */
    public void setLeftAction(Drawable drawable) {
        // Works like the resource-id overload, but takes an already-loaded Drawable.
        ImageButton imageButton = new ImageButton(getContext(),null,androidx.appcompat.R.attr.toolbarNavigationButtonStyle);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                (int)getContext().getResources().getDimension(com.zalvotec.core.widget.R.dimen.sdk_widget_action_bar_56width),
                (int)getContext().getResources().getDimension(com.zalvotec.core.widget.R.dimen.sdk_widget_action_bar_height));
        layoutParams.gravity = Gravity.CENTER;
        imageButton.setLayoutParams(layoutParams);
        imageButton.setImageDrawable(drawable);
        leftContent.addView(imageButton);
    }


    /**
     * 设置左边按钮(文字)
     * @param text
     * @param colorId
     */
    public void setLeftTxt(String text,int colorId) {
        TextView textView = new TextView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        textView.setLayoutParams(layoutParams);
        textView.setText(text);
        // The size is in DIP, so unlike the SP-sized right-side text it does not follow the user's
        // font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
        // setTextColor(int) takes a packed ARGB color, so colorId must be a resolved color value
        // rather than a color resource id.
        textView.setTextColor(colorId);
        leftContent.addView(textView);
    }


    /**
     * 设置中间内容
     * @param middleType
     * @param resId
     * @param text
     * @param colorId
     */
    public void setMiddleAction(Type middleType,int resId,String text,int colorId){
        // The middle area is cleared on every call, so it holds at most one view. For any type
        // other than TEXT the frame is left empty after the clear.
        middleFrame.removeAllViews();
        if(middleType == Type.TEXT){
            TextView textView= new TextView(getContext());
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity=Gravity.CENTER;
            textView.setLayoutParams(layoutParams);
            textView.setText(text);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            textView.setTextColor(colorId);
            textView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            middleFrame.addView(textView);
        }
    }

    /**
     * 设置右边按钮
     * @param rightType
     * @param resId
     * @param text
     * @param colorId
     */
    public void setRightAction(Type rightType,int resId,String text,int colorId) {

        // Only IMAGE and TEXT build a view here; other types add nothing. Each call appends, and
        // FrameLayout stacks centered children on top of each other, so repeated calls layer views
        // in rightContent.
        if(rightType == Type.IMAGE) {
            ImageButton imageButton = new ImageButton(getContext(), null, androidx.appcompat.R.attr.toolbarNavigationButtonStyle);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    (int) getContext().getResources().getDimension(com.zalvotec.core.widget.R.dimen.sdk_widget_action_bar_56width),
                    (int) getContext().getResources().getDimension(com.zalvotec.core.widget.R.dimen.sdk_widget_action_bar_height));
            layoutParams.gravity = Gravity.CENTER;
            imageButton.setLayoutParams(layoutParams);
            imageButton.setImageResource(resId);
            rightContent.addView(imageButton);
        } else if(rightType == Type.TEXT) {
            // The text reuses the navigation button style and the same 56width by bar-height box
            // as the image case. Gravity centers the text inside that box, and the SP size follows
            // font scale.
            TextView textView = new TextView(getContext(),null,androidx.appcompat.R.attr.toolbarNavigationButtonStyle);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    (int)getContext().getResources().getDimension(com.zalvotec.core.widget.R.dimen.sdk_widget_action_bar_56width),
                    (int)getContext().getResources().getDimension(com.zalvotec.core.widget.R.dimen.sdk_widget_action_bar_height));
            layoutParams.gravity = Gravity.CENTER;
            textView.setLayoutParams(layoutParams);
            textView.setText(text);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(colorId);
            rightContent.addView(textView);
        }
    }

    /**
     * 设置右边按钮
     * @param rightType
     * @param drawable
     * @param text
     * @param colorId
     */
    public void setRightAction(Type rightType,Drawable drawable,String text,int colorId) {

        // Branches the same way as the resource-id overload, but both sizes come from the
        // business.base action_bar dimens instead of the core.widget sdk_widget dimens. The two
        // overloads give equal sizes only if those resources hold equal values.
        if(rightType == Type.IMAGE) {
            ImageButton imageButton = new ImageButton(getContext(), null, androidx.appcompat.R.attr.toolbarNavigationButtonStyle);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    (int) getContext().getResources().getDimension(com.zalvotec.business.base.R.dimen.action_bar_56width),
                    (int) getContext().getResources().getDimension(com.zalvotec.business.base.R.dimen.action_bar_height));
            layoutParams.gravity = Gravity.CENTER;
            imageButton.setLayoutParams(layoutParams);
            imageButton.setImageDrawable(drawable);
            rightContent.addView(imageButton);
        } else if(rightType == Type.TEXT) {
            TextView textView = new TextView(getContext(),null,androidx.appcompat.R.attr.toolbarNavigationButtonStyle);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    (int)getContext().getResources().getDimension(com.zalvotec.business.base.R.dimen.action_bar_56width),
                    (int)getContext().getResources().getDimension(com.zalvotec.business.base.R.dimen.action_bar_height));
            layoutParams.gravity = Gravity.CENTER;
            textView.setLayoutParams(layoutParams);
            textView.setText(text);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(colorId);
            rightContent.addView(textView);
        }
    }


    /**
     * The three init methods and this one are final, so a subclass cannot override code that runs
     * before its own fields are initialised. Turning off child clipping lets children such as
     * rightButton draw outside their own bounds.
     */
    public final void initViews(){
        initLeftFrame();
        initMiddleFrame();
        initRightViews();
        setClipChildren(false);
    }


    public final void initLeftFrame() {
        leftContent = new FrameLayout(getContext());
        // LayoutParams here is RelativeLayout's nested type, so addRule is available. The int cast
        // truncates the float from getDimension, for example 55.9 px becomes 55.
        LayoutParams layoutParams = new LayoutParams(
                (int)getContext().getResources().getDimension(com.zalvotec.core.widget.R.dimen.sdk_widget_action_bar_56width),
                (int)getContext().getResources().getDimension(com.zalvotec.core.widget.R.dimen.sdk_widget_action_bar_height));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        leftContent.setLayoutParams(layoutParams);
        addView(leftContent);
    }

    public final void initMiddleFrame() {
        middleFrame = new LinearLayout(getContext());
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // Centered against the whole bar, independent of the widths of the left and right frames,
        // so a long title can extend under them.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        middleFrame.setLayoutParams(layoutParams);
        addView(middleFrame);
    }

    public final void initRightViews() {

        rightContent = new FrameLayout(getContext());
        rightContent.setClipChildren(false);
        rightButton = new ActionImageButton(getContext());

        // Width wraps content while height is fixed to the bar height. Because the frame is
        // aligned right, it grows leftward from the right margin as wider children are added.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                (int)getContext().getResources().getDimension(com.zalvotec.core.widget.R.dimen.sdk_widget_action_bar_height));

        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.rightMargin = DensityUtils.dp2px(getContext(),10);
        rightContent.setLayoutParams(layoutParams);
        // The id must be set because rightButton's LEFT_OF rule below refers to it. RelativeLayout
        // resolves that rule by id at layout time.
        rightContent.setId(com.zalvotec.business.base.R.id.wb_right_content);
        rightContent.setBackgroundResource(com.zalvotec.business.base.R.drawable.action_bar_bg_selector);
        addView(rightContent);

        // Sized by DensityUtils.dp2px(context, 24) on both sides. It is pushed down by a top
        // margin rather than being vertically centered in the bar.
        LayoutParams layoutPredParams = new LayoutParams(DensityUtils.dp2px(getContext(),24),
                DensityUtils.dp2px(getContext(),24));
        layoutPredParams.addRule(RelativeLayout.LEFT_OF,com.zalvotec.business.base.R.id.wb_right_content);
        rightButton.setImageResource(com.zalvotec.business.base.R.drawable.feed_back);
        rightButton.setId(com.zalvotec.business.base.R.id.right_btn);
        layoutPredParams.topMargin = DensityUtils.dp2px(getContext(),10);
        rightButton.setLayoutParams(layoutPredParams);
        rightButton.setVisibility(GONE);
        addView(rightButton);

    }

    public LinearLayout getMiddleFrame() {
        return middleFrame;
    }

    public View getNavIcon() {
        // Returns null when no left action has been set, because getChildAt yields null for an
        // index past the end.
        return leftContent.getChildAt(0);
    }

    public View getRightAction() {
        // Returns null when nothing has been added to the right frame, for the same getChildAt
        // reason.
        return rightContent.getChildAt(0);
    }


    /**
     * Selects what the middle and right setters build. Each setter checks for specific values and
     * ignores the rest.
     */
    public enum Type {
        /** icon */
        IMAGE,
        /** 文字 */
        TEXT,
        /** 图文 */
        IMAGE_TEXT,
        /** 搜索框 */
        SEARCH,

        /** 带提示的按钮 */
        IMAGE_TIP
    }




    /**
     * 设置右边按钮(文字)
     * @param text
     * @param colorId
     */

    public void setRightText(String text,int colorId) {
        // Unlike setRightAction with TEXT, the view wraps its content instead of taking the
        // 56width box, so its width follows the text.
        TextView textView = new TextView(getContext(),null,androidx.appcompat.R.attr.toolbarNavigationButtonStyle);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        textView.setLayoutParams(layoutParams);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(colorId);
        rightContent.addView(textView);
    }

    public void setRightActionByBitmap(Type rightType,Bitmap drawable,String text,int colorId) {

        if(rightType == Type.IMAGE) {
            ImageButton imageButton = new ImageButton(getContext(), null, androidx.appcompat.R.attr.toolbarNavigationButtonStyle);
            // Both sides use the 24dp dimen. The 16dp dimen margins on left and right are read
            // with getDimensionPixelSize, which rounds instead of truncating like the (int)
            // getDimension casts.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    (int) getContext().getResources().getDimension(com.zalvotec.core.widget.R.dimen.sdk_widget_width_24dp),
                    (int) getContext().getResources().getDimension(com.zalvotec.core.widget.R.dimen.sdk_widget_width_24dp));
            // FIT_CENTER scales the bitmap into the small square while keeping its aspect ratio.
            imageButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.rightMargin = getContext().getResources().getDimensionPixelSize(com.zalvotec.core.widget.R.dimen.sdk_widget_width_16dp);
            layoutParams.leftMargin = getContext().getResources().getDimensionPixelSize(com.zalvotec.core.widget.R.dimen.sdk_widget_width_16dp);
            imageButton.setLayoutParams(layoutParams);
            imageButton.setImageBitmap(drawable);
            rightContent.addView(imageButton);
        } else if(rightType == Type.IMAGE_TIP) {
            // IMAGE_TIP builds an ActionImageButton with the same size and margins as IMAGE, but
            // leaves its scale type to the style. Types other than IMAGE and IMAGE_TIP add
            // nothing.
            ActionImageButton imageButton = new ActionImageButton(getContext(), null, androidx.appcompat.R.attr.toolbarNavigationButtonStyle);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    (int) getContext().getResources().getDimension(com.zalvotec.core.widget.R.dimen.sdk_widget_width_24dp),
                    (int) getContext().getResources().getDimension(com.zalvotec.core.widget.R.dimen.sdk_widget_width_24dp));
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.rightMargin = getContext().getResources().getDimensionPixelSize(com.zalvotec.core.widget.R.dimen.sdk_widget_width_16dp);
            layoutParams.leftMargin = getContext().getResources().getDimensionPixelSize(com.zalvotec.core.widget.R.dimen.sdk_widget_width_16dp);
            imageButton.setLayoutParams(layoutParams);
            imageButton.setImageBitmap(drawable);
            rightContent.addView(imageButton);
        }
    }
}

/*
 * Builds an action bar entirely in code. Every constructor creates three empty slots: a fixed-size
 * left frame, a middle row centred in the bar, and a right frame with a pressed-state background.
 * The public setters then fill those slots with icon buttons or text views. The left and right
 * setters add a new child on each call without clearing, while setMiddleAction clears the middle
 * row first. The getters return the first child of the left or right slot, or the middle row
 * itself, so a slot should be filled before its view is asked for.
 */
package com.zalvotec.who.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.DensityUtils;
import com.zalvotec.who.R;

public class CyrabexActionBar extends RelativeLayout {

    /**
     * setMiddleAction builds a view only for TEXT, and setRightAction only for IMAGE and TEXT; any
     * other value makes those calls add nothing.
     */
    public enum Type {IMAGE, TEXT, IMAGE_TEXT, SEARCH}

    private FrameLayout leftContainer;
    private LinearLayout middleContainer;
    private FrameLayout rightContainer;

    public CyrabexActionBar(Context context) {
        this(context, null);
    }

    public CyrabexActionBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CyrabexActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The two shorter constructors chain here, so every construction path creates the three
        // slots exactly once.
        initViews();
    }

    private void initViews() {
        // Children are added left, middle, right, so where they overlap the later one is drawn on
        // top.
        initLeftContainer();
        initMiddleContainer();
        initRightContainer();
    }

    private void initLeftContainer() {
        leftContainer = new FrameLayout(getContext());
        // Width and height come from dimension resources, and the int cast drops any fractional
        // pixel.
        LayoutParams layoutParams = new LayoutParams((int) getContext().getResources().getDimension(R.dimen.action_bar_56width), (int) getContext().getResources().getDimension(R.dimen.action_bar_height));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        leftContainer.setLayoutParams(layoutParams);
        addView(leftContainer);
    }

    private void initMiddleContainer() {
        middleContainer = new LinearLayout(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The row is centred on the whole bar, not on the space between the side slots, so long
        // content can extend under them.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        middleContainer.setLayoutParams(layoutParams);
        addView(middleContainer);
    }

    private void initRightContainer() {
        rightContainer = new FrameLayout(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, (int) getContext().getResources().getDimension(R.dimen.action_bar_height));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The 10 dp margin is converted to pixels for the current screen density before being set.
        layoutParams.rightMargin = DensityUtils.dpToPx(getContext(), 10);
        rightContainer.setLayoutParams(layoutParams);
        rightContainer.setBackgroundResource(R.drawable.action_bar_bg_selector);
        addView(rightContainer);
    }

    /**
     * iconFont goes to setImageResource, so it must be a drawable resource id. Each call adds
     * another button to the left slot, and getNavIcon keeps returning the first one.
     */
    public void setLeftAction(int iconFont) {
        ImageButton iconButton = new ImageButton(getContext(), null, R.attr.toolbarNavigationButtonStyle);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) getContext().getResources().getDimension(R.dimen.action_bar_56width), (int) getContext().getResources().getDimension(R.dimen.action_bar_height));
        layoutParams.gravity = Gravity.CENTER;
        iconButton.setLayoutParams(layoutParams);
        iconButton.setImageResource(iconFont);

        leftContainer.addView(iconButton);
    }

    public void setMiddleAction(Type type, int iconFont, String text, int textColor) {
        // Clearing first makes repeated calls replace the title instead of stacking titles.
        middleContainer.removeAllViews();
        if (type == Type.TEXT) {
            TextView textView = new TextView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            textView.setLayoutParams(layoutParams);
            textView.setText(text);
            // A dip size is not scaled by the user's font setting, unlike the sp size used for the
            // right-hand text.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            textView.setTextColor(textColor);
            middleContainer.addView(textView);
        }
    }

    /**
     * The text goes into the same left slot as setLeftAction, so calling both centres the text
     * over the icon.
     */
    public void setLeftTxt(String text, int textColor) {
        TextView textView = new TextView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        textView.setLayoutParams(layoutParams);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setTextColor(textColor);
        leftContainer.addView(textView);
    }

    /**
     * IMAGE and TEXT both use the same fixed cell size as the left button. Nothing is removed
     * first, so calling this again stacks a second view in the right slot.
     */
    public void setRightAction(Type type, int iconFont, String text, int textColor) {
        if (type == Type.IMAGE) {
            ImageButton iconButton = new ImageButton(getContext(), null, R.attr.toolbarNavigationButtonStyle);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) getContext().getResources().getDimension(R.dimen.action_bar_56width), (int) getContext().getResources().getDimension(R.dimen.action_bar_height));
            layoutParams.gravity = Gravity.CENTER;
            iconButton.setLayoutParams(layoutParams);
            iconButton.setImageResource(iconFont);
            rightContainer.addView(iconButton);
        } else if (type == Type.TEXT) {
            TextView textView = new TextView(getContext(), null, R.attr.toolbarNavigationButtonStyle);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) getContext().getResources().getDimension(R.dimen.action_bar_56width), (int) getContext().getResources().getDimension(R.dimen.action_bar_height));
            layoutParams.gravity = Gravity.CENTER;
            textView.setLayoutParams(layoutParams);
            textView.setText(text);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(textColor);
            rightContainer.addView(textView);
        }
    }

    /**
     * Unlike the TEXT case of setRightAction, the text view wraps its content instead of filling
     * the fixed cell.
     */
    public void setRightText(String text, int textColor) {
        TextView textView = new TextView(getContext(), null, R.attr.toolbarNavigationButtonStyle);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        textView.setLayoutParams(layoutParams);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(textColor);
        rightContainer.addView(textView);
    }

    public View getNavIcon() {
        // Returns null when nothing has been added to the left slot yet.
        return leftContainer.getChildAt(0);
    }

    public LinearLayout getMiddleFrame() {
        return middleContainer;
    }

    public View getRightAction() {
        // Returns the earliest view added to the right slot, or null if the slot is still empty.
        return rightContainer.getChildAt(0);
    }
}

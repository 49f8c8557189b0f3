/*
 * Measures a player card row so that the name and the label strip fit in the width left beside the
 * avatar and the arrow. After the normal ConstraintLayout pass, labels that would run past that
 * width are hidden. An over-long name is forced down to that width, and the sex and VIP icons are
 * shifted to follow it. The child views are found in onFinishInflate, which must run before the
 * first measure.
 */
package com.zalvotec.who.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.main.R;

import unnamed.DensityUtils;

public class FindPeopleToPlayView extends ConstraintLayout {
    public final int horizontalPadding;
    public int labelSpacing;
    public int innerMargin;

    public TextView nameText;
    public ImageView vipImage;
    public TextView roomText;
    public LinearLayout labelLayout;
    public MaskImageView avatarImage;
    public ImageView arrowImage;
    public ImageView sexImage;


    public FindPeopleToPlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        horizontalPadding = DensityUtils.dp2px(context, 20f);
        // Three times 12dp, so 36dp is held back from the available width.
        labelSpacing = DensityUtils.dp2px(context, 12f) * 3;
        innerMargin = DensityUtils.dp2px(context, 6f);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        nameText = findViewById(R.id.tv_name);
        vipImage = findViewById(R.id.svg_vip_img);
        roomText = findViewById(R.id.tv_room);
        labelLayout = findViewById(R.id.ll_label);
        avatarImage = findViewById(R.id.iv);
        arrowImage = findViewById(R.id.arrow);
        sexImage = findViewById(R.id.sex);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For example, a 360px card with 108px labelSpacing, 60px padding, a 24px arrow and a
        // 120px avatar leaves 48px.
        int measuredLabelLayoutWidth = getMeasuredWidth() - labelSpacing - horizontalPadding - arrowImage.getMeasuredWidth() - avatarImage.getMeasuredWidth();
        if (labelLayout.getChildCount() > 0) {
            // When labels are present and there is no room, the method returns here, so the name
            // cap below is skipped as well.
            if (measuredLabelLayoutWidth <= 0) return;
            int labelHeight = -1;
            int left = 0;
            for (int i = 0; i < labelLayout.getChildCount(); i++) {
                View child = labelLayout.getChildAt(i);
                int childWidth = child.getMeasuredWidth();
                // The strip is re-measured to the capped width once, at the first label, so the
                // loop compares each label against that width.
                if (labelHeight == -1) {
                    labelHeight = child.getMeasuredHeight();
                    labelLayout.measure(MeasureSpec.makeMeasureSpec(measuredLabelLayoutWidth, MeasureSpec.EXACTLY), labelHeight);
                }
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                left += child.getMeasuredWidth() + params.rightMargin;
                // The running edge keeps counting hidden labels too. A label is shown only while
                // everything before it plus itself stays inside the strip.
                if (left >= labelLayout.getMeasuredWidth()) {
                    child.setVisibility(GONE);
                } else {
                    child.setVisibility(VISIBLE);
                }
            }
        }
        int measuredNameWidth = nameText.getMeasuredWidth();
        // The constraint widget is resized to match the forced name width. The sex icon is then
        // placed innerMargin past the end of the name, and the VIP icon a further sex-icon width
        // plus innerMargin on.
        if (measuredNameWidth > measuredLabelLayoutWidth) {
            nameText.measure(MeasureSpec.makeMeasureSpec(measuredLabelLayoutWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(nameText.getMeasuredHeight(), MeasureSpec.EXACTLY));

            ConstraintLayout.LayoutParams nameLayout = (LayoutParams) nameText.getLayoutParams();
            ConstraintWidget nameHelper = nameLayout.getConstraintWidget();
            nameHelper.setWidth(measuredLabelLayoutWidth);

            ConstraintLayout.LayoutParams sexLayout = (LayoutParams) sexImage.getLayoutParams();
            ConstraintWidget sexHelper = sexLayout.getConstraintWidget();
            sexHelper.setX(nameHelper.getX() + measuredLabelLayoutWidth + innerMargin);

            ConstraintLayout.LayoutParams vipLayout = (LayoutParams) vipImage.getLayoutParams();
            ConstraintWidget vipHelper = vipLayout.getConstraintWidget();
            vipHelper.setX(nameHelper.getX() + measuredLabelLayoutWidth + sexImage.getWidth() + 2 * innerMargin);
        }
    }
}

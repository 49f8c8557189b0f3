/*
 * Sets up count badges in the form of a TextView, plus an optional plain dot view. The count picks
 * the size and label: one digit gives a 15dp square, two digits a 23-wide badge, and anything
 * larger reads "99+" at 28 wide. The skin variants tag views with a skin background name and have
 * SkinManager apply it, while setRedDotState sets drawables directly.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyrabex.wbskin.R;

public class RedDotUtils {

    /**
     * Zero hides the badge and leaves its old text and tag unchanged; a negative value falls into
     * the first branch, so -3 shows "-3". Tags are set before applySkinView, which reads them.
     */
    public static void setRedDotNumber(@NonNull TextView redDotTv, int number) {
        redDotTv.setIncludeFontPadding(false);
        if (number == 0) {
            redDotTv.setVisibility(View.GONE);
        } else if (number <= 9) {
            redDotTv.setVisibility(View.VISIBLE);
            redDotTv.setWidth(DensityUtils.dpToPx(redDotTv.getContext(), 15f));
            redDotTv.setHeight(DensityUtils.dpToPx(redDotTv.getContext(), 15f));
            redDotTv.setTag(R.id.skin_tag_id, redDotTv.getContext().getString(com.zalvotec.business.base.R.string.skin_red_dot_number_bg));
            redDotTv.setText("" + number);
        } else if (number <= 99) {
            redDotTv.setVisibility(View.VISIBLE);
            redDotTv.setWidth(DensityUtils.dpToPx(redDotTv.getContext(), 23f));
            redDotTv.setHeight(DensityUtils.dpToPx(redDotTv.getContext(), 15f));
            redDotTv.setTag(R.id.skin_tag_id, redDotTv.getContext().getString(com.zalvotec.business.base.R.string.skin_red_dot_round_bg));
            redDotTv.setText("" + number);
        } else {
            redDotTv.setText("99+");
            redDotTv.setVisibility(View.VISIBLE);
            redDotTv.setWidth(DensityUtils.dpToPx(redDotTv.getContext(), 28f));
            redDotTv.setHeight(DensityUtils.dpToPx(redDotTv.getContext(), 15f));
            redDotTv.setTag(R.id.skin_tag_id, redDotTv.getContext().getString(com.zalvotec.business.base.R.string.skin_red_dot_round_bg));
        }
        SkinManager.getInstance().applySkinView(redDotTv);
    }

    /**
     * Positive counts show the numeric badge and hide the plain dot. With zero or less, showType 1
     * shows only the plain dot and any other value hides both views.
     */
    public static void setRedDotState(@NonNull TextView redDotTv, @NonNull View redDotView, int number, int showType) {
        redDotTv.setIncludeFontPadding(false);
        if (number > 0) {
            redDotView.setVisibility(View.GONE);
            redDotTv.setVisibility(View.VISIBLE);
            if (number <= 9) {
                redDotTv.setWidth(DensityUtils.dpToPx(redDotTv.getContext(), 15f));
                redDotTv.setHeight(DensityUtils.dpToPx(redDotTv.getContext(), 15f));
                redDotTv.setBackgroundResource(com.zalvotec.business.base.R.drawable.red_dot_number);
                redDotTv.setText("" + number);
            } else if (number <= 99) {
                redDotTv.setWidth(DensityUtils.dpToPx(redDotTv.getContext(), 23f));
                redDotTv.setHeight(DensityUtils.dpToPx(redDotTv.getContext(), 15f));
                redDotTv.setBackgroundResource(com.zalvotec.business.base.R.drawable.red_dot_round_bg);
                redDotTv.setText("" + number);
            } else {
                redDotTv.setText("99+");
                redDotTv.setWidth(DensityUtils.dpToPx(redDotTv.getContext(), 28f));
                redDotTv.setHeight(DensityUtils.dpToPx(redDotTv.getContext(), 15f));
                redDotTv.setBackgroundResource(com.zalvotec.business.base.R.drawable.red_dot_round_bg);
            }
        } else {
            if (showType == 1) {
                redDotView.setVisibility(View.VISIBLE);
                redDotTv.setVisibility(View.GONE);
            } else {
                redDotView.setVisibility(View.GONE);
                redDotTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same layout as setRedDotState, but backgrounds come from skin tags, and both views are
     * skinned at the end. In the showType 1 case the plain dot also gets the number background
     * tag.
     */
    public static void setRedDotStateWithSkin(@NonNull TextView redDotTv, @NonNull View redDotView, int number, int showType) {
        redDotTv.setIncludeFontPadding(false);
        if (number > 0) {
            redDotView.setVisibility(View.GONE);
            redDotTv.setVisibility(View.VISIBLE);
            if (number <= 9) {
                redDotTv.setWidth(DensityUtils.dpToPx(redDotTv.getContext(), 15f));
                redDotTv.setHeight(DensityUtils.dpToPx(redDotTv.getContext(), 15f));
                redDotTv.setTag(R.id.skin_tag_id, redDotTv.getContext().getString(com.zalvotec.business.base.R.string.skin_red_dot_number_bg));
                redDotTv.setText("" + number);
            } else if (number <= 99) {
                redDotTv.setWidth(DensityUtils.dpToPx(redDotTv.getContext(), 23f));
                redDotTv.setHeight(DensityUtils.dpToPx(redDotTv.getContext(), 15f));
                redDotTv.setTag(R.id.skin_tag_id, redDotTv.getContext().getString(com.zalvotec.business.base.R.string.skin_red_dot_round_bg));
                redDotTv.setText("" + number);
            } else {
                redDotTv.setText("99+");
                redDotTv.setWidth(DensityUtils.dpToPx(redDotTv.getContext(), 28f));
                redDotTv.setHeight(DensityUtils.dpToPx(redDotTv.getContext(), 15f));
                redDotTv.setTag(R.id.skin_tag_id, redDotTv.getContext().getString(com.zalvotec.business.base.R.string.skin_red_dot_round_bg));
            }
        } else {
            if (showType == 1) {
                redDotView.setVisibility(View.VISIBLE);
                redDotView.setTag(R.id.skin_tag_id, redDotTv.getContext().getString(com.zalvotec.business.base.R.string.skin_red_dot_number_bg));
                redDotTv.setVisibility(View.GONE);
            } else {
                redDotView.setVisibility(View.GONE);
                redDotTv.setVisibility(View.GONE);
            }
        }
        SkinManager.getInstance().applySkinView(redDotTv);
        SkinManager.getInstance().applySkinView(redDotView);
    }
}

/*
 * Applies skin colors to views. applyFiveValues colors and bolds one or two character ranges of a
 * TextView and sets the text color of the whole view. applyOneValue recolors page indicators or
 * item-view key text. Colors are looked up by name through getSkinResources. The other apply
 * methods do nothing here.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.zalvotec.core.widget.CirclePageIndicator;
import com.zalvotec.core.widget.ItemView;

public class ViewTextStyler extends ResourceViewBinder {

    @Override
    public void applyFiveValues(View view, String start1, String end1, String start2, String end2, String textColor) {
        if (!(view instanceof TextView))
            return;
        TextView textView = (TextView) view;
        // Empty text or an empty color name leaves the view unchanged.
        if (TextUtils.isEmpty(textView.getText()) || TextUtils.isEmpty(textColor))
            return;
        int mTextColor = getSkinResources().getColor(textColor);
        // Spans are built on a copy of the current text, which is set back on the view at the end.
        SpannableString spannableString = new SpannableString(textView.getText());
        // With no second range only the first is styled. The bounds are decimal strings, and
        // parseInt throws NumberFormatException on non-numeric input. For text "Hello" (length 5),
        // start1 0 and end1 3 color and bold "Hel", while end1 6 applies nothing.
        if(TextUtils.isEmpty(start2) || TextUtils.isEmpty(end2)){
            // The range is applied only when end1 does not exceed the text length.
            if(Integer.parseInt(end1) <= textView.getText().length()) {
                spannableString.setSpan(new ForegroundColorSpan(mTextColor), Integer.parseInt(start1), Integer.parseInt(end1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), Integer.parseInt(start1), Integer.parseInt(end1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }else{
            // Both ranges are styled only when both ends fit the text; if either end is too large,
            // neither range is styled.
            if(Integer.parseInt(end2) <= textView.getText().length() && Integer.parseInt(end1) <= textView.getText().length()){
                spannableString.setSpan(new ForegroundColorSpan(mTextColor), Integer.parseInt(start1), Integer.parseInt(end1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), Integer.parseInt(start1), Integer.parseInt(end1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(mTextColor), Integer.parseInt(start2), Integer.parseInt(end2), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), Integer.parseInt(start2), Integer.parseInt(end2), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Runs whenever text and a color name are present, even if the ranges were skipped, so the
        // whole text still takes the skin color.
        textView.setTextColor(mTextColor);
        textView.setText(spannableString);
    }

    @Override
    public void applySixValues(View view, String start1, String end1, String start2, String end2, String fs, String fe) {

    }

    @Override
    public void applyOneValue(View view, String textColor) {
        // A CirclePageIndicator gets the color as its page color and an ItemView as its key text
        // color. Other views and empty color names are ignored.
        if(view instanceof CirclePageIndicator && !TextUtils.isEmpty(textColor)){
            int mTextColor = getSkinResources().getColor(textColor);
            ((CirclePageIndicator) view).setPageColor(mTextColor);
        }else if(view instanceof ItemView && !TextUtils.isEmpty(textColor)){
            int mTextColor = getSkinResources().getColor(textColor);
            ((ItemView) view).setBlackKeyTextColor(mTextColor);
        }
    }

    @Override
    public void applyTwoValues(View view, String property, String value) {

    }

    @Override
    public void applyThreeValues(View view, String property, String value, String modify) {

    }

    @Override
    public void applyFourValues(View view, String property, String value, String modeValue, String modeValue2) {

    }
}

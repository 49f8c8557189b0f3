/*
 * A PopupWindow that shows one line of tip text from a layout, sized to its content. The
 * constructor builds the view, and setTipText changes the text from a string resource.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.zalvotec.who.feed.R;

public class TipsPopupWindow extends PopupWindow {

    public Context context;
    public TextView tipsText;

    public TipsPopupWindow(Context context) {
        this.context = context;
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.tips_picker_layout, null);
        tipsText = (TextView) view.findViewById(R.id.tips_text);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With touch and focus both turned off, the popup does not receive touches or take focus.
        setTouchable(false);
        setFocusable(false);
        setOutsideTouchable(false);
    }

    public void setTipText(@StringRes int resId) {
        // This check guards against a layout that lacks the text view.
        if(tipsText != null) {
            tipsText.setText(resId);
        }
    }
}

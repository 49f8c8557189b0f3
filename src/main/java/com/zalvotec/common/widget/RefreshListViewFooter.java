/*
 * The footer row for RefreshListView: an inflated layout whose content view holds a hint text and
 * a progress indicator. setState switches between idle and loading. The content can be collapsed
 * to zero height or given a bottom margin through its layout params.
 */
package com.zalvotec.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvotec.who.R;

public class RefreshListViewFooter extends LinearLayout {
    public final static int STATE_NORMAL = 0;
    public final static int STATE_LOADING = 1;

    private View contentView;
    private View progressBar;
    private TextView hintView;

    public RefreshListViewFooter(Context context) {
        super(context);
        init(context);
    }

    public RefreshListViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setState(int state) {
        // Loading shows the hint with the loading text plus the progress view. Any other value
        // hides the hint while keeping its space, and removes the progress view from layout.
        if (state == STATE_LOADING) {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText(R.string.rlv_loading_more);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            hintView.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    public void setBottomMargin(int newMargin) {
        // Negative margins are ignored, and the previous margin stays.
        if (newMargin >= 0) {
            // The cast requires rlv_footer_content to sit inside a LinearLayout within rlv_footer.
            LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
            lp.bottomMargin = newMargin;
            contentView.setLayoutParams(lp);
        }
    }

    public int getBottomMargin() {
        LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        return lp.bottomMargin;
    }

    /**
     * normal status
     */
    public void showHint() {
        hintView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * loading status
     */
    public void showProgress() {
        hintView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideContent() {
        LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        // Zero height hides the content while the footer row stays attached to the list.
        lp.height = 0;
        contentView.setLayoutParams(lp);
    }

    public void showContent() {
        LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        lp.height = LayoutParams.WRAP_CONTENT;
        contentView.setLayoutParams(lp);
    }

    private void init(Context context) {
        // Inflated without a parent, so its layout params are set explicitly after it is added.
        LinearLayout moreView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.rlv_footer, null);
        addView(moreView);
        moreView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        contentView = moreView.findViewById(R.id.rlv_footer_content);
        progressBar = moreView.findViewById(R.id.rlv_footer_progressbar);
        hintView = (TextView) moreView.findViewById(R.id.rlv_footer_hint_textview);
    }
}

/*
 * The pull-down header for RefreshListView. Its visible size is the height of an inflated
 * container, which starts at 0 and is changed by setVisibleHeight as the list is dragged or
 * animated. setState moves between normal, release and refreshing: it swaps the arrow and progress
 * view, rotates the arrow 180 degrees and sets the hint text. The current state is remembered, so
 * each transition is applied once.
 */
package com.zalvotec.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalvotec.who.R;

public class RefreshListViewHeader extends LinearLayout {
    public final static int STATE_NORMAL = 0;   // normal status
    public final static int STATE_RELEASE = 1;  // pull to release status
    public final static int STATE_REFRESHING = 2;

    private LinearLayout container;
    private ImageView arrowView;
    private ProgressBar progressBar;
    private TextView hintView;

    private Animation rotateUp;
    private Animation rotateDown;

    private static final int ROTATE_DURATION = 180;
    private int state = STATE_NORMAL;

    public RefreshListViewHeader(Context context) {
        super(context);
        init(context);
    }

    public RefreshListViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Height 0, so the header takes no space until pulled.
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        container = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.rlv_header, null);
        addView(container, lp);
        // Bottom gravity places the container against the header's bottom edge.
        setGravity(Gravity.BOTTOM);
        
        arrowView = (ImageView) findViewById(R.id.rlv_header_arrow);
        hintView = (TextView) findViewById(R.id.rlv_header_hint_textview);
        progressBar = (ProgressBar) findViewById(R.id.rlv_header_progressbar);
        
        // Both rotations pivot on the arrow's center. fillAfter keeps the end angle, so the arrow
        // stays flipped after the animation finishes.
        rotateUp = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateUp.setDuration(ROTATE_DURATION);
        rotateUp.setFillAfter(true);
        rotateDown = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateDown.setDuration(ROTATE_DURATION);
        rotateDown.setFillAfter(true);
    }

    public void setState(int newState) {
        // Repeated states are dropped. This matters because RefreshListView calls this on every
        // move event, which would otherwise restart the rotation.
        if (newState == state) {
            return;
        }
        
        if (newState == STATE_REFRESHING) { // show progress
            arrowView.clearAnimation();
            arrowView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else { // show arrow image
            arrowView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
        
        switch(newState) {
            case STATE_NORMAL:
                // Leaving release rotates the arrow back down. Leaving refreshing only clears the
                // animation, because the arrow was hidden then.
                if (state == STATE_RELEASE) {
                    arrowView.startAnimation(rotateDown);
                }
                if (state == STATE_REFRESHING) {
                    arrowView.clearAnimation();
                }
                hintView.setText(R.string.rlv_pull_to_refresh);
                break;
            case STATE_RELEASE:
                if (state != STATE_RELEASE) {
                    arrowView.clearAnimation();
                    arrowView.startAnimation(rotateUp);
                    hintView.setText(R.string.rlv_release_to_refresh);
                }
                break;
            case STATE_REFRESHING:
                hintView.setText(R.string.rlv_refreshing);
                break;
            default:
        }
        
        state = newState;
    }
    
    public void setVisibleHeight(int height) {
        // Negative heights, such as a pull pushed back past zero, are clamped to 0.
        if (height < 0) {
            height = 0;
        }
        LayoutParams lp = (LayoutParams) container.getLayoutParams();
        lp.height = height;
        container.setLayoutParams(lp);
    }
    
    public int getVisibleHeight() {
        // Returns the pixel height last set, because this class only ever assigns 0 or a clamped
        // non-negative value, never MATCH_PARENT or WRAP_CONTENT.
        return container.getLayoutParams().height;
    }
}

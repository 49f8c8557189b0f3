/*
 * Full-screen transparent popup that hosts a FlowerLayout for the rose animation over other
 * content. The constructor measures the screen size and status bar height, then initView sets up
 * the popup so it neither takes focus nor receives touches. showAboveView shows the popup once at
 * the top-left corner and, on that call and every later one, adds a flower placed above the given
 * anchor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.zalvotec.who.feed.widget.FlowerLayout;

/**
 * desc   :  玫瑰动效
 */
public class RoseEffectHelper extends PopupWindow {

    public FlowerLayout flowerLayout;
    public Context context;
    public int width;
    public int height;
    public int  offsetY;
    public RoseEffectHelper(Context context) {
        super(context);
        this.context = context;
        this.width = DensityUtils.getScreenWidth(context);
        this.height = DensityUtils.getScreenHeight(context);
        offsetY = SystemBarUtil.getStatusBarHeight();
        initView();
    }

    public final void initView() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        flowerLayout = new FlowerLayout(context);
        flowerLayout.setLayoutParams(layoutParams);
        setContentView(flowerLayout);
        setWidth(width);
        setHeight(height);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Non-focusable and non-touchable, so touches pass to the window below while the effect
        // plays.
        setFocusable(false);
        setTouchable(false);
        setOutsideTouchable(false);
    }


    public void showAboveView(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        if (!isShowing()) {
            showAtLocation(anchor, Gravity.START | Gravity.TOP, 0, 0);
            if (flowerLayout != null){
                // y is the anchor's screen top minus the status bar height minus the anchor
                // height; for example, a top of 500, a status bar of 60 and a height of 40 give
                // 400.
                flowerLayout.addFlower(location[0], location[1] - offsetY - anchor.getHeight(), this);
            }
        }else {
            if (flowerLayout != null){
                flowerLayout.addFlower(location[0], location[1] - offsetY - anchor.getHeight(), this);
            }
        }




    }



}

/*
 * A popup showing a grid of top games that slides down from above while a background fades in,
 * then slides back up before dismissing. initView inflates the layout and builds a 0–300 animator
 * whose value drives the list's Y translation and the background alpha, starting it after the
 * first layout. A click on the fake view cancels that animator and runs a reverse one from the
 * current offset, dismissing the window when it ends. translationOffset and dismissing are shared
 * by these listeners, so a close that starts mid-opening resumes from where the opening stopped.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.main.R;
import com.zalvotec.who.main.adapter.homegame.TopItemViewBinder;
import com.zalvotec.who.main.adapter.viewbinder.TopItemAdapter;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean;

import java.util.List;

public class TopGamePopupWindow extends PopupWindow {

    public Context context;
    public RecyclerView recyclerView;

    public List<NewVersionHomeGameBean.GameListBean.ListBean.TopList> gameList;
    /**
     * Last value set by the opening animator, from 0 to 300; 0 means the opening has produced no
     * frame yet.
     */
    public int translationOffset;
    /**
     * Set when closing begins; it blocks a second close and stops the opening from starting after
     * a close.
     */
    public boolean dismissing;

    public TopGamePopupWindow(Context context, int spanCount, List<NewVersionHomeGameBean.GameListBean.ListBean.TopList> gameList) {
        super(context);
        this.context = context;
        this.gameList = gameList;
        initView(spanCount);
    }

    public final void initView(final int spanCount) {
        View root = LayoutInflater.from(context).inflate(R.layout.top_popwindow, null, false);
        SkinManager.getInstance().applySkin(root);
        final View bgView = root.findViewById(R.id.view_bg);
        recyclerView = root.findViewById(R.id.rv);

        final View fake = root.findViewById(R.id.fake);

        // Value runs 0 to 300 over 300 ms; progress is value / 300.
        final ValueAnimator animator = ValueAnimator.ofInt(0, 300).setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator(1.5f));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                translationOffset = (Integer) animation.getAnimatedValue();
                float progress = (translationOffset * 1.0f) / 300;
                // Translation is height × (progress − 1): at progress 0 the list sits a full
                // height above its place, at 1 it rests at 0, e.g. a 600 px list at value 150 sits
                // at −300.
                recyclerView.setTranslationY(recyclerView.getHeight() * progress - recyclerView.getHeight());
                //背景渐显
                bgView.setAlpha(progress);
            }
        });

        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the opening start only on the first layout
                // pass, not on later relayouts.
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // A tap before the first layout skips the opening entirely.
                if (dismissing) return;
                animator.start();
            }
        });

        fake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissing) return;
                dismissing = true;
                // Cancelling stops further updates, so translationOffset keeps the position the
                // opening reached.
                if (animator.isRunning()) {
                    animator.cancel();
                }

                if (translationOffset == 0) {
                    //如果并未执行过滑出动画，则直接dismiss
                    dismiss();
                    return;
                }

                //执行滑入动画，动画时间刚好等于已滑出的Y轴
                ValueAnimator animator1 = ValueAnimator.ofInt(translationOffset, 0).setDuration(translationOffset);
                animator1.setInterpolator(new AccelerateInterpolator(1.5f));
                animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        float progress = (value * 1.0f) / 300;
                        recyclerView.setTranslationY(recyclerView.getHeight() * progress - recyclerView.getHeight());
                        bgView.setAlpha(progress);
                    }
                });
                animator1.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The window is dismissed only after the list is back above view and the
                        // background fully transparent.
                        dismiss();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                animator1.start();
            }
        });

        GridLayoutManager manager = new GridLayoutManager(context, spanCount);
        recyclerView.setLayoutManager(manager);
        TopItemAdapter adapter = new TopItemAdapter(context, gameList, true);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each side gets half of the column width minus the item padding, where column
                // width is (screen width − 28 dp) / spanCount in integer maths; e.g. a 1080 px
                // screen, 84 px margin and 4 spans give 249 px columns, and with 60 px of padding
                // (249 − 60) / 2 = 94 px per side.
                outRect.right = outRect.left = (((DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 28.0f)) / spanCount) - DensityUtils.dpToPx(context, TopItemViewBinder.itemPaddingDp)) / 2;
                outRect.bottom = DensityUtils.dpToPx(context, 26.0f);
            }
        });
        setContentView(root);
    }
}

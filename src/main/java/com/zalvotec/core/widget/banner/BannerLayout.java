/*
 * Shows a list of strings as an auto-scrolling banner: a full-size RecyclerView built by the
 * subclass's createAdapter and createLayoutManager, with a second RecyclerView of dots laid over
 * its bottom edge. The constructor reads the attributes and then builds both child views.
 * setBannerData rebuilds the banner list whenever the data differ and starts playback. Playback is
 * a handler message that reposts itself and smooth-scrolls one item ahead, while the scroll
 * listener works out which item is current and refreshes the dots. A touch pauses playback on down
 * and resumes it on up or cancel.
 */
package com.zalvotec.core.widget.banner;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.R;

import java.util.ArrayList;
import java.util.List;

import com.zalvotec.common.util.WeakHandler;

/**
 * 自动轮播控件
 */
public abstract class BannerLayout <T extends RecyclerView.Adapter, L extends RecyclerView.LayoutManager> extends FrameLayout {
    public RecyclerView recyclerView;
    // 指示器
    public RecyclerView indicatorView;
    public boolean showIndicator;
    public boolean autoPlaying;
    public Drawable indicatorUnselectedDrawable;
    public Drawable indicatorSelectedDrawable;
    public int indicatorMarginLeft, indicatorMarginRight, indicatorMarginBottom;
    public int indicatorGravity;
    public int indicatorSpace;
    public int orientation;
    // 自动轮播时间间隔
    public int autoPlayInterval = 4000;
    /**
     * Adapter position of the item treated as current; it is never wrapped here, and only the dots
     * reduce it modulo itemCount.
     */
    public int currentPosition;
    public List bannerData;
    /**
     * Number of data items, not adapter positions; the scroll listener, updateIndicator and
     * setPlaying act only when it is above 1.
     */
    public int itemCount = 1;
    public L layoutManager;
    public T adapter;
    public IndicatorAdapter indicatorAdapter;
    /**
     * True while the auto-scroll loop runs; setPlaying checks it so a second start does not queue
     * a second message loop.
     */
    public boolean playing;
    // 切换消息
    public static final int scrollMessage = 1000;
    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts empty, so the first setBannerData call always counts as a change.
        bannerData = new ArrayList<>();
        // Must come after the list is created, since initAttributes ends by building the child
        // views.
        initAttributes(context, attrs);
    }


    /**
     * Compares element by element, and an empty entry in the new list always counts as a change,
     * so such data are reapplied on every call. Example: [a, b] against [a, c] returns true at
     * index 1.
     */
    public boolean isDataChanged(List<String> newData, List<String> oldData) {
        if (oldData == null || oldData.isEmpty()) {
            return true;
        }
        if (newData.size() != oldData.size()) {
            return true;
        } else {
            for (int i = 0; i < newData.size(); i++) {
                if (TextUtils.isEmpty(newData.get(i))) {
                    return true;
                }
                if (!newData.get(i).equals(oldData.get(i))) {
                    return true;
                }
            }
            return false;
        }

    }

    /**
     * Uses the system display metrics, not this view's context; at density 2.0, dp2px(6) gives 12.
     */
    public int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Creates the adapter that shows the banner data.
     */
    public abstract T createAdapter(Context context, List<String> bannerData);

    /**
     * Creates the layout manager of the banner list.
     */
    public abstract L createLayoutManager(Context context, int orientation);

    /**
     * Initialize attributes
     */
    public void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.sdk_widget_BannerLayout);
        showIndicator = ta.getBoolean(R.styleable.sdk_widget_BannerLayout_sdk_widget_showIndicator, true);
        autoPlayInterval = ta.getInt(R.styleable.sdk_widget_BannerLayout_sdk_widget_interval, 4000);
        autoPlaying = ta.getBoolean(R.styleable.sdk_widget_BannerLayout_sdk_widget_autoPlaying, true);
        indicatorSelectedDrawable = ta.getDrawable(R.styleable.sdk_widget_BannerLayout_sdk_widget_indicatorSelectedSrc);
        indicatorUnselectedDrawable = ta.getDrawable(R.styleable.sdk_widget_BannerLayout_sdk_widget_indicatorUnselectedSrc);
        // With no selected drawable set, falls back to a white 6dp by 6dp oval wrapped in a
        // LayerDrawable; the radius uses integer division, e.g. 10px / 2 = 5 at density 2.0.
        if (indicatorSelectedDrawable == null) {
            GradientDrawable p1 = new GradientDrawable();
            p1.setShape(GradientDrawable.OVAL);
            p1.setColor(getResources().getColor(R.color.sdk_widget_white));
            p1.setSize(dp2px(6), dp2px(6));
            p1.setCornerRadius(dp2px(5) / 2);
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{p1});
            indicatorSelectedDrawable = layerDrawable;
        }

        // The unselected default is the same oval in the half-transparent white colour.
        if (indicatorUnselectedDrawable == null) {
            GradientDrawable p1 = new GradientDrawable();
            p1.setShape(GradientDrawable.OVAL);
            p1.setColor(getResources().getColor(R.color.sdk_widget_white_50transparent));
            p1.setSize(dp2px(6), dp2px(6));
            p1.setCornerRadius(dp2px(5) / 2);
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{p1});
            indicatorUnselectedDrawable = layerDrawable;
        }
        // Applied as a margin on every side of each dot, so adjacent dots end up twice this far
        // apart (8dp with the 4dp default).
        indicatorSpace = ta.getDimensionPixelSize(R.styleable.sdk_widget_BannerLayout_sdk_widget_indicatorSpace, dp2px(4));

        indicatorMarginLeft = ta.getDimensionPixelSize(R.styleable.sdk_widget_BannerLayout_sdk_widget_indicatorMarginLeft, dp2px(0));
        indicatorMarginRight = ta.getDimensionPixelSize(R.styleable.sdk_widget_BannerLayout_sdk_widget_indicatorMarginRight, dp2px(0));
        indicatorMarginBottom = ta.getDimensionPixelSize(R.styleable.sdk_widget_BannerLayout_sdk_widget_indicatorMarginBottom, dp2px(0));

        // 指示器位置：0 居左，2 居右，其余居中
        int gravity = ta.getInt(R.styleable.sdk_widget_BannerLayout_sdk_widget_indicatorGravity, Gravity.CENTER);
        if (gravity == 0) {
            indicatorGravity = Gravity.START;
        } else if (gravity == 2) {
            indicatorGravity = Gravity.END;
        } else {
            indicatorGravity = Gravity.CENTER;
        }

        // Used both for the banner's layout manager and for the dot row.
        orientation = ta.getInt(R.styleable.sdk_widget_BannerLayout_sdk_widget_orientation, RecyclerView.HORIZONTAL);

        ta.recycle();

        // 初始化
        initViews(context);
    }

    /**
     * initialize views
     *
     */
    public final void initViews(Context context) {
        // init recyclerView
        recyclerView = new RecyclerView(context);
        // Pages snap so that each item's start edge lines up with the list's start.
        new BannerSnapHelper().attachToRecyclerView(recyclerView);
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A banner with a single item never moves the current position.
                if (itemCount < 2) return;
                // Read again on each call because setBannerData replaces the layout manager; only
                // LinearLayoutManager instances are tracked.
                layoutManager = (L) BannerLayout.this.recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int firstPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    View firstView = layoutManager.findViewByPosition(firstPosition);
                    float width = getWidth();
                    if (width == 0 || firstView == null) return;
                    // Fraction of the banner width still covered by the first visible item.
                    // Example: width 1000 and right edge 900 give 0.9, so that item becomes
                    // current; right edge 100 gives 0.1, so the next one does; values from 0.2 to
                    // 0.8 leave the position as it is, so the dots do not flicker mid-swipe.
                    double scale = firstView.getRight() / width;
                    if (scale > 0.8) {
                        // The dots are rebound only when the position really changes.
                        if (currentPosition != firstPosition) {
                            currentPosition = firstPosition;
                            updateIndicator();
                        }
                    } else if (scale < 0.2) {
                        int nextPosition = firstPosition + 1;
                        if (currentPosition != nextPosition) {
                            currentPosition = nextPosition;
                            updateIndicator();
                        }
                    }
                }
            }
        });
        LayoutParams rl1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(recyclerView, rl1);


        // init indicatorView
        indicatorView = new RecyclerView(context);
        // The dot row follows the banner's orientation.
        LinearLayoutManager linearLayout = new LinearLayoutManager(context, orientation, false);
        indicatorView.setLayoutManager(linearLayout);
        indicatorAdapter = new IndicatorAdapter();
        indicatorView.setAdapter(indicatorAdapter);
        LayoutParams rl2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Dots sit on the bottom edge, at the start, end or centre according to the gravity
        // mapping above.
        rl2.gravity = Gravity.BOTTOM | indicatorGravity;
        rl2.setMargins(indicatorMarginLeft, 0, indicatorMarginRight, indicatorMarginBottom);
        addView(indicatorView, rl2);

        // The dot view is added even when hidden, so setShowIndicator can show it later.
        if (!showIndicator) {
            indicatorView.setVisibility(GONE);
        }
    }

    /**
     * get inner RecyclerView
     *
     * @return recyclerView
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }


    /**
     * is banner playing state
     *
     * @return playing
     */
    public boolean isPlaying() {
        return playing;
    }

    /**
     * update indicator
     *
     */
    public synchronized void updateIndicator() {
        // The selection is the current adapter position modulo itemCount, e.g. 30001 % 3 = 1
        // selects the second dot.
        if (showIndicator && itemCount > 1) {
            indicatorAdapter.setSelectedPosition(currentPosition % itemCount);
            indicatorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * handler update ui
     *
     */
    public WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Each scroll message reposts itself after autoPlayInterval, which forms the play
            // loop; only setPlaying(false) ends it, by removing the pending messages. While the
            // view is not shown, the scroll is skipped but the loop keeps running.
            if (msg.what == scrollMessage) {
                if (isShown()) {
                    // The scroll listener advances the position and the indicator as the next
                    // page comes in.
                    recyclerView.smoothScrollToPosition(currentPosition + 1);
                }
                handler.sendEmptyMessageDelayed(scrollMessage, autoPlayInterval);
            }
            return false;
        }
    });

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Pausing on down and resuming on up or cancel keeps auto-scroll from fighting a drag;
        // setPlaying ignores both calls when autoPlaying is off.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPlaying(false);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPlaying(true);
                break;
        }
        // An IllegalArgumentException thrown during dispatch is logged, and the event is reported
        // as not handled instead of crashing.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Same handling as in dispatchTouchEvent.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Same handling as in dispatchTouchEvent.
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * set auto play interval
     *
     * @param second auto play interval
     */
    public void setAutoPlayDuration(int second) {
        // Takes seconds and stores milliseconds, so 3 gives 3000; a message already queued keeps
        // its old delay, and the new value applies from the next repost.
        this.autoPlayInterval = second * 1000;
    }

    /**
     * set data
     */
    public void setBannerData(@NonNull List<String> bannerData) {
        // Unchanged data skip the rebuild, so repeated calls with equal lists keep the current
        // position and the playback state.
        if (isDataChanged(bannerData, this.bannerData)) {
            setVisibility(VISIBLE);
            // stop play
            setPlaying(false);
            // set data
            this.bannerData = bannerData;
            // The caller's list object itself is kept for the next comparison.
            this.itemCount = bannerData.size();
            // A new layout manager and a new adapter are created for each data change.
            layoutManager = createLayoutManager(getContext(), orientation);
            recyclerView.setLayoutManager(layoutManager);
            adapter = createAdapter(getContext(), bannerData);
            recyclerView.setAdapter(adapter);
            if (itemCount > 1) {
                indicatorView.setVisibility(VISIBLE);
                // Starts at a multiple of itemCount, so the dots begin on the first one: with 3
                // items, 30000 % 3 = 0.
                currentPosition = itemCount * 10000;
                recyclerView.scrollToPosition(currentPosition);
                updateIndicator();
                // start play
                setPlaying(true);
            } else {
                indicatorView.setVisibility(GONE);
                // A single item or an empty list stays at position 0 with no dots; playback stays
                // stopped, because setPlaying was last called with false.
                currentPosition = 0;
            }
        }
        // Applied after both branches, because the branch above may have made the dots visible.
        if (!showIndicator) {
            indicatorView.setVisibility(GONE);
        }

    }

    /**
     * set play state
     */
    public synchronized void setPlaying(boolean playing) {
        // With autoPlaying off this does nothing, so playing stays false.
        if (autoPlaying) {
            if (playing && itemCount > 1) {
                // Skips the start when already playing, e.g. on repeated ACTION_UP events, so only
                // one message loop exists.
                if (!this.playing) {
                    this.playing = true;
                    handler.sendEmptyMessageDelayed(scrollMessage, autoPlayInterval);
                }
            } else {
                this.playing = false;
                // Removes every pending message and callback on the handler, not only the scroll
                // messages.
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * set recyclerView position in container
     */
    public void setRecyclerViewPosition(int gravity) {
        // Replaces the full-size layout params with wrap-content ones at the given gravity.
        LayoutParams rl1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rl1.gravity = gravity;
        recyclerView.setLayoutParams(rl1);
    }

    /**
     * 是否显示指示器
     *
     * @param show 显示
     */
    public void setShowIndicator(boolean show) {
        showIndicator = show;
        // updateIndicator also reads showIndicator, so hidden dots are no longer rebound.
        indicatorView.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Dot adapter with one ImageView per data item; it reads itemCount and both drawables straight
     * from the enclosing banner.
     */
    public class IndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public int selectedPosition = 0;

        public IndicatorAdapter() {
            setHasStableIds(true);
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        @Override
        public long getItemId(int position) {
            // Ids equal positions, which matches the stable-ids setting.
            return position;
        }

        public void setSelectedPosition(int position) {
            this.selectedPosition = position;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageView indicatorPoint = (ImageView) holder.itemView;
            // Only the dot at selectedPosition gets the selected drawable; updateIndicator rebinds
            // all dots after each change.
            if (selectedPosition == position) {
                indicatorPoint.setImageDrawable(indicatorSelectedDrawable);
            } else {
                indicatorPoint.setImageDrawable(indicatorUnselectedDrawable);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(getContext());
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(indicatorSpace, indicatorSpace, indicatorSpace, indicatorSpace);
            imageView.setLayoutParams(lp);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(imageView) {
            };
            return holder;
        }
    }

}

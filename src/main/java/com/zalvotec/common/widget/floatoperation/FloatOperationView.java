/*
 * Shows a horizontally scrolling, endlessly looping strip of images, with one indicator tab per
 * item, a breathing scale animation and a dim-and-slide pause state. setData pushes the list into
 * BannerAdapter, rebuilds the tabs, jumps the RecyclerView to currentPosition and calls
 * refreshAutoPlay. Auto-scroll is a self-rescheduling main-thread Handler message that advances
 * currentPosition by one. When scrolling settles, the scroll listener writes the snapped position
 * back into currentPosition and moves the tab selection. Attach and visibility changes start the
 * animations, while detach, hiding or empty data stop them; pause and resume flip visible, which
 * the Handler checks before each step.
 */
package com.zalvotec.common.widget.floatoperation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.business.base.R;
import com.zalvotec.core.widget.banner.BannerSnapHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.SkinManager;
import unnamed.ItemTransformer;

public class FloatOperationView<T> extends FrameLayout {

    public BannerAdapter<T> adapter;
    public RecyclerView recyclerView;
    public BannerSnapHelper snapHelper;
    public LinearLayout tabLayout;
    public List<T> data=new ArrayList<T>();
    public List<View> tabViews = new ArrayList<>();
    public TabAnimator tabAnimator;
    /**
     * Cleared by pause and set by resume. While it is false, the Handler drops its tick without
     * rescheduling.
     */
    public boolean visible = true;
    public int translationOffset = 0;          // 位移距离
    public static int WHAT_AUTO_SCROLL = 1000;  // AutoScroll message
    public int autoScrollDelay = 4000;         // autoScroll delay
    public int itemCount = 0;                  // 数据数量
    /**
     * The midpoint of the adapter's Integer.MAX_VALUE range, 1073741823, so the user can swipe
     * backwards as far as forwards. With 4 items, 1073741823 % 4 = 3, so the first item shown is
     * index 3; with 3 items it is index 0.
     */
    public int currentPosition = Integer.MAX_VALUE/2; // 当前页position记录
    public View animatedView;
    // 是否处于自动轮播
    public boolean autoScrolling=false;
    /**
     * Bound to the main looper, so ticks run on the UI thread. A tick scrolls only when the view
     * is attached, has more than one item, has auto-scroll on and is not paused. Otherwise the
     * message is dropped and no new one is posted, so resume or refreshAutoPlay must restart the
     * chain.
     */
    public Handler autoScrollHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(WHAT_AUTO_SCROLL==msg.what && isAttachedToWindow()){
                if (itemCount > 1 && autoScrolling && visible) {
                    // The pre-increment updates the field before scrolling. The scroll listener
                    // later overwrites it with the snapped position once the scroll settles.
                    int nextPosition = ++currentPosition;
                    if (recyclerView != null) {
                        recyclerView.smoothScrollToPosition(nextPosition);
                        scheduleAutoScroll();
                    }
                }
            }
        }
    };
    /**
     * 记录上次选中的tab
     */
    public int selectedTab = 0;

    public FloatOperationView(@NonNull Context context) {
        this(context, null);
    }

    public FloatOperationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatOperationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipToPadding(false);
        setClipChildren(false);
        // attachToRoot true makes this FrameLayout the parent of the inflated layout, so the
        // findViewById calls below search its descendants.
        LayoutInflater.from(context).inflate(R.layout.float_operation_layout,this,true);
        animatedView=findViewById(R.id.vp_content);
        recyclerView = findViewById(R.id.vp2);
        recyclerView.setLayoutManager(new SpeedLinearLayoutManger(getContext(), LinearLayoutManager.HORIZONTAL));
        adapter = new BannerAdapter<>(context);
        recyclerView.setAdapter(adapter);
        snapHelper = new BannerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        tabLayout=findViewById(R.id.tab_layout);
        // The animator targets this whole view. Its offset is copied from translationOffset once
        // here, so later changes to that field reach the animator only through setOffset.
        tabAnimator=new TabAnimator(this);
        tabAnimator.setOffset(translationOffset);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(FloatOperationView.this.recyclerView.getLayoutManager()!=null){
                    // When stop scroll,recheck current offset
                    if(newState==RecyclerView.SCROLL_STATE_IDLE){
                        View snapView = snapHelper.findSnapView(FloatOperationView.this.recyclerView.getLayoutManager());
                        if(snapView!=null){
                            final int position = FloatOperationView.this.recyclerView.getLayoutManager().getPosition(snapView);
                            currentPosition = position;
                            // Maps the virtual adapter position back to a tab, for example
                            // position 1073741825 with 3 items gives tab 2. This needs itemCount
                            // to be nonzero, which holds while itemCount matches the adapter,
                            // because a snap view exists only when the adapter has items.
                            int tabPosition = position %itemCount;
                            // The count checks skip tab updates when the index exceeds the tab
                            // count. That is the case for a single item, because setData then
                            // creates no tabs.
                            if(tabLayout.getChildCount()>selectedTab){
                                tabLayout.getChildAt(selectedTab).setSelected(false);
                            }
                            if(tabLayout.getChildCount()>tabPosition){
                                tabLayout.getChildAt(tabPosition).setSelected(true);
                                selectedTab = tabPosition;
                            }
                        }
                    }
                }
            }
        });
    }

    public final void initTabs() {
        // Appends without clearing. setData clears tabLayout and tabViews first, and any other
        // caller would add a second set of tabs.
        for(int i=0;i< itemCount;i++){
            View tab = LayoutInflater.from(getContext()).inflate(R.layout.tab_float_operation,tabLayout,false);
            tabLayout.addView(tab);
            tabViews.add(tab);
        }
        SkinManager.getInstance().applySkin(tabLayout);
        if(tabLayout.getChildCount()>selectedTab){
            tabLayout.getChildAt(selectedTab).setSelected(true);
        }
    }

    public void pause(){
        // The visible guard makes repeated pause calls no-ops. The pending Handler message is not
        // removed; it fires, sees visible false and ends the auto-scroll chain.
        if(tabAnimator!=null && visible){
            visible = false;
            tabAnimator.dimAndShift();
        }
    }

    public void resume(){
        if(this.tabAnimator!=null && !visible){
            this.visible = true;
            tabAnimator.restore();
            // Restarts the auto-scroll chain that pause let lapse.
            scheduleAutoScroll();
        }
    }


    //************ AnimatorSet动画相关 *****************//
    public AnimatorSet animatorSet;

    public void startBreathing() {
        // Built once and reused. Each cycle scales both axes from 1 to 1.1 to 0.9 and back to 1
        // over 2000 ms, and repeats until cancelBreathing.
        if(animatorSet==null){
            animatorSet = new AnimatorSet();
            ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(animatedView, "scaleX", 1f, 1.1f,0.9f,1f);
            scaleXAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleXAnim.setRepeatMode(ValueAnimator.RESTART);
            ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(animatedView, "scaleY", 1f, 1.1f,0.9f,1f);
            scaleYAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleYAnim.setRepeatMode(ValueAnimator.RESTART);
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.setDuration(2000);
            animatorSet.playTogether(scaleXAnim,scaleYAnim);
        }
        animatorSet.start();
    }


    public void scheduleAutoScroll() {
        // autoScrolling becomes true even with one item, but then no message is posted. Removing
        // the pending message first keeps at most one tick queued, so repeated calls reset the
        // delay instead of stacking extra ticks.
        autoScrolling = true;
        if (autoScrollHandler != null && itemCount > 1) {
            autoScrollHandler.removeMessages(WHAT_AUTO_SCROLL);
            autoScrollHandler.sendEmptyMessageDelayed(WHAT_AUTO_SCROLL, autoScrollDelay);
        }
    }

    public final void refreshAutoPlay() {
        // Starts only when this view's own visibility is VISIBLE and it is attached. With exactly
        // one item the breathing runs, but scheduleAutoScroll posts nothing.
        boolean should = getVisibility()==View.VISIBLE && isAttachedToWindow();
        if(should && itemCount > 0){
            startBreathing();
            scheduleAutoScroll();
        }
    }



    public void cancelBreathing() {
        if(animatorSet!=null && animatorSet.isRunning())
          animatorSet.cancel();
    }

    public void stopAutoScroll() {
        autoScrolling = false;
        if(autoScrollHandler!=null){
            autoScrollHandler.removeMessages(WHAT_AUTO_SCROLL);
        }
    }

    public final void stopAllAnimations(){
        cancelBreathing();
        stopAutoScroll();
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshAutoPlay();

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels any dim or restore animation still running before the view leaves the window.
        if(tabAnimator!=null){
            tabAnimator.cancel();
        }
        stopAllAnimations();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This callback also fires when an ancestor's visibility changes. refreshAutoPlay rechecks
        // only this view's own visibility, while any non-VISIBLE value passed here stops
        // everything.
        if(visibility==View.VISIBLE){
            refreshAutoPlay();
        }else{
            stopAllAnimations();
        }
    }

    public void setData(List<T> data) {
        this.data = data;
        // Old tabs are removed whether the new data is null or not, and a null list counts as
        // zero items.
        tabLayout.removeAllViews();
        tabViews.clear();
        if(data!=null){
            itemCount = data.size();
            if(itemCount>1){ // 多于一个item才添加标识
                // Derives the indicator from the position the list is about to jump to, for
                // example 4 items gives tab 3, so tab and page agree without waiting for a scroll.
                selectedTab = currentPosition % itemCount;
                initTabs();
            }
        }else{
            itemCount = 0;
        }
        adapter.setItems(data);
        // Jumps without animation to currentPosition, so new data keeps the current virtual
        // position and, through the modulo, the matching item index.
        recyclerView.scrollToPosition(currentPosition);
        if(itemCount==0){
            // With no items everything stops here, and refreshAutoPlay below does nothing because
            // it requires itemCount above zero.
            stopAllAnimations();
        }
        refreshAutoPlay();
    }

    public void setOnItemClickListener(final OnItemClickListener<T> itemClickListener) {
        if(adapter!=null){
            adapter.setOnItemClickListener2(itemClickListener);
        }
    }

    public void setTransform(ItemTransformer<T> transform) {
        if(adapter!=null){
            adapter.setTransformer(transform);
        }
    }


    //************************** TabAnimator ******************************//
    public static class TabAnimator{
        public View target;
        public ViewPropertyAnimatorCompat animator;
        public int offset = 0;
        public Interpolator interpolator = new LinearInterpolator();

        public TabAnimator(@NonNull View target) {
            this.target = target;
            animator= ViewCompat.animate(target);
        }

        public void dimAndShift(){
            // Slides right by two thirds of the target's width plus offset while fading to half
            // opacity. For example, a 300 px wide view with offset 0 moves 200 px; restore
            // animates both values back.
            float translationX = target.getWidth()*2/3.0f+offset;
            animator.alpha(0.5f).translationX(translationX)
                    .setInterpolator(interpolator)
                    .start();
        }

        public void cancel(){
            if(animator!=null){
                animator.cancel();
            }
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public void restore() {
            animator.alpha(1f).translationX(0)
                    .setInterpolator(interpolator)
                    .start();
        }
    }

    //************** Data **************//


    public interface OnItemClickListener<T>{
        /**
         * @param data data of item
         * @param realPosition position in data
         */
        void onItemClick(T data,  int realPosition);
    }


    public static class BannerAdapter<DATA> extends RecyclerView.Adapter<ItemViewHolder<DATA>> {

        public List<DATA> items = new ArrayList<>();
        public OnItemClickListener<DATA> itemClickListener;
        public Context context;
        public ItemTransformer<DATA> transformer;

        public BannerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // More than one item reports Integer.MAX_VALUE to make the list seem endless, and
            // getRealPosition folds positions back into range. Zero or one item reports the real
            // size, so a single item does not scroll.
            if(items.size()>1){
                return Integer.MAX_VALUE;
            }
            return items.size();
        }

        public int getRealPosition(int position) {
            if(items.size()>0){
                // For example, position 7 with 3 items gives index 1.
                return position%items.size();
            }
            return 0;
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder<DATA> holder, int position) {
            if(items.size()>0){
                // The holder keeps the item and its real index so the click listener created in
                // onCreateViewHolder can report them. Without a transformer no Glide load is
                // issued, and the ImageView keeps whatever it showed before.
                holder.data = items.get(getRealPosition(position));
                holder.position = getRealPosition(position);
                if(transformer!=null){
                    Glide.with(context).load(transformer.transform(holder.data)).into(holder.imageView);
                }
            }
        }

        @NonNull
        @Override
        public ItemViewHolder<DATA> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View layout = LayoutInflater.from(context).inflate(R.layout.item_float_operation,parent,false);
            ItemViewHolder<DATA> holder = new ItemViewHolder<DATA>(layout);
            // The listener reads holder.data and holder.position at click time, so it reports the
            // latest binding of this recycled holder.
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClickListener !=null){
                        itemClickListener.onItemClick(holder.data,holder.position);
                    }
                }
            });
            return holder;
        }

        public void setItems(List<DATA> dataList) {
            // Copies into the adapter's own list, so later changes to the caller's list have no
            // effect until setItems runs again. A null list yields an empty adapter.
            items.clear();
            if(dataList!=null){
                items.addAll(dataList);
            }
            notifyDataSetChanged();
        }

        public void setOnItemClickListener2(OnItemClickListener<DATA> itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public void setTransformer(ItemTransformer<DATA> transformer) {
            this.transformer = transformer;
        }
    }

    public static class ItemViewHolder<DATA> extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public DATA data;
        public int position;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_iv);
        }
    }


    public static class SpeedLinearLayoutManger extends LinearLayoutManager{

        /**
         * The default of 10 stays only when the context is not an Activity. Otherwise the
         * constructor's setNormalSpeed replaces it with density times 0.3.
         */
        public float speedFactor = 10f;
        public Context activityContext;

        public SpeedLinearLayoutManger(Context context) {
            this(context, RecyclerView.HORIZONTAL);
        }

        public SpeedLinearLayoutManger(Context context, int orientation) {
            super(context, orientation, false);
            this.activityContext = context;
            setNormalSpeed();
        }


        public static float getSpeed(SpeedLinearLayoutManger speedLinearLayoutManger) {
            return speedLinearLayoutManger.speedFactor;
        }

        public void setSlowSpeed(){
            // The constructor receives the view's context, so a theme wrapper around an Activity
            // fails this check and leaves speedFactor unchanged.
            if(activityContext instanceof Activity){
                // Gives density times 0.06, which after the division in calculateSpeedPerPixel
                // means 0.06 ms per pixel.
                speedFactor = ((Activity)activityContext).getResources().getDisplayMetrics().density*0.06f;
            }
        }

        public void setNormalSpeed(){
            if(activityContext instanceof Activity){
                speedFactor = ((Activity)activityContext).getResources().getDisplayMetrics().density*0.3f;
            }
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()){
                @Override
                public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // LinearSmoothScroller treats this value as milliseconds per pixel. Dividing
                    // by density cancels the density factor, so the normal Activity setting gives
                    // 0.3 ms per pixel, about 300 ms for 1000 px. The default of 10 on a density-3
                    // screen gives about 3.33 ms per pixel.
                    return SpeedLinearLayoutManger.getSpeed(SpeedLinearLayoutManger.this) /displayMetrics.density;
                }

                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    // Delegates to LinearLayoutManager so the scroller knows which direction leads
                    // to the target.
                    return SpeedLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
                }
            };
            linearSmoothScroller.setTargetPosition(position);
            startSmoothScroll(linearSmoothScroller);
        }
    }
}

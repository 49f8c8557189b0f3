/*
 * Places a FrameLayout overlay next to a target view in the target's parent, enlarges it around
 * the target by scaleRatio, and fills it with image and SVGA child holders built from a list of
 * HeadDressBean items. Builder.build creates the view, inserts it through attachToTarget and
 * copies settings. Each decorate call goes through shouldSkipDecorate, which sorts the list,
 * compares its JSON with the previous list and decides to skip, resume or reset; then
 * removeFilteredItems, getImageSizeByData and initViews map list positions to pooled holders.
 * decorateItem starts loads whose callbacks advance the shared index counter. Sizing is posted to
 * the target so it runs after layout, and playback is gated by isPlayable, which combines attach,
 * page visibility, scroll-pause and scrolling flags.
 */
package com.zalvotec.sdk.headerdress;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;
import com.zalvotec.sdk.svga.SVGAImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import unnamed.DoneCallback;
import unnamed.DressImageCallback;
import unnamed.DressImageHolder;
import unnamed.DressLifecycleManager;
import unnamed.DressSvgaPlayer;
import unnamed.DressViewCallback;
import unnamed.DressViewToken;
import unnamed.HeaderDressHolder;
import unnamed.ImageTransition;
import unnamed.HeaderDressLogger;
import unnamed.ScrollingAdapter;
import unnamed.ViewUtils;

/**
 * 头像装饰View，包含按数据创建的图片和svga子View。
 */
public class HeaderDressView extends FrameLayout implements DoneCallback {


    /**
     * Collects settings with defaults and applies them in build(). Reading DEFAULT_SCALE_RATIO and
     * getDefaultClipCount() initializes HeaderDressView first, so these defaults already reflect
     * the config read in its static block.
     */
    public static class Builder {
        public float scaleRatio = DEFAULT_SCALE_RATIO;
        public boolean clearsAfterStop = false;
        public int loop = 0;
        public boolean autoPlay = true;
        public ImageView.ScaleType scaleType = ImageView.ScaleType.MATRIX;
        public String tag = TAG;
        public int targetIndex = 0;
        public View target;
        public Context context;
        public boolean resumeOnAttach = true;
        public int clipCount = getDefaultClipCount();
        /**
         * Used by removeFilteredItems, which drops the first list item whose getDressType() equals
         * this value; with -1 only an item of type -1 is removed.
         */
        public int dressType = -1;
        /**
         * When true and the context is an Application, decorateItem binds each item a second time
         * through the unchecked loadImage/playSvga paths.
         */
        public boolean appContextPreload;
        public boolean playWhileScrolling = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 这个装饰View需要通过target确认位置，才能进行居中
         *
         * @param target target
         */
        public Builder setTarget(View target) {
            // Resets targetIndex to 0 so build() inserts the view directly after the target.
            this.target = target;
            this.targetIndex = 0;
            return this;
        }

        public Builder setScaleRatio(float scaleRatio) {
            this.scaleRatio = scaleRatio;
            return this;
        }

        public Builder setClearsAfterStop(boolean clearsAfterStop) {
            this.clearsAfterStop = clearsAfterStop;
            return this;
        }

        public Builder setLoop(int loop) {
            this.loop = loop;
            return this;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public Builder setScaleType(ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * @param targetIndex 在target之后的偏移位置，例如 targetIndex为0，那么addView时就会放置在target下一个位置。
         *                    targetIndex为-1，则添加到parent的末尾。
         *                    计算出的位置超过parent子view的个数时，同样添加到末尾。
         */
        public Builder setTargetAt(View target, int targetIndex) {
            // Example: target is child 2 of its parent and targetIndex is 1, so attachToTarget
            // computes 2 + 1 + 1 = 4 as the insert position.
            this.target = target;
            this.targetIndex = targetIndex;
            return this;
        }

        public Builder setResumeOnAttach(boolean resumeOnAttach) {
            this.resumeOnAttach = resumeOnAttach;
            return this;
        }


        public Builder setPlayWhileScrolling(boolean playWhileScrolling) {
            this.playWhileScrolling = playWhileScrolling;
            return this;
        }

        public Builder setClipCount(int clipCount) {
            this.clipCount = clipCount;
            return this;
        }

        public Builder setDressType(int dressType) {
            this.dressType = dressType;
            return this;
        }

        public String getTag() {
            return tag;
        }

        public View getTarget2() {
            return target;
        }

        public Builder setAppContextPreload(boolean appContextPreload) {
            this.appContextPreload = appContextPreload;
            return this;
        }

        public HeaderDressView build() {
            // The cast picks the token overload, which would otherwise be ambiguous with the
            // AttributeSet one. Attaching comes first so parent and target are set before the
            // other settings are copied.
            HeaderDressView dress = new HeaderDressView(context, (DressViewToken) null);
            HeaderDressView.attach(dress, target, targetIndex);
            // Sets the plain View tag, which the ListView scroll listener later finds with
            // findViewWithTag(tag).
            dress.setTag(tag);
            HeaderDressView.setScaleRatio(dress, scaleRatio);
            HeaderDressView.setClearsAfterStop(dress, clearsAfterStop);
            assignLoop(dress, loop);
            HeaderDressView.setAutoPlay(dress, autoPlay);
            HeaderDressView.setClipCount(dress, clipCount);
            assignScaleType(dress, scaleType);
            HeaderDressView.setResumeOnAttach(dress, resumeOnAttach);
            HeaderDressView.setDressType(dress, dressType);
            HeaderDressView.setAppContextPreload(dress, appContextPreload);
            dress.playWhileScrolling = playWhileScrolling;
            return dress;
        }

    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * Compared against each item's getDressType() in removeFilteredItems.
     */
    public int dressType;

    /**
     * Set by decorateList when a ViewHolder is given; its presence enables checkTagChanged and
     * lets playSvga/playSvgaChecked pass the scrolling flag to load().
     */
    public RecyclerView.ViewHolder holder;

    /**
     * Static accessors used by the anonymous callbacks and by Builder.build to read and write
     * instance state.
     */
    public static boolean isAutoPlay(HeaderDressView dress) {
        return dress.autoPlay;
    }

    /**
     * Returns the empty flag, which shouldSkipDecorate sets when it receives a null or empty list.
     */
    public static boolean isError(HeaderDressView dress) {
        return dress.empty;
    }

    public static int getIndex(HeaderDressView dress) {
        return dress.index;
    }

    public static boolean isVisibleOnScreen(HeaderDressView dress) {
        return dress.visibleOnScreen;
    }

    public static boolean isChanged(HeaderDressView dress) {
        return dress.changed;
    }

    public static void setAutoPlay(HeaderDressView dress, boolean autoPlay) {
        dress.autoPlay = autoPlay;
    }

    public static void setClearsAfterStop(HeaderDressView dress, boolean clearsAfterStop) {
        dress.clearsAfterStop = clearsAfterStop;
    }

    public static void setClipCount(HeaderDressView dress, int clipCount) {
        dress.clipCount = clipCount;
    }

    public static void setDressType(HeaderDressView dress, int dressType) {
        dress.dressType = dressType;
    }

    public static void setAppContextPreload(HeaderDressView dress, boolean appContextPreload) {
        dress.appContextPreload = appContextPreload;
    }

    public static void setScaleRatio(HeaderDressView dress, float scaleRatio) {
        dress.scaleRatio = scaleRatio;
    }

    public static void setResumeOnAttach(HeaderDressView dress, boolean resumeOnAttach) {
        dress.resumeOnAttach = resumeOnAttach;
    }

    public static void attach(HeaderDressView dress, View target, int targetIndex) {
        dress.attachToTarget(target, targetIndex);
    }

    public static int getDefaultClipCount() {
        return DEFAULT_CLIP_COUNT;
    }

    /**
     * Default Builder tag and prefix of getHexString() used in log messages.
     */
    public static final String TAG = "HeaderDressView";

    /**
     * The four values below are overwritten by the static block when a config is present.
     */
    public static int MAX_IMAGE_SIZE = 5;
    public static int MAX_SVGA_SIZE = 5;
    public static float DEFAULT_SCALE_RATIO = 1.2142857F;
    public static int DEFAULT_CLIP_COUNT = 3;
    public static Gson GSON = new Gson();
    /**
     * Key under which decorateList stores the JSON of the bound list on the target view;
     * checkTagChanged reads it back.
     */
    public static final int TAG_KEY = 268435456;

    public View target;

    /**
     * Last list passed to decorateList, after sorting and after removeFilteredItems; its Gson JSON
     * is what later calls compare against.
     */
    public List<HeadDressBean> dataList;
    /**
     * Filled by getImageSizeByData and used by prepareViews to grow the holder pools.
     */
    public int imageCount;
    public int svgaCount;
    public Context context;
    public ViewGroup parent;
    public boolean empty = false;
    /**
     * Set by checkTagChanged when the JSON stored on target differs from dataList's JSON.
     */
    public boolean changed = false;

    // 生命周期统一监听--开始
    public WeakReference<DoneCallback> selfRef;
    // 生命周期统一监听--结束

    /**
     * false 保证设置的svga_view展示静止帧
     */
    public boolean clearsAfterStop = false;
    /**
     * 0 无限循环
     */
    public int loop = 0;
    /**
     * Multiplier applied to the target's measured size and padding in the resize methods.
     */
    public float scaleRatio;

    public boolean autoPlay = true;

    /**
     * Holder pools grow to the current counts but never shrink; they are indexed by image or SVGA
     * order, not by list position.
     */
    public List<DressImageHolder> imageViews;
    public List<DressSvgaPlayer> svgaViews;

    // 需要关闭裁剪的父布局层数
    public int clipCount = DEFAULT_CLIP_COUNT;
    /**
     * Maps a position in dataList to the holder assigned to it; rebuilt on every initViews.
     */
    public SparseArray<HeaderDressHolder> viewsByPosition;
    public ImageView.ScaleType scaleType = ImageView.ScaleType.MATRIX;
    /**
     * Stops resize2 from recomputing layout params; refresh() and shouldSkipDecorate reset it when
     * a new size is needed.
     */
    public boolean resized = false;

    public boolean visibleOnScreen = false;
    /**
     * 所在列表是否正在滑动
     */
    public boolean scrolling = false;
    public boolean resumeOnAttach = true;

    /**
     * These four flags, with scrolling and playWhileScrolling, make up isPlayable().
     */
    public boolean detached = false;
    public boolean pageVisible = true;
    public boolean pausedByScroll = false;
    public boolean pausedByListScroll = false;

    /**
     * Cached by getHexString on first use.
     */
    public String hexTag;
    public boolean appContextPreload = false;
    public boolean playWhileScrolling = true;
    /**
     * Set by shouldSkipDecorate when the same list arrives while loading is partly done;
     * decorateList consumes and clears it.
     */
    public boolean resumePending;

    /**
     * Counts completed load callbacks, not a list position; reaching dataList.size() is how
     * decorateNext and shouldSkipDecorate tell that all items loaded.
     */
    public int index;
    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;

    static {
        // Runs once when the class is initialized; without a config from HeaderDressManager it
        // logs a fatal message and the field defaults above stay in use.
        HeaderDressConfig config = HeaderDressManager.getInstance().getConfig();
        if (config != null) {
            MAX_IMAGE_SIZE = config.getMaxImageSize();
            MAX_SVGA_SIZE = config.getMaxSvgaSize();
            DEFAULT_SCALE_RATIO = config.getDefaultScaleRatio();
            DEFAULT_CLIP_COUNT = config.getDefaultClipCunt();
        } else {
            HeaderDressLogger.fatal(TAG, "使用头像装扮组件之前必须使用HeaderDressManager进行初始化！");
        }

    }


    /**
     * The token is ignored; this overload exists so build() can call a constructor with a null
     * second argument.
     */
    public HeaderDressView(@NonNull Context context, DressViewToken token) {
        this(context);
    }

    @Deprecated
    public static void setListViewScrollListener(final ListView listView) {
        setListViewScrollListener(listView, TAG);
    }

    /**
     * 当滑动的时候，svga动画必须要暂停
     *
     * @param listView v
     * @deprecated 请使用RecyclerView{@link ScrollingAdapter}代替
     */
    @Deprecated
    public static void setListViewScrollListener(final ListView listView, final String tag) {
        // Config is read once when the listener is installed and used for the loop cap on idle.
        final HeaderDressConfig config = HeaderDressManager.getInstance().getConfig();
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // On idle, visible dress views are unmarked as scrolling, their loop is clamped
                // and decoration continues. Example: loop 0 (infinite) or 9 with a cap of 3 both
                // become 3, while loop 2 stays 2.
                if (i == SCROLL_STATE_IDLE) {
                    for (int j = 0; j < listView.getChildCount(); j++) {
                        View convertView = listView.getChildAt(j);
                        if (convertView != null) {
                            // Searches the row's subtree for a view whose plain tag equals the
                            // builder tag.
                            HeaderDressView view = convertView.findViewWithTag(tag);
                            if (view != null) {
                                view.setScrolling(false);
                                if (view.getVisibility() == View.VISIBLE) {
                                    int loop = view.getLoop2();
                                    // 恢复动画显示
                                    if (loop <= 0 || loop > config.getMaxSvgaLoopCount()) {
                                        view.setLoop2(config.getMaxSvgaLoopCount());
                                    }
                                    // Either shows and plays all loaded items or runs decorateList
                                    // again for the stored list.
                                    view.decorateNext();
                                }
                            }
                        }
                    }
                } else if (i == SCROLL_STATE_TOUCH_SCROLL || i == SCROLL_STATE_FLING) {
                    // Touch scroll and fling only set the flag; isPlayable then returns false
                    // unless playWhileScrolling is set, and already running players are not
                    // stopped here.
                    for (int j = 0; j < listView.getChildCount(); j++) {
                        View convertView = listView.getChildAt(j);
                        if (convertView != null) {
                            HeaderDressView view = convertView.findViewWithTag(tag);
                            if (view != null) {
                                view.setScrolling(true);
                            }
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    public HeaderDressView(@NonNull Context context) {
        this(context, (AttributeSet) null);
    }

    public HeaderDressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderDressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        scaleRatio = DEFAULT_SCALE_RATIO;
        // Starts hidden; show() makes it visible once there is non-empty data.
        setVisibility(View.GONE);
        // Any AttributeSet, as from XML inflation, throws, so the view can only be created in
        // code.
        if (attrs != null) {
            throw new IllegalArgumentException("HeaderDressView暂不支持xml形式");
        }

        selfRef = new WeakReference<>(this);
    }

    public static void assignLoop(HeaderDressView v, int loop) {
        v.loop = loop;
    }

    public static void assignScaleType(HeaderDressView v, ImageView.ScaleType scaleType) {
        v.scaleType = scaleType;
    }


    /**
     * Counts urlType 1 as SVGA and 0 as image, ignoring nulls and other types. Example: types [0,
     * 1, 0, 2] give imageCount 2 and svgaCount 1.
     */
    private void getImageSizeByData() {
        svgaCount = 0;
        imageCount = 0;
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                HeadDressBean headDressData = dataList.get(i);
                if (headDressData != null) {
                    if (headDressData.getUrlType() == 1) {
                        svgaCount++;
                    } else if (headDressData.getUrlType() == 0) {
                        imageCount++;
                    }
                }
            }
        }
    }

    public static void setIndex(HeaderDressView v, int index) {
        v.index = index;
    }

    public static void setVisibleOnScreen(HeaderDressView v, boolean visibleOnScreen) {
        v.visibleOnScreen = visibleOnScreen;
    }

    public static void resizeView(HeaderDressView v) {
        v.resize2();
    }

    public static void showView(HeaderDressView v) {
        v.show();
    }

    public static void bindSvgaView(HeaderDressView v, DressSvgaPlayer dressSvgaPlayer, int loop) {
        v.bindSvga(dressSvgaPlayer, loop);
    }

    /**
     * Finds the target among parent's children by identity; returns -1 if it is not there. Needs
     * parent to be non-null.
     */
    private int getTargetIndex() {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (target == child) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Grows both pools to the current counts and creates the position map once, sized as a
     * capacity hint for the maximum image and SVGA holders.
     */
    public final void prepareViews() {
        if (context != null) {
            initImageViews();
            createSvgaViews();
            if (viewsByPosition == null) {
                viewsByPosition = new SparseArray<>(MAX_IMAGE_SIZE + MAX_SVGA_SIZE);
            }

        }

    }

    /**
     * Creates the pool lazily and afterwards only adds the missing holders up to imageCount,
     * stopping with a warning when the size check against MAX_IMAGE_SIZE trips.
     */
    public final void initImageViews() {
        if (imageViews == null) {
            imageViews = new ArrayList<>(MAX_IMAGE_SIZE);
            for (int i = 0; i < imageCount; i++) {
                if (imageViews.size() > MAX_IMAGE_SIZE) {
                    HeaderDressLogger.warn(getHexString(), "HeaderDressView 最多只支持%d个ImageView", MAX_IMAGE_SIZE);
                    break;
                }
                imageViews.add(new DressImageHolder(context, this));
            }
        } else if (imageViews.size() < imageCount) {
            int needExtra = imageCount - imageViews.size();
            for (int i = 0; i < needExtra; i++) {
                if (imageViews.size() > MAX_IMAGE_SIZE) {
                    HeaderDressLogger.warn(getHexString(), "HeaderDressView 最多只支持%d个ImageView", MAX_IMAGE_SIZE);
                    break;
                }
                imageViews.add(new DressImageHolder(context, this));
            }
        }
    }

    /**
     * Same growth rule as the image pool, but the check uses >=, so the list never exceeds
     * MAX_SVGA_SIZE. Example: svgaCount 7 with a maximum of 5 gives five players and one warning.
     */
    public final void createSvgaViews() {
        if (svgaViews == null) {
            svgaViews = new ArrayList<>(MAX_SVGA_SIZE);
            for (int i = 0; i < svgaCount; i++) {
                if (svgaViews.size() >= MAX_SVGA_SIZE) {
                    HeaderDressLogger.warn(getHexString(), "HeaderDressView 最多只支持%d个SvgaImageView", MAX_SVGA_SIZE);
                    break;
                }
                svgaViews.add(createSvgaView());

            }
        } else if (svgaViews.size() < svgaCount) {
            int needExtra = svgaCount - svgaViews.size();
            for (int i = 0; i < needExtra; i++) {
                if (svgaViews.size() >= MAX_SVGA_SIZE) {
                    HeaderDressLogger.warn(getHexString(), "HeaderDressView 最多只支持%d个SvgaImageView", MAX_SVGA_SIZE);
                    break;
                }
                svgaViews.add(createSvgaView());

            }
        }
    }

    /**
     * Compares dataList's JSON with the JSON stored on target; on a mismatch the stored list is
     * parsed and decorated again, so the view follows what was last written to the target. It runs
     * only when a holder is bound, and target must then be non-null.
     */
    public final void checkTagChanged() {
        if (holder != null) {
            String tagString = (String) target.getTag(TAG_KEY);
            changed = !TextUtils.equals(GSON.toJson(dataList), tagString);
            // 数据没有发生改变
            if (!changed) {
                return;
            }
            List<HeadDressBean> headList = HeaderDressManager.parseHeadDressList(tagString);
            this.decorateWithHolder(headList, holder);
        }

    }

    /**
     * Turns off child and padding clipping on clipCount ancestors, starting at parent, so the
     * enlarged overlay can draw outside them. Example: clipCount 3 covers parent, grandparent and
     * great-grandparent; a null ancestor just ends the changes.
     */
    public final void disableClipping() {
        ViewGroup p = parent;
        for (int i = 0; i < clipCount; i++) {
            if (p != null) {
                p.setClipChildren(false);
                p.setClipToPadding(false);
                p = (ViewGroup) p.getParent();
            }
        }
    }

    /**
     * Sorts the caller's list in place by ascending getDressSort(); null items compare as equal.
     * The comparator is created once and reused.
     */
    public final void sortData(List<HeadDressBean> dataList) {
        if (dataList.size() <= 1) {
            return;
        }
        if (comparator == null) {
            comparator = new Comparator<HeadDressBean>() {
                @Override
                public int compare(HeadDressBean o1, HeadDressBean o2) {
                    if (o1 == null || o2 == null) {
                        return 0;
                    }
                    return o1.getDressSort() - o2.getDressSort();
                }
            };
        }
        Collections.sort(dataList, comparator);
    }

    public Comparator<HeadDressBean> comparator;

    /**
     * 全部装饰已加载时直接展示并播放，否则继续装饰。
     */
    public void decorateNext() {
        // index equals the size only after every item's load callback has fired.
        if (index == dataList.size()) {
            show();
            startSvgaLoops();
            return;
        }
        decorateList(dataList, holder, autoPlay);
    }

    /**
     * @param dataList 数据
     */
    public void decorate(List<HeadDressBean> dataList) {
        decorateWithHolder(dataList, null);
    }


    public void decorateWithHolder(List<HeadDressBean> dataList, RecyclerView.ViewHolder holder) {
        decorateList(dataList, holder, autoPlay);
    }

    /**
     * Hides the view first; shouldSkipDecorate may stop here because the list is empty, the data
     * is unchanged, or target or parent is missing. The list is then filtered in place and stored,
     * the pools and position map are rebuilt and the items are loaded.
     */
    public void decorateList(List<HeadDressBean> dataList, RecyclerView.ViewHolder holder, boolean autoSvgaPlay) {
        if (holder != null) {
            // A ScrollingAdapter reports whether its list is scrolling, which feeds isPlayable and
            // the load() flag.
            RecyclerView.Adapter adapter = holder.getBindingAdapter();
            if (adapter instanceof ScrollingAdapter) {
                scrolling = ((ScrollingAdapter) adapter).isScrolling();
            }
        }
        autoPlay = autoSvgaPlay;
        visibleOnScreen = false;
        setVisibility(GONE);
        if (shouldSkipDecorate(dataList)) {
            return;
        }
        setVisibility(GONE);
        // Filtering happens after shouldSkipDecorate's comparison, so the stored dataList is the
        // filtered list.
        removeFilteredItems(dataList);
        this.dataList = dataList;
        if (holder != null) {
            // 记住，当前View绑定在哪个ViewHolder上，以后会有用处
            this.holder = holder;
            // target is non-null here because shouldSkipDecorate returns true without one.
            target.setTag(TAG_KEY, GSON.toJson(dataList));
        }
        getImageSizeByData();
        initViews();

        // Posting waits for the target to be laid out so resize2 reads real measured sizes.
        if (target != null && !resized) {
            target.post(new Runnable() {
                @Override
                public void run() {
                    setVisibleOnScreen(HeaderDressView.this, true);
                    resizeView(HeaderDressView.this);
                }
            });
        }

        // Resumes from the current index instead of 0. Example: three items with index 1 decorate
        // items 1 and 2 again; index 3 or more just shows and plays.
        if (resumePending) {
            if (index < this.dataList.size()) {
                for (int i = index; i < this.dataList.size(); i++) {
                    HeadDressBean item = this.dataList.get(i);
                    decorateItem(i, item);
                }
                resumePending = false;
            } else {
                show();
                startSvgaLoops();
            }
            return;
        }
        // A full decoration restarts the completion count.
        index = 0;
        for (int i = 0; i < this.dataList.size(); i++) {
            HeadDressBean item = this.dataList.get(i);
            decorateItem(i, item);
        }
    }

    /**
     * Skips null items and null URLs; urlType 1 goes to the SVGA path, 0 to the image path and
     * other types do nothing. The checked variants also require ViewUtils.isValid(context).
     */
    public final void decorateItem(int loadIndex, HeadDressBean item) {
        if (item == null || item.getDressUrl() == null) {
            HeaderDressLogger.debug(getHexString(), "decorateImpl() return; item == null or item.getDressUrl() == null");
            return;
        }
        if (item.getUrlType() == 1) {
            playSvgaChecked(loadIndex, item);
        } else if (item.getUrlType() == 0) {
            loadImageChecked(loadIndex, item);
        }

        // 记载下一次展示的view
        if (appContextPreload && context instanceof Application) {
            if (item.getUrlType() == 1) {
                playSvga(loadIndex, item);
            } else if (item.getUrlType() == 0) {
                loadImage(loadIndex, item);
            }
        }
    }

    /**
     * Binds the URL to the given holder, which must be a DressSvgaPlayer. Only onResult(false)
     * with a view present binds the player and advances index; errors are only logged, so index
     * then stays short of the list size.
     */
    @NonNull
    public final DressSvgaPlayer loadSvga(final int loadIndex, String url,
                                          final int loop, HeaderDressHolder temp) {
        final DressSvgaPlayer svgaPlayer = (DressSvgaPlayer) temp;
        svgaPlayer.bindData(url, new DressViewCallback() {
            @Override
            public void onResult(boolean b) {
                if (!b && svgaPlayer.getView() != null) {
                    bindSvgaView(HeaderDressView.this, svgaPlayer, loop);
                    HeaderDressView.this.index++;
                }
            }

            @Override
            public void onError(Throwable e) {
                HeaderDressLogger.error(HeaderDressView.this.getHexString(), e.getMessage());
            }
        });
        return svgaPlayer;
    }

    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }

    /**
     * The holder comes from the position map; a missing or non-image holder means the item is not
     * loaded.
     */
    public final void loadImageChecked(final int loadIndex, final HeadDressBean item) {
        HeaderDressHolder temp = viewsByPosition.get(loadIndex);
        if (temp instanceof DressImageHolder && ViewUtils.isValid(context)) {
            final DressImageHolder imageHolder = (DressImageHolder) temp;
            imageHolder.bindData(item.getDressUrl(), new DressImageCallback() {
                @Override
                public void onResourceReady(@NonNull ImageView view,
                                            Drawable resource,
                                            ImageTransition<? super Drawable> transition) {
                    view.setImageDrawable(resource);
                    // doUpdate is false only when changed and empty are both true and the view is
                    // not visible on screen.
                    boolean doUpdate = !isChanged(HeaderDressView.this) || !isError(HeaderDressView.this)
                            || !isVisibleOnScreen(HeaderDressView.this);
                    imageHolder.updateHeader(doUpdate, -1);
                    // Each successful image counts toward completion; a failed load only logs, so
                    // index is not advanced.
                    index++;
                }

                @Override
                public void onError(Throwable e) {
                    HeaderDressLogger.error(getHexString(), "image load error, cause by: %s! index:%d, url: %s. ",
                            e.getMessage(), loadIndex, item.getDressUrl());
                }
            });
        }
    }

    /**
     * Same as loadImageChecked, but without the context validity check.
     */
    public final void loadImage(final int loadIndex, final HeadDressBean item) {
        HeaderDressHolder temp = viewsByPosition.get(loadIndex);
        if (temp instanceof DressImageHolder) {
            final DressImageHolder imageHolder = (DressImageHolder) temp;
            imageHolder.bindData(item.getDressUrl(), new DressImageCallback() {
                @Override
                public void onResourceReady(@NonNull ImageView view,
                                            Drawable resource,
                                            ImageTransition<? super Drawable> transition) {
                    view.setImageDrawable(resource);
                    boolean status = !isChanged(HeaderDressView.this) || !isError(HeaderDressView.this)
                            || !isVisibleOnScreen(HeaderDressView.this);
                    imageHolder.updateHeader(status, -1);
                    index++;
                }

                @Override
                public void onError(Throwable e) {
                    HeaderDressLogger.error(getHexString(), "image load error, cause by: %s! index:%d, url: %s. ",
                            e.getMessage(), loadIndex, item.getDressUrl());
                }
            });
        }
    }

    public final void playSvgaChecked(final int loadIndex, final HeadDressBean item) {
        HeaderDressHolder cache = viewsByPosition.get(loadIndex);
        if (cache instanceof DressSvgaPlayer && ViewUtils.isValid(context)) {
            // An item loop of -1 falls back to the view's loop. Example: item -1 and view loop 0
            // give 0, which the field comment describes as infinite.
            int loop = item.getLoop();
            loop = (loop == -1) ? this.loop : loop;
            final DressSvgaPlayer dressSvgaPlayer = loadSvga(loadIndex, item.getDressUrl(), loop, cache);
            // Passes true only when bound to a ViewHolder whose list is scrolling.
            boolean isLoading = holder != null && scrolling;
            dressSvgaPlayer.load(isLoading);
        }
    }

    public final void playSvga(final int loadIndex, final HeadDressBean item) {
        HeaderDressHolder cached = viewsByPosition.get(loadIndex);
        if (cached instanceof DressSvgaPlayer) {
            int loop = item.getLoop();
            loop = (loop == -1) ? this.loop : loop;
            final DressSvgaPlayer svga = loadSvga(loadIndex, item.getDressUrl(), loop, cached);
            boolean isLoading = holder != null && scrolling;
            svga.load(isLoading);
        }
    }

    /**
     * Loop accessors used by the ListView scroll listener to clamp the loop.
     */
    public int getLoop2() {
        return loop;
    }

    public void setLoop2(int loop) {
        this.loop = loop;
    }

    /**
     * The player takes scaleType, loop, clearsAfterStop and autoPlay as they are now; later
     * changes to these fields reach existing players only through autoPlay in bindSvga.
     */
    @NonNull
    public final DressSvgaPlayer createSvgaView() {
        SVGAImageView svgaImageView = new SVGAImageView(context);
        svgaImageView.setScaleType(scaleType);
        svgaImageView.setClearsAfterDetached(false);
        svgaImageView.setLoops(loop);
        svgaImageView.setClearsAfterStop(clearsAfterStop);
        final DressSvgaPlayer dressSvgaPlayer = new DressSvgaPlayer(context, svgaImageView, this);
        dressSvgaPlayer.setAutoPlay(autoPlay);
        return dressSvgaPlayer;
    }

    /**
     * Clears resized so resize2 recomputes the layout params from the target's current size.
     */
    public void refresh() {
        resized = false;
        resize2();
    }

    public void stopSvga() {
        if (svgaViews != null) {
            for (DressSvgaPlayer p : svgaViews) {
                p.stop();
            }
        }
    }

    /**
     * Returns true when decorateList should stop. The incoming list is sorted in place before its
     * JSON is compared with the previous list. An unchanged list either sets resumePending
     * (loading partly done) or is just shown again; a changed list resets index, refreshes and
     * clears the holders and removes all children.
     */
    public final boolean shouldSkipDecorate(List<HeadDressBean> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            if (viewsByPosition != null) {
                viewsByPosition.clear();
            }
            // 应该通知上游，数据不 ok
            empty = true;
            return true;
        } else {
            sortData(dataList);
            boolean newOldSame = TextUtils.equals(
                    GSON.toJson(this.dataList), GSON.toJson(dataList));
            // Without autoplay, an unchanged list whose loading is not finished is made visible
            // and left alone.
            if (!autoPlay) {
                if (this.dataList != null && newOldSame && index < this.dataList.size()) {
                    setVisibility(VISIBLE);
                    return true;
                }
            }
            if (target == null || parent == null) {
                HeaderDressLogger.error(getHexString(), "Return. target or mParent can not be null!");
                return true;
            }
            // Shows the view after the target's next layout pass, whichever branch follows.
            target.post(new Runnable() {
                @Override
                public void run() {
                    setVisibleOnScreen(HeaderDressView.this, true);
                    showView(HeaderDressView.this);
                }
            });
            empty = false;
            if (this.dataList != null) {
                if (newOldSame) {
                    // Example: three items with index 2 resume; index 0 or 3 fall through to
                    // showing the existing children without reloading.
                    if (index != 0 && index != dataList.size()) {
                        // 上次装饰未完成，下次从当前位置继续
                        resumePending = true;
                        return false;
                    }
                    Rect rect = new Rect();
                    // getLocalVisibleRect tells whether any part of the target is visible now;
                    // otherwise showing and playing are posted.
                    visibleOnScreen = target.getLocalVisibleRect(rect);
                    if (visibleOnScreen) {
                        show();
                        if (autoPlay) {
                            startSvgaLoops();
                        }
                    } else {
                        target.post(new Runnable() {
                            @Override
                            public void run() {
                                setVisibleOnScreen(HeaderDressView.this, true);
                                showView(HeaderDressView.this);
                                if (isAutoPlay(HeaderDressView.this)) {
                                    HeaderDressView.this.startSvgaLoops();
                                }
                            }
                        });
                    }
                    // A zero width means the overlay has not been sized yet, so it is hidden and
                    // resizing is posted again.
                    if (this.getWidth() == 0 || this.getLayoutParams().width == 0) {
                        setVisibility(GONE);
                        resized = false;
                        target.post(new Runnable() {
                            @Override
                            public void run() {
                                setVisibleOnScreen(HeaderDressView.this, true);
                                resizeView(HeaderDressView.this);
                            }
                        });
                    }
                    return true;
                } else {
                    // 重置位置，标识还未完成绑定Svga操作
                    index = 0;
                    // 需要重新为这些View绑定新的数据。
                    if (viewsByPosition != null) {
                        for (int i = 0; i < viewsByPosition.size(); i++) {
                            HeaderDressHolder holder = viewsByPosition.valueAt(i);
                            if (holder != null) {
                                holder.refresh();
                            }
                        }
                        viewsByPosition.clear();
                        removeAllViews();
                    }
                }
            }
            return false;
        }
    }

    /**
     * Removes only the first item whose dressType matches, because of the break. Example:
     * dressType 2 and types [1, 2, 2] leave [1, 2]. The caller's list is changed.
     */
    public final void removeFilteredItems(List<HeadDressBean> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            Iterator<HeadDressBean> iterator = dataList.iterator();
            while (iterator.hasNext()) {
                HeadDressBean next = iterator.next();
                int type = next.getDressType();
                if (type == dressType) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    /**
     * Assigns pooled holders in list order: the j-th image holder to the j-th image item and the
     * k-th SVGA player to the k-th SVGA item. Example: types [1, 0, 1] map position 0 to player 0,
     * 1 to image 0 and 2 to player 1. Items past the limits get no holder, so their load never
     * runs.
     */
    public final void initViews() {
        // 初始化ImageView 位置映射。
        prepareViews();
        if (viewsByPosition != null) {
            viewsByPosition.clear();
            int j = 0;
            int k = 0;
            for (int i = 0; i < dataList.size(); i++) {
                HeadDressBean headDressData = dataList.get(i);
                if (headDressData == null) {
                    continue;
                }
                if (headDressData.getUrlType() == 0) {
                    if (j > MAX_IMAGE_SIZE - 1) {
                        HeaderDressLogger.warn(getHexString(), "HeaderDressView 最多支持 %d 个ImageView", MAX_IMAGE_SIZE);
                    } else {
                        DressImageHolder imageView = imageViews.get(j);
                        viewsByPosition.put(i, imageView);
                        j++;
                    }
                } else if (headDressData.getUrlType() == 1) {
                    if (k > MAX_SVGA_SIZE - 1) {
                        HeaderDressLogger.warn(getHexString(), "HeaderDressView 现在最多支持 %d 个svga", MAX_SVGA_SIZE);
                    } else {
                        DressSvgaPlayer svgaView = svgaViews.get(k);
                        viewsByPosition.put(i, svgaView);
                        k++;
                    }
                }
            }
            // 所有子View都加入进来。
            removeAllViews();
            addViews();

        }
    }

    /**
     * Runs once until resized is reset, and never for empty data. The layout params type reflects
     * the parent type, and only frame, relative and constraint parents are handled. Padding is
     * scaled too: a target padding of 10 with scaleRatio 1.5 gives 15.
     */
    public final void resize2() {
        if (!resized && !empty) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams == null) {
                HeaderDressLogger.warn(getHexString(), "resize(): return; getLayoutParams() is null.");
                return;
            }
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                resizeFrame((FrameLayout.LayoutParams) layoutParams);
            } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
                resizeRelative((RelativeLayout.LayoutParams) layoutParams);
            } else if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                resizeConstraint((ConstraintLayout.LayoutParams) layoutParams);
            } else {
                HeaderDressLogger.warn(getHexString(), "暂不支持装饰父View是 %s 的View，" +
                        " 请尝试将被装饰的View父布局更改为FrameLayout或者RelativeLayout", parent.getClass().getSimpleName());
                return;
            }
            setPadding((int) (target.getPaddingLeft() * scaleRatio),
                    (int) (target.getPaddingTop() * scaleRatio),
                    (int) (target.getPaddingRight() * scaleRatio),
                    (int) (target.getPaddingBottom() * scaleRatio)
            );
            disableClipping();
            resized = true;
        }
        if (!empty) {
            show();
        }
    }

    /**
     * Sizes the overlay by scaleRatio and ties all four sides to the target's id, which centers it
     * over the target. Example: target 100x80 with ratio 1.5 gives 150x120.
     */
    public final void resizeConstraint(ConstraintLayout.LayoutParams parent) {
        int width = (int) Math.floor(target.getMeasuredWidth() * scaleRatio);
        int height = (int) Math.floor(target.getMeasuredHeight() * scaleRatio);
        parent.width = width;
        parent.height = height;
        parent.startToStart = target.getId();
        parent.endToEnd = target.getId();
        parent.topToTop = target.getId();
        parent.bottomToBottom = target.getId();
        setLayoutParams(parent);
    }

    /**
     * Shows the children and starts the loops only if the view and its ancestors are currently
     * shown.
     */
    @Override
    public void onDone() {
        if (isShown()) {
            show();
            startSvgaLoops();
        }
    }

    // 设置layout
    public final void resizeFrame(FrameLayout.LayoutParams parent) {
        // Copies the target's params, then scales the size. In the branch where gravity equals
        // MATCH_PARENT, start and top margins are both -(width - target width) / 2: 150 against
        // 100 gives -25.
        int width = (int) Math.floor(target.getMeasuredWidth() * scaleRatio);
        int height = (int) Math.floor(target.getMeasuredHeight() * scaleRatio);
        ViewUtils.copyLayoutParams(target.getLayoutParams(), parent);
        parent.width = width;
        parent.height = height;
        if (parent.gravity == ViewGroup.LayoutParams.MATCH_PARENT) {
            parent.setMarginStart(-(width - target.getWidth()) / 2);
            parent.topMargin = -(width - target.getWidth()) / 2;
            parent.setMarginEnd(0);
            parent.bottomMargin = 0;
        }
        setLayoutParams(parent);
    }

    /**
     * Aligns top-left with the target, copies its centering rules, then pulls every edge outward
     * by half the growth. Example: 150x120 over a 100x80 target gives left and right margins of
     * -25 and top and bottom of -20. The target's params are cast because it shares this
     * RelativeLayout parent.
     */
    public final void resizeRelative(RelativeLayout.LayoutParams parent) {
        int width = (int) Math.floor(target.getMeasuredWidth() * scaleRatio);
        int height = (int) Math.floor(target.getMeasuredHeight() * scaleRatio);
        parent.width = width;
        parent.height = height;
        parent.addRule(RelativeLayout.ALIGN_TOP, target.getId());
        parent.addRule(RelativeLayout.ALIGN_LEFT, target.getId());
        parent.addRule(RelativeLayout.CENTER_HORIZONTAL,
                ((RelativeLayout.LayoutParams) target.getLayoutParams()).getRule(RelativeLayout.CENTER_HORIZONTAL));
        parent.addRule(RelativeLayout.CENTER_VERTICAL,
                ((RelativeLayout.LayoutParams) target.getLayoutParams()).getRule(RelativeLayout.CENTER_VERTICAL));
        parent.addRule(RelativeLayout.CENTER_IN_PARENT,
                ((RelativeLayout.LayoutParams) target.getLayoutParams()).getRule(RelativeLayout.CENTER_IN_PARENT));

        parent.leftMargin = -(width - target.getWidth()) / 2;
        parent.topMargin = -(height - target.getHeight()) / 2;
        parent.rightMargin = -(width - target.getWidth()) / 2;
        parent.bottomMargin = -(height - target.getHeight()) / 2;
        setLayoutParams(parent);
    }

    /**
     * Children are only set to VISIBLE, and only when visibleOnScreen is true; this never hides
     * them. Needs the position map to exist.
     */
    public final void show() {
        if (!empty) {
            setVisibility(VISIBLE);
            // Entries are visited by index, so gaps in the position keys are skipped.
            for (int i = 0; i < viewsByPosition.size(); i++) {
                HeaderDressHolder cache = viewsByPosition.valueAt(i);
                if (cache != null) {
                    if (visibleOnScreen) {
                        cache.setViewVisibility(VISIBLE);
                    }
                }
            }
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Called when an SVGA load succeeds. checkTagChanged runs first and may start a new
     * decoration. The second argument receives the loop value from loadSvga, while image holders
     * pass -1. The header is not updated while isPlayable() is false.
     */
    public final void bindSvga(DressSvgaPlayer dressSvgaPlayer, int indexOnScreen) {
        checkTagChanged();
        boolean doUpdate = !changed || !empty || !visibleOnScreen;
        dressSvgaPlayer.setAutoPlay(autoPlay);
        if (isPlayable()) {
            dressSvgaPlayer.updateHeader(doUpdate, indexOnScreen);
        }
    }

    public void startSvgaLoops() {
        // Playback starts only while isPlayable() holds; the pool may hold more players than the
        // current list has SVGA items.
        if (isPlayable() && svgaViews != null) {
            for (int i = 0; i < svgaViews.size(); i++) {
                // svgaViews are indexed by svga count while dataList mixes images and svgas, so
                // the loop for svga i is taken from the i-th svga item in dataList. Without such
                // an item the view's loop is used.
                int local = svgaItemLoop(i);
                int resolvedLoop = (local == -1) ? loop : local;
                svgaViews.get(i).play(resolvedLoop);
            }
        }
    }

    /**
     * Returns the loop of the svgaIndex-th SVGA item in dataList, or -1 if there is none. Example:
     * types [0, 1, 1] with loops [-, 2, -1] give 2 for index 0 and -1 for index 1, and -1 becomes
     * the view's loop.
     */
    private int svgaItemLoop(int svgaIndex) {
        int k = 0;
        for (HeadDressBean item : dataList) {
            if (item != null && item.getUrlType() == 1) {
                if (k == svgaIndex) {
                    return item.getLoop();
                }
                k++;
            }
        }
        return -1;
    }

    /**
     * Calls pause() on every player in the pool.
     */
    public void resumeSvga() {
        if (svgaViews != null) {
            for (DressSvgaPlayer p : svgaViews) {
                p.pause();
            }
        }
    }

    /**
     * Passes the flag to setClearing on every player in the pool.
     */
    public void setSvgaPaused(boolean paused) {
        if (svgaViews != null) {
            for (DressSvgaPlayer p : svgaViews) {
                p.setClearing(paused);
            }
        }
    }

    public String getHexString() {
        if (TextUtils.isEmpty(hexTag)) {
            // The identity hash in hex tells instances apart in log lines.
            hexTag = String.format("%s{%s}", TAG, Integer.toHexString(System.identityHashCode(this)));
        }
        return hexTag;
    }

    public View getTarget() {
        return target;
    }

    /**
     * A null target only logs. A target without a parent is stored but nothing is added, and
     * shouldSkipDecorate then skips decoration because parent is null. Example: target at 2 with
     * targetIndex 0 wants 3; with three children that is a valid index, so the view goes at the
     * end, and a wanted 5 just appends.
     */
    public final void attachToTarget(View target, int targetIndex) {
        if (target == null) {
            HeaderDressLogger.fatal(getHexString(), "target can not be null!");
            return;
        }
        this.target = target;
        this.parent = (ViewGroup) target.getParent();
        if (parent == null) {
            return;
        }
        if (targetIndex == -1) {
            parent.addView(this);
        } else {
            // The index is computed before any removal from the old parent.
            int wantedIndex = getTargetIndex() + targetIndex + 1;
            if (this.getParent() != null) {
                ViewGroup oldParent = (ViewGroup) this.getParent();
                oldParent.removeView(this);
            }
            if (wantedIndex > parent.getChildCount()) {
                parent.addView(this);
                return;
            }
            parent.addView(this, wantedIndex);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cleared before the isPlayable() check so reattached views can resume.
        detached = false;
        if (resumeOnAttach && isPlayable()) {
            startSvgaLoops();
        }
        // Registration is keyed by context and matched on detach with the same weak reference.
        DressLifecycleManager.getInstance().register(context, selfRef);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Set before stopSvga so later isPlayable() checks fail while detached.
        detached = true;
        stopSvga();
        DressLifecycleManager.getInstance().unregister(context, selfRef);
    }

    public void setPageVisible(boolean visible) {
        pageVisible = visible;
        // Hiding the page stops players; showing it resumes only when holders exist and the view
        // is attached and shown.
        if (!visible) {
            stopSvga();
        } else {
            if (viewsByPosition != null) {
                if (isAttachedToWindow() && isShown()) {
                    show();
                    startSvgaLoops();
                }
            }
        }
    }

    /**
     * List scroll and other scroll use separate flags so one source does not clear the other's
     * pause; clearing a flag does not restart playback by itself.
     */
    public void setPausedByScroll(boolean isListScroll, boolean paused) {
        if (isListScroll) {
            pausedByListScroll = paused;
        } else {
            pausedByScroll = paused;
        }
        if (paused) {
            stopSvga();
        }
    }

    public final void addViews() {
        if (viewsByPosition != null) {
            for (int i = 0; i < viewsByPosition.size(); i++) {
                // Entries are visited by index, so gaps in the position keys are skipped.
                View view = viewsByPosition.valueAt(i).getView();
                // Views that already have a parent are skipped, so none is added twice.
                if (view != null && view.getParent() == null) {
                    this.addView(view);
                }
            }
        }
    }

    /**
     * Example: with playWhileScrolling false, a scrolling list makes this false; with it true,
     * scrolling is ignored and only the other flags count.
     */
    public final boolean isPlayable() {
        return !detached && pageVisible && !pausedByScroll && !pausedByListScroll
                && (playWhileScrolling || !scrolling);
    }
}

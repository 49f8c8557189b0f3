/*
 * A horizontally scrolling tab strip for a ViewPager whose titles grow and turn bold as their page
 * becomes current, with sizes interpolated while the pager is dragged. ScaleTabLayout hosts a
 * single SlidingContainer child, registers both itself and a SlidingOnPageChangeListener on the
 * pager, and forwards most configuration calls to the container. On each pager scroll,
 * onPageScrolled asks the container to rebuild tab rects and text sizes, and the listener scrolls
 * the strip so the interpolated tab centre sits at the view centre. The container draws titles,
 * dots, badges, subtitles, an optional bitmap and gradient straight onto the canvas, and maps taps
 * back to tab indices through a GestureDetector. setViewPager reads the adapter's titles once, so
 * the adapter must be set before it is called.
 */
package com.zalvotec.core.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 带大小缩放的TabLayout
 */

public class ScaleTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
	/**
	 * The only child view; created in initView and holding all tab state, so every forwarding
	 * method here assumes it is non-null.
	 */
	public SlidingContainer container;
	public ViewPager viewPager;
	public SlidingOnPageChangeListener pageChangeListener;
	/**
	 * Created lazily by initScrollAnimator; setScrollPosition cancels it while running so a direct
	 * scroll is not overwritten by animation frames.
	 */
	public ValueAnimator scrollAnimator;
	/**
	 * Last selected page, written by onPageSelected and by both setCurrentTab overloads.
	 */
	public int currentTab;
	public OnTabSelectedListener tabSelectedListener;

	public ScaleTabLayout(Context context) {
		super(context);
		initView(context, null, 0);
	}

	public ScaleTabLayout(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs, 0);
	}

	public ScaleTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context, attrs, defStyleAttr);
	}

	/**
	 * 计算滚动到指定位置时的横向滚动距离
	 *
	 * @param position       滚动到指定position
	 * @param positionOffset 滚动偏移positionOffset
	 */
	public final int getScrollXForPosition(int position, float positionOffset) {
		// Centres the tab at position in the view, then moves toward the next tab by half the sum
		// of both widths times the offset, so at offset 1 the next tab's centre is centred.
		// Example: left 100, width 80, view width 400, next width 60, offset 0.5 gives base 100 +
		// 40 - 200 = -60 and offset (80 + 60) * 0.5 * 0.5 = 35, returning -25.
		RectF currentRect = container.getTabRect(position);
		// The last tab has no successor, so its next width counts as 0.
		RectF nextRect = (position + 1) < getTabCount() ? container.getTabRect(position + 1) : null;

		float currentWidth = currentRect != null ? currentRect.width() : 0;
		float nextWidth = nextRect != null ? nextRect.width() : 0;

		int scrollBase = (int) (currentRect.left + (currentWidth / 2f) - (getWidth() / 2));
		int offsetForScroll = (int) ((currentWidth + nextWidth) * 0.5f * positionOffset);

		return scrollBase + offsetForScroll;
	}

	/**
	 * 初始化滚动动画
	 */
	public final void initScrollAnimator() {
		// The null check makes repeated calls reuse one animator: 300 ms with fast-out-slow-in
		// easing, scrolling horizontally on every frame.
		if (scrollAnimator == null) {
			scrollAnimator = new ValueAnimator();
			scrollAnimator.setInterpolator(new FastOutSlowInInterpolator());
			scrollAnimator.setDuration(300);
			scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					// The cast needs Integer values, so int values must be set on the animator
					// before it is started.
					int value = (int) animation.getAnimatedValue();
					scrollTo(value, 0);
				}
			});
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Every pager scroll frame re-lays the tabs, which is what makes the title sizes
		// interpolate during a drag.
		dispatchPageScroll(position, positionOffset);
	}

	@Override
	public void onPageSelected(int position) {
		// The listener runs before currentTab is updated, so inside the callback currentTab still
		// holds the previously selected page.
		if (tabSelectedListener != null) {
			tabSelectedListener.onTabSelected(position);
		}
		currentTab = position;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	public interface OnTabSelectedListener {
		void onTabSelected(int position);
	}


	/**
	 * 加载Container到HorizontalScrollView
	 */
	public final void initView(Context context, AttributeSet attrs, int defStyleAttr) {
		// The container is added with WRAP_CONTENT width so it can be wider than this scroll view,
		// and with MATCH_PARENT height so its onMeasure receives the strip height. Attributes are
		// read only after it is attached.
		setHorizontalScrollBarEnabled(false);
		container = new SlidingContainer(context);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		addView(container, 0, layoutParams);
		container.initAttributes(context, attrs, defStyleAttr);
	}

	/**
	 * 根据ViewPager的滚动更新Container中的Tab布局
	 */
	public final void dispatchPageScroll(int position, float positionOffset) {
		// After laying out, scrolling with the image tab or the gradient tab as position switches
		// that tab to plain text or drops its gradient, but only when gradientEnabled is set. Both
		// flags are only ever set to true, here.
		container.layoutTabs(position, positionOffset);
		if (position == container.imageIndex && container.gradientEnabled) {
			container.textOnly = true;
		}
		if (position == container.gradientIndex && container.gradientEnabled) {
			container.gradientSuppressed = true;
		}
	}

	/**
	 * 设置Tab是否显示小圆点
	 *
	 * @param tabIndex item索引
	 * @param visible  是否可见
	 */
	public void setTabDotVisible(int tabIndex, boolean visible) {
		container.setDotVisible(tabIndex, visible);
	}

	/**
	 * 红点中显示的文字
	 *
	 * @param tabIndex 位置
	 * @param text     文字
	 */
	public void setTabBadge(int tabIndex, String text) {
		container.setTabBadge(tabIndex, text);
	}

	/**
	 * 设置Tab的子标题
	 *
	 * @param tabIndex 位置
	 * @param subText  文字
	 */
	public void setTabSubText(int tabIndex, String subText) {
		container.setTabSubText(tabIndex, subText);
	}

	/**
	 * 获取当前item的位置
	 *
	 * @return 当前位置
	 */
	public int getCurrentPosition() {
		// Reads the pager rather than currentTab; returns 0 when no pager is bound.
		if (viewPager != null) {
			return viewPager.getCurrentItem();
		}
		return 0;
	}

	/**
	 * 设置默认位置
	 *
	 * @param currentTab 默认位置
	 */
	public void setCurrentTab(int currentTab) {
		// Ignored when there is no pager, no adapter, or the index is not below the page count.
		if (viewPager == null || viewPager.getAdapter() == null || currentTab >= viewPager.getAdapter().getCount()) {
			return;
		}
		this.currentTab = currentTab;
		// When the page changes, the pager then calls onPageSelected, which notifies the selection
		// listener and rewrites currentTab.
		viewPager.setCurrentItem(currentTab);
	}

	/**
	 * 设置默认位置
	 *
	 * @param currentTab 默认位置
	 * @param smooth     item跳转时是否有平滑效果
	 */
	public void setCurrentTab(int currentTab, boolean smooth) {
		if (viewPager == null || viewPager.getAdapter() == null || currentTab >= viewPager.getAdapter().getCount()) {
			return;
		}
		this.currentTab = currentTab;
		viewPager.setCurrentItem(currentTab, smooth);
	}

	/**
	 * 获取tab的总数
	 *
	 * @return tab的总数
	 */
	public int getTabCount() {
		if (container != null) {
			// The count comes from the container's tab list, not the adapter, so it stays 0 until
			// setViewPager has built the list.
			return container.getListBean();
		}
		return 0;
	}

	/**
	 * 设置字体的最大最小值
	 */
	public void setMinAndMaxTextSize(float minSize, float maxSize) {
		// Both sizes arrive in sp and are converted to pixels with the display metrics before the
		// container recomputes its bold threshold.
		maxSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, maxSize, getResources().getDisplayMetrics());
		minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, minSize, getResources().getDisplayMetrics());
		container.setTabMinAndMaxTextSize(minSize, maxSize);
	}

	/**
	 * 注册Tab预选中的监听器
	 */
	public void setOnTabPreSelectedListener(OnTabPreSelectedListener l) {
		container.setOnTabPreSelectedListener(l);
	}

	/**
	 * 重复选择Tab的监听器
	 */
	public void setOnTabReselectedListener(OnTabReselectedListener l) {
		container.setOnTabReselectedListener(l);
	}

	/**
	 * 设置Tab选中的监听器
	 */
	public void setOnTabSelectedListener(OnTabSelectedListener l) {
		this.tabSelectedListener = l;
	}

	/**
	 * Tab点击监听器
	 */
	public void setOnTabSelectedTabListener(OnTabClickListener l) {
		container.setOnTabSelectedTabListener(l);
	}

	/**
	 * ViewPager每一次滚动之后的矫正
	 *
	 * @param position       滚动到指定position
	 * @param positionOffset 滚动偏移positionOffset
	 * @param updateSelected 是否更新选中的位置
	 */
	public void setScrollPosition(int position, float positionOffset, boolean updateSelected) {
		// Rounds to the nearest tab: position 2 with offset 0.6 gives 3. Out-of-range results
		// leave the scroll untouched.
		int roundedPosition = Math.round(position + positionOffset);
		if (roundedPosition < 0 || roundedPosition >= getTabCount()) {
			return;
		}
		// A running animation is stopped so it does not keep scrolling against the position set
		// below.
		if (scrollAnimator != null && scrollAnimator.isRunning()) {
			scrollAnimator.cancel();
		}
		scrollTo(getScrollXForPosition(position, positionOffset), 0);
	}

	/**
	 * 设置Tab选中的字体颜色
	 */
	public void setSelectTextColor(int selectColor) {
		container.setSelectTextColor(selectColor);
	}

	/**
	 * 设置Tab的渐变颜色
	 */
	public void setTabGradient(int[] gradients, int directions, int realIndex, boolean singleTabMode) {
		// The last argument becomes the container's gradientEnabled flag, which lets
		// dispatchPageScroll suppress the gradient later.
		container.setTabGradient(gradients, directions, realIndex, singleTabMode);
	}

	/**
	 * 只给选中的Tab设置渐变
	 *
	 * @param gradients  渐变颜色
	 * @param directions 方向
	 */
	public void setTabGradientSelect(int[] gradients, int directions) {
		container.setTabGradientSelect(gradients, directions);
	}

	/**
	 * 设置Tab的图片
	 */
	public void setTabImage(Bitmap bitmap, int realIndex, boolean singleTabMode) {
		container.setTabImage(bitmap, realIndex, singleTabMode);
	}

	/**
	 * 设置选中和不选中的颜色
	 */
	public void setTextColor(int selectColor, int unselectColor) {
		container.setTextColor(selectColor, unselectColor);
	}

	/**
	 * 设置不选中的字体颜色
	 */
	public void setUnSelectTextColor(int unselectColor) {
		container.setUnSelectColor(unselectColor);
	}

	/**
	 * 关联ViewPager
	 */
	public void setViewPager(ViewPager viewPager) {
		// A null pager is ignored and leaves any current binding in place.
		if (viewPager == null) {
			return;
		}
		// Both listeners come off a previously bound, different pager so it stops driving this
		// strip.
		if (this.viewPager != null && this.viewPager != viewPager) {
			this.viewPager.removeOnPageChangeListener(pageChangeListener);
			this.viewPager.removeOnPageChangeListener(this);
		}
		this.viewPager = viewPager;
		// One SlidingOnPageChangeListener is reused across bindings; removing it first keeps it
		// from being registered twice when the same pager is bound again.
		if (pageChangeListener == null) {
			pageChangeListener = new SlidingOnPageChangeListener(this);
		} else {
			viewPager.removeOnPageChangeListener(pageChangeListener);
		}
		// Clears the remembered scroll states so the new pager starts from idle.
		pageChangeListener.reset();
		viewPager.addOnPageChangeListener(pageChangeListener);
		// Remove-then-add keeps this view registered exactly once, even on repeated calls with the
		// same pager.
		viewPager.removeOnPageChangeListener(this);
		viewPager.addOnPageChangeListener(this);
		// The container rebuilds its tab list from the adapter at this point.
		container.setViewPager(viewPager);
	}

	/**
	 * 指示器更新监听
	 */
	public void setupLineView(OnTabListChangeListener lineViewListener) {
		container.setupLineView(lineViewListener);
	}

	/**
	 * A ViewGroup with no child views: it measures itself to the total width of its tabs and
	 * paints every tab itself in onDraw.
	 */
	public static class SlidingContainer extends ViewGroup {
		public List<TabItem> tabItems;
		/**
		 * Used for every title, not only the selected one; onDraw resets its size, typeface,
		 * colour and shader for each tab, and setListBean uses it for measuring.
		 */
		public TextPaint selectedPaint;
		/**
		 * Draws and measures subtitles only.
		 */
		public TextPaint unselectedPaint;
		public TextPaint badgePaint;
		public Paint dotPaint;
		public @ColorInt
		int selectedColor;
		public @ColorInt
		int unselectedColor;
		/**
		 * Last position passed to layoutTabs, reused by onLayout and by the badge and subtitle
		 * setters when they re-lay the tabs.
		 */
		public int currentPosition = 0;
		/**
		 * 小圆点的半径
		 */
		public float dotRadius;
		/**
		 * Title size in pixels when unselected (min) and fully selected (max); layoutTabs
		 * interpolates between them.
		 */
		public float minTextSize;
		public float maxTextSize;
		//文字大小的阈值
		public float textSizeThreshold;

		/**
		 * The single baseline shared by all titles and subtitles, computed in onMeasure.
		 */
		public float textBaseline;
		//Tab之间的间隔
		public float tabSpacing;
		//Tab标题的最大和最小高度
		public float maxTextHeight;
		public float minTextHeight;
		//Tab文字离Tab底部的最大和最小距离
		public float maxTextBottom;
		public float minTextBottom;

		public RectF badgeRect;
		public Path badgePath;
		public float badgeTop;
		public float badgeTextHeight;
		public float badgeTextOffset;
		public float badgeTextPadding;

		/**
		 * Set by setTabGradient and setTabImage; when true, dispatchPageScroll may later switch
		 * the image tab to text or suppress the gradient.
		 */
		public boolean gradientEnabled;
		public OnTabListChangeListener lineViewListener;
		public OnTabPreSelectedListener preSelectedListener;
		public OnTabReselectedListener reselectedListener;
		public OnTabClickListener tabClickListener;
		public float subTextGap;
		public float badgeGap;
		public Bitmap tabImage;
		/**
		 * -1 means no tab shows a bitmap.
		 */
		public int imageIndex = -1;
		public ViewPager viewPager;
		/**
		 * -1 means a gradient, if colours are set, applies to whichever tab is drawn bold; 0 or
		 * more means only that tab gets it.
		 */
		public int gradientIndex = -1;
		public int[] gradientColors;
		public int gradientDirection;
		public GestureDetector gestureDetector;
		/**
		 * In fixed-index mode it is cached and reused until a gradient setter clears it; in
		 * bold-tab mode onDraw replaces it on every bold draw.
		 */
		public LinearGradient gradientShader;
		public boolean gradientSuppressed;
		/**
		 * Height taken from the measure spec; every tab rect spans 0 to this value.
		 */
		public int measuredHeight;
		public boolean textOnly;
		/**
		 * One rect per tab, laid end to end from x = 0 and rebuilt by layoutTabs; entries stay
		 * null until it first runs.
		 */
		public RectF[] tabRects;

		public SlidingContainer(@NonNull Context context) {
			super(context);
		}

		public SlidingContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
			super(context, attrs);
		}

		public SlidingContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
			super(context, attrs, defStyleAttr);
		}

		//设置Tab列表并测量各Tab文字
		private void setListBean(List<TabItem> tabItems) {
			// Needs selectedPaint, so initAttributes must have run. Each title is measured at the
			// min and max sizes: 60 px at min and 80 px at max gives baseTextWidth 60 and
			// selectedWidthDelta 20. The paint is left at maxTextSize afterwards.
			this.tabItems = tabItems;
			tabRects = new RectF[tabItems.size()];
			for (TabItem tabItem : tabItems) {
				selectedPaint.setTextSize(minTextSize);
				tabItem.baseTextWidth = selectedPaint.measureText(tabItem.title);
				tabItem.baseline = -selectedPaint.getFontMetrics().top;
				selectedPaint.setTextSize(maxTextSize);
				tabItem.selectedWidthDelta = selectedPaint.measureText(tabItem.title) - tabItem.baseTextWidth;
				tabItem.heightDelta = (-selectedPaint.getFontMetrics().top - tabItem.baseline);
			}
			// The line view, if registered, receives every rebuilt list.
			if (lineViewListener != null) {
				lineViewListener.onListChanged(tabItems);
			}
		}

		/**
		 * 设置Tab的attr初始化操作
		 */
		public void initAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
			/*
			 * 功能：
			 * 1.设置Tab选中和不选中的颜色
			 * 2.设置Tab大小
			 * 3.设置Tab字号
			 * 4.设置红点文本字号
			 * 5.设置Tab之间的间隔
			 */
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingContainer);
			// Without this the ViewGroup skips onDraw, and nothing would be painted.
			setWillNotDraw(false);
			DisplayMetrics dm = context.getResources().getDisplayMetrics();
			int selectTextColor = Color.BLACK;
			int unselectTextColor = Color.BLACK;
			int redTextColor = Color.parseColor("#FF1B58");
			// Defaults are given in dp; the styled attributes below replace them with whole-pixel
			// sizes, since getDimensionPixelSize returns an int.
			float minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17, dm);
			float maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 23, dm);
			float redTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, dm);
			float selectTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 23, dm);
			float unselectTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17, dm);
			float tabSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, dm);
			if (a != null) {
				selectTextColor = a.getColor(R.styleable.SlidingContainer_tabSelectTextColor, selectTextColor);
				unselectTextColor = a.getColor(R.styleable.SlidingContainer_tabUnSelectTextColor, unselectTextColor);
				redTextColor = a.getColor(R.styleable.SlidingContainer_tabRedTextColor, redTextColor);
				minTextSize = a.getDimensionPixelSize(R.styleable.SlidingContainer_tabMinTextSize, (int) minTextSize);
				maxTextSize = a.getDimensionPixelSize(R.styleable.SlidingContainer_tabMaxTextSize, (int) maxTextSize);
				redTextSize = a.getDimensionPixelSize(R.styleable.SlidingContainer_tabRedTextSize, (int) redTextSize);
				selectTextSize = a.getDimensionPixelSize(R.styleable.SlidingContainer_tabSelectTextSize, (int) selectTextSize);
				unselectTextSize = a.getDimensionPixelSize(R.styleable.SlidingContainer_tabUnSelectTextSize, (int) unselectTextSize);
				tabSpacing = a.getDimensionPixelSize(R.styleable.SlidingContainer_tabSpacing, (int) tabSpacing);
				a.recycle();
			}
			this.minTextSize = minTextSize;
			this.maxTextSize = maxTextSize;
			// Bold starts 20% of the way from min to max: min 34 and max 46 give 34 + 12 * 0.2 =
			// 36.4.
			this.textSizeThreshold = minTextSize + (maxTextSize - minTextSize) * 0.2f;
			this.tabSpacing = tabSpacing;

			selectedPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
			selectedPaint.setColor(selectTextColor);
			selectedPaint.setTextAlign(Paint.Align.LEFT);
			selectedPaint.setTextSize(selectTextSize);
			//初始化小圆点文字
			badgePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
			badgePaint.setColor(Color.WHITE);
			badgePaint.setTextAlign(Paint.Align.LEFT);
			badgePaint.setTextSize(redTextSize);
			//初始化未选中字体
			unselectedPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
			unselectedPaint.setColor(unselectTextColor);
			unselectedPaint.setTextAlign(Paint.Align.LEFT);
			unselectedPaint.setTextSize(unselectTextSize);
			//其他
			subTextGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, dm);
			badgeGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, dm);
			Paint.FontMetrics fontMetrics = badgePaint.getFontMetrics();
			// Full line height of the badge font; it is the height of every badge pill and the
			// width of a one-character badge, which makes that badge round.
			badgeTextHeight = fontMetrics.bottom - fontMetrics.top + fontMetrics.leading;
			// Vertical lift of the badge text above the pill bottom, and its horizontal inset,
			// both derived from the badge font's metrics.
			badgeTextOffset = 1.14f * fontMetrics.bottom;
			badgeTextPadding = 0.283f * badgeTextHeight;
			//初始化小圆点
			dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			dotPaint.setColor(redTextColor);
			dotPaint.setStyle(Paint.Style.FILL);
			// Also used by layoutTabs, which subtracts the dot's diameter from each tab's ascent
			// growth.
			dotRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm);
			//计算最大Tab字体的高度和底边距
			selectedPaint.setTextSize(maxTextSize);
			Paint.FontMetrics maxFontMetrics = selectedPaint.getFontMetrics();
			// onMeasure centres a line of this height vertically to place the shared baseline.
			maxTextHeight = (maxFontMetrics.bottom - maxFontMetrics.top + maxFontMetrics.leading);
			maxTextBottom = maxFontMetrics.bottom;
			//计算最小Tab字体的高度和底边距
			selectedPaint.setTextSize(minTextSize);
			Paint.FontMetrics minFontMetrics = selectedPaint.getFontMetrics();
			minTextHeight = (minFontMetrics.bottom - minFontMetrics.top + minFontMetrics.leading);
			minTextBottom = minFontMetrics.bottom;
			//保存默认颜色
			selectedColor = selectTextColor;
			unselectedColor = unselectTextColor;
			// Built last because it reads tabRects, tabSpacing and the listeners through this
			// instance.
			initGestureDetector();
		}

		/**
		 * 触摸手势监听器
		 */
		public final void initGestureDetector() {
			this.gestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener() {
				@Override
				public boolean onDown(MotionEvent e) {
					// Accepts the down only inside the strip (x from 0 to the last tab's right
					// edge plus tabSpacing) and only with a pager bound. Returning false makes the
					// container receive none of the rest of the gesture, so no tap is reported.
					if (tabRects == null || tabRects.length <= 0) {
						return false;
					}
					// Works on a copy so the stored tab rect is not altered.
					RectF container = new RectF(tabRects[tabRects.length - 1]);
					container.left = 0;
					container.right += tabSpacing;
					if (container.contains(e.getX(), e.getY())) {
						if (viewPager != null) {
							return true;
						}
					}
					return false;
				}


				@Override
				public boolean onSingleTapUp(MotionEvent e) {
					// The first tab's hit area extends to x = 0 and the last tab's by tabSpacing.
					// Order on a hit: the pre-select listener may veto, then the click listener
					// runs, then the pager switches, and a reselect is reported when the tab was
					// already current.
					if (tabRects == null) {
						return false;
					}
					for (int i = 0; i < tabRects.length; i++) {
						RectF rect = new RectF(tabRects[i]);
						if (i == 0) {
							rect.left = 0;
						} else if (i == tabRects.length - 1) {
							rect.right += tabSpacing;
						}
						if (rect.contains(e.getX(), e.getY())) {
							if (viewPager != null) {
								// Read before setCurrentItem, so a tap on the current tab can be
								// told apart from a change.
								int currentTab = viewPager.getCurrentItem();
								// A false return consumes the tap without switching pages or
								// notifying the other listeners.
								if (preSelectedListener != null && !preSelectedListener.onTabPreSelected(i)) {
									return true;
								}
								if (tabClickListener != null) {
									tabClickListener.onTabClick(i);
								}
								viewPager.setCurrentItem(i);
								if (currentTab == i) {
									if (reselectedListener != null) {
										reselectedListener.onTabReselected(i);
									}
								}
								return true;
							}
						}
					}
					return false;
				}

			});
		}

		/**
		 * 计算字体的宽度和高度
		 */
		public final void layoutTabs(int position, float positionOffset) {
			// Only the tab at position and the one after it are enlarged. With base width 60,
			// growth 20 and offset 0.25, the tab at position is 60 + 0.75 * 20 = 75 px wide and
			// the next 60 + 0.25 * 20 = 65 px; every other tab stays at 60.
			if (tabItems == null || tabRects == null) {
				return;
			}
			currentPosition = position;
			// The dot's diameter is taken off each tab's ascent growth.
			float greenTop = dotRadius * 2;
			for (int i = 0; i < tabItems.size(); i++) {
				TabItem tabItem = tabItems.get(i);
				float textWidth = tabItem.baseTextWidth;
				float widthDelta = tabItem.selectedWidthDelta;
				float textAscent = tabItem.baseline;
				float ascentDelta = tabItem.heightDelta - greenTop;
				float badgeWidth = tabItem.badgeWidth;
				float subTextWidth = tabItem.subTextWidth;
				float itemTextWidth = textWidth;
				float itemAscent = textAscent;
				//只有当前页或下一页需要计算
				if (i == position) {
					itemTextWidth += (1 - positionOffset) * widthDelta;
					itemAscent += (1 - positionOffset) * ascentDelta;
				}
				if (i == position + 1) {
					itemTextWidth += positionOffset * widthDelta;
					itemAscent += positionOffset * ascentDelta;
				}
				// A tab's rect holds its title, badge, subtitle and trailing spacing, and spans
				// the full measured height.
				tabRects[i] = new RectF(0, 0, itemTextWidth + badgeWidth + subTextWidth + tabSpacing, measuredHeight);
				// The text size is scaled by the width ratio: 75 / 60 with a min size of 34 gives
				// 42.5 px.
				tabItem.currentTextSize = (itemTextWidth / textWidth) * minTextSize;
				tabItem.textAscent = itemAscent;
				//依次确定后续Tab起始坐标
				if (i != 0) {
					// Each rect starts where the previous one ends, so the tabs tile from x = 0
					// with no gaps.
					tabRects[i].offset(tabRects[i - 1].right, 0);
				}
			}
			invalidate();
		}

		@Override
		public void onLayout(boolean changed, int l, int t, int r, int b) {
			// With no children to place, a layout pass just re-lays the tabs at rest on the
			// current position.
			layoutTabs(currentPosition, 0);
		}

		@Override
		public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			int height = MeasureSpec.getSize(heightMeasureSpec);
			measuredHeight = height;
			// Centres a max-size line box and then steps up by its descent. Example: height 120,
			// maxTextHeight 60 and maxTextBottom 14 give 120 - 30 - 14 = 76.
			textBaseline = height - ((height - maxTextHeight) / 2) - maxTextBottom;
			//计算Badge的top值
			badgeTop = textBaseline + minTextBottom - (minTextHeight - badgeTextHeight) * 0.5f;
			// The width spec is ignored; the container reports its content width so the scroll
			// view can scroll over it.
			setMeasuredDimension((int) getContentWidth(), measuredHeight);
		}

		/**
		 * Adds headroom equal to the largest growth minus the first nonzero growth. Growths 20, 30
		 * and 25 give 30 - 20 = 10 px beyond the last tab's right edge.
		 */
		public final float getContentWidth() {
			float max = 0;
			float min = 0;
			float delta = 0;
			if (tabRects != null && tabRects.length > 0) {
				for (TabItem tabItem : tabItems) {
					if (min == 0) {
						min = tabItem.selectedWidthDelta;
					}
					float tempDelta = tabItem.selectedWidthDelta;
					if (tempDelta > max) {
						max = tempDelta;
					}
				}
				if (max > min) {
					delta = max - min;
				}
				return tabRects[tabRects.length - 1].right + delta;
			} else {
				return 0;
			}
		}

		@Override
		public void onDraw(Canvas canvas) {
			super.onDraw(canvas);
			if (tabRects == null) {
				return;
			}

			for (int i = 0; i < tabRects.length; i++) {
				RectF rect = tabRects[i];
				TabItem tabItem = tabItems.get(i);
				// currentTextSize comes from layoutTabs, so draws reflect the last layout.
				selectedPaint.setTextSize(tabItem.currentTextSize);
				//加粗字体
				if (tabItem.currentTextSize > textSizeThreshold) {
					if (selectedPaint.getTypeface() != Typeface.DEFAULT_BOLD) {
						selectedPaint.setTypeface(Typeface.DEFAULT_BOLD);
					}
				} else {
					if (selectedPaint.getTypeface() != Typeface.DEFAULT) {
						selectedPaint.setTypeface(Typeface.DEFAULT);
					}
				}
				//设置字体颜色
				if (selectedPaint.getTypeface() == Typeface.DEFAULT) {
					selectedPaint.setColor(unselectedColor);
					// Because the paint is shared, in bold-tab gradient mode a previous tab's
					// shader must be cleared before drawing a plain tab.
					if (gradientColors != null && gradientIndex == -1) {
						selectedPaint.setShader(null);
					}
				} else {
					selectedPaint.setColor(selectedColor);
					//图形渐变
					if (gradientColors != null && gradientIndex == -1) {
						// The shader is built from the rect of the tab being drawn. Direction 0
						// runs it across the rect's width, and any other value runs it down the
						// height.
						float left = 0, top = 0, right = 0, bottom = 0;
						if (gradientDirection == 0) {
							left = rect.left;
							right = rect.right;
						} else {
							top = rect.top;
							bottom = rect.bottom;
						}
						// A new shader is created on each bold draw, so it always matches the
						// tab's current rect.
						gradientShader = new LinearGradient(left, top, right, bottom, gradientColors, null, Shader.TileMode.MIRROR);
						selectedPaint.setShader(gradientShader);
					}
				}
				//设置图片
				if (tabImage != null && imageIndex >= 0 && imageIndex == i) {
					if (gradientEnabled) {
						if (!textOnly) {
							canvas.drawBitmap(tabImage, rect.left, rect.top, null);
						} else {
							canvas.drawText(tabItem.title, rect.left, textBaseline, selectedPaint);
						}
					} else {
						canvas.drawBitmap(tabImage, rect.left, rect.top, null);
					}
				} else {
					//渐变图形
					if (gradientColors != null && gradientIndex >= 0) {
						if (gradientEnabled) {
							// With gradientEnabled on, the gradient disappears once
							// dispatchPageScroll has set gradientSuppressed.
							if (i == gradientIndex && !gradientSuppressed) {
								if (gradientShader == null) {
									float left = 0, top = 0, right = 0, bottom = 0;
									if (gradientDirection == 0) {
										left = rect.left;
										right = rect.right;
									} else {
										top = rect.top;
										bottom = rect.bottom;
									}
									gradientShader = new LinearGradient(left, top, right, bottom, gradientColors, null, Shader.TileMode.MIRROR);
								}
								selectedPaint.setShader(gradientShader);
							} else {
								selectedPaint.setShader(null);
							}
						} else {
							if (i == gradientIndex) {
								if (gradientShader == null) {
									float left = 0, top = 0, right = 0, bottom = 0;
									if (gradientDirection == 0) {
										left = rect.left;
										right = rect.right;
									} else {
										top = rect.top;
										bottom = rect.bottom;
									}
									gradientShader = new LinearGradient(left, top, right, bottom, gradientColors, null, Shader.TileMode.MIRROR);
								}
								selectedPaint.setShader(gradientShader);
							} else {
								selectedPaint.setShader(null);
							}
						}
					}
					// Titles start at the rect's left edge on the shared baseline, so a growing
					// title extends right and upward.
					canvas.drawText(tabItem.title, rect.left, textBaseline, selectedPaint);
				}
				if (tabItem.dotVisible) {
					// Overwrites the ascent from layoutTabs with the top of the paint as it was
					// last sized for this tab.
					tabItem.textAscent = Math.abs(selectedPaint.getFontMetrics().top);
					// Centres the dot just past the end of the badge area (the rect's right minus
					// spacing), half a radius plus 2.5 dp further right, and one radius below the
					// text top.
					float l = rect.right - tabSpacing + dotRadius * 0.5f + dpToPx(2.5f);
					float t = textBaseline - tabItem.textAscent + dotRadius;
					float r = dotRadius;
					canvas.drawCircle(l, t, r, dotPaint);
				}
				if (tabItem.badgeWidth > 0) {
					// badgePath and badgeRect are created in setTabBadge, which is the only place
					// a badge width above 0 is set.
					badgePath.reset();
					tabItem.textAscent = Math.abs(selectedPaint.getFontMetrics().top);
					badgeTop = textBaseline - tabItem.textAscent + dpToPx(10);
					// The pill spans badgeWidth minus the gap, ends at the tab's spacing, and has
					// its bottom 10 dp below the text top.
					badgeRect.set(rect.right - tabSpacing - tabItem.badgeWidth + badgeGap, badgeTop - badgeTextHeight, rect.right - tabSpacing, badgeTop);
					badgePath.addRoundRect(badgeRect, badgeRect.height(), badgeRect.height(), Path.Direction.CW);
					canvas.drawPath(badgePath, dotPaint);
					canvas.drawText(tabItem.badgeText, rect.right - tabSpacing - tabItem.badgeWidth + badgeGap + badgeTextPadding, badgeTop - badgeTextOffset, badgePaint);
				}
				if (tabItem.subTextWidth > 0) {
					// The subtitle sits between the title and the badge, offset by subTextGap,
					// drawn with the unselected paint on the title baseline.
					canvas.drawText(tabItem.subText, rect.right - tabSpacing - tabItem.badgeWidth - tabItem.subTextWidth + subTextGap, textBaseline, unselectedPaint);
				}
			}
		}

		public int dpToPx(float dp) {
			float density = getContext().getResources().getDisplayMetrics().density;
			// Rounds half up: 2.5 dp at density 3 gives (int) (7.5 + 0.5) = 8 px.
			return (int) (dp * density + 0.5f);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// Every touch goes to the detector; its answer on the down event decides whether the
			// rest of the gesture is delivered.
			return gestureDetector.onTouchEvent(event);
		}

		/**
		 * 为指定索引的Tab设置红点
		 *
		 * @param tabIndex 位置
		 * @param visible  是否可见
		 */
		public void setDotVisible(int tabIndex, boolean visible) {
			// Out-of-range indices are ignored; only a redraw follows because the dot does not
			// change the tab width.
			if (tabItems == null || tabIndex < 0 || tabIndex >= tabItems.size()) {
				return;
			}
			tabItems.get(tabIndex).dotVisible = visible;
			invalidate();
		}

		/**
		 * 红点中显示的文字
		 *
		 * @param tabIndex 位置
		 * @param text     文字
		 */
		public void setTabBadge(int tabIndex, String text) {
			if (tabItems == null || tabIndex < 0 || tabIndex >= tabItems.size()) {
				return;
			}
			// Longer text is sized as its width plus padding on both sides plus the gap; a single
			// character gets a square of badgeTextHeight. Empty or null text removes the badge.
			if (!TextUtils.isEmpty(text)) {
				tabItems.get(tabIndex).badgeText = text;
				int length = text.length();
				if (length > 1) {
					tabItems.get(tabIndex).badgeWidth = badgePaint.measureText(text) + 2 * badgeTextPadding + badgeGap;
				} else {
					tabItems.get(tabIndex).badgeWidth = badgeTextHeight + badgeGap;
				}
			} else {
				tabItems.get(tabIndex).badgeText = null;
				tabItems.get(tabIndex).badgeWidth = 0;
			}
			// Created lazily here because onDraw needs them as soon as any badge has width.
			if (badgePath == null) {
				badgePath = new Path();
			}
			if (badgeRect == null) {
				badgeRect = new RectF();
			}
			// The tab width changes, so the rects are rebuilt and the container is remeasured to
			// its new content width.
			layoutTabs(currentPosition, 0);
			requestLayout();
		}

		/**
		 * 设置Tab的子标题
		 *
		 * @param tabIndex 位置
		 * @param subText  文字
		 */
		public void setTabSubText(int tabIndex, String subText) {
			if (tabItems == null || tabIndex < 0 || tabIndex >= tabItems.size()) {
				return;
			}
			if (!TextUtils.isEmpty(subText)) {
				tabItems.get(tabIndex).subText = subText;
				// The stored width includes the gap that separates the subtitle from the title.
				tabItems.get(tabIndex).subTextWidth = unselectedPaint.measureText(subText) + subTextGap;
			} else {
				tabItems.get(tabIndex).subText = null;
				tabItems.get(tabIndex).subTextWidth = 0;
			}
			layoutTabs(currentPosition, 0);
			requestLayout();
		}

		/**
		 * 设置字体的最大最小值
		 */
		public void setTabMinAndMaxTextSize(float minSize, float maxSize) {
			// Per-tab widths measured in setListBean are not recomputed here; they use the new
			// sizes only when setViewPager rebuilds the list.
			this.minTextSize = minSize;
			this.maxTextSize = maxSize;
			this.textSizeThreshold = minSize + (maxSize - minSize) * 0.2f;
			selectedPaint.setTextSize(minSize);
			requestLayout();
		}

		/**
		 * 设置Tab预选中的监听器
		 */
		public void setOnTabPreSelectedListener(OnTabPreSelectedListener preSelectedListener) {
			this.preSelectedListener = preSelectedListener;
		}

		/**
		 * 设置重复选择Tab的监听器
		 */
		public void setOnTabReselectedListener(OnTabReselectedListener reselectedListener) {
			this.reselectedListener = reselectedListener;
		}

		/**
		 * 设置Tab点击事件的监听器
		 */
		public void setOnTabSelectedTabListener(OnTabClickListener tabClickListener) {
			this.tabClickListener = tabClickListener;
		}

		/**
		 * 设置选中字体的颜色
		 */
		public void setSelectTextColor(int selectColor) {
			// onDraw re-applies selectedColor on every bold draw, so the field is what takes
			// effect.
			if (selectedPaint != null && selectColor != selectedColor) {
				selectedColor = selectColor;
				selectedPaint.setColor(selectColor);
				invalidate();
			}
		}

		/**
		 * 为指定位置的Tab设置渐变颜色效果
		 *
		 * @param gradients  渐变颜色
		 * @param directions 渐变方向
		 * @param tabIndex   渐变索引
		 * @param enable     滑动到该位置后是否取消渐变
		 */
		public void setTabGradient(int[] gradients, int directions, int tabIndex, boolean enable) {
			// Null colours or a negative index or direction are ignored. Clearing the shader
			// forces the next draw to rebuild it from the tab's current rect.
			if (gradients == null || tabIndex < 0 || directions < 0) {
				return;
			}
			gradientColors = gradients;
			gradientDirection = directions;
			gradientIndex = tabIndex;
			gradientEnabled = enable;
			gradientShader = null;
			invalidate();
		}

		/**
		 * 只给选中的Tab设置渐变
		 *
		 * @param gradients  渐变颜色
		 * @param directions 方向
		 */
		public void setTabGradientSelect(int[] gradients, int directions) {
			// Leaves gradientIndex untouched; this gives bold-tab mode only while gradientIndex is
			// still -1.
			if (gradients == null || directions < 0) {
				return;
			}
			gradientColors = gradients;
			gradientDirection = directions;
			gradientShader = null;
			invalidate();
		}

		/**
		 * 设置图片
		 */
		public void setTabImage(Bitmap bitmap, int tabIndex, boolean enable) {
			// Null bitmaps and negative indices are ignored; this call also overwrites
			// gradientEnabled.
			if (bitmap == null || tabIndex < 0) {
				return;
			}
			tabImage = bitmap;
			imageIndex = tabIndex;
			gradientEnabled = enable;
			invalidate();
		}

		/**
		 * 设置选中,未选中的字体颜色
		 */
		public void setTextColor(int selectColor, int unselectColor) {
			// The unselected colour is compared with the paint's colour, the selected colour with
			// the stored field; a redraw follows either way.
			if (unselectedPaint != null && unselectColor != unselectedPaint.getColor()) {
				unselectedColor = unselectColor;
				unselectedPaint.setColor(unselectColor);
			}
			if (selectedPaint != null && selectColor != selectedColor) {
				selectedColor = selectColor;
				selectedPaint.setColor(selectColor);
			}
			invalidate();
		}

		/**
		 * 设置未选中的字体颜色
		 */
		public void setUnSelectColor(int unSelectColor) {
			if (unselectedPaint != null && unSelectColor != unselectedPaint.getColor()) {
				unselectedColor = unSelectColor;
				unselectedPaint.setColor(unSelectColor);
				invalidate();
			}
		}

		public void setViewPager(ViewPager viewPager) {
			this.viewPager = viewPager;
			// The pager must be non-null. A missing adapter gives no tabs, and null titles become
			// empty strings.
			PagerAdapter adapter = viewPager.getAdapter();
			int count = adapter == null ? 0 : adapter.getCount();
			List<TabItem> tabItems = new ArrayList<>(count);
			for (int i = 0; i < count; i++) {
				CharSequence titleCharSequence = adapter.getPageTitle(i);
				String title = titleCharSequence != null ? titleCharSequence.toString() : "";
				tabItems.add(new TabItem(title));
			}
			setListBean(tabItems);
			requestLayout();

			int selectedTab = viewPager.getCurrentItem();
			// Laying out at the pager's current item starts that tab at full size.
			layoutTabs(selectedTab, 0);
		}

		public void setupLineView(OnTabListChangeListener lineViewListener) {
			this.lineViewListener = lineViewListener;
			if (tabItems != null) {
				// A list that is already built is delivered at once, so a late registration still
				// receives it.
				lineViewListener.onListChanged(tabItems);
			}
		}

		public RectF getTabRect(int position) {
			// Out-of-range positions get an empty rect; in-range entries are null until layoutTabs
			// has run.
			if (position < 0 || position >= tabRects.length) {
				return new RectF();
			}
			return tabRects[position];
		}

		public int getListBean() {
			return tabItems != null ? tabItems.size() : 0;
		}
	}

	/**
	 * ViewPager页面滑动监听器
	 */
	public static class SlidingOnPageChangeListener implements ViewPager.OnPageChangeListener {
		/**
		 * Holds the layout weakly, so the pager's listener list does not keep it reachable.
		 */
		public final WeakReference<ScaleTabLayout> layoutRef;
		public int scrollState;
		public int lastScrollState;

		public SlidingOnPageChangeListener(ScaleTabLayout scaleTabLayout) {
			layoutRef = new WeakReference<>(scaleTabLayout);
		}

		public void reset() {
			scrollState = 0;
			lastScrollState = 0;
		}


		@Override
		public void onPageScrollStateChanged(int state) {
			// Keeps the previous state so a settle can be told to have started from idle.
			lastScrollState = scrollState;
			scrollState = state;
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			ScaleTabLayout scaleTabLayout = layoutRef.get();
			if (scaleTabLayout != null) {
				// False only for a settle that began directly from idle, as a programmatic smooth
				// setCurrentItem does; a settle after a drag gives true.
				boolean updateText = scrollState != ViewPager.SCROLL_STATE_SETTLING || lastScrollState != ViewPager.SCROLL_STATE_IDLE;
				scaleTabLayout.setScrollPosition(position, positionOffset, updateText);
			}
		}

		@Override
		public void onPageSelected(int position) {

		}
	}

	/**
	 * Per-tab text and measurements. setListBean fills the size fields, layoutTabs updates
	 * currentTextSize and textAscent, and the setters fill the dot, badge and subtitle fields.
	 */
	public static class TabItem {
		public String title;

		public TabItem(String title) {
			this.title = title;
		}

		/**
		 * Ascent at the min size; heightDelta is how much the ascent grows at the max size.
		 */
		public float baseline;
		public float heightDelta;
		public float baseTextWidth;
		public float selectedWidthDelta;
		public float currentTextSize;
		public float textAscent;
		public boolean dotVisible;
		public String badgeText;
		public float badgeWidth;
		public String subText;
		public float subTextWidth;
	}


	/**
	 * Called with the whole list each time it is rebuilt, and on registration if a list exists.
	 */
	public interface OnTabListChangeListener {
		void onListChanged(List<TabItem> tabItems);
	}

	/**
	 * Returning false vetoes the tap: the page is not switched and no click or reselect is
	 * reported.
	 */
	public interface OnTabPreSelectedListener {
		boolean onTabPreSelected(int index);
	}

	public interface OnTabReselectedListener {
		void onTabReselected(int index);
	}

	public interface OnTabClickListener {
		void onTabClick(int index);
	}

}

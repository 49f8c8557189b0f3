package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.zalvotec.core.widget.timepicker.wheel.WheelView;

import java.util.LinkedList;
import java.util.List;

/**
 * 列表视图的缓存回收类，用于对控件包含的条目视图，进行回收再利用
 */
public class WheelRecycler {
	// Cached items
	public List<View> currentViews;
	public List<View> cachedViews;

	// 与此次此回收相关联的WheelView
	public WheelView wheelView;

	/**
	 * Constructor
	 */
	public WheelRecycler(WheelView wheelView) {
		this.wheelView = wheelView;
	}

	/**
	 * Recycles items from specified layout. There are saved only views
	 * adjacent to wheel items.
	 * 
	 * @param layout the layout containing items to be cached
	 * @param itemsFirst the number of first item in layout
	 * @param range the range of current wheel items
	 * @param firstItem the number of first item in wheel
	 * @return the new value of first item number
	 */
	public int recycleItems(LinearLayout layout, int itemsFirst, ItemsRange range, int firstItem) {
		// Removing child i shifts the next child into slot i. So i advances only for kept
		// children, while index always advances.
		int index = itemsFirst;
		for (int i = 0; i < layout.getChildCount();) {
			if (!range.contains(index)) {
				recycleView(layout.getChildAt(i), index, firstItem);
				layout.removeViewAt(i);
				// Only removals at the front move itemsFirst. Items 3..7 with range 5..7 return 5.
				if (i == 0) { // first item
					itemsFirst++;
				}
			} else {
				i++; // go to next item
			}
			index++;
		}
		return itemsFirst;
	}

	/**
	 * recycleView
	 *
	 * @param view view
	 * @param index index
	 * @param firstItem firstItem
	 */
	public final void recycleView(View view, int index, int firstItem) {
		int adapterCount = wheelView.getViewAdapter().getItemsCount();

		// Positions outside the adapter on a non-cyclic wheel go to cachedViews as empty slots.
		// All others go to currentViews.
		if ((index < 0 || index >= adapterCount) && !wheelView.isCyclic()) {
			// empty view
			cachedViews = appendView(view, cachedViews);
		} else {
			// recycle
			while (index < 0) {
				index = index + adapterCount;
			}
			index = index % adapterCount;
			currentViews = appendView(view, currentViews);
		}
	}

	/**
	 * appendView
	 * 
	 * @param view view
	 * @param cache cache
	 * @return List view 
	 */
	public final List<View> appendView(View view, List<View> cache) {
		// Lists are created lazily on first append, so both may be null until then.
		if (cache == null) {
			cache = new LinkedList<View>();
		}
		cache.add(view);
		return cache;
	}

	/**
	 * Gets cached view
	 * 
	 * @return the first view from cache
	 */
	public View getCachedView() {
		return popView(cachedViews);
	}
	
	/**
	 * Gets cached view
	 * 
	 * @return the first view from cache
	 */
	public View getCurrentView() {
		return popView(currentViews);
	}

	/**
	 * Takes the oldest view first. Returns null when the list is empty or was never created.
	 */
	public final View popView(List<View> cache) {
		if (cache != null && cache.size() > 0) {
			View result = cache.get(0);
			cache.remove(0);
			return result;
		}
		return null;
	}

	/**
	 * Clears all views
	 */
	public void clearViews() {
		// Empties the lists but keeps the list objects.
		if (currentViews != null) {
			currentViews.clear();
		}
		if (cachedViews != null) {
			cachedViews.clear();
		}
	}
}

/*
 * Reports which items of a RecyclerView are exposed on screen. attach stores the listener and, if
 * the list is visible, adds a scroll listener that calls checkExposure on scrolls and scroll-state
 * changes. checkExposure asks the layout manager for the visible position range. For each position
 * it takes the item view, or the child with childId inside it, and passes it to checkItem.
 * checkItem compares the on-screen extent along the scroll orientation with threshold times the
 * measured size and calls the listener with true or false.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ExposureTracker {
   /**
    * When false, every checked item is still reported, but always as not exposed.
    */
   public boolean enabled;
   /**
    * Fraction of the measured size, along the scroll direction, that must be on screen; the
    * default is 0.5.
    */
   public float threshold;
   public ExposureListener callback;
   /**
    * -1 means the whole item view is measured; otherwise the descendant with this id is measured,
    * falling back to the item view when no such descendant exists.
    */
   public int childId;
   public RecyclerView recyclerView;

   public ExposureTracker() {
      this.threshold = 0.5F;
      this.childId = -1;
      this.enabled = true;
   }

   public ExposureTracker(boolean enabled) {
      this.threshold = 0.5F;
      this.childId = -1;
      this.enabled = enabled;
   }

   // Merges per-span positions into {smallest first position, largest last position}
   public final int[] mergeRange(int[] firstPositions, int[] lastPositions) {
      // Both arrays need at least one entry; e.g. firsts {3, 1, 2} and lasts {7, 9, 8} give {1,
      // 9}.
      int current = firstPositions[0];
      int max = lastPositions[0];
      int index = 1;

      int min;
      int value;
      for(min = current; index < firstPositions.length; current = min) {
         value = firstPositions[index];
         min = current;
         if (current > value) {
            min = value;
         }

         ++index;
      }

      index = 1;

      while(index < lastPositions.length) {
         value = lastPositions[index];
         current = max;
         if (max < value) {
            current = value;
         }

         ++index;
         max = current;
      }

      return new int[]{min, max};
   }

   public final int[] getGridRange(GridLayoutManager manager) {
      return new int[]{manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition()};
   }

   public final int[] getLinearRange(LinearLayoutManager manager) {
      return new int[]{manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition()};
   }

   public final int[] getStaggeredRange(StaggeredGridLayoutManager manager) {
      int[] firstPositions = new int[manager.getSpanCount()];
      int[] lastPositions = new int[manager.getSpanCount()];
      manager.findFirstVisibleItemPositions(firstPositions);
      manager.findLastVisibleItemPositions(lastPositions);
      return this.mergeRange(firstPositions, lastPositions);
   }

   /**
    * Returns the view itself when it is not a ViewGroup or holds no descendant with childId, and
    * null when view is null.
    */
   public final View findTargetChild(View view) {
      if (view instanceof ViewGroup) {
         View child = view.findViewById(this.childId);
         if (child != null) {
            return child;
         }
      }

      return view;
   }

   public void checkExposure() {
      // A visibility of 0 is View.VISIBLE; nothing is checked unless the list is visible, shown
      // through its parents and at least partly on screen.
      if (this.recyclerView != null && this.recyclerView.getVisibility() == 0 && this.recyclerView.isShown()) {
         if (this.recyclerView.getGlobalVisibleRect(new Rect())) {
            try {
               int[] range = new int[2];
               RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
               // For any other layout manager, range stays {0, 0} and orientation stays -1, so
               // only position 0 is checked and it can only be reported as not exposed.
               int orientation = -1;
               if (layoutManager instanceof LinearLayoutManager) {
                  LinearLayoutManager linearManager = (LinearLayoutManager)layoutManager;
                  range = this.getLinearRange(linearManager);
                  orientation = linearManager.getOrientation();
               } else if (layoutManager instanceof GridLayoutManager) {
                  GridLayoutManager gridManager = (GridLayoutManager)layoutManager;
                  range = this.getGridRange(gridManager);
                  orientation = gridManager.getOrientation();
               } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                  StaggeredGridLayoutManager staggeredManager = (StaggeredGridLayoutManager)layoutManager;
                  range = this.getStaggeredRange(staggeredManager);
                  orientation = staggeredManager.getOrientation();
               }

               if (layoutManager != null && range.length >= 2) {
                  int position = range[0];

                  while(true) {
                     if (position > range[1]) {
                        break;
                     }

                     // A position in the range whose view is not laid out yields null, which
                     // checkItem ignores.
                     View view = layoutManager.findViewByPosition(position);
                     if (this.childId != -1) {
                        view = this.findTargetChild(view);
                     }

                     this.checkItem(view, position, orientation);
                     ++position;
                  }
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

         }
      }
   }

   /**
    * Only views that are non-null, visible, shown and partly on screen get a callback. Orientation
    * 1 is vertical and 0 horizontal; e.g. with height 200 and threshold 0.5, more than 100 visible
    * pixels are needed, so 120 reports true and 100 reports false. callback must already be set,
    * as attach does.
    */
   public final void checkItem(View view, int position, int orientation) {
      if (view != null && view.getVisibility() == 0 && view.isShown()) {
         if (view.getGlobalVisibleRect(new Rect())) {
            Rect rect = new Rect();
            boolean visible = view.getGlobalVisibleRect(rect);
            boolean verticalExposed;
            if (orientation == 1 && rect.height() > view.getMeasuredHeight() * this.threshold) {
               verticalExposed = true;
            } else {
               verticalExposed = false;
            }

            boolean horizontalExposed;
            if (orientation == 0 && rect.width() > view.getMeasuredWidth() * this.threshold) {
               horizontalExposed = true;
            } else {
               horizontalExposed = false;
            }

            int exposed;
            if (verticalExposed || horizontalExposed) {
               exposed = 1;
            } else {
               exposed = 0;
            }

            if (visible && this.enabled && exposed != 0) {
               this.callback.onItemExposed(true, position);
            } else {
               this.callback.onItemExposed(false, position);
            }

         }
      }
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public void setThreshold(float threshold) {
      this.threshold = threshold;
   }

   /**
    * Scroll states 0, 1 and 2 are idle, dragging and settling, so a check runs on every state
    * change and every scroll. No listener is added if the list is null or not visible at this
    * moment, and each call adds another listener, so attaching twice doubles the checks.
    */
   public void attach(RecyclerView recyclerView, ExposureListener callback) {
      this.callback = callback;
      this.recyclerView = recyclerView;
      if (recyclerView != null && recyclerView.getVisibility() == 0) {
         this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
               if (newState == 0 || newState == 1 || newState == 2) {
                  ExposureTracker.this.checkExposure();
               }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
               super.onScrolled(view, dx, dy);
               ExposureTracker.this.checkExposure();
            }
         });
      }
   }

   public void setStartOffset(float startOffset) {
      setThreshold(startOffset);
   }

   public void track(RecyclerView recyclerView, ExposureListener listener) {
      attach(recyclerView, listener);
   }

   public void setChildId(int childId) {
      this.childId = childId;
   }
}

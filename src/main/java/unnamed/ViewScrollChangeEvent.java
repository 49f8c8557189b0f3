package unnamed;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

/**
 * A scroll change event for a view.
 */
public final class ViewScrollChangeEvent extends SingleViewHolder<View> {
   public final int scrollX;
   public final int scrollY;
   public final int oldScrollX;
   public final int oldScrollY;

   public ViewScrollChangeEvent(
            @NonNull View view,
            int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      super(view);
      this.scrollX = scrollX;
      this.scrollY = scrollY;
      this.oldScrollX = oldScrollX;
      this.oldScrollY = oldScrollY;
   }

   /**
    * Create a new {@link ViewScrollChangeEvent} instance.
    * @param view
    *          The view from which this event occurred.
    * @param scrollX
    *          the x scroll position in pixels.
    * @param scrollY
    *          the y scroll position in pixels.
    * @param oldScrollX
    *          previous x scroll position in pixels.
    * @param oldScrollY
    *          previous y scroll position in pixels.
    */
   @CheckResult
   @NonNull
   public static ViewScrollChangeEvent create(@NonNull View view, int scrollX,
                                          int scrollY, int oldScrollX, int oldScrollY) {
      return new ViewScrollChangeEvent(view, scrollX, scrollY, oldScrollX, oldScrollY);
   }

   public int getOldScrollX() {
      return oldScrollX;
   }
   public int getOldScrollY() {
      return oldScrollY;
   }
   public int getScrollX() {
      return scrollX;
   }
   public int getScrollY() {
      return scrollY;
   }

   /**
    * The view is compared by identity, not equals(). Two events match only for the same view
    * instance and the same four positions.
    */
   @Override public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof ViewScrollChangeEvent)) return false;
      ViewScrollChangeEvent that = (ViewScrollChangeEvent) o;
      return that.getView() == getView()
               && that.scrollX == scrollX && that.scrollY == scrollY
               && that.oldScrollX == oldScrollX && that.oldScrollY == oldScrollY;
   }

   @Override public int hashCode() {
      // Standard 17/37 combination, using the same fields as equals(). Overflow just wraps. For
      // example, a view hash of 1 with all positions 0 gives ((((17*37+1)*37)*37)*37)*37.
      int result = 17;
      result = result * 37 + getView().hashCode();
      result = result * 37 + scrollX;
      result = result * 37 + scrollY;
      result = result * 37 + oldScrollX;
      result = result * 37 + oldScrollY;
      return result;
   }

   /**
    * The view is left out, so two events from different views can print the same.
    */
   @Override public String toString() {
      return "ViewScrollChangeEvent{"
               + "scrollX=" + scrollX + ", "
               + "scrollY=" + scrollY + ", "
               + "oldScrollX=" + oldScrollX + ", "
               + "oldScrollY=" + oldScrollY
               + "}";
   }
}

/*
 * Chooses, for each list position and item, which binder class renders that item.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ItemViewTypeFactory<T> {
  @NonNull
  Class<? extends com.zalvotec.core.widget.multitype.MultiTypeBinder<T, ?>> getItemViewClass(
      int position, @NonNull T t);
}

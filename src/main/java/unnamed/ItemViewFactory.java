/*
 * Maps a list position and its item to an integer view type, then builds the item view model for
 * that type from a context and a parent.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;

public interface ItemViewFactory<T> {

    /**
     * 返回当前 position item 的类型
     */
    int getItemViewType(int position, T item);

    BaseItemViewModel<?> createViewModel(Context context, ViewGroup parent, int viewType);
}

/*
 * Factory that builds an item view model for a view type, context and parent.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;

public interface ItemViewModelFactory2 {
    BaseItemViewModel createItemViewModel(Context context, ViewGroup parent, int viewType);
}

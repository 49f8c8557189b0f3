/*
 * Turns a context, parent ViewGroup and view type into a BaseItemViewModel.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;

public interface ItemViewModelFactory {
    BaseItemViewModel createViewModel(Context context, ViewGroup parent, int viewType);
}

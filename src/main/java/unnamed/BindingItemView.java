/*
 * Base for item views built with data binding. createView inflates the layout from getLayoutId
 * without attaching it, applies the skin, adds the root to the parent when one is given, then
 * calls initViews so subclasses can reach the binding. getRootView needs createView to have run
 * first. The initialized flag is only read and cleared here, so subclasses decide when it becomes
 * true.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BindingItemView<V extends ViewDataBinding, DATA> implements ViewDelegate<DATA> {

    public boolean initialized = false; // 初始化标志

    public Context context;
    public V binding;
    public final SparseArray<View> itemViews = new SparseArray<>();

    @Override
    public void createView(Context context, ViewGroup parent) {
        this.context = context;
        int layoutId = getLayoutId();
        // Inflating unattached and then calling addView lets the same path work when parent is
        // null.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
        SkinManager.getInstance().applySkin(this.binding.getRoot());
        if (parent != null) {
            parent.addView(this.binding.getRoot());
        }
        initViews();
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void reset() {
        initialized = false;
    }

    @Override
    public View getRootView() {
        return this.binding.getRoot();
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    public void onDestroyView() {
    }

}

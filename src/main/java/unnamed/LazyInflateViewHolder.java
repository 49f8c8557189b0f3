/*
 * Base holder for a view that is either supplied up front or inflated from a layout when
 * createView is called. It gives subclasses a bind hook and empty lifecycle hooks. It also caches
 * child views that have been looked up by id.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

public abstract class LazyInflateViewHolder {
    public int layoutId;
    public View rootView;
    public Context context;
    public SparseArray<View> views;

    public LazyInflateViewHolder(@LayoutRes int layoutId) {
        views = new SparseArray<>();
        this.layoutId = layoutId;
    }

    public LazyInflateViewHolder(@NonNull View rootView) {
        views = new SparseArray<>();
        this.rootView = rootView;
    }

    public View getRootView() {
        return rootView;
    }

    @SuppressWarnings("unchecked")
    public final <T extends View> T findView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = rootView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
    public void onBindView(@NonNull View rootView) { }

    public final View createView(@NonNull Context context) {
        this.context = context;
        // Inflation happens at most once; a holder built with a View keeps that root. onBindView
        // still runs on every createView call.
        if (rootView == null) {
            rootView = View.inflate(context, layoutId, null);
        }
        onBindView(rootView);
        return rootView;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onDestroy() {
    }

}

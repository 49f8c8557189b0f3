package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * An item view that hands its work to a model view (CardItemView: the profile header card). The
 * model is created and its view built into the parent when the item is made.
 */
public abstract class BaseItemView<M extends ViewDelegate<DATA>, DATA> {

    public Context context;
    public M model;

    public BaseItemView(Context context, ViewGroup parent) {
        this.context = context;
        this.model = createModel();
        this.model.createView(context, parent);
    }

    public abstract int getLayoutId();

    public abstract void onRelease();

    public abstract M createModel();

    public abstract void bindData(DATA data);
}

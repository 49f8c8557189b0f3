package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Profile footer: made from the activity alone (no container, like UserDetailAdapter), so it
 * only follows the page's lifecycle; the page never binds data to it.
 */
public class FooterPresenter extends ViewPresenter<FooterPresenter.FooterView, Object> {

    public FooterPresenter(Context context) {
        super(context, null);
    }

    @Override
    public FooterView createView() {
        return new FooterView();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void bindData(Object presenterData) {
    }

    /**
     * An empty frame, never added to a parent.
     */
    public static class FooterView extends BaseProfileItem<ViewDataBinding, Object> {
        public View rootView;

        @Override
        public void createView(Context context, ViewGroup parent) {
            this.context = context;
            rootView = new FrameLayout(context);
        }

        @Override
        public View getRootView() {
            return rootView;
        }

        @Override
        public int getLayoutId() {
            return 0;
        }

        @Override
        public void initViews() {
        }

        @Override
        public void bindData(Object data) {
        }

        @Override
        public void loadData() {
        }
    }
}

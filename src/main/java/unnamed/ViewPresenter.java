/*
 * Abstract holder that creates its view object through createView and lets it build into the
 * container, then forwards visibility, user, saved state and lifecycle calls to it. Subclasses
 * supply the view, a layout id and the data binding. onDestroy cancels the collected RxJava
 * subscriptions before destroying the view.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zalvotec.who.user.bean.User;

public abstract class ViewPresenter<V extends BaseProfileItem, DATA> extends BaseInflaterHolder<V> {
    public CompositeSubscription subscriptions = new CompositeSubscription();
    public Gson gson;
    public User currentUser;

    public ViewPresenter(Context context, ViewGroup container) {
        super(context);
        // createView runs inside this constructor, before subclass field initializers, and gson is
        // still null at that point, so implementations must not rely on either.
        contentView = createView();
        contentView.createView(context, container);
        gson = GsonHolder.getGson();
    }

    public void onInit() {

    }

    public abstract V createView();

    public abstract int getLayoutId();

    public abstract void bindData(DATA presenterData);

    public void setUserVisibleHint(boolean isVisibleToUser) {
        contentView.onPageVisible(isVisibleToUser);
    }

    /**
     * A collapsed app bar takes the item off screen, so it is told it is not visible.
     */
    public void onCollapsedChanged(boolean collapsed) {
        setUserVisibleHint(!collapsed);
    }

    public void hide() {
        getRootView2().setVisibility(View.GONE);
    }

    public View getRootView2() {
        return contentView.getRootView();
    }

    /**
     * currentUser is stored before binding, so it is already set while bindUser runs.
     */
    public void setUser(User user, int profile_style) {
        this.currentUser = user;
        contentView.bindUser(user, profile_style);
    }

    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        contentView.onRestoreState(savedInstanceState);
    }

    /**
     * Calls onStart only when the view reports its data as loaded.
     */
    public void onShowIfReady() {
        if (contentView.isDataLoaded()) {
            onStart();
        }
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
        contentView.onSaveState(outState);
    }

    public void onPause() {
        contentView.onShow();
    }

    public void onStart() {
        contentView.resetLoaded();
    }

    public void onStop() {
        contentView.loadData();
    }

    public void onDestroy() {
        // After unsubscribe, the composite also unsubscribes anything added to it later, so
        // subscriptions must not be reused after destroy.
        subscriptions.unsubscribe();
        contentView.onDestroyView();
    }
}

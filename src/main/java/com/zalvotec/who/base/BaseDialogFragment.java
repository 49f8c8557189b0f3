/*
 * Shows a subclass layout as the content of an AlertDialog. In onCreate it builds the fragment
 * component, injects apiService and then runs the onViewReady hook. onCreateDialog inflates
 * getLayoutId and passes the root to initViews. onCreateView then applies the window options set
 * through setTransparentBackground and setWindowSize. Subscriptions added to subscriptions stay
 * alive until onDestroy unsubscribes them all.
 */
package com.zalvotec.who.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.di.component.DaggerFragmentComponent;
import com.zalvotec.protocol.di.component.FragmentComponent;
import com.zalvotec.protocol.di.module.FragmentModule;
import com.zalvotec.protocol.network.service.ApiService;
import com.zalvotec.who.R;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public abstract class BaseDialogFragment extends DialogFragment {

    @Inject
    protected ApiService apiService;
    /**
     * Built in onCreate before injection runs, so it is null during construction.
     */
    protected FragmentComponent fragmentComponent;
    /**
     * Created in the constructor so subclasses can add subscriptions at any point, including
     * before onCreate.
     */
    protected CompositeSubscription subscriptions;
    
    private boolean transparentBackground;
    /**
     * The default is full width and content height. setWindowSize changes these values, and only
     * the values held when onCreateView runs are applied.
     */
    private int windowWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int windowHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public BaseDialogFragment() {
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponent();
        injectMembers();
        onViewReady();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The view is inflated with a null parent because the AlertDialog holds it. initViews runs
        // before create(), so the views are wired up before the dialog is shown.
        View view = getActivity().getLayoutInflater().inflate(getLayoutId(), null);
        builder.setView(view);
        initViews(view);

        return builder.create();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The checks keep this step from failing when there is no dialog or window, as when
        // getDialog returns null.
        if (getDialog() != null && getDialog().getWindow() != null) {
            if (transparentBackground) {
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            getDialog().getWindow().setLayout(windowWidth, windowHeight);
            //设置缩放动画
            getDialog().getWindow().getAttributes().windowAnimations = R.style.ScaleAnimation;
        }
        // The default Fragment implementation returns null, so all content comes from the dialog
        // built in onCreateDialog.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(View root);

    /**
     * Accepts pixel sizes or LayoutParams constants such as MATCH_PARENT. They take effect only if
     * set before onCreateView applies them.
     */
    protected void setWindowSize(int width, int height) {
        this.windowWidth = width;
        this.windowHeight = height;
    }

    /**
     * Skips the toast while the fragment is detached and getActivity returns null.
     */
    protected void showToast(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    protected void setTransparentBackground(boolean transparentBackground) {
        this.transparentBackground = transparentBackground;
    }

    private void injectMembers() {
        ApplicationComponent.Instance.get().inject(this);
    }
    
    private void initComponent() {
        fragmentComponent = DaggerFragmentComponent.builder()
                .applicationComponent(ApplicationComponent.Instance.get())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    /**
     * Runs at the end of onCreate, after injection, so apiService is set. The dialog and its views
     * do not exist yet at this point.
     */
    protected void onViewReady() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends every subscription added so far. Under RxJava's CompositeSubscription, anything
        // added after this is unsubscribed at once.
        subscriptions.unsubscribe();
    }
}

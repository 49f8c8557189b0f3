/*
 * Base for dialog fragments that chooses between two ways of building the UI. When
 * getDialogLayoutId returns a nonzero layout, onCreateDialog wraps it in a themed AlertDialog and
 * hands the view to onDialogViewInflated. Otherwise the default dialog is used, and onCreateView
 * inflates getViewLayoutId and passes it to initView. onCreate sets gson before either path runs,
 * and onDestroy unsubscribes everything in subscriptions and calls PushDialogManager's
 * notifyDialogDismissed. Listener lookup checks the target fragment and the host activity against
 * a requested interface.
 */
package com.zalvotec.core.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DialogViewClickListener;
import unnamed.GsonHolder;
import unnamed.PushDialogManager;
import rx.subscriptions.CompositeSubscription;

/**
 * Base dialog fragment that builds either a custom AlertDialog or a plain content view, and tears
 * down subscriptions and tells PushDialogManager on destroy.
 */
public abstract class AbsDialogFragment extends DialogFragment {

    /**
     * Subclasses add their subscriptions here so that onDestroy ends them all in one call. After
     * that, a CompositeSubscription stays unsubscribed and immediately unsubscribes anything added
     * later.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Null until onCreate fills it from GsonHolder, so it must not be used before onCreate.
     */
    public Gson gson;

    public static final String DIALOG_ARGS = "dialogArgs";


    /**
     * 获取Fragment中宣告的接口的实例对象
     */
    public List<DialogViewClickListener> getDialogViewClickListeners() {
        return getDialogViewListeners(DialogViewClickListener.class);
    }

    /**
     * 获取Fragment中宣告的接口的实例对象
     */
    public <T> List<T> getDialogViewListeners(Class<T> classType) {
        // 先从TargetFragment和ActivityContext中寻找接口实例
        final Fragment targetFragment = getTargetFragment();
        // Holds at most two entries, the target fragment first and the activity second. Both are
        // returned when both implement the type, and the list is empty when neither does.
        final List<T> listeners = new ArrayList<>(2);
        if (targetFragment != null && classType.isAssignableFrom(targetFragment.getClass())) {
            // The isAssignableFrom check just above guarantees that this unchecked cast holds.
            listeners.add((T) targetFragment);
        }
        if (getActivity() != null && classType.isAssignableFrom(getActivity().getClass())) {
            listeners.add((T) getActivity());
        }
        // Wrapped as unmodifiable so callers cannot add to or remove from the result.
        return Collections.unmodifiableList(listeners);
    }

    /** AlertDialog和CustomView Dialog的风格 */
    @Override
    public int getTheme() {
        return R.style.dialog_style;
    }

    /**
     * 在AlertDialog中，setView之后的回调
     *
     * @param dialogView
     */
    public void onDialogViewInflated(View dialogView) {

    }

    /**
     * 需要使用自定义AlertDialog布局，请重写此方法
     *
     * @return layout id
     */
    public int getDialogLayoutId() {
        return 0;
    }

    /**
     * 返回onCreateView中使用的布局
     */
    public abstract int getViewLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gson = GsonHolder.getGson();

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), getTheme());
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // The default of zero means no custom layout, so the superclass dialog is used and its
        // content comes from onCreateView instead.
        if (getDialogLayoutId() != 0) {
            View dialogView = inflater.inflate(getDialogLayoutId(), null);
            builder.setView(dialogView);
            // Runs after setView but before create, so subclasses can set up the view before the
            // dialog object exists.
            onDialogViewInflated(dialogView);

            return builder.create();
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getViewLayoutId(), null);
        // initView runs before the view is returned, so subclasses finish setup before the
        // framework attaches it.
        initView(view);
        return view;
    }

    public abstract void initView(View view);

    @Override
    public void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribe();
        // Runs on every destroy, whichever of the two UI paths built the dialog.
        PushDialogManager.getInstance().notifyDialogDismissed();
    }
}

/*
 * Gives fragments two independent loading UIs. One is a dialog fragment tagged on the activity's
 * fragment manager, used by showLoadingDialog and dismissLoadingDialog. The other is a
 * LoadingDialog kept in a field, used by showLoading and dismissLoading. RxBus registration is
 * tied to onStart and onStop unless mRxbusAutoRegist is cleared. The lifecycle-provider registry
 * works as in AbstractBaseFragment, and onDestroy also unsubscribes the inherited composite
 * subscription. Image helpers go through Glide, and an empty-state view is built lazily over the
 * root view.
 */
package com.zalvotec.common.core.base.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.base.fragment.dialog.BaseOptionDialogFragment;
import com.zalvotec.core.base.provider.ILifecycleProvider;
import com.zalvotec.core.widget.BottomSheetLayout;
import com.zalvotec.sdk.core.AbsFragment;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.loading.fragment.WBLoadingDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import unnamed.ClickAgentHelper;
import unnamed.PushDialogManager;
import unnamed.LoadingDialog;
import unnamed.LoadingStateManager;
import unnamed.OptionItem;
import unnamed.PageExposureTracker;
import unnamed.AppToastUtil;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 功能：Fragment基类
 *
 */
public abstract class BaseFragment extends AbsFragment {

    /** 默认加载超时时间 */
    public static final int LOADING_TIME_OUT = 10000;
    /**
     * The same tag is used by both showLoadingDialog overloads and by dismissLoadingDialog, which
     * finds whichever of them showed a dialog.
     */
    private static final String LOADING_DIALOG_TAG = "progress_dialog";
    /**
     * Null until the first registerAndGetProvider; a repeat registration for one interface
     * replaces the earlier instance.
     */
    protected ArrayMap<Class<? extends ILifecycleProvider>, ILifecycleProvider> providerMap;
    protected LoadingStateManager loaderManager;
    /**
     * Made on the first showLoading and reused afterwards; dismissLoadingDialog does not touch it.
     */
    private LoadingDialog mLoadingDialog;
    /** Subclasses that clear it manage their own RxBus registration. */
    protected boolean mRxbusAutoRegist = true;

    /**
     * 显示加载框
     */
    public void showLoadingDialog(int loadingText) {
        // When the fragment is not attached, nothing is shown and no error is raised.
        if (getActivity() != null) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG);
            if (prev != null) {
                ft.remove(prev);
            }
            // The dialog goes on the activity's fragment manager, not the child one, so
            // dismissLoadingDialog searches there too.
            WBLoadingDialogFragment.newInstance(loadingText).show(getActivity().getSupportFragmentManager(), LOADING_DIALOG_TAG);
        }
    }

    /**
     * 显示加载框
     */
    public void showLoadingDialog(int loadingText, String tag) {
        if (getActivity() != null) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG);
            if (prev != null) {
                ft.remove(prev);
            }
            // The tag argument goes into the dialog itself, while the fragment tag stays
            // LOADING_DIALOG_TAG, so dismissLoadingDialog still finds it.
            WBLoadingDialogFragment.newInstance(loadingText, tag)
                    .show(getActivity().getSupportFragmentManager(), LOADING_DIALOG_TAG);
        }
    }

    public void dismissLoading() {
        // Does nothing if showLoading was never called or the dialog is already hidden.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 隐藏加载框
     */
    public void dismissLoadingDialog() {
        if (getActivity() != null) {
            DialogFragment fragment = (DialogFragment) getActivity().getSupportFragmentManager()
                    .findFragmentByTag(LOADING_DIALOG_TAG);
            if (fragment != null) {
                // dismissAllowingStateLoss lets the dismissal go through even after the activity
                // has saved its state.
                fragment.dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscriptions are released before providers get their final dispatch.
        mCompositeSubscription.unsubscribe();
        if (null != providerMap) {
            for (Map.Entry<Class<? extends ILifecycleProvider>, ILifecycleProvider> entry : providerMap.entrySet()) {
                entry.getValue().dispatchLifecycle();
            }
            providerMap.clear();
            providerMap = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag is read here and again in onStop, so it must be set before onStart to keep
        // registration and unregistration paired.
        if (mRxbusAutoRegist) {
            try {
                RxBus.get().register(this);
            } catch (IllegalArgumentException e) {
                // An IllegalArgumentException from register is printed and start-up continues; the
                // one from unregister is ignored silently.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mRxbusAutoRegist) {
            try {
                RxBus.get().unregister(this);
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    public void loadImage(String url, ImageView imageView) {
        // Glide.with(this) binds the request to this fragment's lifecycle.
        Glide.with(this).load(url).into(imageView);
    }

    @Override
    public void onPause() {
        super.onPause();
        ClickAgentHelper.trackClickStart(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        ClickAgentHelper.trackClickEnd(getActivity());
    }

    /**
     * 注册Provider
     *
     * @param provider  接口类型
     * @param className 实现类
     * @param <T>       provider的接口类型
     * @return className对应的实现类
     */
    public <T extends ILifecycleProvider> T registerAndGetProvider(Class<T> provider, String className) {
        if (providerMap == null) {
            providerMap = new ArrayMap<>();
        }
        // className is an ARouter route path; the result must implement ILifecycleProvider, and
        // the return cast to T is unchecked.
        ILifecycleProvider instance = (ILifecycleProvider) ARouter.getInstance().build(className).navigation(getActivity());
        providerMap.put(provider, instance);
        return (T) instance;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Becoming visible closes every dialog held by PushDialogManager.
            PushDialogManager.getInstance().dismissAll();
            // Exposure is reported only if resumed; an earlier hint reports nothing.
            if (isResumed()) {
                PageExposureTracker.getInstance().reportVisible(getActivity());
            }
        }
    }

    /**
     * 显示评论长按弹框
     *
     * @param customOptionsItems
     * @param customOptionsItemClickListener
     */
    public void showCommentOptionBottomSheet(@Nullable String[] customOptionsItems,
                                             @Nullable BottomSheetLayout.OnItemClickListener customOptionsItemClickListener) {

        // 1.获取选项
        List<String> optionItems = new ArrayList<>();
        // A null array leaves the dialog with no options.
        if (customOptionsItems != null) {
            optionItems.addAll(Arrays.asList(customOptionsItems));
        }
        List<OptionItem> dataList = new ArrayList<>();
        for (int i = 0; i < optionItems.size(); i++) {
            dataList.add(new OptionItem(optionItems.get(i)));
        }
        // 2.弹出弹框
        BaseOptionDialogFragment dialogFragment = BaseOptionDialogFragment.newInstance();
        dialogFragment.setOptionItemData(dataList)
                .setOptionTextSizeDp(16)
                .setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(View view, Object object, int itemType) {
                        // A tap on any option reaches the caller's listener with that option's
                        // position (the dialog passes the position as the third argument).
                        if (itemType >= 0) {
                            if (customOptionsItemClickListener != null) {
                                customOptionsItemClickListener.onItemClick(itemType);
                            }
                        }
                    }
                }).show(getChildFragmentManager());
    }

    public void showToast(String text) {
        AppToastUtil.showToast(text);
    }

    public void showLoading() {
        if (mLoadingDialog == null) {
            // The first call captures the current activity, and later calls reuse this dialog.
            mLoadingDialog = new LoadingDialog(getActivity());
        }
        mLoadingDialog.show();
    }


    /** The empty-state view over this fragment's root, made on first use (BaseMvvmFragment makes its own). */
    public unnamed.EmptyViewBuilder emptyViewBuilder;

    public unnamed.EmptyViewBuilder getEmptyViewManager() {
        // The parent is set only when the builder is first made. Calling this before the view
        // exists (getView null) leaves the builder without a parent afterwards.
        if (emptyViewBuilder == null) {
            emptyViewBuilder = unnamed.EmptyViewBuilder.create(getContext());
            if (getView() instanceof android.view.ViewGroup) {
                emptyViewBuilder.setParent((android.view.ViewGroup) getView());
            }
        }
        return emptyViewBuilder;
    }

    /**
     * Takes down the fragment's empty view manager, if one was made.
     */
    protected void releaseEmptyViewManager() {
        if (emptyViewBuilder != null) {
            // Dismissed and nulled, so the next getEmptyViewManager builds a new builder against
            // the current view.
            emptyViewBuilder.dismiss();
            emptyViewBuilder = null;
        }
    }

    /** An avatar in a circle, as BaseActivity.loadAvatar. */
    public void loadAvatar(String url, ImageView imageView) {
        // Crops the image to a circle and shows BaseApplication.sAvatarPlaceholder while loading,
        // which is null until the application's onCreate has run.
        Glide.with(this).load(url).transform(new unnamed.CropCircleTransformation())
                .placeholder(com.zalvotec.common.core.base.app.BaseApplication.sAvatarPlaceholder).into(imageView);
    }
}

/*
 * Gives fragments a registry of lifecycle providers, looked up through ARouter by route path and
 * keyed by interface class. On destroy each provider gets one dispatchLifecycle call and the map
 * is dropped. Pause and resume report the host activity to ClickAgentHelper. A visibility hint
 * closes push dialogs and reports exposure once resumed. showCommentOptionBottomSheet builds an
 * option dialog from plain strings and forwards taps to an optional listener.
 */
package com.zalvotec.common.core.base.fragment;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.zalvotec.common.core.base.fragment.dialog.BaseOptionDialogFragment;
import com.zalvotec.core.base.provider.ILifecycleProvider;
import com.zalvotec.core.widget.BottomSheetLayout;
import com.zalvotec.sdk.core.AbsBaseFragment;
import com.zalvotec.sdk.core.adpter.BaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import unnamed.ClickAgentHelper;
import unnamed.PushDialogManager;
import unnamed.LoadingStateManager;
import unnamed.OptionItem;
import unnamed.PageExposureTracker;
import com.alibaba.android.arouter.launcher.ARouter;

public abstract class AbstractBaseFragment extends AbsBaseFragment {

    /**
     * Null until the first registerAndGetProvider call. Registering the same interface again
     * replaces the earlier instance, so only the last one is dispatched on destroy.
     */
    protected ArrayMap<Class<? extends ILifecycleProvider>, ILifecycleProvider> providerMap;
    protected LoadingStateManager loaderManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != providerMap) {
            for (Map.Entry<Class<? extends ILifecycleProvider>, ILifecycleProvider> entry : providerMap.entrySet()) {
                // Each held provider gets dispatchLifecycle once. The map is then cleared and
                // nulled, so a later registration starts a new map.
                entry.getValue().dispatchLifecycle();
            }
            providerMap.clear();
            providerMap = null;
        }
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
     * @param provider
     * @param className
     * @param <T> provider的接口类型
     * @return className对应的实现类
     */
    public <T extends ILifecycleProvider> T registerAndGetProvider(Class<T> provider, String className) {
        if (providerMap == null) {
            providerMap = new ArrayMap<>();
        }
        // className is used as an ARouter route path, with the host activity as the navigation
        // context. The result must implement ILifecycleProvider, or the cast throws.
        ILifecycleProvider instance = (ILifecycleProvider) ARouter.getInstance().build(className).navigation(getActivity());
        providerMap.put(provider, instance);
        // This cast is unchecked, so the route must really yield an implementation of provider, or
        // the caller fails where it uses T.
        return (T) instance;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Becoming visible closes every dialog held by PushDialogManager, even ones this fragment
            // did not open.
            PushDialogManager.getInstance().dismissAll();
            // Exposure is reported only when the fragment is already resumed; a hint that comes
            // earlier reports nothing here.
            if (isResumed()) {
                PageExposureTracker.getInstance().reportVisible(getActivity());
            }
        }
    }

    /**
     * 显示评论长按弹框
     * @param customOptionsItems
     * @param customOptionsItemClickListener
     */
    public void showCommentOptionBottomSheet(@Nullable String[] customOptionsItems,
                                             @Nullable BottomSheetLayout.OnItemClickListener customOptionsItemClickListener) {

        // 1.获取选项
        List<String> optionItems = new ArrayList<>();
        // A null array gives an empty list, so the dialog still opens, with no options.
        if (customOptionsItems != null) {
            optionItems.addAll(Arrays.asList(customOptionsItems));
        }
        List<OptionItem> dataList = new ArrayList<>();
        for (int i = 0; i < optionItems.size(); i++) {
            dataList.add(new OptionItem(optionItems.get(i)));
        }
        // 2.弹出弹框
        BaseOptionDialogFragment dialogFragment = BaseOptionDialogFragment.newInstance();
        // The dialog is shown on the child fragment manager, so it belongs to this fragment, with
        // option text at 16dp.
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
}

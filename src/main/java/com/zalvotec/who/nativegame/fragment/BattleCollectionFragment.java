/*
 * Loads one game collection by the "collectionName" argument and lists its games in a dialog.
 * onCreateView sets up the list with an empty adapter and starts the request at once. On success,
 * the response fills the title and the adapter; failures and exceptions leave the dialog as it is.
 * Taps come back through the adapter's CollectionListener: the card background navigates by its
 * option, and the begin button by its fast-match option. Both taps close the dialog. The pending
 * request lives in a CompositeSubscription that onDestroyView clears.
 */
package com.zalvotec.who.nativegame.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.business.base.databinding.FragmentBattleCollectionBinding;
import com.zalvotec.core.gameinvite.bean.panel.BattleGameBean;
import com.zalvotec.who.nativegame.adapter.BattleCollectionAdapter;

import java.util.ArrayList;

import rx.subscriptions.CompositeSubscription;
import unnamed.HttpResultCallback;
import unnamed.RouteNavigator;
import unnamed.SchedulerProvider2;
import unnamed.ServiceHelper;

/**
 * desc   : 游戏合集弹框，按 collectionName 拉取合集里的游戏
 */
@Route(path = "/deul/showCollection")
public class BattleCollectionFragment extends DialogFragment implements BattleCollectionAdapter.CollectionListener {
    /**
     * Holds the collection request; clear() unsubscribes it but leaves the container usable if the
     * view is created again.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Set in onCreateView and nulled in onDestroyView, so it is only valid between the two.
     */
    private FragmentBattleCollectionBinding binding;
    private BattleCollectionAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBattleCollectionBinding.inflate(inflater, container, false);
        binding.closeBtn.setOnClickListener(v -> dismissAllowingStateLoss());
        adapter = new BattleCollectionAdapter(getContext(), new ArrayList<>());
        adapter.setListener(this);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleView.setAdapter(adapter);
        // Without arguments the request is still made, with a null name.
        String collectionName = getArguments() != null ? getArguments().getString("collectionName") : null;
        mCompositeSubscription.add(ServiceHelper.getGameCenterApi().getMiniGameCollectionInfo(collectionName)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<BattleGameBean.GameList>() {
                    @Override
                    public void onSuccess(BattleGameBean.GameList data, String message) {
                        // A null body or missing collection info keeps the layout's default title
                        // and an empty list.
                        if (data == null || data.gameCollectionInfos == null) {
                            return;
                        }
                        binding.title.setText(data.gameCollectionInfos.title);
                        // The title is set even when the game list is null; only a non-null list
                        // replaces the adapter data.
                        if (data.gameCollectionInfos.gameCollection != null) {
                            adapter.setGameCollections(data.gameCollectionInfos.gameCollection);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(int code, String message, BattleGameBean.GameList data) {
                    }

                    @Override
                    public void onException(@NonNull Throwable throwable) {
                    }
                }));
        return binding.getRoot();
    }

    @Override
    public void onBackgroundClick(BattleGameBean.GameCollection collection) {
        // The collection's option is handed to the navigator as is, then the dialog closes.
        RouteNavigator.navigate(getContext(), collection.option);
        dismissAllowingStateLoss();
    }

    @Override
    public void onBeginClick(BattleGameBean.GameCollection collection) {
        // Without a fast-match entry nothing is opened, but the dialog still closes.
        if (collection.fastMatch != null) {
            RouteNavigator.navigate(getContext(), collection.fastMatch.option);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing here stops a late response from reaching onSuccess, which reads binding
        // after it is set to null.
        mCompositeSubscription.clear();
        binding = null;
    }
}

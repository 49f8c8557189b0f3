/*
 * Shows a dialog with a four-column grid of "more" entries. The caller supplies the entries
 * through setListBeans and a click listener through setItemClickListener before the view is
 * created. initView hands both to the adapter and reports a click event named after the first
 * entry's page name. show adds the fragment with a transaction and prints any
 * IllegalStateException instead of throwing it.
 */
package com.zalvotec.who.nativegame.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.GameCenterAdapter;
import com.zalvotec.who.nativegame.bean.GameCenterMoreBean;

import java.util.ArrayList;

import unnamed.TrackEventReporter;

public class GameCenterDialogFragment extends BaseDialogFragment {

    public GameCenterAdapter.OperationClickListener itemClickListener;
    public RecyclerView recyclerView;
    public GameCenterAdapter gameAdapter;

    /**
     * The same list instance is always kept; setListBeans only replaces its contents.
     */
    public ArrayList<GameCenterMoreBean.ListBean> listBeans = new ArrayList<>();

    public static GameCenterDialogFragment newInstance() {
        return new GameCenterDialogFragment();
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_game_center_dialog;
    }

    @Override
    public void initView(View v) {
        recyclerView = (RecyclerView) v.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // The listener is read here, so a listener set after the view is created does not reach
        // the adapter.
        gameAdapter = new GameCenterAdapter(getActivity(), listBeans, itemClickListener);
        recyclerView.setAdapter(gameAdapter);

        // The report is skipped when the list is empty, because it needs the first entry.
        if (listBeans.size() > 0) {
            TrackEventReporter.reportClick(getActivity(), "more_activity", listBeans.get(0).getPageName(), null);
        }
    }

    /**
     * Copies the entries into the existing list, so later changes to the caller's list do not
     * affect it.
     */
    public void setListBeans(ArrayList<GameCenterMoreBean.ListBean> listBeans) {
        this.listBeans.clear();
        this.listBeans.addAll(listBeans);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setTransparentDialog(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // A commit after the host has saved its state throws IllegalStateException; catching it
        // means the dialog is not shown and the caller gets no error.
        try {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    public void setItemClickListener(GameCenterAdapter.OperationClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}

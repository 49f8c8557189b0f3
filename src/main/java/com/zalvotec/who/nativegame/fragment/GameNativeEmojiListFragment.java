/*
 * Shows one page of game emojis, taken from its arguments, in a four-column grid and sends the
 * emoji that is tapped. newInstance stores the page list. onCreateView binds the RecyclerView,
 * sets up the adapter and click handling in initViews, and then loadEmojis fills the adapter from
 * the arguments. A tap passes the emoji to the host activity if it implements
 * GameEmojiSendListener and to any presenter for that activity, then closes the parent emoji
 * sheet.
 */
package com.zalvotec.who.nativegame.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.GameEmojiAdapter;
import com.zalvotec.who.nativegame.bean.GameNativeEmojiBean;

import java.util.ArrayList;

import unnamed.GameEmojiSendListener;
import unnamed.TelesPresenterProvider;

public class GameNativeEmojiListFragment extends BaseFragment {

    public static final String EMOJI_LIST_KEY = "emoji_list";
    public RecyclerView recyclerView;
    public GameEmojiAdapter emojiAdapter;

    private void bindView(View rootView) {
        recyclerView = rootView.findViewById(R.id.emoji_recycler);
    }

    public static GameNativeEmojiListFragment newInstance(ArrayList<GameNativeEmojiBean.GameEmojiBean> list) {
        GameNativeEmojiListFragment fragment = new GameNativeEmojiListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(EMOJI_LIST_KEY, list);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void initViews() {
        // Four columns, so a full page of eight emojis fills two rows.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(manager);
        emojiAdapter = new GameEmojiAdapter(getActivity());
        recyclerView.setAdapter(emojiAdapter);
        emojiAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<GameNativeEmojiBean.GameEmojiBean>() {
            @Override
            public void onClick(View view, GameNativeEmojiBean.GameEmojiBean data, int postion) {
                if (getActivity() instanceof GameEmojiSendListener) {
                    ((GameEmojiSendListener) getActivity()).onSendEmoji(data);
                }
                if (TelesPresenterProvider.getInstance().getPresenter(getActivity()) != null) {
                    TelesPresenterProvider.getInstance().getPresenter(getActivity()).sendEmoji(data);
                }
                // Dismisses only when this page sits inside the paging emoji sheet, closing the
                // sheet after each send.
                if (getParentFragment() instanceof GameNativeEmojiFragment) {
                    ((GameNativeEmojiFragment) getParentFragment()).dismissAllowingStateLoss();
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.game_emoji_layout, container, false);
        bindView(rootView);
        // initViews must run before loadEmojis, which adds data to the emojiAdapter created there.
        initViews();
        loadEmojis();
        return rootView;
    }

    public void loadEmojis() {
        // Reads the list that newInstance stored under EMOJI_LIST_KEY.
        ArrayList<GameNativeEmojiBean.GameEmojiBean> list = getArguments().getParcelableArrayList(EMOJI_LIST_KEY);
        emojiAdapter.addFirstDataSet(list);
    }
}

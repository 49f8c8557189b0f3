/*
 * Shows one page of tease expressions in a four-column grid and forwards taps to the room's
 * expression module. newInstance puts the page's list into the arguments bundle and keeps the
 * count listener in a field. onCreateView binds the RecyclerView, builds the adapter, and then
 * loads the list from the arguments into it. A tap or a long press looks up the module registered
 * as AudioRoomExpressionModule and hands it the tapped bean.
 */
package com.zalvotec.who.voiceroom.fragment.hu_dong.fragment.expression;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.adapter.AudioExpressionAdapter;
import com.zalvotec.who.voiceroom.bean.AudioRoomExpression;

import java.util.ArrayList;

import unnamed.AudioRoomExpressionView;
import unnamed.AudioRoomModulePool;
import unnamed.AudioRoomView;
import unnamed.BaseView;

/**
 * 语音房间表情互动fragment List
 */
public class AudioExpressionListFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public AudioExpressionAdapter adapter;
    public static final String ARG_EMOJI_LIST = "emoji_list";
    /**
     * Copied into the adapter by initViews, so it has to be set before the view is created.
     */
    public AudioExpressionAdapter.TeaseCountListener listener;


    private void bindView(View v) {
        recyclerView = (RecyclerView) v.findViewById(R.id.emoji_recycler);
    }

    /**
     * The page list travels in the arguments bundle as a Serializable, while the listener is
     * assigned directly to the field.
     */
    public static AudioExpressionListFragment newInstance(ArrayList<AudioRoomExpression.TeaseBean> emojiList, AudioExpressionAdapter.TeaseCountListener listener) {
        AudioExpressionListFragment f = new AudioExpressionListFragment();
        f.setListener(listener);
        Bundle b = new Bundle();
        b.putSerializable(ARG_EMOJI_LIST, emojiList);
        f.setArguments(b);
        return f;
    }

    public void initViews() {
        // Four columns, so a full page of PAGE_SIZE 8 items fills two rows.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(manager);
        adapter = new AudioExpressionAdapter(getActivity());
        adapter.setCountListener(listener);
        recyclerView.setAdapter(adapter);
        recyclerView.setVerticalScrollBarEnabled(false);
        adapter.setActionListener(new AudioExpressionAdapter.TeaseActionListener() {
            @Override
            public void onTeaseClick(AudioRoomExpression.TeaseBean bean) {
                // A tap only acts when the host activity is an AudioRoomView, and it resets the
                // bean's count to 1 before sending it.
                if (getActivity() instanceof AudioRoomView) {
                    bean.setCount(1);
                    BaseView baseView = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomExpressionModule");
                    if (baseView instanceof AudioRoomExpressionView) {
                        ((AudioRoomExpressionView) baseView).onTease(bean);
                    }
                }
            }

            @Override
            public void onTeaseLongPress(AudioRoomExpression.TeaseBean bean) {
                // A long press skips the activity check and sends the bean with whatever count it
                // already holds.
                BaseView baseView = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomExpressionModule");
                if (baseView instanceof AudioRoomExpressionView) {
                    ((AudioRoomExpressionView) baseView).onTease(bean);
                }
            }
        });
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.audio_expression_layout, null, false);
        bindView(view);
        // initViews must come before loadArguments, because loadArguments fills the adapter
        // created there.
        initViews();
        loadArguments();
        return view;
    }


    public void loadArguments() {
        Bundle b = getArguments();
        // Without arguments the grid stays empty.
        if (b != null) {
            ArrayList<AudioRoomExpression.TeaseBean> emojiList = (ArrayList<AudioRoomExpression.TeaseBean>) b.getSerializable(ARG_EMOJI_LIST);
            adapter.addFirstDataSet(emojiList);
        }
    }

    public void setListener(AudioExpressionAdapter.TeaseCountListener listener) {
        this.listener = listener;
    }
}

/*
 * Shows the word-picking panel as an embedded fragment. It reads a price label and a word list
 * from its arguments and shows the words in a two-column grid. The tapped word's position is
 * reported through selectWord, and tapping the price label asks for new words through changeWord.
 * The host replaces the words and price with updateStage, and the root view swallows stray touches
 * so they do not reach the screen behind it.
 */
package com.zalvotec.who.nativegame.fragment.dialog;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.fragment.AbstractBaseFragment;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.NativeWordsAdapter;
import com.zalvotec.who.nativegame.bean.NativeGameAction;

import java.util.ArrayList;

import unnamed.AppDeviceInfoProvider;
import unnamed.GameEventListener;

/**
 * 挑选题目 选词弹窗
 */
public class NativeGameChoiceWordDialogFragment extends AbstractBaseFragment {

    public RelativeLayout wordLayout;

    public ImageView titleView;

    public TextView wordRefresh;

    public RecyclerView wordsRecycle;



    public int screenWidth;
    public NativeWordsAdapter adapter;

    /**
     * The creator must put both keys in the arguments before init runs, since initWordList reads
     * them without null checks on the bundle.
     */
    public static final String wordsKey = "words";
    public static final String priceKey = "price";

    public GameEventListener listener;

    @Override
    public int getContentViewId() {
        return R.layout.native_choice_word_dialog_layout;
    }

    @Override
    public void init(View view) {
        bindView(view);
        this.screenWidth = AppDeviceInfoProvider.getInstance().getScreenWidth();
        initWordList();
        // Returning true consumes every touch that no child handles, so the panel blocks input to
        // the views beneath it while the words and the refresh label still get their taps.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
    }

    private void bindView(View view) {
        wordLayout = (RelativeLayout) view.findViewById(R.id.word_layout);
        titleView = (ImageView) view.findViewById(R.id.title);
        wordRefresh = (TextView) view.findViewById(R.id.word_refresh);
        wordsRecycle = (RecyclerView) view.findViewById(R.id.words_recycle);
        view.findViewById(R.id.word_refresh).setOnClickListener(v -> refreshWord());
    }

    private void refreshWord() {
        if (listener != null) {
            listener.changeWord();
        }
    }


    public void setListener(GameEventListener listener) {
        this.listener = listener;
    }


    public void initWordList(){
        Bundle arguments = getArguments();
        String price = arguments.getString(priceKey);
        wordRefresh.setText(price);
        ArrayList<String> words = arguments.getStringArrayList(wordsKey);
        // Two columns, so for example four words fill two rows.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        wordsRecycle.setLayoutManager(manager);
        adapter = new NativeWordsAdapter(getActivity());
        wordsRecycle.setAdapter(adapter);
        adapter.addFirstDataSet(words);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, Object o, int position) {
                if (listener != null) {
                    // Sends the adapter position as text rather than the word itself; tapping the
                    // third word sends "2".
                    listener.selectWord(String.valueOf(position));
                }
            }
        });
    }

    /**
     * Only valid after init, because the adapter is created there. The stage's word list and
     * priceV1 replace what was read from the arguments.
     */
    public void updateStage(NativeGameAction.NativeGameStage stage){
        adapter.addFirstDataSet(stage.words);
        wordRefresh.setText(stage.priceV1);
    }

}

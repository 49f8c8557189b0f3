/*
 * Builds the word-choice screen from the arguments getInstance packs. onCreateView reads them into
 * fields, wires the change button and a two-column word grid, and then applies the title, words
 * and countdown in that order. Taps are never handled here: each becomes an
 * EventClickTelestration, carrying a view id, posted through AppEventObserveManager for the
 * presenter to act on. setWords can be called again later to swap what is shown.
 */
package com.zalvotec.who.nativegame.nativegame.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.databinding.LayoutTelestrationsSelectWordsBinding;
import com.zalvotec.who.nativegame.nativegame.event.EventClickTelestration;
import com.zalvotec.who.nativegame.nativegame.event.SelectWord;

import java.util.ArrayList;
import java.util.List;

/**
 * The telestrations word choice (layout_telestrations_select_words), as TelestrationsPresenter
 * opens it through showSelectWord: the words, the stage title, the change-words price and a sub
 * title, with the seconds left. A tap on a word posts the word_layout click with its index
 * (SelectWord), the change button posts change_word; the presenter sends both. A single word (the
 * word to draw, or the player's own guess) is shown alone.
 */
public class TelestrationSelectWordsFragment extends BaseSelectWordsFragment {
    public LayoutTelestrationsSelectWordsBinding binding;
    public TextView changeWord;
    public BaseAdapter<String> adapter;
    public List<String> words = new ArrayList<>();
    public String titleText;
    public String price;
    public String subTitle;
    public int time;

    public static TelestrationSelectWordsFragment getInstance(List<String> words, String title, String price, String subTitle, int time, int totalTime) {
        TelestrationSelectWordsFragment fragment = new TelestrationSelectWordsFragment();
        Bundle args = new Bundle();
        // putStringArrayList takes an ArrayList, so the words are copied into one, and a null list
        // is stored as an empty one.
        args.putStringArrayList("words", words == null ? new ArrayList<>() : new ArrayList<>(words));
        args.putString("title", title);
        args.putString("price", price);
        args.putString("sub_title", subTitle);
        args.putInt("time", time);
        args.putInt("total_time", totalTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutTelestrationsSelectWordsBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        // These assignments overwrite the fields, so words given to setWords before the view
        // existed are replaced here by the argument list.
        words = args.getStringArrayList("words");
        titleText = args.getString("title");
        price = args.getString("price");
        subTitle = args.getString("sub_title");
        time = args.getInt("time");
        changeWord = binding.changeWord;
        changeWord.setText(price);
        // The change button sends only its id and no payload; the presenter decides what to
        // request.
        changeWord.setOnClickListener(v -> AppEventObserveManager.getInstance()
                .notifyIEventClickTelestrationListener(new EventClickTelestration(R.id.change_word)));
        binding.insertWord.setText(subTitle);
        adapter = new BaseAdapter<String>(getContext()) {
            @Override
            public void bindDataToItemView(BaseViewHolder holder, String word, int position) {
                holder.setText(R.id.word, word);
            }

            @Override
            public int getItemViewLayoutId(int position, String word) {
                return R.layout.item_telestration_select_words;
            }
        };
        // The event carries only the adapter position, so the presenter maps it back to a word by
        // the order of the list it supplied.
        adapter.setOnItemClickListener((v, word, position) -> {
            SelectWord selectWord = new SelectWord();
            selectWord.index = position;
            EventClickTelestration event = new EventClickTelestration(R.id.word_layout);
            event.object = selectWord;
            AppEventObserveManager.getInstance().notifyIEventClickTelestrationListener(event);
        });
        binding.wordsRecycle.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.wordsRecycle.setAdapter(adapter);
        // These calls must come after the adapter is created, because setWords hands the list to
        // the adapter whenever there is more than one word.
        setTitle();
        setWords(words);
        setCountDownTime(time);
        return binding.getRoot();
    }

    @Override
    public void setWords(List<String> words) {
        this.words = words;
        if (binding == null) {
            return;
        }
        // A list of exactly one word shows it alone: ["apple"] shows "apple" and hides the grid.
        // ["a","b","c"] shows the grid instead, and so do null and an empty list.
        boolean single = words != null && words.size() == 1;
        binding.singleWord.setVisibility(single ? View.VISIBLE : View.GONE);
        binding.wordsRecycle.setVisibility(single ? View.GONE : View.VISIBLE);
        if (single) {
            binding.singleWord.setText(words.get(0));
        } else {
            // A null list is passed to the adapter as an empty one, so the grid never receives
            // null.
            adapter.addFirstDataSet(words != null ? words : new ArrayList<>());
        }
    }

    @Override
    public void setTitle() {
        binding.title.setText(titleText);
    }

    /**
     * Before the view exists the call is dropped without storing the value; onCreateView applies
     * the argument time instead.
     */
    public void setCountDownTime(int seconds) {
        if (binding != null) {
            binding.countDownTime.setText(String.valueOf(seconds));
        }
    }
}

package com.zalvotec.who.nativegame.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.who.nativegame.adapter.NativeGamePaintSelectWordAdapter;
import com.zalvotec.who.nativegame.databinding.FragmentNativeGamePaintSelectWordMasterBinding;

import java.util.ArrayList;

import com.zalvotec.who.nativegame.bean.PaintTheme;
import com.zalvotec.common.psm.user.bean.UserInfo;

import unnamed.GameEventListener;

/**
 * The paint game's word choice for the player who draws next: the offered words (arguments "words", with the
 * change-words price under "price", as NativeGameChoiceWordDialogFragment), a tap sends the word's index, the
 * change button asks for new words.
 */
public class NativeGamePaintSelectFragment extends BaseFragment {
    public static final String wordsKey = "words";
    public static final String priceKey = "price";

    public FragmentNativeGamePaintSelectWordMasterBinding binding;
    public NativeGamePaintSelectWordAdapter adapter;
    public GameEventListener listener;
    public ArrayList<String> words = new ArrayList<>();
    public String price;
    // A guesser waits while the painter picks: no words, no change button, the painter's name shown.
    public boolean guesser;
    public UserInfo painter;
    public PaintTheme paintTheme;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNativeGamePaintSelectWordMasterBinding.inflate(inflater, container, false);
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey(wordsKey)) {
            words = arguments.getStringArrayList(wordsKey);
            price = arguments.getString(priceKey);
        }
        adapter = new NativeGamePaintSelectWordAdapter(getActivity(), new ArrayList<>());
        binding.wordsRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.wordsRecycler.setAdapter(adapter);
        // Only the index is sent ("0", "1", ...), so it must match the order of the words the server sent
        adapter.setOnItemClickListener((v, word, position) -> {
            if (listener != null) {
                listener.selectWord(String.valueOf(position));
            }
        });
        binding.changeWordLayout.setOnClickListener(v -> {
            if (listener != null) {
                listener.changeWord();
            }
        });
        showWords();
        showRole();
        return binding.getRoot();
    }

    private void showRole() {
        if (guesser) {
            binding.wordsRecycler.setVisibility(View.GONE);
            binding.changeWordLayout.setVisibility(View.GONE);
            if (painter != null) {
                binding.selectWordDescText.setText(painter.getUsername());
            }
        }
        if (paintTheme != null) {
            binding.selectWordText.setTextColor(paintTheme.getPrimaryTextColor());
            binding.selectWordDescText.setTextColor(paintTheme.getPrimaryTextColor());
        }
    }

    /** The offered words and the change-words price; shown at once when the view exists. */
    public void setWords(ArrayList<String> words, String price) {
        this.words = words;
        this.price = price;
        showWords();
    }

    public void setGuesser(boolean guesser) {
        this.guesser = guesser;
    }

    public void setPainter(UserInfo painter) {
        this.painter = painter;
    }

    public void setPaintTheme(PaintTheme paintTheme) {
        this.paintTheme = paintTheme;
    }

    private void showWords() {
        if (adapter != null) {
            adapter.addFirstDataSet(words != null ? words : new ArrayList<>());
            binding.changeWordText.setText(price);
        }
    }

    public void setListener(GameEventListener listener) {
        this.listener = listener;
    }
}

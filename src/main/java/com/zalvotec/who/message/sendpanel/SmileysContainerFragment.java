/*
 * Shows an emoji picker with two tabs, standard emoji and favorites, and swaps a child fragment in
 * R.id.smileys_layout as the RadioGroup selection changes. The uid and extra bundle given to
 * newInstance travel through the fragment arguments and are handed to the favorites fragment.
 * While its view exists, the activity's open_smiley button shows the keyboard icon, and the emoji
 * icon is put back when the view is destroyed.
 */
package com.zalvotec.who.message.sendpanel;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.zalvotec.who.R;
import com.zalvotec.who.message.EmojiFragment;
import com.zalvotec.who.message.FavoriteEmojiFragment;

public class SmileysContainerFragment extends Fragment implements RadioGroup.OnCheckedChangeListener{
    protected String uid;
    protected Bundle extraBundle;

    /**
     * The caller's bundle is stored nested under the key "bundle" and may be null.
     */
    public static SmileysContainerFragment newInstance(String uid, Bundle bundle){
        Bundle arg = new Bundle();
        arg.putString("uid", uid);
        arg.putBundle("bundle", bundle);

        SmileysContainerFragment fragment = new SmileysContainerFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, uid and extraBundle stay null.
        if(getArguments() != null){
            uid = getArguments().getString("uid");
            extraBundle = getArguments().getBundle("bundle");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smileys_container, null);
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.tab);

        View smiley = view.findViewById(R.id.emoji_smileys);
        // The button ids are overwritten with 0 and 1 so that onCheckedChanged can compare the
        // checked id directly with those numbers.
        smiley.setId(0);

        View favorite = view.findViewById(R.id.emoji_favorite);
        favorite.setId(1);

        radioGroup.setOnCheckedChangeListener(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.tab);
        // Checking id 0 fires onCheckedChanged, so the standard emoji tab is loaded each time the
        // view is created.
        radioGroup.check(0);

        // 修改表情按钮为键盘
        ((ImageView) getActivity().findViewById(R.id.open_smiley)).setImageResource(R.drawable.chat_keyboard);
    }

    @Override
    public void onDestroyView() {
        // The icon is restored only if the button can still be found in the activity.
        if(getActivity().findViewById(R.id.open_smiley) != null){
            ((ImageView) getActivity().findViewById(R.id.open_smiley)).setImageResource(R.drawable.keyboard_emoji);
        }
        super.onDestroyView();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentManager fragmentManager = getChildFragmentManager();
        // Ids other than 0 and 1 change nothing.
        if(checkedId == 0){
            // A tag lookup in the child FragmentManager is tried first; when no fragment carries
            // the tag, a new one is created, and the favorites one is built from uid and
            // extraBundle.
            EmojiFragment emojiFragment = (EmojiFragment) fragmentManager.findFragmentByTag("emoji_smileys");
            if (emojiFragment == null) {
                emojiFragment = new EmojiFragment();
                fragmentManager.beginTransaction().add(emojiFragment, "emoji_smileys");
            }
            // replace swaps out whatever the other tab was showing in R.id.smileys_layout.
            fragmentManager.beginTransaction()
                    .replace(R.id.smileys_layout, emojiFragment)
                    .commit();
        }else if(checkedId == 1){
            FavoriteEmojiFragment favoriteEmojiFragment = (FavoriteEmojiFragment) fragmentManager.findFragmentByTag("favorite");
            if(favoriteEmojiFragment == null){
                favoriteEmojiFragment = FavoriteEmojiFragment.newInstance(uid, extraBundle);
                fragmentManager.beginTransaction().add(favoriteEmojiFragment, "favorite");
            }
            fragmentManager.beginTransaction()
                    .replace(R.id.smileys_layout, favoriteEmojiFragment)
                    .commit();
        }
    }
}

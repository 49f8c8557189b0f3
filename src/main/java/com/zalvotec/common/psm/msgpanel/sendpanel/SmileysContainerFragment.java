/*
 * Shows an emoji page and, unless turned off, a favorites page in a ViewPager2 with a TabLayout of
 * icon tabs. Options arrive as a nested Bundle unpacked in onCreate. The edit text, host and send
 * listener must be set before the view is created, because onViewCreated builds the pages from
 * them. While the view lives, the host's open_smiley button shows a keyboard icon; onDestroyView
 * switches it back to the emoji icon and detaches the tab mediator.
 */
package com.zalvotec.common.psm.msgpanel.sendpanel;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalvotec.business.base.R;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.common.psm.msgpanel.EmojiV2Fragment;
import com.zalvotec.common.psm.msgpanel.FavoriteEmojiFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatActionCallback;
import unnamed.ChatPanelHost;
import unnamed.SkinManager;

public class SmileysContainerFragment extends Fragment {

    /**
     * Options from the "bundle" argument; also handed to both child pages as their arguments.
     */
    public Bundle bundle;
    public EditText editText;
    public ChatPanelHost listener;
    public ChatActionCallback sendMessageListener;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public TabLayoutMediator tabMediator;
    public boolean useDark;
    public EmojiV2Fragment emojiFragment;
    /**
     * Fixed height for the root view; 0 keeps the inflated height.
     */
    public int panelHeight;
    public MsgFrom msgFrom;
    /**
     * True unless the options set showFavorite to false.
     */
    public boolean showFavorite = true;

    /**
     * Nests the options under the "bundle" key; onCreate unpacks them.
     */
    public static SmileysContainerFragment newInstance(Bundle bundle) {
        Bundle args = new Bundle();
        args.putBundle("bundle", bundle);
        SmileysContainerFragment fragment = new SmileysContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Acts only once the emoji page has been created and added.
     */
    public void refreshEmojiPanel() {
        if (emojiFragment != null && emojiFragment.isAdded()) {
            emojiFragment.releasePanel();
        }
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setListener(ChatPanelHost listener) {
        this.listener = listener;
    }

    /**
     * Stored for onViewCreated and, when a view with layout params already exists, applied at
     * once, so it works before or after view creation.
     */
    public void setPanelHeight(int panelHeight) {
        this.panelHeight = panelHeight;
        View view = getView();
        if (view != null && view.getLayoutParams() != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = panelHeight;
            view.setLayoutParams(params);
        }
    }

    public void setSendMessageListener(ChatActionCallback sendMessageListener) {
        this.sendMessageListener = sendMessageListener;
    }

    /**
     * Builds the emoji page with the shared options bundle, the host as input handler and the edit
     * text, and keeps it in emojiFragment for refreshEmojiPanel.
     */
    public final Fragment createEmojiFragment() {
        emojiFragment = new EmojiV2Fragment();
        emojiFragment.setArguments(bundle);
        emojiFragment.setInputHandler(listener);
        emojiFragment.setInputEdit(editText);
        return emojiFragment;
    }

    /**
     * useDark defaults to false and showFavorite to true when the options omit them; msgFrom is
     * read as a Serializable.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bundle = getArguments().getBundle("bundle");
            if (bundle != null) {
                useDark = bundle.getBoolean("useDark");
                showFavorite = bundle.getBoolean("showFavorite", true);
                msgFrom = (MsgFrom) bundle.getSerializable("msgFrom");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smileys_container, container, false);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        return view;
    }

    /**
     * Looks for open_smiley in the parent fragment's view first, then in the activity, and
     * restores the emoji icon: the skin drawable in dark mode, the light resource otherwise. The
     * mediator is detached before super so the tabs stop following the pager.
     */
    @Override
    public void onDestroyView() {
        ImageView openView = null;
        if (getParentFragment() != null && getParentFragment().getView() != null) {
            openView = getParentFragment().getView().findViewById(R.id.open_smiley);
        }
        if (openView == null && getActivity() != null) {
            openView = getActivity().findViewById(R.id.open_smiley);
        }
        if (openView != null) {
            if (useDark) {
                openView.setImageDrawable(SkinManager.getInstance().getSkinResources().getDrawable("keyboard_emoji_new"));
            } else {
                openView.setImageResource(R.drawable.keyboard_emoji_new_light);
            }
        }
        if(tabMediator != null){
            tabMediator.detach();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (useDark) {
            SkinManager.getInstance().applySkin(view);
        }

        List<Fragment> fragments = new ArrayList<>();
        List<String> icons = new ArrayList<>();

        // The emoji page is always first; icons stays index-aligned with fragments because
        // configureTab reads icons by tab position.
        fragments.add(createEmojiFragment());
        icons.add("icon_emoji_smile");

        if (showFavorite) {
            fragments.add(createFavoriteFragment());
            icons.add("icon_emoji_heart");
        }

        // With only the emoji page, the tabs are hidden.
        tabLayout.setVisibility(fragments.size() > 1 ? View.VISIBLE : View.GONE);
        viewPager.setAdapter(new SmileysPagerAdapter(this, fragments));

        // The two false flags turn off auto refresh and smooth scrolling on tab clicks; each tab
        // gets the icon at its position.
        tabMediator = new TabLayoutMediator(tabLayout, viewPager, false, false,
                (tab, pos) -> configureTab(icons, tab, pos));
        tabMediator.attach();

        // Applies a height that setPanelHeight stored before the view existed.
        if (panelHeight != 0 && view.getLayoutParams() != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = panelHeight;
            view.setLayoutParams(params);
        }
    }

    public final Fragment createFavoriteFragment() {
        return FavoriteEmojiFragment.newInstance(bundle, sendMessageListener);
    }

    /**
     * Bounds of the root view in its parent's coordinates, using getX and getY so translation
     * counts; an empty rect when there is no view. Example: x 0, y 1200, width 1080, height 600
     * gives (0, 1200, 1080, 1800).
     */
    public Rect getPanelRect() {
        View view = getView();
        Rect rect = new Rect();
        if (null == view) {
            return rect;
        }
        int left = (int) view.getX();
        int top = (int) view.getY();
        rect.set(left, top, left + view.getWidth(), top + view.getHeight());
        return rect;
    }

    /**
     * Inflates the tab item and sets its icon, and on each call switches the host's open_smiley
     * button to a keyboard icon. Dark mode loads skin drawables by name. Light mode appends
     * "_light" and resolves the name through getIdentifier, e.g. "icon_emoji_heart" becomes
     * "icon_emoji_heart_light", so that drawable must exist in the app package.
     */
    public final void configureTab(List<String> icons, TabLayout.Tab tab, int position) {
        tab.setCustomView(R.layout.item_smileys_container_tab);
        View customView = tab.getCustomView();
        if (customView != null) {
            ImageView iconView = customView.findViewById(R.id.icon);
            ImageView targetView = null;

            if (getParentFragment() != null && getParentFragment().getView() != null) {
                targetView = getParentFragment().getView().findViewById(R.id.open_smiley);
            }
            if (targetView == null && getActivity() != null) {
                targetView = getActivity().findViewById(R.id.open_smiley);
            }

            Drawable drawable;
            if (useDark) {
                SkinManager.getInstance().applySkin(customView);
                if (targetView != null) {
                    targetView.setImageDrawable(SkinManager.getInstance().getSkinResources().getDrawable("chat_keyboard_new"));
                }
                drawable = SkinManager.getInstance().getSkinResources().getDrawable(icons.get(position));
                iconView.setBackground(SkinManager.getInstance().getSkinResources().getDrawable("bg_smiley_tab_selector"));
            } else {
                if (targetView != null) {
                    targetView.setImageResource(R.drawable.chat_keyboard_new_light);
                }
                String iconName = icons.get(position) + "_light";
                Resources resources = customView.getResources();
                int resId = resources.getIdentifier(iconName, "drawable", customView.getContext().getPackageName());
                drawable = ResourcesCompat.getDrawable(resources, resId, null);
            }
            iconView.setImageDrawable(drawable);
        }
    }

    /**
     * Serves the already built pages by position; the count is the list's size, 1 or 2 as built in
     * onViewCreated.
     */
    public static class SmileysPagerAdapter extends FragmentStateAdapter {
        public final List<Fragment> fragments;

        public SmileysPagerAdapter(@NonNull Fragment fragment, List<Fragment> fragments) {
            super(fragment);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}

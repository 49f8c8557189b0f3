/*
 * Shows the standard emoji set as swipeable pages of grids and types the chosen emoji into the
 * host activity's send panel. onViewCreated copies EmojiRegistry.standardEmojis, cuts it into
 * pages of 20 and gives them to a pager adapter, which builds one GridView per page backed by a
 * SmileysAdapter. Each grid ends with an extra delete cell; a tap on it calls clearText on the
 * SendPanel, and any other tap appends that emoji's text.
 */
package com.zalvotec.who.message;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.zalvotec.core.widget.emoji.data.EmojiBean;
import com.zalvotec.who.R;
import com.zalvotec.who.message.sendpanel.SendPanel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.EmojiRegistry;

public class EmojiFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_emoji, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ArrayList<EmojiBean> emojis = new ArrayList<>();
        Collections.addAll(emojis, EmojiRegistry.standardEmojis);

        List<List<EmojiBean>> pages = new ArrayList<>();
        // Pages are subList views of emojis, 20 items each: 45 emojis give [0,20), [20,40) and
        // [40,45), so three pages. The do-while always adds at least one page, so an empty
        // registry yields one page holding only the delete cell.
        int i = 0, smileySize = emojis.size();
        do {
            pages.add(emojis.subList(i, Math.min(i + 20, smileySize)));
        } while ((i += 20) < smileySize);

        ViewPager pager = (ViewPager) view.findViewById(R.id.pager);
        pager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.smileys_page_margin));
        pager.setAdapter(new SmileyPagerAdapter(pages));
    }

    private static class SmileyPagerAdapter extends PagerAdapter {
        private final List<List<EmojiBean>> pages;

        public SmileyPagerAdapter(List<List<EmojiBean>> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        /**
         * instantiateItem returns the GridView itself as the page key, so a page matches its view
         * by identity.
         */
        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final SmileysAdapter adapter = new SmileysAdapter(pages.get(position));

            GridView gridView = (GridView) View.inflate(container.getContext(), R.layout.smiley_gridview, null);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The grid's context is cast to Activity and the SendPanel is found in it by
                    // R.id.send_panel, so the pager must live in an activity whose layout has that
                    // panel.
                    Activity activity = (Activity) parent.getContext();

                    // The delete cell is recognised by its item id, which is the icon resource id,
                    // so no emoji may use R.drawable.icon_del as its icon.
                    if (adapter.getItemId(position) == R.drawable.icon_del) {
                        SendPanel editText = (SendPanel) activity.findViewById(R.id.send_panel);
                        // Delete removes one character or emoji at the cursor (one DEL key press).
                        editText.clearText();
                    } else {
                        EmojiBean emojiBean = (EmojiBean) adapter.getItem(position);
                        SendPanel editText = (SendPanel) activity.findViewById(R.id.send_panel);
                        editText.appendText(emojiBean.emoji);
                    }
                }
            });

            container.addView(gridView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return gridView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    private static class SmileysAdapter extends BaseAdapter {
        private final List<EmojiBean> emojis = new ArrayList<>();

        /**
         * The page is copied before the delete entry is added, so appending it never writes into
         * the shared emoji list that the subList is backed by; each grid thus shows up to 21
         * cells.
         */
        public SmileysAdapter(List<EmojiBean> emojis) {
            this.emojis.addAll(emojis);
            this.emojis.add(new EmojiBean(R.drawable.icon_del, ""));
        }

        @Override
        public int getCount() {
            return emojis.size();
        }

        @Override
        public Object getItem(int position) {
            return emojis.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Item ids are icon resource ids, which is what the click handler compares against.
            return emojis.get(position).icon;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Views are reused when given; the image is set on every call, so a reused cell never
            // keeps an old icon.
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.item_emoji, null);
            }

            ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_emoji);
            EmojiBean emojiBean = (EmojiBean) getItem(position);
            imageView.setImageResource(emojiBean.icon);
            return convertView;
        }
    }
}

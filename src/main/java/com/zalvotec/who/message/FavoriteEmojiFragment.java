/*
 * Shows the user's saved favorite emojis as pages of a four-column grid and sends a tapped one as
 * an image message to the current chat. newInstance puts the target uid and an extras Bundle into
 * the arguments, and onCreate reads them back into public fields. On every resume the favorites
 * are reloaded from FavoriateEmojiModel and a new pager adapter is set, so changes made elsewhere
 * show when the fragment returns. The inner pager adapter reads uid and extras from the fragment
 * to pick the send path: room topic via MQTT, one-to-one chat, group chat or a general emoji
 * message.
 */
package com.zalvotec.who.message;

import android.content.Intent;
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
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zalvotec.common.util.XMPPCmdHelper;
import com.zalvotec.model.FavoriateEmojiModel;
import com.zalvotec.model.MqttChatModel;
import com.zalvotec.sdk.core.storage.db.dao.FavoriateEmoji;
import com.zalvotec.protocol.mqtt.MqttUtils;
import com.zalvotec.protocol.mqtt.exception.MqttInitException;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.ChatActivity;
import com.zalvotec.who.friend.activity.EmojiFunActivity;
import com.zalvotec.who.activity.GroupChatActivity;
import com.zalvotec.who.container.RoomUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class FavoriteEmojiFragment extends Fragment {
    /**
     * A favorite whose favoriateId equals this value is drawn as the add button instead of a
     * loaded image.
     */
    public static final String ADD_FAVORITE_ID = "-1";
    private static final String TAG = FavoriteEmojiFragment.class.getSimpleName();
    public String uid;
    public Bundle extras;

    public static FavoriteEmojiFragment newInstance(String uid, Bundle extras) {
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        bundle.putBundle("bundle", extras);
        FavoriteEmojiFragment fragment = new FavoriteEmojiFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            uid = getArguments().getString("uid");
            extras = getArguments().getBundle("bundle");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_favorite, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The pager comes from getView(), so this needs the view from onCreateView to exist, which
        // holds by the time onResume runs.
        ViewPager pager = (ViewPager) getView().findViewById(R.id.pager);
        pager.setAdapter(new SmileyPagerAdapter(loadFavoriteEmojiPages(),this));
    }

    private List<List<FavoriateEmoji>> loadFavoriteEmojiPages() {
        List<FavoriateEmoji> favoriateEmojicons = FavoriateEmojiModel.getInstance().getAllFavoriateEmojis();
        List<List<FavoriateEmoji>> pages = new ArrayList<>();
        // Pages of 8 are taken with subList: 17 favorites give [0,8), [8,16) and [16,17), so three
        // pages. With no favorites, one empty page is still added because of the do-while.
        int i = 0, smileySize = favoriateEmojicons.size();
        do {
            pages.add(favoriateEmojicons.subList(i, Math.min(i + 8, smileySize)));
        } while ((i += 8) < smileySize);
        return pages;
    }


    /**
     * Static, so it holds no implicit fragment reference; it takes the fragment explicitly to get
     * the activity for Glide, and copies its page items into its own list.
     */
    private static final class SmileysAdapter extends BaseAdapter {
        private List<FavoriateEmoji> items = new ArrayList<>();
        private Fragment fragment;

        public SmileysAdapter(List<FavoriateEmoji> items,Fragment fragment) {
            this.items.addAll(items);
            this.fragment = fragment;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return items.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FavoriateEmoji emojicon = (FavoriateEmoji) getItem(position);
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.item_favoriate_emoji, null);
            }
            // Both branches set iv_icon, so a reused cell never shows a previous item's image;
            // only the add entry uses the local drawable, and every other one loads its url
            // through Glide.
            if(FavoriteEmojiFragment.ADD_FAVORITE_ID.equals(emojicon.getFavoriateId())){
                ImageView view = (ImageView) convertView.findViewById(R.id.iv_icon);
                view.setImageResource(R.drawable.favoriate_add);
            }else{
                ImageView view = (ImageView) convertView.findViewById(R.id.iv_icon);
                Glide.with(fragment.getActivity()).load(emojicon.getUrl()).into(view);
            }
            return convertView;
        }
    }

    /**
     * Non-static inner class, so click handling reads the fragment's uid and extras and calls its
     * getActivity and getResources directly.
     */
    private class SmileyPagerAdapter extends PagerAdapter {
        protected List<List<FavoriateEmoji>> pages;
        private Fragment fragment;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return createPage(container,position);
        }

        public SmileyPagerAdapter(List<List<FavoriateEmoji>> pages,Fragment fragment) {
            this.pages = pages;
            this.fragment = fragment;
        }

        public void setPages(List<List<FavoriateEmoji>> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * 创建一页表情
         * @param container parent view
         * @param position 页的位置
         * @return 该页的 GridView
         */
        public View createPage(ViewGroup container,final int position)  {
            final SmileysAdapter adapter = new SmileysAdapter(pages.get(position),fragment);

            GridView gridView = (GridView) View.inflate(container.getContext(), R.layout.smiley_gridview, null);
            // Four columns with pages of 8 give two rows per page.
            gridView.setNumColumns(4);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(final AdapterView<?> parent, View view, final int index, long id) {
                    FavoriateEmoji emoji = (FavoriateEmoji) parent.getAdapter().getItem(index);
                    // The first cell of the first page opens EmojiFunActivity; this is chosen by
                    // position alone, so the favorites list is expected to start with the add
                    // entry.
                    if (index == 0 && position == 0) {
                        Intent mIntent = new Intent(fragment.getContext(), EmojiFunActivity.class);
                        fragment.getContext().startActivity(mIntent);
                    } else {
                        // Bit 0 of room_func_switch in extras blocks image sending: a value of 3
                        // gives 3 & 1 == 1 and only shows the toast, while 2 gives 2 & 1 == 0 and
                        // goes on to send.
                        if (1 == (extras.getInt("room_func_switch") & 1)) {
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), getResources().getString(R.string.str_donot_send_picture), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // When extras carry SPMetaData under CONFIG_KEY and its type is
                            // TYPE_GROUP, the image is gzip-sent on the c2s path built from the
                            // config's MQTT topic, tagged "gChat" and labelled with the game name.
                            SPMetaData metaData = (SPMetaData) extras.getSerializable(SPMetaData.CONFIG_KEY);
                            if (metaData != null) {
                                if (SPMetaData.TYPE_GROUP == metaData.type) {
                                    //群聊
                                    MqttUtils.sendGzipGameMessage(RoomUtils.buildC2sPath(metaData.gameConfig.getMqttConf().getTopic()),
                                            "gChat", RoomUtils.buildImageMessage(metaData.gameConfig.getGameConf().getGameName(),
                                                    emoji.getUrl(), emoji.getUrlLarge(), "1"), metaData.gameConfig);
                                }
                            } else {
                                // Without SPMetaData the host activity's type decides:
                                // ChatActivity sends to uid as a chat emoji, GroupChatActivity
                                // sends through MqttChatModel with the activity's channelId and
                                // groupId, and any other host uses the general emoji image
                                // message.
                                if (getActivity() instanceof ChatActivity) {
                                    XMPPCmdHelper.sendChatWithEmoji(fragment.getActivity().getApplicationContext(), uid, "2", null, emoji.getUrl(), emoji.getUrlLarge(), null, "1");
                                }else if(getActivity() instanceof GroupChatActivity) {
                                    try {
                                        // Send errors here are printed and the user is told the
                                        // image was not sent.
                                        MqttChatModel.getInstance().sendImageMessage(true, emoji.getUrl(), emoji.getUrlLarge(), ((GroupChatActivity) FavoriteEmojiFragment.this.getActivity()).channelId, ((GroupChatActivity) FavoriteEmojiFragment.this.getActivity()).groupId, 1);
                                    } catch (JSONException | MqttInitException e) {
                                        e.printStackTrace();
                                        Toast.makeText(getActivity(), "发送失败", Toast.LENGTH_SHORT).show();
                                    }
                                }else {
                                    XMPPCmdHelper.sendEmojiImageMessage(FavoriteEmojiFragment.this.getActivity().getApplicationContext(),
                                            emoji.getUrl(), emoji.getUrlLarge(), "1");
                                }
                            }
                        }
                    }

                }
            });

            container.addView(gridView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return gridView;
        }
    }
}

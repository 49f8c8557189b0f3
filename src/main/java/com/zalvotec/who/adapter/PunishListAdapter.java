/*
 * Feeds a chat-style list: each PunishItem is bound into a recycled punish_item row. A row goes on
 * the right when its uid matches the user id read at construction, and on the left otherwise; a
 * uid of "host" is forced to the left with a fixed label and icon. getView picks the side, then
 * updateRightChatInfo or updateLeftChatInfo fill text, dice, image or sound content by item type.
 * Refreshes go through one Handler, which also ends each dice roll animation. mCurSoundPlayUrl is
 * shared between onSoundItemClick and the row binders and decides which sound icon animates.
 */
package com.zalvotec.who.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.michael.corelib.filedownload.DownloadRequest;
import com.michael.corelib.filedownload.DownloadResponse;
import com.michael.corelib.filedownload.FileDownloader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.zalvotec.who.R;
import com.zalvotec.model.UserInfo;
import com.zalvotec.who.config.Config;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.who.sound.AMRSoundUtils;
import unnamed.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its own copy of the items. Callers change it only through notifyItem and notifyItemList,
 * and both of them refresh the list.
 */
public class PunishListAdapter extends BaseAdapter {
    /**
     * The what code of the delayed message that ends a dice animation; its obj is the PunishItem
     * whose diceAnimHasPlay flag the handler sets.
     */
    private static final int UPDATE_LIST = 1000;
    private LayoutInflater layoutInflater;
    /**
     * Read once in the constructor from SettingManager and compared with each item's uid to choose
     * the right-hand side, so this adapter instance never sees a later change of user id.
     */
    private String myUserId;
    /**
     * Caches the child views of one inflated punish_item row and is stored as the row's tag, so
     * recycled rows skip findViewById. Each bind leaves exactly one of the two regions visible.
     */
    public static class ViewHolder {
        public TextView mTimeTv;
        public RelativeLayout left_region;
        public RelativeLayout right_region;
        public ImageView left_user_icon;
        public ImageView right_user_icon;
        public ImageView leftPosition;
        public ImageView rightPosition;
        public TextView left_content;
        public TextView right_content;
        public TextView left_username;
        public TextView right_username;
        public ImageView chat_left_image;
        public ImageView chat_right_image;
        public ImageView sound_layout_right;
        public ImageView sound_layout_left;
    }
    
    /**
     * One list message. type selects the content shown: content for TYPE_TEXT, diceCount for
     * TYPE_DICE, imageThumbnail and imageRawUrl for TYPE_IMAGE, soundUrl for TYPE_SOUND. Any other
     * value falls to the default case and keeps the text layout the helpers set before their
     * switch.
     */
    public static final class PunishItem{
        public static final int TYPE_TEXT = 1;
        public static final int TYPE_DICE = 2;
        public static final int TYPE_IMAGE = 3;
        public static final int TYPE_SOUND = 4;
        public int type;
        public String username;
        public String userIcon;
        public String content;
        public String uid;
        /**
         * One-based: values 1 to 6 select a badge from mHeaderPositionList, and any other value
         * hides the badge.
         */
        public int position;
        /**
         * Face value 1 to 6. The default -1, like any value outside that range, makes the dice
         * case skip both branches, so the row keeps the text layout set before the switch.
         */
        public int diceCount = -1;
        /**
         * Starts false, so the first bind plays the rolling animation. The handler sets it true
         * 2000 ms later, so later binds show the static face.
         */
        public boolean diceAnimHasPlay = false;
        public String imageRawUrl;
        public String imageThumbnail;
        public String soundUrl;
        /**
         * Passed to TimeUtils.formatSmartDate when this row's time line is shown.
         */
        public long time;

        @Override
        public String toString() {
            return "PunishItem{" +
                    "type=" + type +
                    ", username='" + username + '\'' +
                    ", userIcon='" + userIcon + '\'' +
                    ", content='" + content + '\'' +
                    ", uid='" + uid + '\'' +
                    ", position=" + position +
                    ", diceCount=" + diceCount +
                    ", diceAnimHasPlay=" + diceAnimHasPlay +
                    ", imageRawUrl='" + imageRawUrl + '\'' +
                    ", imageThumbnail='" + imageThumbnail + '\'' +
                    ", soundUrl='" + soundUrl + '\'' +
                    ", time=" + time +
                    '}';
        }
    }
    private ArrayList<PunishItem> punishList = new ArrayList<>();
    /**
     * Master switch for the time label: while false, every row hides mTimeTv whatever
     * mShowTimeLineList holds.
     */
    private boolean mShowTime = false;
    private boolean mShowName = true;
    /**
     * Parallel to the item list by position: entry i says whether row i shows its time. A null
     * list, or positions past its end, hide the time.
     */
    private List<Boolean> mShowTimeLineList;

    /**
     * Takes effect on the next bind; this setter triggers no refresh.
     */
    public void setShowTime(boolean show) {
        mShowTime = show;
    }

    /**
     * Stored by reference, not copied, so later changes the caller makes to the list apply on the
     * next bind.
     */
    public void setShowTimeLineList(List<Boolean> list) {
        mShowTimeLineList = list;
    }

    /**
     * Called from the click listeners on avatars and chat images. Each call is skipped while
     * mCallbackListener is null.
     */
    public static interface CallbackListener{
        public void onShowUserViewLarge(UserInfo userInfo);
        public void onShowChatLargeImage(String smallImageUrl, String bigImageUrl);
    }

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates the adapter. Refreshes sent here, including those from download and playback
     * callbacks, run notifyDataSetChanged on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_LIST:
                    // Marks the dice roll finished before refreshing, so the rebind takes the
                    // static-face branch; a null obj just refreshes.
                    PunishItem punishItem = (PunishItem)msg.obj;
                    if (punishItem != null ) {
                        punishItem.diceAnimHasPlay = true;
                    }
                    PunishListAdapter.this.notifyDataSetChanged();
                    break;
                case FORCE_REFRESH_LIST:
                    PunishListAdapter.this.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    };
    public CallbackListener mCallbackListener;
    
    /**
     * Holds a single listener: a later call replaces it, and null turns the callbacks off.
     */
    public void setmCallbackListener(CallbackListener mCallbackListener) {
        this.mCallbackListener = mCallbackListener;
    }

    /**
     * Only the hiding case is applied in getView; this setter triggers no refresh.
     */
    public void setShowName(boolean showName) {
        this.mShowName = showName;
    }
    
    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list do
     * not show here. A null argument makes ArrayList.addAll throw NullPointerException.
     */
    public PunishListAdapter(Context context, ArrayList<PunishItem> punishes) {
        this.punishList.addAll(punishes);
        this.layoutInflater = LayoutInflater.from(context);
        this.myUserId = SettingManager.getInstance().getUserId();
    }
    
    // add an item into the list
    public synchronized void notifyItem(PunishItem punishItem) {
    	this.punishList.add(punishItem);
    	this.notifyDataSetChanged();
    }

    /**
     * Replaces the whole list; null leaves it empty. mShowTimeLineList is not touched, so callers
     * keep it aligned with the new items through setShowTimeLineList.
     */
    public synchronized void notifyItemList(List<PunishItem> itemList) {
        this.punishList.clear();
        if (itemList != null) {
            this.punishList.addAll(itemList);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return punishList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
    
    /**
     * Badge drawables for positions 1 to 6, indexed by position - 1.
     */
    private int[] mHeaderPositionList = new int[] {R.drawable.number_big_one, R.drawable.number_big_two,
    		R.drawable.number_big_three, R.drawable.number_big_four, R.drawable.number_big_five, R.drawable.number_big_six};

    /**
     * The what code of a plain refresh. The sound flow uses it to redraw the play icons.
     */
    private static final int FORCE_REFRESH_LIST = 10001;
    /**
     * URL of the sound last chosen for playing, or null; the row whose soundUrl equals it shows
     * the animated play drawable. Only onSoundItemClick and its download and playback callbacks
     * set or clear it.
     */
    private String mCurSoundPlayUrl;

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Inflation and lookups happen only for new rows. A recycled view brings its ViewHolder
        // from the tag, so every binder below must overwrite the visibility and content left by
        // the row's previous item.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.punish_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mTimeTv = (TextView) view.findViewById(R.id.time_tv);
            viewHolder.left_region = (RelativeLayout)view.findViewById(R.id.left_region);
            viewHolder.right_region = (RelativeLayout)view.findViewById(R.id.right_region);
            // Both avatar containers hold children with the ids icon and position, so each lookup
            // goes through its container first to get that side's copy.
            viewHolder.left_user_icon = (ImageView)view.findViewById(R.id.left_user_icon).findViewById(R.id.icon);
            viewHolder.right_user_icon = (ImageView)view.findViewById(R.id.right_user_icon).findViewById(R.id.icon);
            viewHolder.leftPosition = (ImageView)view.findViewById(R.id.left_user_icon).findViewById(R.id.position);
            viewHolder.rightPosition = (ImageView)view.findViewById(R.id.right_user_icon).findViewById(R.id.position);
            viewHolder.left_content = (TextView)view.findViewById(R.id.left_content);
            viewHolder.right_content = (TextView)view.findViewById(R.id.right_content);
            viewHolder.left_username = (TextView)view.findViewById(R.id.username_left);
            viewHolder.right_username = (TextView)view.findViewById(R.id.username_right);
            viewHolder.chat_left_image = (ImageView)view.findViewById(R.id.chat_left_image);
            viewHolder.chat_right_image = (ImageView)view.findViewById(R.id.chat_right_image);
            viewHolder.sound_layout_right = (ImageView)view.findViewById(R.id.sound_layout_right);
            viewHolder.sound_layout_left = (ImageView)view.findViewById(R.id.sound_layout_left);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final PunishItem punishItem = punishList.get(position);

        // The time label needs both the adapter-wide switch and this position's entry in
        // mShowTimeLineList.
        if (mShowTime) {
            dealWithChatTime(viewHolder.mTimeTv, punishItem.time, position);
        } else {
            viewHolder.mTimeTv.setVisibility(View.GONE);
        }
        // A null uid never matches, so such items go to the left side.
        if (punishItem.uid != null && punishItem.uid.equals(myUserId)) {
            // The self message
            updateRightChatInfo(punishItem, viewHolder);

        } else {
            updateLeftChatInfo(punishItem, viewHolder);
        }
        
        // Runs after the side helpers, so for a host item it overrides what they set: it turns the
        // left region on and sets the fixed label, host_icon and a hidden badge, then applies the
        // type switch below. No click listeners are set in this block.
        if (punishItem.uid != null && punishItem.uid.equals("host")) {
        	viewHolder.left_username.setText("法官");
        	viewHolder.left_region.setVisibility(View.VISIBLE);
        	viewHolder.right_region.setVisibility(View.GONE);
            // Text is the default here; the switch below swaps it for dice, image or sound.
            viewHolder.left_content.setText(punishItem.content);
            viewHolder.chat_left_image.setVisibility(View.GONE);
            viewHolder.left_content.setVisibility(View.VISIBLE);
            viewHolder.left_user_icon.setImageResource(R.drawable.host_icon);
            viewHolder.leftPosition.setVisibility(View.INVISIBLE);

            switch (punishItem.type) {
                case PunishItem.TYPE_TEXT:
                    viewHolder.left_content.setText(punishItem.content);
                    break;
                case PunishItem.TYPE_DICE:
                    // Example: diceCount 4 animates dice_pk_drawable on the first bind; after the
                    // delayed UPDATE_LIST, the rebind shows mDiceList[3], dice_4.
                    if (punishItem.diceCount > 0 && punishItem.diceCount < 7) {
                        if (!punishItem.diceAnimHasPlay) {
                            viewHolder.chat_left_image.setImageResource(R.drawable.dice_pk_drawable);
                            AnimationDrawable animationDrawable = (AnimationDrawable) viewHolder.chat_left_image.getDrawable();
                            if (animationDrawable != null) {
                                animationDrawable.start();
                            }
                            viewHolder.chat_left_image.setVisibility(View.VISIBLE);
                            viewHolder.left_content.setVisibility(View.GONE);
                            viewHolder.sound_layout_left.setVisibility(View.GONE);
                            Message msg = Message.obtain();
                            msg.what = UPDATE_LIST;
                            msg.obj = punishItem;
                            // Every bind while the flag is still false restarts the animation and
                            // posts another message, for example when a row scrolls back into view
                            // within the 2000 ms. The flag only ever moves from false to true.
                            mHandler.sendMessageDelayed(msg, 2000L);
                        } else {
                            viewHolder.chat_left_image.setImageResource(mDiceList[punishItem.diceCount - 1]);
                            viewHolder.chat_left_image.setVisibility(View.VISIBLE);
                            viewHolder.left_content.setVisibility(View.GONE);
                            viewHolder.sound_layout_left.setVisibility(View.GONE);
                        }
                    }
                    break;
                case PunishItem.TYPE_IMAGE:
                    loadImageForView(viewHolder.chat_left_image, punishItem.imageThumbnail);
                    viewHolder.chat_left_image.setVisibility(View.VISIBLE);
                    viewHolder.left_content.setVisibility(View.GONE);
                    viewHolder.sound_layout_left.setVisibility(View.GONE);

                    break;
                case PunishItem.TYPE_SOUND:
                    viewHolder.sound_layout_left.setVisibility(View.VISIBLE);
                    viewHolder.chat_left_image.setVisibility(View.GONE);
                    viewHolder.left_content.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
        
        // Applied after the side helpers have filled both username views, so names are set but not
        // displayed.
        if (!mShowName){
        	viewHolder.left_username.setVisibility(View.GONE);
        	viewHolder.right_username.setVisibility(View.GONE);
        }

        return view;
    }

    private void updateRightChatInfo(final PunishItem punishItem, ViewHolder viewHolder) {
        // Maps the one-based item position to a badge index: position 3 gives index 2. Position 0
        // or below stays at -1 and, like 7 or more, hides the badge below.
        int pos = -1;
        if (punishItem.position > 0) {
            pos = punishItem.position - 1;
        }
        // Resets the row to a plain right-hand text bubble, which the type switch then adjusts, so
        // a recycled row that last showed an image or dice does not carry it over.
        viewHolder.left_region.setVisibility(View.GONE);
        viewHolder.right_region.setVisibility(View.VISIBLE);
        viewHolder.right_content.setText(punishItem.content);
        viewHolder.right_content.setVisibility(View.VISIBLE);
        viewHolder.chat_right_image.setVisibility(View.GONE);

        viewHolder.right_username.setText(punishItem.username);
        loadImageForView(viewHolder.right_user_icon, punishItem.userIcon);

        // The listener captures this item, so a recycled avatar opens the item it is bound to now.
        // The UserInfo it hands over carries only the uid, small image URL and name.
        viewHolder.right_user_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo userInfo = new UserInfo();
                userInfo.uid = punishItem.uid;
                userInfo.imgUrlSmall = punishItem.userIcon;
                userInfo.name = punishItem.username;
                
                if (mCallbackListener != null) {
                	mCallbackListener.onShowUserViewLarge(userInfo);
                }
            }
        });
        // Negative or too-large indexes hide the badge rather than index past the array.
        if (pos < 0 || pos >= mHeaderPositionList.length) {
            viewHolder.rightPosition.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.rightPosition.setVisibility(View.VISIBLE);
            viewHolder.rightPosition.setImageResource(mHeaderPositionList[pos]);
        }
        
        switch (punishItem.type) {
            case PunishItem.TYPE_TEXT:
                viewHolder.right_content.setText(punishItem.content);
                viewHolder.right_content.setVisibility(View.VISIBLE);
                viewHolder.sound_layout_right.setVisibility(View.GONE);
                viewHolder.chat_right_image.setVisibility(View.GONE);
                break;
            case PunishItem.TYPE_DICE:
                // Values outside 1 to 6 skip both branches and leave the text bubble from the
                // reset above.
                if (punishItem.diceCount > 0 && punishItem.diceCount < 7) {
                    if (!punishItem.diceAnimHasPlay) {
                        viewHolder.chat_right_image.setImageResource(R.drawable.dice_pk_drawable);
                        AnimationDrawable animationDrawable = (AnimationDrawable) viewHolder.chat_right_image.getDrawable();
                        if (animationDrawable != null) {
                            animationDrawable.start();
                        }
                        viewHolder.chat_right_image.setVisibility(View.VISIBLE);
                        viewHolder.right_content.setVisibility(View.GONE);
                        viewHolder.sound_layout_right.setVisibility(View.GONE);
                        Message msg = Message.obtain();
                        msg.what = UPDATE_LIST;
                        msg.obj = punishItem;
                        mHandler.sendMessageDelayed(msg, 2000L);
                    } else {
                        viewHolder.chat_right_image.setImageResource(mDiceList[punishItem.diceCount - 1]);
                        viewHolder.chat_right_image.setVisibility(View.VISIBLE);
                        viewHolder.right_content.setVisibility(View.GONE);
                        viewHolder.sound_layout_right.setVisibility(View.GONE);
                    }
                }
                break;
            case PunishItem.TYPE_IMAGE:
                loadImageForView(viewHolder.chat_right_image, punishItem.imageThumbnail);
                viewHolder.chat_right_image.setVisibility(View.VISIBLE);
                viewHolder.right_content.setVisibility(View.GONE);
                viewHolder.sound_layout_right.setVisibility(View.GONE);


                // Hands both the thumbnail and the raw URL to the listener for the large view.
                viewHolder.chat_right_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCallbackListener != null) {
                        	mCallbackListener.onShowChatLargeImage(punishItem.imageThumbnail, punishItem.imageRawUrl);
                        }
                    }
                });

                break;
            case PunishItem.TYPE_SOUND:
                viewHolder.chat_right_image.setVisibility(View.GONE);
                viewHolder.right_content.setVisibility(View.GONE);
                viewHolder.sound_layout_right.setVisibility(View.VISIBLE);
                // Clicks go to onSoundItemClick, which changes mCurSoundPlayUrl and posts a
                // refresh, so the icon choice below is recomputed on the next bind.
                viewHolder.sound_layout_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSoundItemClick(punishItem.soundUrl);
                    }
                });
                // Only the row matching mCurSoundPlayUrl animates. An empty soundUrl never
                // matches, even while nothing is playing.
                if (!TextUtils.isEmpty(punishItem.soundUrl) && punishItem.soundUrl.equals(mCurSoundPlayUrl)) {
                    viewHolder.sound_layout_right.setImageResource(R.drawable.sound_right_play);
                    AnimationDrawable animationDrawable = (AnimationDrawable) viewHolder.sound_layout_right.getDrawable();
                    if (animationDrawable != null) {
                        animationDrawable.start();
                    }
                } else {
                    viewHolder.sound_layout_right.setImageResource(R.drawable.sound_icon_right);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Mirrors updateRightChatInfo for other users' messages, using the left-side views and the
     * sound_left_play and sound_icon_left drawables.
     */
    private void updateLeftChatInfo(final PunishItem punishItem, ViewHolder viewHolder) {
        int pos = -1;
        if (punishItem.position > 0) {
            pos = punishItem.position - 1;
        }
        viewHolder.left_region.setVisibility(View.VISIBLE);
        viewHolder.right_region.setVisibility(View.GONE);
        viewHolder.left_content.setText(punishItem.content);
        viewHolder.left_content.setVisibility(View.VISIBLE);
        viewHolder.chat_left_image.setVisibility(View.GONE);
        viewHolder.left_username.setText(punishItem.username);
        loadImageForView(viewHolder.left_user_icon, punishItem.userIcon);
        viewHolder.left_user_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo userInfo = new UserInfo();
                userInfo.uid = punishItem.uid;
                userInfo.imgUrlSmall = punishItem.userIcon;
                userInfo.name = punishItem.username;
                if (mCallbackListener != null) {
                	mCallbackListener.onShowUserViewLarge(userInfo);
                }
            }
        });
        // Same badge rule as the right side: position 1 to 6 shows mHeaderPositionList[position -
        // 1], and anything else hides it.
        if (pos < 0 || pos >= mHeaderPositionList.length) {
            viewHolder.leftPosition.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.leftPosition.setImageResource(mHeaderPositionList[pos]);
            viewHolder.leftPosition.setVisibility(View.VISIBLE);
        }
        
        switch (punishItem.type) {
            case PunishItem.TYPE_TEXT:
                viewHolder.left_content.setText(punishItem.content);
                viewHolder.left_content.setVisibility(View.VISIBLE);
                viewHolder.sound_layout_left.setVisibility(View.GONE);
                viewHolder.chat_left_image.setVisibility(View.GONE);
                break;
            case PunishItem.TYPE_DICE:
                if (punishItem.diceCount > 0 && punishItem.diceCount < 7) {
                    if (!punishItem.diceAnimHasPlay) {
                        viewHolder.chat_left_image.setImageResource(R.drawable.dice_pk_drawable);
                        AnimationDrawable animationDrawable = (AnimationDrawable) viewHolder.chat_left_image.getDrawable();
                        if (animationDrawable != null) {
                            animationDrawable.start();
                        }
                        viewHolder.chat_left_image.setVisibility(View.VISIBLE);
                        viewHolder.left_content.setVisibility(View.GONE);
                        viewHolder.sound_layout_left.setVisibility(View.GONE);
                        Message msg = Message.obtain();
                        msg.what = UPDATE_LIST;
                        msg.obj = punishItem;
                        mHandler.sendMessageDelayed(msg, 2000L);
                    } else {
                        viewHolder.chat_left_image.setImageResource(mDiceList[punishItem.diceCount - 1]);
                        viewHolder.chat_left_image.setVisibility(View.VISIBLE);
                        viewHolder.left_content.setVisibility(View.GONE);
                        viewHolder.sound_layout_left.setVisibility(View.GONE);
                    }
                }
                break;
            case PunishItem.TYPE_IMAGE:
                loadImageForView(viewHolder.chat_left_image, punishItem.imageThumbnail);
                viewHolder.chat_left_image.setVisibility(View.VISIBLE);
                viewHolder.left_content.setVisibility(View.GONE);
                viewHolder.sound_layout_left.setVisibility(View.GONE);


                viewHolder.chat_left_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCallbackListener != null) {
                            mCallbackListener.onShowChatLargeImage(punishItem.imageThumbnail, punishItem.imageRawUrl);
                        }
                    }
                });

                break;
            case PunishItem.TYPE_SOUND:
                viewHolder.sound_layout_left.setVisibility(View.VISIBLE);
                viewHolder.chat_left_image.setVisibility(View.GONE);
                viewHolder.left_content.setVisibility(View.GONE);
                viewHolder.sound_layout_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSoundItemClick(punishItem.soundUrl);
                    }
                });
                // As on the right, only the row whose soundUrl equals mCurSoundPlayUrl gets the
                // animated drawable.
                if (!TextUtils.isEmpty(punishItem.soundUrl) && punishItem.soundUrl.equals(mCurSoundPlayUrl)) {
                    viewHolder.sound_layout_left.setImageResource(R.drawable.sound_left_play);
                    AnimationDrawable animationDrawable = (AnimationDrawable) viewHolder.sound_layout_left.getDrawable();
                    if (animationDrawable != null) {
                        animationDrawable.start();
                    }
                } else {
                    viewHolder.sound_layout_left.setImageResource(R.drawable.sound_icon_left);
                }
                break;
            default:
                break;
        }
    }

    /**
     * An empty or null URL loads nothing and leaves the view's current drawable. Otherwise the
     * image loader shows the image with 20-pixel rounded corners, caches it in memory and on disk,
     * and applies EXIF orientation. resetViewBeforeLoading clears a recycled view's old picture
     * while the new one loads. All listener callbacks are empty.
     */
    private void loadImageForView(ImageView view, String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                    .resetViewBeforeLoading(true)
                    .cacheInMemory(true)
                    .displayer(new RoundedBitmapDisplayer(20))
                    .cacheOnDisc(true)
                    .considerExifParams(true);
            ImageLoader.getInstance().displayImage(imageUrl, view, builder.build(), new ImageLoadingListener() {

                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
        }
    }

    /**
     * Toggles playback. Clicking the URL already in mCurSoundPlayUrl stops the player, clears the
     * URL and refreshes. Any other non-empty URL becomes current and refreshes at once, so its row
     * animates during the download. The file is then fetched and played only if that URL is still
     * current when the download finishes. An empty URL does nothing.
     */
    private void onSoundItemClick(final String url) {
        if (!TextUtils.isEmpty(url)) {
            // 如果正在播放的音频和最新点击的是同一条，则认为是停止播放
            if (url.equals(mCurSoundPlayUrl)) {
                AMRSoundUtils.getInstance().stopPlaying(null);
                mCurSoundPlayUrl = null;
                mHandler.sendEmptyMessage(FORCE_REFRESH_LIST);
            } else {
                // Set before the download starts. A second click on another sound replaces it, so
                // this download's finish no longer matches and it is not played.
                mCurSoundPlayUrl = url;
                mHandler.sendEmptyMessage(FORCE_REFRESH_LIST);
                //下载音频
                if (!TextUtils.isEmpty(url)) {
                    FileDownloader.getInstance().postRequest(new DownloadRequest(url, new DownloadRequest.DownloadListener() {

                        @Override
                        public void onDownloadProcess(int totalSize, int downloadedSize) {
                            Config.LOGD("[[ChatActivity::onDownloadProcess]]");
                        }

                        @Override
                        public void onDownloadFinished(int statusCode, Object result) {
                            Config.LOGD("[[ChatActivity::onDownloadFinished]]");
                            // A newer click changes mCurSoundPlayUrl, so a late finish for an
                            // older URL falls to the else branch and is not played.
                            if (result != null && url.equals(mCurSoundPlayUrl)) {
                                DownloadResponse response = (DownloadResponse) result;
                                String rawLocalPath = response.getRawLocalPath();
                                AMRSoundUtils.getInstance().startPlaying(rawLocalPath, new AMRSoundUtils.PlayStatusInterface() {
                                    @Override
                                    public void onPlayStatusChanged(String newPath, int status) {
                                        // Only status 1001 changes state here. It clears
                                        // mCurSoundPlayUrl only if that field still names this
                                        // URL, so the end of an older sound does not stop a newer
                                        // row's animation.
                                        if (status == 1000) {
                                            // playback started, nothing to refresh
                                        } else if (status == 1001) {
                                            // playback finished
                                            if (url.equals(mCurSoundPlayUrl)) {
                                                mCurSoundPlayUrl = null;
                                            }
                                            mHandler.sendEmptyMessage(FORCE_REFRESH_LIST);
                                        }
                                    }
                                });
                            } else {
                                // Also reached on a null result: the URL is dropped only if still
                                // current, and the refresh lets the row's icon stop animating.
                                if (url.equals(mCurSoundPlayUrl)) {
                                    mCurSoundPlayUrl = null;
                                }
                                mHandler.sendEmptyMessage(FORCE_REFRESH_LIST);
                            }
                        }
                    }));
                }
            }
        }
    }

    /**
     * Static dice faces indexed by diceCount - 1, so values 1 to 6 map to indexes 0 to 5.
     */
    private int[] mDiceList = new int[] {
        R.drawable.dice_1,
        R.drawable.dice_2,
        R.drawable.dice_3,
        R.drawable.dice_4,
        R.drawable.dice_5,
        R.drawable.dice_6
    };

    /**
     * True only when the list exists, covers the position and holds true there; for example, a
     * three-entry list hides the time at position 5.
     */
    private boolean needShowTimeLine(int position) {
        return mShowTimeLineList!=null && position<mShowTimeLineList.size() && mShowTimeLineList.get(position);
    }

    /**
     * When shown, the text comes from TimeUtils.formatSmartDate. Hiding the view otherwise also
     * clears a recycled row's earlier time.
     */
    private void dealWithChatTime(TextView timeTv, long timestamp,int position) {
        if (needShowTimeLine(position)) {
            timeTv.setVisibility(View.VISIBLE);
            timeTv.setText(TimeUtils.formatSmartDate(timestamp));
        } else {
            timeTv.setVisibility(View.GONE);
        }
    }
}

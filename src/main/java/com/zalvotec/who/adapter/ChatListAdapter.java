/*
 * Drives a ListView of chat messages by turning each ChatListItem into one of ten row layouts
 * picked by its type code, or into a blank View for any other code. getView inflates a layout only
 * when no recycled row is offered, caches its child views in a ViewHolder subclass stored as the
 * view's tag, and then binds the item. An item whose uid equals the logged-in user id is drawn on
 * the right; any other uid is drawn on the left, and a uid of "host" is then redrawn as the host.
 * Dice animations, voice downloads and playback report back through a Handler that updates items
 * or playingUrl and calls notifyDataSetChanged, so each redraw rebuilds rows from that shared
 * state. Taps go out through CallbackListener and OnPresentClickListener, or start activities and
 * rooms straight from the Context, which some rows cast to Activity or BaseActivity.
 */
package com.zalvotec.who.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.beldavia.bean.ChatListItem;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.ImageLoaderUtils;
import com.zalvotec.common.util.SensorsAnalyticsUitl;
import unnamed.StringQuoter;
import unnamed.TimeUtils;
import com.zalvotec.common.util.sound.AMRSoundUtils;
import com.zalvotec.common.widget.emoji.EmojiCommonUtils;
import unnamed.CropCircleTransformation;
import com.zalvotec.common.widget.transformations.RoundedCornersTransformation;
import com.zalvotec.model.ChatModel;
import com.zalvotec.model.UserInfo;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.who.IntentManager;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.BaseActivity;
import com.zalvotec.core.widget.NineGridImageView;
import unnamed.NineGridAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Keeps its own copy of the item list, so rows change only through addItem or setItems, and each
 * of those redraws through notifyDataSetChanged.
 */
public class ChatListAdapter extends BaseAdapter {
    /**
     * Used for inflating, Glide requests, resources and startActivity; the recommendation-card and
     * invite-friend click handlers cast it to Activity and BaseActivity, so those rows need such a
     * Context.
     */
    private Context context;
    /**
     * Never null after construction; replaced only through setItems and addItem.
     */
    private List<ChatListItem> items;
    private LayoutInflater inflater;
    /**
     * May be left null; every call site checks it before forwarding a user or image tap.
     */
    public CallbackListener callbackListener;
    /**
     * Read once in the constructor, so rows keep comparing against this id even if the stored user
     * id changes later.
     */
    private String selfUid;

    /**
     * Each constant is both an item.type code and the view type id returned to the ListView, so
     * the values must stay within 0 to 10, below getViewTypeCount.
     */
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_DICE = 2;
    public static final int TYPE_IMAGE = 3;
    public static final int TYPE_SOUND = 4;
    public static final int TYPE_COMMENT = 5;
    public static final int TYPE_ROSE = 6;
    public static final int TYPE_TIPS = 7;
    public static final int TYPE_RCMD_CARD = 8;
    public static final int TYPE_GROUP_INVITE = 9;
    public static final int TYPE_INVITE_FRIEND = 10;

    /**
     * 序号图片资源id
     */
    private int[] numberImageIds = new int[]{
            R.drawable.number_big_one,
            R.drawable.number_big_two,
            R.drawable.number_big_three,
            R.drawable.number_big_four,
            R.drawable.number_big_five,
            R.drawable.number_big_six
    };

    /**
     * 色子点数图片资源id
     */
    private int[] diceImageIds = new int[]{
            R.drawable.dice_1,
            R.drawable.dice_2,
            R.drawable.dice_3,
            R.drawable.dice_4,
            R.drawable.dice_5,
            R.drawable.dice_6,
    };

    /**
     * Views shared by every row layout except tips, filled by bindViewHolderFields; the left side
     * shows other users and the host, and the right side shows the logged-in user.
     */
    public static class ViewHolder {
        public TextView timeText;
        public RelativeLayout leftRegion;
        public RelativeLayout rightRegion;
        public ImageView leftIcon;
        public ImageView rightIcon;
        public ImageView leftPosition;
        public ImageView rightPosition;
        public TextView leftUsername;
        public TextView rightUsername;
    }

    /**
     * Text bubbles for a plain message, filled through EmojiCommonUtils so emoji codes render.
     */
    public static class ContentViewHolder extends ViewHolder {
        public TextView leftContent;
        public TextView rightContent;
    }

    /**
     * Show either the rolling animation drawable or one of the six dice faces.
     */
    public static class DiceViewHolder extends ViewHolder {
        public ImageView leftDice;
        public ImageView rightDice;
    }

    /**
     * Hold a rounded thumbnail; a tap passes both the thumbnail and the raw URL to the callback.
     */
    public static class ImageViewHolder extends ViewHolder {
        public ImageView leftImage;
        public ImageView rightImage;
    }

    /**
     * leftContent and rightContent are the tappable voice bubbles whose width follows the clip
     * length; msgState is one indicator shared by both sides and shown until the item is marked
     * accepted.
     */
    public static class SoundViewHolder extends ViewHolder {
        public View leftContent;
        public View rightContent;
        public TextView leftLength;
        public TextView rightLength;
        public ImageView rightSoundIcon;
        public ImageView leftSoundIcon;
        public ImageView msgState;
    }

    /**
     * A comment row shows the comment text, a quoted excerpt of the feed text and an optional feed
     * image; a tap on the layout opens that feed.
     */
    public static class CommentViewHolder extends ViewHolder {
        public LinearLayout leftLayout;
        public LinearLayout rightLayout;
        public TextView leftComment;
        public TextView rightComment;
        public ImageView leftFeedImage;
        public ImageView rightFeedImage;
        public TextView leftContent;
        public TextView rightContent;
    }

    /**
     * The left bubble also acts as the accept button while the present is unaccepted.
     */
    public static class RoseViewHolder extends ViewHolder {
        public TextView leftRose;
        public TextView rightRose;
    }

    /**
     * Only tips is filled; the inherited fields stay null, so none of the bind helpers may be
     * called with this holder.
     */
    public static class TipsViewHolder extends ViewHolder {
        public TextView tips;
    }

    /**
     * Shows another user's card built from JSON in item.content: circular icon, name, description
     * with a gender icon, and a tap that opens that user.
     */
    public static class RcmdCardHolder extends ViewHolder {
        public LinearLayout leftLayout;
        public LinearLayout rightLayout;
        public ImageView leftImage;
        public ImageView rightImage;
        public TextView leftName;
        public TextView rightName;
        public TextView leftUser;
        public TextView rightUser;
    }

    /**
     * Shows a group invite built from JSON in item.content, with a nine-grid of group avatars, a
     * title and a description naming the inviter and group.
     */
    public static class GroupInviteHolder extends ViewHolder {
        public LinearLayout leftLayout;
        public LinearLayout rightLayout;
        public NineGridImageView leftImages;
        public NineGridImageView rightImages;
        public TextView leftTitle;
        public TextView rightTitle;
        public TextView leftDesc;
        public TextView rightDesc;
    }

    /**
     * Shows a game room invite with an icon and text; a tap enters the room whose id is in the
     * item's JSON.
     */
    public static class InviteFriendHolder extends ViewHolder {
        public LinearLayout leftLayout;
        public ImageView leftGameIcon;
        public TextView leftGameText;
        public LinearLayout rightLayout;
        public ImageView rightGameIcon;
        public TextView rightGameText;
    }

    /**
     * Replaces any earlier listener; rows bound earlier read the field when tapped, so they also
     * pick up the new one.
     */
    public void setCallbackListener(CallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }
    /**
     * Needs a non-null list; its elements are copied into a fresh ArrayList.
     */
    public ChatListAdapter(Context context, ArrayList<ChatListItem> items) {
        this.context = context;

        // Copying the list means later edits to the caller's list do not reach the adapter, but
        // the ChatListItem objects are shared, so flags the adapter sets on them, such as
        // diceAnimHasPlay and hadAccept, are visible to the caller.
        this.items = new ArrayList<>();
        this.items.addAll(items);


        this.inflater = LayoutInflater.from(context);
        // Fixed here for the adapter's lifetime; it decides which side every row is drawn on.
        selfUid = SettingManager.getInstance().getUserId();
    }

    /**
     * When false, the bind helpers hide the username views. When true they leave the visibility
     * unchanged rather than forcing VISIBLE.
     */
    private boolean showUsername = false;
    public void setShowUsername(boolean show) {
        this.showUsername = show;
    }

    /**
     * Indexed by adapter position; a true entry makes bindTime show that row's timestamp. The list
     * is kept by reference, so later changes to it appear on the next redraw.
     */
    private List<Boolean> checkedStates;
    public void setCheckedStates(List<Boolean> states) {
        this.checkedStates = states;
    }

    /**
     * Takes effect on the next getView; only content rows read it.
     */
    private boolean showTime = false;
    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    /**
     * Synchronized on the adapter, as is setItems, so the two do not interleave; the ListView
     * redraws after the append.
     */
    public synchronized void addItem(ChatListItem item) {
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * A null argument just empties the adapter; otherwise the elements are copied, leaving the
     * caller's list untouched.
     */
    public synchronized void setItems(List<ChatListItem> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // items is set in the constructor, so the null guard only returns 0 if the field were
        // cleared.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // Delegates to the list, so an index outside 0 to getCount() - 1 throws
        // IndexOutOfBoundsException.
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so ids move when items are inserted before a row.
        return i;
    }

    /**
     * Maps the ten known codes to themselves and anything else to TYPE_UNKNOWN; for example a type
     * of 12 yields 0 and a blank row.
     */
    @Override
    public int getItemViewType(int position) {
        ChatListItem item = (ChatListItem) getItem(position);
        int itemViewType = TYPE_UNKNOWN;

        switch (item.type) {
            case TYPE_CONTENT:
                itemViewType = TYPE_CONTENT;
                break;
            case TYPE_DICE:
                itemViewType = TYPE_DICE;
                break;
            case TYPE_IMAGE:
                itemViewType = TYPE_IMAGE;
                break;
            case TYPE_SOUND:
                itemViewType = TYPE_SOUND;
                break;
            case TYPE_COMMENT:
                itemViewType = TYPE_COMMENT;
                break;
            case TYPE_ROSE:
                itemViewType = TYPE_ROSE;
                break;
            case TYPE_TIPS:
                itemViewType = TYPE_TIPS;
                break;
            case TYPE_RCMD_CARD:
                itemViewType = TYPE_RCMD_CARD;
                break;
            case TYPE_GROUP_INVITE:
                itemViewType = TYPE_GROUP_INVITE;
                break;
            case TYPE_INVITE_FRIEND:
                itemViewType = TYPE_INVITE_FRIEND;
                break;
            // Keeps unknown codes inside the range declared by getViewTypeCount, which the
            // ListView recycler needs.
            default:
                itemViewType = TYPE_UNKNOWN;
                break;
        }

        return itemViewType;
    }

    @Override
    public int getViewTypeCount() {
        // Counts the codes 0 through 10, eleven in all; adding a type constant means raising this
        // number, or the ListView will reject the new view type.
        return 11;
    }

    /**
     * Two phases: obtain a view and holder for the row's type, then bind the item onto whichever
     * side it belongs to.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Only the holder matching the row's type is assigned below; the rest stay null for this
        // call.
        ContentViewHolder contentViewHolder = null;
        DiceViewHolder diceViewHolder = null;
        ImageViewHolder imageViewHolder = null;
        SoundViewHolder soundViewHolder = null;
        CommentViewHolder commentViewHolder = null;
        RoseViewHolder roseViewHolder = null;
        TipsViewHolder tipsHolder = null;
        RcmdCardHolder rcmCardHolder = null;
        GroupInviteHolder groupInviteHolder = null;
        InviteFriendHolder inviteFriendHolder = null;

        final ChatListItem item;

        // Computed once and used both to pick the layout and to cast the recycled view's tag.
        int viewType = getItemViewType(i);
        // No view to recycle, so inflate the type's layout and look up its children once, storing
        // the holder as the tag.
        if (view == null) {
            switch (viewType) {
                case TYPE_CONTENT:
                    // Inflated with a null parent, so layout parameters on the layout's root
                    // element are not applied against the list.
                    view = inflater.inflate(R.layout.chat_list_item_content, null);
                    contentViewHolder = new ContentViewHolder();
                    // Fills the shared time, region, icon, position and username views before the
                    // content-specific ones.
                    bindViewHolderFields(contentViewHolder, view);

                    contentViewHolder.leftContent = (TextView) view.findViewById(R.id.left_content);
                    contentViewHolder.rightContent = (TextView) view.findViewById(R.id.right_content);
                    view.setTag(contentViewHolder);
                    break;
                case TYPE_DICE:
                    view = inflater.inflate(R.layout.chat_list_item_dice, null);
                    diceViewHolder = new DiceViewHolder();
                    bindViewHolderFields(diceViewHolder, view);

                    diceViewHolder.leftDice = (ImageView) view.findViewById(R.id.chat_left_dice);
                    diceViewHolder.rightDice = (ImageView) view.findViewById(R.id.chat_right_dice);

                    view.setTag(diceViewHolder);
                    break;
                case TYPE_IMAGE:
                    view = inflater.inflate(R.layout.chat_list_item_image, null);
                    imageViewHolder = new ImageViewHolder();
                    bindViewHolderFields(imageViewHolder, view);

                    imageViewHolder.leftImage = (ImageView) view.findViewById(R.id.chat_left_image);
                    imageViewHolder.rightImage = (ImageView) view.findViewById(R.id.chat_right_image);

                    view.setTag(imageViewHolder);
                    break;
                case TYPE_SOUND:
                    view = inflater.inflate(R.layout.chat_list_item_sound, null);
                    soundViewHolder = new SoundViewHolder();
                    bindViewHolderFields(soundViewHolder, view);

                    soundViewHolder.leftContent = view.findViewById(R.id.content_left);
                    soundViewHolder.rightContent = view.findViewById(R.id.content_right);
                    soundViewHolder.msgState = (ImageView) view.findViewById(R.id.sound_msg_state);
                    soundViewHolder.leftLength = (TextView) view.findViewById(R.id.left_sound_length);
                    soundViewHolder.rightLength = (TextView) view.findViewById(R.id.right_sound_length);
                    soundViewHolder.leftSoundIcon = (ImageView) view.findViewById(R.id.sound_layout_left);
                    soundViewHolder.rightSoundIcon = (ImageView) view.findViewById(R.id.sound_layout_right);
                    view.setTag(soundViewHolder);
                    break;
                case TYPE_COMMENT:
                    view = inflater.inflate(R.layout.chat_list_item_comment, null);
                    commentViewHolder = new CommentViewHolder();
                    bindViewHolderFields(commentViewHolder, view);
                    commentViewHolder.leftLayout = (LinearLayout) view.findViewById(R.id.comment_left_layout);
                    commentViewHolder.rightLayout = (LinearLayout) view.findViewById(R.id.comment_right_layout);
                    commentViewHolder.leftComment = (TextView) view.findViewById(R.id.comment_left);
                    commentViewHolder.rightComment = (TextView) view.findViewById(R.id.comment_right);
                    commentViewHolder.leftFeedImage = (ImageView) view.findViewById(R.id.feed_image_left);
                    commentViewHolder.rightFeedImage = (ImageView) view.findViewById(R.id.feed_image_right);
                    commentViewHolder.leftContent = (TextView) view.findViewById(R.id.content_left);
                    commentViewHolder.rightContent = (TextView) view.findViewById(R.id.content_right);
                    view.setTag(commentViewHolder);
                    break;
                case TYPE_ROSE:
                    view = inflater.inflate(R.layout.chat_list_item_send_rose, null);
                    roseViewHolder = new RoseViewHolder();
                    bindViewHolderFields(roseViewHolder, view);

                    roseViewHolder.leftRose = (TextView) view.findViewById(R.id.rose_layout_left);
                    roseViewHolder.rightRose = (TextView) view.findViewById(R.id.rose_layout_right);
                    view.setTag(roseViewHolder);
                    break;
                case TYPE_TIPS:
                    // The tips layout has no user regions, so bindViewHolderFields is skipped and
                    // the base fields stay null.
                    view = inflater.inflate(R.layout.chat_list_item_tips, null);
                    tipsHolder = new TipsViewHolder();
                    tipsHolder.tips = (TextView) view.findViewById(R.id.tips);
                    view.setTag(tipsHolder);
                    break;
                case TYPE_RCMD_CARD:
                    view = inflater.inflate(R.layout.chat_list_item_rcmd_card, null);
                    rcmCardHolder = new RcmdCardHolder();
                    bindViewHolderFields(rcmCardHolder, view);
                    rcmCardHolder.leftLayout = (LinearLayout) view.findViewById(R.id.rcmd_card_left_layout);
                    rcmCardHolder.rightLayout = (LinearLayout) view.findViewById(R.id.rcmd_card_right_layout);
                    rcmCardHolder.leftImage = (ImageView) view.findViewById(R.id.card_image_left);
                    rcmCardHolder.rightImage = (ImageView) view.findViewById(R.id.card_image_right);
                    rcmCardHolder.leftName = (TextView) view.findViewById(R.id.card_name_left);
                    rcmCardHolder.rightName = (TextView) view.findViewById(R.id.card_name_right);
                    rcmCardHolder.leftUser = (TextView) view.findViewById(R.id.card_user_left);
                    rcmCardHolder.rightUser = (TextView) view.findViewById(R.id.card_user_right);
                    view.setTag(rcmCardHolder);
                    break;
                case TYPE_GROUP_INVITE:
                    view = inflater.inflate(R.layout.chat_list_item_group_invite, null);
                    groupInviteHolder = new GroupInviteHolder();
                    bindViewHolderFields(groupInviteHolder, view);
                    groupInviteHolder.leftLayout = (LinearLayout) view.findViewById(R.id.group_invite_left_layout);
                    groupInviteHolder.rightLayout = (LinearLayout) view.findViewById(R.id.group_invite_right_layout);
                    groupInviteHolder.leftImages = (NineGridImageView) view.findViewById(R.id.group_image_left);
                    groupInviteHolder.rightImages = (NineGridImageView) view.findViewById(R.id.group_image_right);
                    groupInviteHolder.leftTitle = (TextView) view.findViewById(R.id.group_title_left);
                    groupInviteHolder.rightTitle = (TextView) view.findViewById(R.id.group_title_right);
                    groupInviteHolder.leftDesc = (TextView) view.findViewById(R.id.group_desc_left);
                    groupInviteHolder.rightDesc = (TextView) view.findViewById(R.id.group_desc_right);
                    view.setTag(groupInviteHolder);
                    break;
                case TYPE_INVITE_FRIEND:
                    view = inflater.inflate(R.layout.chat_list_item_invite_friend, null);
                    inviteFriendHolder = new InviteFriendHolder();
                    bindViewHolderFields(inviteFriendHolder, view);
                    inviteFriendHolder.leftLayout = (LinearLayout) view.findViewById(R.id.invite_friend_left_layout);
                    inviteFriendHolder.leftGameIcon = (ImageView) view.findViewById(R.id.left_game_icon);
                    inviteFriendHolder.leftGameText = (TextView) view.findViewById(R.id.left_game_text);
                    inviteFriendHolder.rightLayout = (LinearLayout) view.findViewById(R.id.invite_friend_right_layout);
                    inviteFriendHolder.rightGameIcon = (ImageView) view.findViewById(R.id.right_game_icon);
                    inviteFriendHolder.rightGameText = (TextView) view.findViewById(R.id.right_game_text);
                    view.setTag(inviteFriendHolder);
                    break;
                default:
                    // Unknown types get an empty View with no tag; nothing is bound to it below.
                    view = new View(context);
                    break;
            }
        } else {
            // The ListView hands back only scrap views made for the same view type, so each tag
            // can be cast to the holder that type created; unknown types keep every holder null.
            switch (viewType) {
                case TYPE_CONTENT:
                    contentViewHolder = (ContentViewHolder) view.getTag();
                    break;
                case TYPE_DICE:
                    diceViewHolder = (DiceViewHolder) view.getTag();
                    break;
                case TYPE_IMAGE:
                    imageViewHolder = (ImageViewHolder) view.getTag();
                    break;
                case TYPE_SOUND:
                    soundViewHolder = (SoundViewHolder) view.getTag();
                    break;
                case TYPE_COMMENT:
                    commentViewHolder = (CommentViewHolder) view.getTag();
                    break;
                case TYPE_ROSE:
                    roseViewHolder = (RoseViewHolder) view.getTag();
                    break;
                case TYPE_TIPS:
                    tipsHolder = (TipsViewHolder) view.getTag();
                    break;
                case TYPE_RCMD_CARD:
                    rcmCardHolder = (RcmdCardHolder) view.getTag();
                    break;
                case TYPE_GROUP_INVITE:
                    groupInviteHolder = (GroupInviteHolder) view.getTag();
                    break;
                case TYPE_INVITE_FRIEND:
                    inviteFriendHolder = (InviteFriendHolder) view.getTag();
                    break;
            }
        }

        // Same element getItemViewType looked at, so item.type matches viewType in the switch
        // below.
        item = items.get(i);

        // Each branch switches its row to exactly one side, because recycled views may still show
        // the other side from an earlier item.
        switch (item.type) {
            case TYPE_CONTENT:
                // Only content rows show a timestamp; the time view's visibility comes from
                // showTime and isChecked for this position.
                bindTimeIfShown(showTime, contentViewHolder, item.time, i);
                // Matches the logged-in user's id, so the message goes in the right-hand bubble.
                if ((item.uid != null) && (item.uid.equals(selfUid))) {
                    bindSelfUser(item, contentViewHolder);
                    EmojiCommonUtils.setEmojiText(contentViewHolder.rightContent, item.content);
                    contentViewHolder.rightContent.setVisibility(View.VISIBLE);
                } else {
                    this.bindOtherUser(item, contentViewHolder);
                    EmojiCommonUtils.setEmojiText(contentViewHolder.leftContent, item.content);
                    contentViewHolder.leftContent.setVisibility(View.VISIBLE);
                }

                // A "host" uid fails the self check, so it has already gone through bindOtherUser;
                // this overwrites the name, icon and position marker with host values and rewrites
                // the left bubble.
                if ((item.uid != null) && (item.uid.equals("host"))) {
                    bindHostUser(item, contentViewHolder);
                    EmojiCommonUtils.setEmojiText(contentViewHolder.leftContent, item.content);
                }
                break;
            case TYPE_DICE:
                if ((item.uid != null) && (item.uid.equals(selfUid))) {
                    this.bindSelfUser(item, diceViewHolder);
                    // Faces exist only for 1 to 6; any other count leaves the dice view as it was.
                    if (item.diceCount > 0 && item.diceCount < 7) {
                        // First display: show the rolling animation, then post MSG_DICE_ANIM_DONE
                        // two seconds later so the handler sets diceAnimHasPlay and a redraw shows
                        // the face.
                        if (!item.diceAnimHasPlay) {
                            diceViewHolder.rightDice.setImageResource(R.drawable.dice_pk_drawable);

                            // getDrawable returns the drawable just set from dice_pk_drawable,
                            // which this code treats as an AnimationDrawable and starts.
                            AnimationDrawable animationDrawable = (AnimationDrawable)diceViewHolder.rightDice.getDrawable();
                            if (animationDrawable != null) {
                                animationDrawable.start();
                            }

                            diceViewHolder.rightDice.setVisibility(View.VISIBLE);

                            // The message carries the item itself, so the handler flags the right
                            // object even if rows have been recycled.
                            Message msg = Message.obtain();
                            msg.what = MSG_DICE_ANIM_DONE;
                            msg.obj = item;
                            handler.sendMessageDelayed(msg, 2000);
                        } else {
                            // Counts 1 to 6 map to indexes 0 to 5; for example a diceCount of 4
                            // shows diceImageIds[3], dice_4.
                            diceViewHolder.rightDice.setImageResource(diceImageIds[item.diceCount - 1]);
                            diceViewHolder.rightDice.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    this.bindOtherUser(item, diceViewHolder);
                    if (item.diceCount > 0 && item.diceCount < 7) {
                        if (!item.diceAnimHasPlay) {
                            diceViewHolder.leftDice.setImageResource(R.drawable.dice_pk_drawable);
                            AnimationDrawable animationDrawable = (AnimationDrawable)diceViewHolder.leftDice.getDrawable();
                            if (animationDrawable != null) {
                                animationDrawable.start();
                            }

                            diceViewHolder.leftDice.setVisibility(View.VISIBLE);
                            Message msg = Message.obtain();
                            msg.what = MSG_DICE_ANIM_DONE;
                            msg.obj = item;
                            handler.sendMessageDelayed(msg, 2000);
                        } else {
                            diceViewHolder.leftDice.setImageResource(diceImageIds[item.diceCount - 1]);
                            diceViewHolder.leftDice.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Host dice rolls are redrawn on the left with the host identity, following the
                // same animation-then-face sequence.
                if ((item.uid != null) && (item.uid.equals("host"))) {
                    bindHostUser(item, diceViewHolder);
                    if (item.diceCount > 0 && item.diceCount < 7) {
                        if (!item.diceAnimHasPlay) {
                            diceViewHolder.leftDice.setImageResource(R.drawable.dice_pk_drawable);
                            AnimationDrawable animationDrawable = (AnimationDrawable)diceViewHolder.leftDice.getDrawable();
                            if (animationDrawable != null) {
                                animationDrawable.start();
                            }

                            diceViewHolder.leftDice.setVisibility(View.VISIBLE);
                            Message msg = Message.obtain();
                            msg.what = MSG_DICE_ANIM_DONE;
                            msg.obj = item;
                            handler.sendMessageDelayed(msg, 2000);
                        } else {
                            diceViewHolder.leftDice.setImageResource(diceImageIds[item.diceCount - 1]);
                            diceViewHolder.leftDice.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case TYPE_IMAGE:
                // A rounded thumbnail on the matching side; which corner gets special treatment
                // differs between the right and left sides.
                if ((item.uid != null) && (item.uid.equals(selfUid))) {
                    bindSelfUser(item, imageViewHolder);
                    // Loads only the thumbnail; the raw URL is handed over on tap.
                    loadRoundedImage(imageViewHolder.rightImage, item.imageThumbnail, RoundedCornersTransformation.CornerType.OTHER_TOP_RIGHT);
                    imageViewHolder.rightImage.setVisibility(View.VISIBLE);
                    imageViewHolder.rightImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (callbackListener != null) {
                                callbackListener.onImageClick(item.imageThumbnail, item.imageRawUrl);
                            }
                        }
                    });
                } else {
                    bindOtherUser(item, imageViewHolder);
                    loadRoundedImage(imageViewHolder.leftImage, item.imageThumbnail, RoundedCornersTransformation.CornerType.OTHER_TOP_LEFT);
                    imageViewHolder.leftImage.setVisibility(View.VISIBLE);
                    imageViewHolder.leftImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (callbackListener != null) {
                                callbackListener.onImageClick(item.imageThumbnail, item.imageRawUrl);
                            }
                        }
                    });
                }

                // Host images keep the click listener set in the else branch above, since a host
                // uid also passed through bindOtherUser.
                if ((item.uid != null) && (item.uid.equals("host"))) {
                    bindHostUser(item, imageViewHolder);
                    loadRoundedImage(imageViewHolder.leftImage, item.imageThumbnail, RoundedCornersTransformation.CornerType.OTHER_TOP_LEFT);
                    imageViewHolder.leftImage.setVisibility(View.VISIBLE);
                }
                break;
            case TYPE_SOUND: {
                if ((item.uid != null) && (item.uid.equals(selfUid))) {
                    bindSelfUser(item, soundViewHolder);
                    // Without a length the bubble keeps its previous width and length text.
                    if (!TextUtils.isEmpty(item.soundLength)) {
                        // The length string is parsed and rounded up, so "3.2" becomes 4 and the
                        // label reads 4''.
                        int length = (int) Math.ceil(Double.valueOf(item.soundLength));
                        ViewGroup.LayoutParams params = soundViewHolder.rightContent.getLayoutParams();
                        // Width comes from AMRSoundUtils for the rounded length and is written
                        // into the existing layout params.
                        int mSelfVoiceWidth = (int) AMRSoundUtils.getVoiceMessageWidth(context, length);
                        params.width = mSelfVoiceWidth;
                        soundViewHolder.rightLength.setText(length + "''");
                    }
                    // Tapping either bubble goes through playSound, which toggles playback for
                    // this item's URL.
                    soundViewHolder.rightContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            playSound(item, item.soundUrl);
                        }
                    });

                    // This row's clip is the one playing, so it shows the play animation instead
                    // of the static icon.
                    if (!TextUtils.isEmpty(item.soundUrl) && item.soundUrl.equals(playingUrl)) {
                        soundViewHolder.rightSoundIcon.setImageResource(R.drawable.sound_right_play);
                        // playingAnimation is a single field shared by all rows, so a running
                        // animation from an earlier bind is stopped before this row's takes over.
                        if(playingAnimation != null && playingAnimation.isRunning()){
                            playingAnimation.stop();
                            playingAnimation = null;
                        }
                        // getDrawable returns the drawable just set from sound_right_play, which
                        // this code starts as the playing animation.
                        playingAnimation = (AnimationDrawable) soundViewHolder.rightSoundIcon.getDrawable();
                        if (playingAnimation != null) {
                            playingAnimation.start();
                        }
                    } else {
                        soundViewHolder.rightSoundIcon.setImageResource(R.drawable.sound_icon_right);
                    }
                } else {
                    bindOtherUser(item, soundViewHolder);
                    if (!TextUtils.isEmpty(item.soundLength)) {
                        int length = (int) Math.ceil(Double.valueOf(item.soundLength));
                        ViewGroup.LayoutParams params = soundViewHolder.leftContent.getLayoutParams();
                        int mSelfVoiceWidth = (int) AMRSoundUtils.getVoiceMessageWidth(context, length);
                        params.width = mSelfVoiceWidth;
                        soundViewHolder.leftLength.setText(length + "''");
                    }
                    soundViewHolder.leftContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            playSound(item, item.soundUrl);
                        }
                    });

                    if (!TextUtils.isEmpty(item.soundUrl) && item.soundUrl.equals(playingUrl)) {
                        soundViewHolder.leftSoundIcon.setImageResource(R.drawable.sound_left_play);
                        if(playingAnimation != null && playingAnimation.isRunning()){
                            playingAnimation.stop();
                            playingAnimation = null;
                        }
                        playingAnimation = (AnimationDrawable) soundViewHolder.leftSoundIcon.getDrawable();
                        if (playingAnimation != null) {
                            playingAnimation.start();
                        }
                    } else {
                        soundViewHolder.leftSoundIcon.setImageResource(R.drawable.sound_icon_left);
                    }
                }

                // Host voice messages are drawn on the left with the host identity and the left
                // speaker icon.
                if ((item.uid != null) && (item.uid.equals("host"))) {
                    bindHostUser(item, soundViewHolder);
                    soundViewHolder.leftSoundIcon.setVisibility(View.VISIBLE);
                }
                // Logs the accept flag through Timber at debug level.
                Timber.d("state:" + item.hadAccept);
                // 1 marks the clip as played, which hides the state indicator; playSound sets it
                // when the bubble is tapped.
                if (item.hadAccept == 1) {
                    soundViewHolder.msgState.setVisibility(View.GONE);
                } else {
                    soundViewHolder.msgState.setVisibility(View.VISIBLE);
                }
                break;
            }
            case TYPE_COMMENT:
                if ((item.uid != null) && (item.uid.equals(selfUid))) {
                    bindSelfUser(item, commentViewHolder);
                    commentViewHolder.rightLayout.setVisibility(View.VISIBLE);
                    commentViewHolder.rightComment.setText(item.comment);
                    // A non-empty feed text is shown through StringQuoter.quote; otherwise the
                    // str_circle_message string stands in.
                    if (!TextUtils.isEmpty(item.content)) commentViewHolder.rightContent.setText(StringQuoter.quote(item.content));
                    else commentViewHolder.rightContent.setText(context.getResources().getString(R.string.str_circle_message));
                    // Only a null thumbnail hides the feed image; an empty string still starts a
                    // load.
                    if (item.imageThumbnail != null) {
                        commentViewHolder.rightFeedImage.setVisibility(View.VISIBLE);
                        ImageLoaderUtils.loadImage(Glide.with(context),item.imageThumbnail, commentViewHolder.rightFeedImage);
                    } else {
                        commentViewHolder.rightFeedImage.setVisibility(View.GONE);
                    }
                    // Opens the feed detail screen for item.feedId straight from the Context.
                    commentViewHolder.rightLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            context.startActivity(IntentManager.feedDetailByIdIntent(context, item.feedId));
                        }
                    });
                } else {
                    bindOtherUser(item, commentViewHolder);
                    commentViewHolder.leftLayout.setVisibility(View.VISIBLE);
                    commentViewHolder.leftComment.setText(item.comment);
                    if (!TextUtils.isEmpty(item.content)) commentViewHolder.leftContent.setText(StringQuoter.quote(item.content));
                    else commentViewHolder.leftContent.setText(context.getResources().getString(R.string.str_circle_message));
                    if (item.imageThumbnail != null) {
                        commentViewHolder.leftFeedImage.setVisibility(View.VISIBLE);
                        ImageLoaderUtils.loadImage(Glide.with(context),item.imageThumbnail, commentViewHolder.leftFeedImage);
                    } else {
                        commentViewHolder.leftFeedImage.setVisibility(View.GONE);
                    }
                    commentViewHolder.leftLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            context.startActivity(IntentManager.feedDetailByIdIntent(context, item.feedId));
                        }
                    });
                }
                break;
            case TYPE_ROSE:
                // The sender's own rose shows just its text, with no accept action.
                if ((item.uid != null) && (item.uid.equals(selfUid))) {
                    bindSelfUser(item, roseViewHolder);
                    roseViewHolder.rightRose.setVisibility(View.VISIBLE);
                    roseViewHolder.rightRose.setText(item.content);
                } else {
                    bindOtherUser(item, roseViewHolder);
                    roseViewHolder.leftRose.setVisibility(View.VISIBLE);
                    roseViewHolder.leftRose.setText(item.content);

                    // 0 means the present has not been accepted: show the accept text and pass
                    // taps to presentClickListener.
                    if(item.hadAccept == 0){
                        roseViewHolder.leftRose.setText(context.getResources().getString(R.string.str_accept_present));
                        // The unselected state pairs with the accept text; the accepted branch
                        // sets selected to true.
                        roseViewHolder.leftRose.setSelected(false);
                        roseViewHolder.leftRose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                presentClickListener.onPresentClick(item);
                            }
                        });
                    }else{
                        // Once accepted, the item's own text returns and the bubble becomes
                        // selected.
                        roseViewHolder.leftRose.setText(item.content);
                        roseViewHolder.leftRose.setSelected(true);
                        // An empty listener replaces the accept handler that a recycled view may
                        // still carry from an unaccepted item.
                        roseViewHolder.leftRose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                    }
                }
                break;
            case TYPE_TIPS:
                if ((item.uid != null) && (item.uid.equals(selfUid))) {
                    // Tips show the same centered text whoever sent them; the uid check changes
                    // nothing.
                    tipsHolder.tips.setText(item.content);
                } else {
                    tipsHolder.tips.setText(item.content);
                }
                break;
            case TYPE_RCMD_CARD:
                if ((item.uid != null) && (item.uid.equals(selfUid))) {
                    bindSelfUser(item, rcmCardHolder);
                    rcmCardHolder.rightLayout.setVisibility(View.VISIBLE);
                    // item.content is a JSON object with rcmIcon, rcmName, rcmGender, rcmDesc and
                    // rcmUid; any missing key throws JSONException into the catch.
                    try {
                        JSONObject jsonObject = new JSONObject(item.content);
                        Glide.with(context)
                                .load(jsonObject.getString("rcmIcon"))
                                .transform(new CropCircleTransformation(context))
                                .into(rcmCardHolder.rightImage);
                        rcmCardHolder.rightName.setText(jsonObject.getString("rcmName"));
                        // Only the exact value "f" picks the woman icon; any other gender value,
                        // empty included, picks the man icon.
                        if ("f".equals(jsonObject.getString("rcmGender"))) {
                            // Resources.getDrawable(int, Theme) exists only from API 21, so older
                            // devices use the one-argument form.
                            if (Build.VERSION.SDK_INT < 21) {
                                rcmCardHolder.rightUser.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.woman),null,null,null);
                            } else {
                                rcmCardHolder.rightUser.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.woman,null),null,null,null);
                            }
                        } else {
                            if (Build.VERSION.SDK_INT < 21) {
                                rcmCardHolder.rightUser.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.man),null,null,null);
                            } else {
                                rcmCardHolder.rightUser.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.man,null),null,null,null);
                            }                        }
                        rcmCardHolder.rightUser.setText(jsonObject.getString("rcmDesc"));
                        // Captured as a final local so the click handler opens the user whose id
                        // is in the card's JSON.
                        final String rcmUid = jsonObject.getString("rcmUid");
                        rcmCardHolder.rightLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The cast requires the adapter to have been built with an
                                // Activity as its Context.
                                AppRuntimeUtils.openUserDetailById((Activity) context, rcmUid);
                            }
                        });
                    } catch (JSONException e) {
                        // A malformed card hides the right layout, even though its header region
                        // stays visible.
                        e.printStackTrace();
                        rcmCardHolder.rightLayout.setVisibility(View.GONE);
                    }
                } else {
                    bindOtherUser(item, rcmCardHolder);
                    rcmCardHolder.leftLayout.setVisibility(View.VISIBLE);
                    try {
                        JSONObject jsonObject = new JSONObject(item.content);
                        Glide.with(context)
                                .load(jsonObject.getString("rcmIcon"))
                                .transform(new CropCircleTransformation(context))
                                .into(rcmCardHolder.leftImage);
                        rcmCardHolder.leftName.setText(jsonObject.getString("rcmName"));
                        rcmCardHolder.leftUser.setText(jsonObject.getString("rcmDesc"));
                        if ("f".equals(jsonObject.getString("rcmGender"))) {
                            if (Build.VERSION.SDK_INT < 21) {
                                rcmCardHolder.leftUser.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.woman),null,null,null);
                            } else {
                                rcmCardHolder.leftUser.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.woman,null),null,null,null);
                            }
                        } else {
                            if (Build.VERSION.SDK_INT < 21) {
                                rcmCardHolder.leftUser.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.man),null,null,null);
                            } else {
                                rcmCardHolder.leftUser.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.man,null),null,null,null);
                            }
                        }
                        final String rcmUid = jsonObject.getString("rcmUid");
                        rcmCardHolder.leftLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AppRuntimeUtils.openUserDetailById((Activity) context, rcmUid);
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                        rcmCardHolder.leftLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case TYPE_GROUP_INVITE:
                // Every key is read before any view is touched, so a missing groupId, groupName,
                // inviteName, groupAvatars or chId skips all binding and hides both regions in the
                // catch.
                try {
                    JSONObject jsonObject = new JSONObject(item.content);
                    final long groupId = jsonObject.getLong("groupId");
                    final String groupName = jsonObject.getString("groupName");
                    final String inviteName = jsonObject.getString("inviteName");
                    final JSONArray groupAvatars = jsonObject.getJSONArray("groupAvatars");
                    final long chId = jsonObject.getLong("chId");
                    // The logged-in user's own invite shows the avatar grid on the right only,
                    // with no click action.
                    if ((item.uid != null) && (item.uid.equals(selfUid))) {
                        this.bindSelfUser(item, groupInviteHolder);
                        groupInviteHolder.leftImages.setVisibility(View.GONE);

                        // The nine-grid calls displayImage for each avatar URL and loads it with
                        // Glide; createImageView keeps the default.
                        groupInviteHolder.rightImages.setAdapter(new NineGridAdapter<String>() {
                            @Override
                            public void displayImage(Context context, ImageView imageView, String s) {
                                Glide.with(context)
                                        .load(s)
                                        .into(imageView);
                            }

                            @Override
                            public ImageView createImageView(Context context) {
                                return super.createImageView(context);
                            }
                        });

                        // Converts the JSON avatar array into the string list the grid displays.
                        groupInviteHolder.rightImages.setImagesData(parseStringArray(groupAvatars));
                        groupInviteHolder.rightTitle.setText("邀请你加入群聊");
                        // Fills the invite_user_into_group format with the inviter's name first
                        // and the group name second.
                        groupInviteHolder.rightDesc.setText(String.format(context.getString(R.string.invite_user_into_group), inviteName, groupName));
                    } else {
                        this.bindOtherUser(item, groupInviteHolder);
                        // Tapping the left layout builds the group entry intent from the JSON
                        // values plus the sender uid; a failure to reread the avatars is only
                        // logged.
                        groupInviteHolder.leftLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Intent intent = IntentManager.enterGroupIntent(context, chId, groupId, groupName, inviteName, item.uid, parseStringArray(groupAvatars));
                                    context.startActivity(intent);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        groupInviteHolder.leftImages.setAdapter(new NineGridAdapter<String>() {
                            @Override
                            public void displayImage(Context context, ImageView imageView, String s) {
                                Glide.with(context)
                                        .load(s)
                                        .into(imageView);
                            }

                            @Override
                            public ImageView createImageView(Context context) {
                                return super.createImageView(context);
                            }
                        });

                        // Hides the right grid so a recycled view shows only the left invite.
                        groupInviteHolder.rightImages.setVisibility(View.GONE);
                        groupInviteHolder.leftImages.setImagesData(parseStringArray(groupAvatars));
                        groupInviteHolder.leftImages.setAdapter(new NineGridAdapter<String>() {
                            @Override
                            public void displayImage(Context context, ImageView imageView, String s) {
                                Glide.with(context)
                                        .load(s)
                                        .into(imageView);
                            }
                        });
                        groupInviteHolder.leftTitle.setText("邀请你加入群聊");
                        groupInviteHolder.leftDesc.setText(String.format(context.getString(R.string.invite_user_into_group), inviteName, groupName));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    groupInviteHolder.leftRegion.setVisibility(View.GONE);
                    groupInviteHolder.rightRegion.setVisibility(View.GONE);
                }
                break;
            case TYPE_INVITE_FRIEND:
                // Reads roomId, gameInfoText and gameIconUrl from item.content; a missing key
                // hides both regions in the catch.
                try {
                    JSONObject jsonObject = new JSONObject(item.content);
                    final String roomId = jsonObject.getString("roomId");
                    String gameInfoText = jsonObject.getString("gameInfoText");
                    String gameIconUrl = jsonObject.getString("gameIconUrl");
                    if ((item.uid != null) && (item.uid.equals(selfUid))) {
                        bindSelfUser(item, inviteFriendHolder);
                        inviteFriendHolder.rightGameText.setText(gameInfoText);
                        // An empty or null icon URL shows the default invite icon directly;
                        // otherwise Glide shows that icon as a placeholder until the
                        // center-cropped image loads.
                        if (!TextUtils.isEmpty(gameIconUrl)) {
                            Glide.with(context)
                                    .load(gameIconUrl)
                                    .placeholder(R.drawable.default_icon_invite_friend)
                                    .centerCrop()
                                    .into(inviteFriendHolder.rightGameIcon);
                        } else {
                            inviteFriendHolder.rightGameIcon.setImageResource(R.drawable.default_icon_invite_friend);
                        }
                        // A tap records an enter-room event tagged "inviteMsg" and asks the
                        // hosting BaseActivity to enter roomId, so the Context must be a
                        // BaseActivity.
                        inviteFriendHolder.rightLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SensorsAnalyticsUitl.trackEnterRoom(context, "inviteMsg");
                                ((BaseActivity) context).enterRoom(roomId);
                            }
                        });
                    } else {
                        bindOtherUser(item, inviteFriendHolder);
                        inviteFriendHolder.leftGameText.setText(gameInfoText);
                        if (!TextUtils.isEmpty(gameIconUrl)) {
                            Glide.with(context)
                                    .load(gameIconUrl)
                                    .placeholder(R.drawable.default_icon_invite_friend)
                                    .centerCrop()
                                    .into(inviteFriendHolder.leftGameIcon);
                        } else {
                            inviteFriendHolder.leftGameIcon.setImageResource(R.drawable.default_icon_invite_friend);
                        }
                        inviteFriendHolder.leftLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SensorsAnalyticsUitl.trackEnterRoom(context, "inviteMsg");
                                ((BaseActivity) context).enterRoom(roomId);
                            }
                        });
                    }
                } catch (JSONException e) {
                    // With any key missing, the whole row collapses rather than showing stale
                    // content.
                    e.printStackTrace();
                    inviteFriendHolder.leftRegion.setVisibility(View.GONE);
                    inviteFriendHolder.rightRegion.setVisibility(View.GONE);
                }
                break;
        }

        return view;
    }

    /**
     * Called after bindOtherUser for "host" items: sets the name from the chat_user_host string,
     * keeps only the left region, hides the position marker but keeps its space, and shows
     * share_logo as a circular icon.
     */
    private void bindHostUser(ChatListItem item, ViewHolder viewHolder) {
        viewHolder.leftUsername.setText(context.getResources().getString(R.string.chat_user_host));
        viewHolder.leftRegion.setVisibility(View.VISIBLE);
        viewHolder.rightRegion.setVisibility(View.GONE);
        viewHolder.leftPosition.setVisibility(View.INVISIBLE);
        ImageLoaderUtils.loadCircleImageFromRes(context, Glide.with(context), R.drawable.share_logo, viewHolder.leftIcon);
    }

    /**
     * The animation currently running on the playing voice row; getView stops it before starting
     * another, so at most one row animates.
     */
    AnimationDrawable playingAnimation;
    /**
     * Marks the item as played, then either stops the clip at url if it is the one playing or
     * makes url the playing clip and downloads it before playback.
     */
    private void playSound(ChatListItem item, final String url) {
                    // Setting hadAccept and reporting msgReaded happen on every tap, including the
                    // tap that stops playback, so the unread indicator clears on the redraw.
                    item.hadAccept = 1;
                    ChatModel.getInstance().msgReaded(item.msgId);
                    notifyDataSetChanged();

                    if (!TextUtils.isEmpty(url)) {
                        // A second tap on the playing clip stops it and clears playingUrl, and the
                        // queued refresh restores the static speaker icon.
                        if (url.equals(playingUrl)) {
                            AMRSoundUtils.getInstance().stopPlaying((AMRSoundUtils.PlayStatusInterface) null);
                            playingUrl = null;
                            handler.sendEmptyMessage(MSG_REFRESH);
                        } else {
                            // Set before the download starts, so the redraw shows this row as
                            // playing and later callbacks can tell whether it is still the wanted
                            // clip.
                            playingUrl = url;
                            handler.sendEmptyMessage(MSG_REFRESH);
                            if (!TextUtils.isEmpty(url)) {
                                // FileDownloader saves to its default path for this URL; only
                                // completed and error act, and the other callbacks are empty.
                                FileDownloader.getImpl().create(url)
                                        .setPath(FileDownloadUtils.getDefaultSaveFilePath(url))
                                        .setListener(new FileDownloadListener() {
                                            @Override
                                            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                            }

                                            @Override
                                            protected void connected(final BaseDownloadTask task, String etag, boolean fromBreakpoint, int downloaded, int total) {

                                            }

                                            @Override
                                            protected void progress(BaseDownloadTask task, int downloaded, int total) {

                                            }

                                            @Override
                                            protected void blockComplete(BaseDownloadTask task) {

                                            }

                                            @Override
                                            protected void retry(BaseDownloadTask task, Throwable e, int downloadedBytes, int totalBytes) {

                                            }

                                            @Override
                                            protected void completed(final BaseDownloadTask task) {
                                                //完成任务
                                                if(task != null && url.equals(playingUrl)) {
                                                    // Plays only if this URL is still the wanted one; if
                                                    // the user tapped another clip during the download,
                                                    // the else branch just refreshes.
                                                    AMRSoundUtils.getInstance().play(task.getPath(), new AMRSoundUtils.PlayStatusInterface() {
                                                        @Override
                                                        public void onStatusChanged(String path, int i) {
                                                            // Status 1000 does nothing here; status 1001 for
                                                            // this same file clears playingUrl and refreshes, so
                                                            // the row stops showing the play animation.
                                                            if (i == 1000) {
                                                            }else if(i == 1001){
                                                                if(path.equals(task.getPath())){
                                                                    playingUrl = null;
                                                                    handler.sendEmptyMessage(MSG_REFRESH);
                                                                }
                                                            }
                                                        }
                                                    });
                                                }else{
                                                    // Clears playingUrl only if no other clip has taken
                                                    // over meanwhile, so a newer selection is kept.
                                                    if (url.equals(playingUrl)) {
                                                        playingUrl = null;
                                                    }
                                                    handler.sendEmptyMessage(MSG_REFRESH);
                                                }
                                            }

                                            @Override
                                            protected void paused(BaseDownloadTask task, int downloaded, int total) {

                                            }

                                            @Override
                                            protected void error(BaseDownloadTask task, Throwable e) {
                                                // A failed download stops the play animation for
                                                // this URL unless another clip has already replaced
                                                // it.
                                                if (url.equals(playingUrl)) {
                                                    playingUrl = null;
                                                }
                                                handler.sendEmptyMessage(MSG_REFRESH);
                                            }

                                            @Override
                                            protected void warn(BaseDownloadTask task) {

                                            }

                                        }).start();
                            }
                        }

                    }
    }

    /**
     * Shows the logged-in user's identity on the right, preferring the name and icon stored in
     * SettingManager and falling back to the item's when those are empty.
     */
    private void bindSelfUser(ChatListItem item, ViewHolder viewHolder) {
        int position = -1;
        // item.position 1 to 6 selects a number badge; 0 or less leaves -1, which hides it.
        if (item.position > 0) {
            position = item.position - 1;
        }

        viewHolder.leftRegion.setVisibility(View.GONE);
        viewHolder.rightRegion.setVisibility(View.VISIBLE);

        // 用户信息
        if(!TextUtils.isEmpty(SettingManager.getInstance().getUsername())){
            // An empty stored username falls back to item.username.
            viewHolder.rightUsername.setText(SettingManager.getInstance().getUsername());
        }else{
            viewHolder.rightUsername.setText(item.username);
        }
        // The stored small icon URL wins; otherwise the item's icon is loaded, cropped to a circle
        // in both cases.
        if(!TextUtils.isEmpty(SettingManager.getInstance().getSmallIconUrl())){
            Glide.with(context)
                    .load(SettingManager.getInstance().getSmallIconUrl())
                    .transform(new CropCircleTransformation(context))
                    .into(viewHolder.rightIcon);
        }else{
            Glide.with(context)
                    .load(item.userIcon)
                    .transform(new CropCircleTransformation(context))
                    .into(viewHolder.rightIcon);
        }
        // The click builds UserInfo from the item's own uid, icon and name, not the SettingManager
        // values shown on screen.
        viewHolder.rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final UserInfo userInfo = new UserInfo();
                userInfo.uid = item.uid;
                userInfo.imgUrlSmall = item.userIcon;
                userInfo.username = item.username;

                if (callbackListener != null) {
                    callbackListener.onUserClick(userInfo);
                }
            }
        });

        // 位置信息
        if (position >= 0 && position < numberImageIds.length) {
            // For example item.position 3 gives index 2, number_big_three; 7 gives index 6,
            // outside the array, so the badge is hidden without taking layout space away.
            viewHolder.rightPosition.setVisibility(View.VISIBLE);
            viewHolder.rightPosition.setImageResource(numberImageIds[position]);
        } else {
            viewHolder.rightPosition.setVisibility(View.INVISIBLE);
        }

        // Only hides; a true showUsername leaves whatever visibility the recycled view had.
        if (!showUsername) {
            viewHolder.rightUsername.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the sender on the left with the item's own name and circular icon; the badge rule
     * matches bindSelfUser.
     */
    private void bindOtherUser(ChatListItem item, ViewHolder viewHolder) {
        int position = -1;
        if (item.position > 0) {
            position = item.position - 1;
        }

        viewHolder.leftRegion.setVisibility(View.VISIBLE);
        viewHolder.rightRegion.setVisibility(View.GONE);

        // 用户信息
        viewHolder.leftUsername.setText(item.username);
        // Always loads item.userIcon; bindHostUser replaces it afterwards for host rows.
        Glide.with(context)
                .load(item.userIcon)
                .transform(new CropCircleTransformation(context))
                .into(viewHolder.leftIcon);
        // Taps pass a UserInfo built from the item to callbackListener when one is set.
        viewHolder.leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final UserInfo userInfo = new UserInfo();
                userInfo.uid = item.uid;
                userInfo.imgUrlSmall = item.userIcon;
                userInfo.username = item.username;

                if (callbackListener != null) {
                    callbackListener.onUserClick(userInfo);
                }
            }
        });

        // 位置信息
        if (position >= 0 && position < numberImageIds.length) {
            // Same mapping as bindSelfUser: positions 1 to 6 give badges one to six; any other
            // value hides the badge.
            viewHolder.leftPosition.setImageResource(numberImageIds[position]);
            viewHolder.leftPosition.setVisibility(View.VISIBLE);
        } else {
            viewHolder.leftPosition.setVisibility(View.INVISIBLE);
        }

        // Hides both username views when names are off.
        if (!showUsername) {
            viewHolder.leftUsername.setVisibility(View.GONE);
            viewHolder.rightUsername.setVisibility(View.GONE);
        }
    }

    /**
     * Applies RoundedCornersTransformation with the fixed arguments 20 and 0 and the caller's
     * corner type.
     */
    private void loadRoundedImage(ImageView imageView, String url, RoundedCornersTransformation.CornerType cornerType) {
        Glide.with(context)
                .load(url)
                .transform(new RoundedCornersTransformation(context, 20, 0, cornerType))
                .into(imageView);
    }

    /**
     * False when no states are set or the position is beyond the list; for example states [false,
     * true] give true only for position 1, and position 5 gives false.
     */
    private boolean isChecked(int position) {
        return this.checkedStates != null && position < this.checkedStates.size() && this.checkedStates.get(position);
    }

    /**
     * Shows the formatted time as white text on a grey rounded background for checked positions
     * and removes the view for all others.
     */
    private void bindTime(TextView timeText, long time, int position) {
        if (isChecked(position)) {
            timeText.setVisibility(View.VISIBLE);
            timeText.setText(TimeUtils.formatDateTime(time));
            timeText.setBackgroundResource(R.drawable.shape_round_grey_12dp);
            timeText.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            timeText.setVisibility(View.GONE);
        }
    }

    /**
     * With show false the time view is removed whatever the checked state, so recycled rows never
     * keep an old timestamp.
     */
    private void bindTimeIfShown(boolean show, ViewHolder viewHolder, long time, int position) {
        if (show) {
            bindTime(viewHolder.timeText, time, position);
        } else {
            viewHolder.timeText.setVisibility(View.GONE);
        }
    }

    /**
     * Every layout except tips must contain all these ids, because the nested lookups below
     * dereference their results immediately.
     */
    private void bindViewHolderFields(ViewHolder viewHolder, View view) {
        viewHolder.timeText = (TextView) view.findViewById(R.id.time_tv);

        viewHolder.leftRegion = (RelativeLayout) view.findViewById(R.id.left_region);
        viewHolder.rightRegion = (RelativeLayout) view.findViewById(R.id.right_region);

        // Both user-icon containers hold children with the same icon and position ids, so each is
        // found inside its own container.
        viewHolder.leftIcon = (ImageView) view.findViewById(R.id.left_user_icon).findViewById(R.id.icon);
        viewHolder.rightIcon = (ImageView) view.findViewById(R.id.right_user_icon).findViewById(R.id.icon);

        viewHolder.leftPosition = (ImageView) view.findViewById(R.id.left_user_icon).findViewById(R.id.position);
        viewHolder.rightPosition = (ImageView) view.findViewById(R.id.right_user_icon).findViewById(R.id.position);

        viewHolder.leftUsername = (TextView) view.findViewById(R.id.username_left);
        viewHolder.rightUsername = (TextView) view.findViewById(R.id.username_right);
    }

    /**
     * Returns a new list in array order, converting each element with getString; an empty array
     * gives an empty list.
     */
    private List<String> parseStringArray(JSONArray jsonArray) throws JSONException {
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            stringList.add(jsonArray.getString(i));
        }
        return stringList;
    }

    /**
     * Receives taps that the adapter does not handle itself: a sender icon yields UserInfo, and an
     * image gives its thumbnail and raw URL.
     */
    public interface CallbackListener {
        void onUserClick(UserInfo userInfo);
        void onImageClick(String thumbnail, String rawUrl);
    }

    /**
     * Handler message codes; they only need to differ from each other.
     */
    private static final int MSG_DICE_ANIM_DONE = 1000;
    private static final int MSG_REFRESH = 10001;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the adapter, so
     * download and playback callbacks post here and the list refreshes on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Marks the carried item's dice animation as played, so the redraw shows the final
                // face instead of starting the animation again.
                case MSG_DICE_ANIM_DONE:
                    ChatListItem chatListItem = (ChatListItem) msg.obj;
                    if (chatListItem != null) {
                        chatListItem.diceAnimHasPlay = true;
                    }
                    notifyDataSetChanged();
                    break;
                // Redraws rows so the sound icons follow the current playingUrl.
                case MSG_REFRESH:
                    notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Receives a tap on a present that has not been accepted yet.
     */
    public interface OnPresentClickListener {
        void onPresentClick(ChatListItem chatListItem);
    }
    /**
     * URL of the clip being downloaded or played; null when nothing plays. getView compares each
     * row's soundUrl against it to pick the animated icon.
     */
    private String playingUrl;

    /**
     * The accept-tap handler in getView calls this listener, so set it before unaccepted rose rows
     * can be tapped.
     */
    public void setPresentClickListener(OnPresentClickListener listener){
        this.presentClickListener = listener;
    }

    /**
     * Read when a tap happens rather than when the row is bound, so setting it later also applies
     * to rows already shown.
     */
    private OnPresentClickListener presentClickListener;
}

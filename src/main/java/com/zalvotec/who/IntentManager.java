/*
 * Builds explicit Intents for the app's screens, putting each argument under the extra key the
 * target activity declares. Many methods are aliases that pass straight through to one builder per
 * screen: createUserInfoIntent, chatIntent, createFeedDetailIntent, browserIntent or
 * topicDetailIntent. A change to a builder's extras therefore reaches all of its aliases. Most
 * methods only return the Intent for the caller to start. startSms and openFeedback start the
 * activity themselves. The class holds no state.
 */
package com.zalvotec.who;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.beldavia.bean.TopicModel;
import com.zalvotec.who.activity.AlbumActivity;
import com.zalvotec.who.activity.ChatActivity;
import com.zalvotec.who.activity.GalleryActivity;
import com.zalvotec.who.activity.GroupChatActivity;
import com.zalvotec.who.activity.InputActivity;
import com.zalvotec.who.activity.LotteryDetailActivity;
import com.zalvotec.who.activity.PostFeedActivity;
import com.zalvotec.who.activity.RoomActivity;
import com.zalvotec.who.activity.VipRoomActivity;
import com.zalvotec.who.activity.WebActivity;
import com.zalvotec.who.feed.activity.FeedDetailActivity;
import com.zalvotec.who.feed.activity.TopicActivity;
import com.beldavia.bean.FeedModel;
import com.zalvotec.who.friend.activity.FriendListActivity;
import com.zalvotec.who.friend.activity.NearbyActivity;
import com.zalvotec.who.friend.activity.RecommendUserActivity;
import com.zalvotec.who.inbox.InboxActivity;
import com.zalvotec.who.login.SMSActivity;
import com.zalvotec.who.user.activity.FeedbackActivity;
import com.zalvotec.who.user.activity.ShoppingActivity;
import com.zalvotec.who.user.activity.UserDetailActivity;
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity;
import com.zalvotec.who.voiceroom.activity.AudioRoomSearchActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.TopicIntents;

/**
 * 各页面的 Intent：每个页面需要的参数放进它读取的 extra 里
 */
public class IntentManager {

    // ---------------- 用户主页

    public static Intent createUserInfoIntent(Context context, String uid) {
        // Every user-page helper ends here, so the uid always travels under
        // UserDetailActivity.KEY_UID.
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra(UserDetailActivity.KEY_UID, uid);
        return intent;
    }

    public static Intent getUserInfoIntent(Context context, String uid) {
        return createUserInfoIntent(context, uid);
    }

    public static Intent userDetailIntent(Context context, String uid) {
        return createUserInfoIntent(context, uid);
    }

    public static Intent userDetailFromSquareIntent(Context context, String uid) {
        return createUserInfoIntent(context, uid);
    }

    /** from：只有 null 传进来，用户页不需要 */
    public static Intent getUserInfoIntent(Context context, String uid, String from) {
        // The from argument is dropped, so this gives the same Intent as the two-argument
        // overload.
        return createUserInfoIntent(context, uid);
    }

    public static Intent a(Context context, String uid) {
        return createUserInfoIntent(context, uid);
    }

    public static Intent getAccountIntent(Context context, String uid) {
        return createUserInfoIntent(context, uid);
    }

    // ---------------- 私聊、群聊

    public static Intent chatIntent(Context context, String uid, String userName) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(ChatActivity.EXTRA_USER_ID, uid);
        intent.putExtra(ChatActivity.EXTRA_USER_NAME, userName);
        return intent;
    }

    public static Intent getChatIntent(Context context, String uid, String userName) {
        return chatIntent(context, uid, userName);
    }

    /** 官方号：和它私聊 */
    public static Intent getOfficialFriendIntent(Context context, String uid) {
        // The name extra is set explicitly to null, so ChatActivity receives only the uid.
        return chatIntent(context, uid, null);
    }

    // ---------------- 好友

    public static Intent getFriendListIntent(Context context) {
        return new Intent(context, FriendListActivity.class);
    }

    public static Intent getRecommendUserIntent(Context context) {
        return new Intent(context, RecommendUserActivity.class);
    }

    // ---------------- 房间

    /** 以 uid 作房间号进语音房 */
    public static Intent getLiveRoomIntent(Context context, String uid) {
        // The user id is used as the room id, stored under AudioRoomActivity.KEY_ROOM_ID.
        Intent intent = new Intent(context, AudioRoomActivity.class);
        intent.putExtra(AudioRoomActivity.KEY_ROOM_ID, uid);
        return intent;
    }

    /** password：进房密码，房间页不读 */
    public static Intent getRoomIntent(Context context, String roomId, String password) {
        Intent intent = new Intent(context, VipRoomActivity.class);
        // The key is a literal string, so the compiler will not catch a change to the key
        // VipRoomActivity reads. The password is never put in the Intent.
        intent.putExtra("roomId", roomId);
        return intent;
    }

    /** type：房间列表只有一种 */
    public static Intent getRoomListIntent(Context context, int type) {
        // The type is ignored; every type opens the same RoomActivity.
        return new Intent(context, RoomActivity.class);
    }

    public static Intent getSearchRoomIntent(Context context) {
        return new Intent(context, AudioRoomSearchActivity.class);
    }

    /**
     * This and getSearchRoomIntent open the same search activity with no extras.
     */
    public static Intent getSearchServiceIntent(Context context) {
        return new Intent(context, AudioRoomSearchActivity.class);
    }

    // ---------------- 金币、充值

    public static Intent getCoinIntent(Context context) {
        return new Intent(context, ShoppingActivity.class);
    }

    /** 充值给当前用户，商店页自己知道是谁 */
    public static Intent getRechargeIntent(Context context, String uid) {
        // The uid is ignored, so this is the same Intent as getCoinIntent.
        return new Intent(context, ShoppingActivity.class);
    }

    // ---------------- 手机号登录、反馈

    /** type：SMSActivity.TYPE_LOGIN、TYPE_BIND_PHONE、TYPE_CHECK_PHONE */
    public static void startSms(Context context, int type) {
        Intent intent = new Intent(context, SMSActivity.class);
        intent.putExtra(SMSActivity.EXTRA_TYPE, type);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as the application. An Activity context keeps the new screen in the
        // caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openFeedback(Context context) {
        // Unlike startSms, this adds no NEW_TASK flag, so the context is expected to be an
        // Activity.
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    public static Intent enterGroupIntent(Context context, long chId, long groupId, String groupName,
                                          String inviteName, String inviteUid, List<String> groupAvatars) {
        Intent intent = new Intent(context, GroupChatActivity.class);
        intent.putExtra(GroupChatActivity.EXTRA_CH_ID, chId);
        intent.putExtra(GroupChatActivity.EXTRA_GROUP_ID, groupId);
        intent.putExtra(GroupChatActivity.EXTRA_GROUP_NAME, groupName);
        intent.putExtra(GroupChatActivity.EXTRA_INVITE_USER_NAME, inviteName);
        intent.putExtra(GroupChatActivity.EXTRA_INVITE_UID, inviteUid);
        // putStringArrayListExtra needs an ArrayList, so any List is copied into one. The copy
        // also means later changes to the caller's list are not seen. A null list is stored as
        // null.
        intent.putStringArrayListExtra(GroupChatActivity.EXTRA_GROUP_AVATARS,
                groupAvatars == null ? null : new ArrayList<>(groupAvatars));
        return intent;
    }

    // ---------------- 网页

    public static Intent browserIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(WebActivity.KEY_WEB_TITLE, title);
        intent.putExtra(WebActivity.KEY_WEB_URL, url);
        return intent;
    }

    public static Intent getWebIntent(Context context, String title, String url) {
        return browserIntent(context, title, url);
    }

    // ---------------- 相册、大图

    public static Intent getAlbumIntent(Context context, String uid, String userName) {
        Intent intent = new Intent(context, AlbumActivity.class);
        intent.putExtra(AlbumActivity.EXTRA_USER_ID, uid);
        intent.putExtra(AlbumActivity.EXTRA_USER_NAME, userName);
        return intent;
    }

    public static Intent singleGalleryIntent(Context context, GalleryActivity.GalleryItem item) {
        ArrayList<GalleryActivity.GalleryItem> items = new ArrayList<>();
        items.add(item);
        Intent intent = new Intent(context, GalleryActivity.class);
        // The cast makes Java pick the putExtra(String, Serializable) overload. The list holds a
        // single item, so the starting index is 0.
        intent.putExtra(GalleryActivity.EXTRA_GALLERY_ITEMS, (Serializable) items);
        intent.putExtra(GalleryActivity.EXTRA_CURRENT_INDEX, 0);
        return intent;
    }

    // ---------------- 输入备注、昵称

    public static Intent remarkInputIntent(Context context, String uid) {
        Intent intent = new Intent(context, InputActivity.class);
        // The TYPE enum constant travels as a Serializable extra; the nickname variant below
        // differs only in the type and in sending KEY_CONTENT instead of KEY_USER_ID.
        intent.putExtra(InputActivity.KEY_TYPE, InputActivity.TYPE.REMARK);
        intent.putExtra(InputActivity.KEY_USER_ID, uid);
        return intent;
    }

    public static Intent getEditNicknameIntent(Context context, String nickname) {
        Intent intent = new Intent(context, InputActivity.class);
        intent.putExtra(InputActivity.KEY_TYPE, InputActivity.TYPE.NICKNAME);
        intent.putExtra(InputActivity.KEY_CONTENT, nickname);
        return intent;
    }

    // ---------------- 动态、话题、发布

    public static Intent createFeedDetailIntent(Context context, String feedId) {
        Intent intent = new Intent(context, FeedDetailActivity.class);
        intent.putExtra(FeedDetailActivity.KEY_FEED_ID, feedId);
        return intent;
    }

    public static Intent feedDetailByIdIntent(Context context, String feedId) {
        return createFeedDetailIntent(context, feedId);
    }

    public static Intent getFeedDetailIntent(Context context, String feedId) {
        return createFeedDetailIntent(context, feedId);
    }

    public static Intent feedDetailIntent(Context context, FeedModel feed) {
        // Only the feed's id is passed on; a null feed throws a NullPointerException here.
        return createFeedDetailIntent(context, feed.id);
    }

    public static Intent topicDetailIntent(Context context, String topicId, String from) {
        Intent intent = new Intent(context, TopicActivity.class);
        // The topic id uses the literal key "tid", while the source uses TopicActivity's constant.
        intent.putExtra("tid", topicId);
        intent.putExtra(TopicActivity.SOURCE_EXTRA, from);
        return intent;
    }

    public static Intent getTopicDetailIntent(Context context, String topicId, String from) {
        return topicDetailIntent(context, topicId, from);
    }

    public static Intent getBroadcastIntent(Context context) {
        // Building this Intent is left entirely to TopicIntents.
        return TopicIntents.createBroadcastIntent(context);
    }

    public static Intent postFeedIntent(Context context, int postType, String imageUrl, TopicModel topic) {
        Intent intent = new Intent(context, PostFeedActivity.class);
        intent.putExtra(PostFeedActivity.keyPostType, postType);
        intent.putExtra(PostFeedActivity.keyImageUrl, imageUrl);
        intent.putExtra(PostFeedActivity.keyTopic, topic);
        return intent;
    }

    public static Intent postTopicFeedIntent(Context context, int postType, TopicModel topic) {
        // The image URL extra is set to null; only the post type and topic are filled in.
        return postFeedIntent(context, postType, null, topic);
    }

    public static Intent forwardFeedPostIntent(Context context, int postType, FeedModel feed, String forwardName,
                                               String forwardContent, String imageUrl) {
        Intent intent = new Intent(context, PostFeedActivity.class);
        intent.putExtra(PostFeedActivity.keyPostType, postType);
        // A forwarded post carries the original feed, the forward name and content, and an image
        // URL, but no topic extra.
        intent.putExtra(PostFeedActivity.keyForwardFeed, feed);
        intent.putExtra(PostFeedActivity.keyForwardName, forwardName);
        intent.putExtra(PostFeedActivity.keyForwardContent, forwardContent);
        intent.putExtra(PostFeedActivity.keyImageUrl, imageUrl);
        return intent;
    }

    // ---------------- 附近的人、消息盒子

    public static Intent createNearbyIntent(Context context) {
        return new Intent(context, NearbyActivity.class);
    }

    public static Intent createInboxIntent(Context context, int inboxType) {
        Intent intent = new Intent(context, InboxActivity.class);
        // The inbox type goes through as an int, and InboxActivity decides what to show from it.
        intent.putExtra(InboxActivity.EXTRA_INBOX_TYPE, inboxType);
        return intent;
    }

    // ---------------- 竞猜

    public static Intent lotteryDetailIntent(Context context, String lotteryId, String lotteryImage) {
        Intent intent = new Intent(context, LotteryDetailActivity.class);
        // The image is passed along with the id, so the detail screen can receive it in the Intent
        // itself.
        intent.putExtra(LotteryDetailActivity.EXTRA_LOTTERY_ID, lotteryId);
        intent.putExtra(LotteryDetailActivity.EXTRA_LOTTERY_IMAGE, lotteryImage);
        return intent;
    }
}

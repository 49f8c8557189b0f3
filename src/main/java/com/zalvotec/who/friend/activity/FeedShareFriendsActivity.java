/*
 * Lets the user pick a friend, group or chat session to share a feed card or a topic with, then
 * reports the outcome to the caller through setResult. Each selection callback first passes
 * checkAndToast, then dispatchShare picks a route from the launch extras. With no topic id and no
 * unified link, the extras plus the target go to SendDialogFragment, which sends the card as a
 * chat message on confirm. With a topic id, shareTagTo asks the server to share it. Both
 * successful routes open the target's chat page and finish the activity, while a failure leaves
 * the activity open.
 */
package com.zalvotec.who.friend.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.protocol.mqtt.chat.MqttChatModel;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWDataResult;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWManager;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.sdk.core.mqtt.protocol.message.FeedCardInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.core.protocol.mqtt.message.MessageInfo;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.Session;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.CustomDataListBean;
import com.zalvotec.who.friend.widget.contactsselect.SelectFriendCommonActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.FriendChatApiClient;
import unnamed.ChatGameStats;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.HttpResultCallback;
import unnamed.NineGridAdapter;
import unnamed.SchedulerProvider2;
import unnamed.SkinManager;
import unnamed.AppStringUtils;
import unnamed.AppToastUtil;

@Route(path = "/feedShare/selectFriend")
public class FeedShareFriendsActivity extends SelectFriendCommonActivity {
    public String feedId;//动态id
    public String feedType;//类型
    public String feedText;//输入语
    public String sourceUrl;
    public String optUrl;
    /**
     * Returned together with shareModel in every result intent this screen or its dialog sets.
     */
    public String sid;
    public String topicId;// 假如是要传这个来源页， 直接分享话题卡片
    public String unifyTitle;// 统一化卡片的标题
    public String unifyAppendix;// 统一化卡片的 appendix
    public String unifyContent;// 统一化卡片的 content
    public String unifyGotoUrl;// 统一化卡片的 跳转的url
    public WBShareModel shareModel;

    @Override
    public void onFriendAdded(Friend friend) {
        // Chat type 1 marks a friend; the share goes ahead only when checkAndToast returns true
        // for this uid and type.
        if (checkAndToast(friend.getUid(), 1)) {
            dispatchShare(1, friend.getUid(), friend.getUsername(), friend.getIconImg());
        }
    }

    @Override
    public void onGroupUpdated(Group group) {
        // Groups use chat type 2 and their numeric id turned into a string, e.g. id 42 becomes
        // target "42".
        if (checkAndToast(String.valueOf(group.getId()), 2)) {
            dispatchShare(2, String.valueOf(group.getId()), group.getName(), group.getAvatar());
        }
    }

    /**
     * Selecting a user bean starts no share on this screen.
     */
    @Override
    public void onUserInfoUpdated(CustomDataListBean.UserBean userBean) {

    }

    @Override
    public void onSessionUpdated(Session session) {
        // A session carries its own chat type and id, which flow unchanged into checkAndToast and
        // dispatchShare.
        int chatType = session.getChatType();
        String targetId = session.getSessionId();
        if (checkAndToast(targetId, chatType)) {
            if (chatType == 2) {
                dispatchShare(chatType, targetId, session.getName(), session.getAvatar());
            } else {
                dispatchShare(chatType, targetId, session.getName(), session.getAvatar());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle;
        // Without extras every field stays null; with extras, feedId and sid fall back to "" when
        // their keys are missing.
        if ((bundle = getIntent().getExtras()) != null) {
            feedId = bundle.getString("feed_id", "");
            feedType = bundle.getString("feed_type");
            feedText = bundle.getString("feed_text");
            sourceUrl = bundle.getString("source_url");
            optUrl = bundle.getString("opt_url");
            sid = bundle.getString("sid", "");
            shareModel = (WBShareModel) bundle.getSerializable("share_model");
            topicId = bundle.getString("topic_id");
            unifyTitle = bundle.getString("unify_title");
            unifyAppendix = bundle.getString("unify_appendix");
            unifyContent = bundle.getString("unify_content");
            // Unlike the snake_case keys above, this key is camelCase, so callers must use exactly
            // "unifyGotoUrl".
            unifyGotoUrl = bundle.getString("unifyGotoUrl");
        }
    }

    /**
     * The result code is RESULT_OK even on failure; the outcome travels only in the is_success
     * extra.
     */
    private void setShareFailed() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("is_success", false);
        resultIntent.putExtra("share_model", shareModel);
        resultIntent.putExtra("sid", sid);
        setResult(RESULT_OK, resultIntent);
    }

    /**
     * Same intent shape as setShareFailed, with the outcome taken from the flag.
     */
    private void setShareResult(boolean success) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("is_success", success);
        resultIntent.putExtra("share_model", shareModel);
        resultIntent.putExtra("sid", sid);
        setResult(RESULT_OK, resultIntent);
    }

    /**
     * Shares a topic through the server instead of a chat message. Chat type 1 maps to shareTo
     * "wb_friend" and target type 0, chat type 2 maps to "wb_group" and 1, and any other chat type
     * keeps an empty shareTo and type 0.
     */
    public final void shareTagTo(final String topicId, int chatType, final String targetId, final String targetName) {
        String chatName = "";
        int targetType = 0;
        if (chatType == 1) {
            chatName = "wb_friend";
            targetType = 0;
        } else if (chatType == 2) {
            chatName = "wb_group";
            targetType = 1;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("page_name", "tag");
        map.put("button_name", "share");
        map.put("module_name", "top_right");
        map.put("shareType", "url");
        map.put("shareTo", chatName);
        map.put("to_uid", targetId);
        map.put("type", "tag");
        map.put("tag_id", topicId);
        // The click event is reported before the request, so it is logged whether or not the share
        // succeeds.
        TrackEventReporter.reportClickRaw("shareInApp", map);
        // topicId must parse as a long; the request runs on the schedulers from applySchedulers
        // and ends in exactly one of the callbacks below.
        FriendChatApiClient.getApi().shareFeedTagToFriend(targetId, targetType, Long.valueOf(topicId))
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int code, String message, JsonElement data) {
                        // A failure records is_success false and shows a toast but keeps the
                        // picker open.
                        setShareResult(false);
                        AppToastUtil.show("分享失败");
                    }

                    @Override
                    public void onSuccess(JsonElement data, String toastMsg) {
                        // The result is set before finish so the caller receives it; chat types
                        // other than 1 or 2 open no chat but still finish.
                        setShareResult(true);
                        if (chatType == 1) {
                            startChat(targetId, targetName);
                        } else if (chatType == 2) {
                            startGroupChat(String.valueOf(targetId), targetName);
                        }
                        finish();
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        setShareResult(false);
                        AppToastUtil.show("分享失败");
                    }
                });
    }

    /**
     * With neither topicId nor unifyGotoUrl, the feed card is confirmed in a dialog; with a topicId
     * the server share path is used directly.
     */
    public final void dispatchShare(int chatType, String targetId, String name, String avatar) {
        if (TextUtils.isEmpty(topicId) && TextUtils.isEmpty(unifyGotoUrl)) {
            // The dialog receives the launch extras themselves, extended with the target, so it
            // reads feed_id, feed_text and the other card fields under the same keys that onCreate
            // reads.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                bundle.putInt("chat_type", chatType);
                bundle.putString("session_id", targetId);
                if (chatType == 1) {
                    // For friends, a stored non-empty remark replaces the display name, e.g.
                    // friend "Alex" with remark "Boss" is shown as "Boss".
                    RemarkDWDataResult result = RemarkDWManager.getInstance().getInSync(targetId, name);
                    String nametmp = result != null && result.isHasRemark && !TextUtils.isEmpty(result.remark) ? AppStringUtils.safeText(result.remark) : name;
                    bundle.putString("name", nametmp);
                } else {
                    bundle.putString("name", name);
                }
                // For chat type 2 the dialog parses this value as a JSON array of image URLs; for
                // type 1 it shows it as a single image.
                bundle.putString("header_url", avatar);
                SendDialogFragment fragment = new SendDialogFragment();
                fragment.setArguments(bundle);
                fragment.show(getSupportFragmentManager(), "send feed share card");
            } else {
                // Without extras there is no card to build, so the share fails at once.
                AppToastUtil.show("分享失败");
                setShareFailed();
            }
        } else if (!TextUtils.isEmpty(topicId)) {
            // A topic id takes this route even when unifyGotoUrl is also set.
            shareTagTo(topicId, chatType, targetId, name);
        } else {
            // A unified card without a topic has no share request here, so it is reported as
            // failed instead of being sent down the topic path.
            AppToastUtil.show("分享失败");
            setShareFailed();
        }
    }

    public final void startChat(final String targetId, final String targetName) {
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("user_id", targetId);
        intent.putExtra("user_name", targetName);
        startActivity(intent);
    }

    public final void startGroupChat(final String targetId, final String targetName) {
        Intent intent = new Intent();
        intent.setClass(this, GroupChatActivity.class);
        // An empty id opens group 0; any other id must parse as a long.
        intent.putExtra("group_id", TextUtils.isEmpty(targetId) ? 0 : Long.valueOf(targetId).longValue());
        intent.putExtra("group_name", targetName);
        startActivity(intent);
    }

    /**
     * 每个item进行分享
     */
    public static class SendDialogFragment extends DialogFragment {
        /**
         * View references and card fields below are all filled in onViewCreated, the fields from
         * the arguments bundle.
         */
        public TextView userNameView;
        public NineGridImageView headerView;
        public TextView contentView;
        public TextView cancelButton;
        public TextView sendButton;
        public ImageView imageView;
        public ImageView playerIconView;
        public String feedId;
        public String feedType;
        public String sourceUrl;
        public String optUrl;
        public String headerUrl;
        public String name;
        public String sessionId;
        public int chatType;
        public String feedText;
        public String shareFrom;
        public String popType;
        public String misc;
        public String shareType;
        public String feedContent;
        public String lastPoster;
        public String authorUid;
        public String sid;
        public WBShareModel shareModel;


        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            if (getDialog() != null && getDialog().getWindow() != null) {
                // Replaces the window's default background with a fully transparent color so only
                // the inflated layout is drawn.
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            // With no parent, the layout root's size params are not applied; the window size is
            // set in onResume instead.
            return inflater.inflate(R.layout.dialog_feed_share_friend, null);
        }

        @Override
        public void onResume() {
            super.onResume();
            Dialog dialog = getDialog();
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            if (params == null) {
                params = new WindowManager.LayoutParams();
            }
            // Scales a 300-of-375 width to the screen, e.g. a 1080 px wide screen gives 1080 * 300
            // / 375 = 864 px; height follows the content.
            params.width = DensityUtils.getScreenWidth(getContext()) * 300 / 375;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(params);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            headerView = view.findViewById(R.id.header);
            userNameView = view.findViewById(R.id.user_name);
            contentView = view.findViewById(R.id.text);
            cancelButton = view.findViewById(R.id.cancel);
            sendButton = view.findViewById(R.id.send);
            imageView = view.findViewById(R.id.image);
            playerIconView = view.findViewById(R.id.ic_player);
            Bundle bundle = getArguments();
            SkinManager.getInstance().applySkin(view);
            if (bundle != null) {
                feedId = bundle.getString("feed_id", "");
                feedType = bundle.getString("feed_type");
                feedText = bundle.getString("feed_text");
                sourceUrl = bundle.getString("source_url");
                optUrl = bundle.getString("opt_url");
                headerUrl = bundle.getString("header_url");
                chatType = bundle.getInt("chat_type");
                sessionId = bundle.getString("session_id");
                name = bundle.getString("name");
                // These keys come only from the caller's launch extras; missing ones default to ""
                // and are passed on to the share statistic.
                shareFrom = bundle.getString("shareFrom", "");
                popType = bundle.getString("popType", "");
                misc = bundle.getString("misc", "");
                shareType = bundle.getString("shareType", "");
                lastPoster = bundle.getString("last_poster", "");
                authorUid = bundle.getString("author_uid", "");
                feedContent = bundle.getString("feed_content", "");
                sid = bundle.getString("sid", "");
                shareModel = (WBShareModel) bundle.getSerializable("share_model");
                // The fallback label is used both in the dialog and in the card that is sent.
                if (TextUtils.isEmpty(feedText)) {
                    feedText = "动态分享";
                }
                // For a friend the grid shows one avatar URL; for a group it parses a JSON string
                // array, keeps the list empty and logs remotely on a parse error; other chat types
                // show no images.
                List<String> dataList = new ArrayList<>();
                if (chatType == 1) {
                    dataList.add(headerUrl);
                } else if (chatType == 2) {
                    try {
                        dataList = new Gson().fromJson(headerUrl, new TypeToken<List<String>>() {
                        }.getType());
                    } catch (Exception e) {
                        WBLogger.Remote.logError("FeedShareFriendsActivity", "解析数据报错" + headerUrl);
                    }
                }
                headerView.setAdapter(new NineGridAdapter<String>() {
                    @Override
                    public ImageView createImageView(Context context) {
                        return super.createImageView(context);
                    }

                    @Override
                    public void displayImage(Context context, ImageView imageView, String s) {
                        // Each grid cell loads its URL as a bitmap over the avatar placeholder and
                        // caches the unmodified source data on disk.
                        Glide.with(context)
                                .asBitmap()
                                .load(s)
                                .placeholder(BaseApplication.sAvatarPlaceholder)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .into(imageView);
                    }
                });
                headerView.setImagesData(dataList);
                // Without a feed image the preview is hidden; otherwise it is center-cropped over
                // the image placeholder.
                if (TextUtils.isEmpty(sourceUrl)) {
                    imageView.setVisibility(View.GONE);
                } else {
                    Glide.with(this)
                            .load(sourceUrl)
                            .centerCrop()
                            .placeholder(BaseApplication.sImagePlaceholder)
                            .into(imageView);
                }
                contentView.setText(feedText);
                userNameView.setText(name);
                // Only feed type "2" shows the player icon over the preview.
                if (TextUtils.equals(feedType, "2")) {
                    playerIconView.setVisibility(View.VISIBLE);
                } else {
                    playerIconView.setVisibility(View.GONE);
                }

            }
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel only closes the dialog; no result is set and the picker stays open.
                    dismiss();
                    TrackEventReporter.reportPageClick("send_popup", "cancel");
                }
            });
            sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The relation is checked again at send time; if it fails, a not-friend
                    // message (chat type 1) or a not-member message is shown and the dialog stays
                    // open.
                    if (!checkRelation(sessionId, chatType)) {
                        AppToastUtil.show(getString(chatType == 1 ? R.string.str_check_not_friend :
                                R.string.str_check_not_member));
                        return;
                    }
                    // On success the result is set and the chat page opened before the host
                    // activity finishes, so the caller receives the result; on failure only this
                    // dialog closes.
                    if (sendMessage(chatType, sessionId)) {
                        sendResult(true);
                        if (chatType == 1) {
                            openChatPage(sessionId, name);
                        } else if (chatType == 2) {
                            openGroupChatPage(String.valueOf(sessionId), name);
                        }
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    } else {
                        sendResult(false);
                        AppToastUtil.show("分享失败");
                    }
                    dismiss();
                    TrackEventReporter.reportPageClick("send_popup", "send");
                }
            });
        }

        /**
         * Packs the feed fields into a FeedCardInfo, which is the MessageInfo the chat message
         * carries.
         */
        public final MessageInfo buildMessageInfo() {
            FeedCardInfo feedCardInfo = new FeedCardInfo();
            feedCardInfo.feedId = feedId;
            feedCardInfo.type = feedType;
            feedCardInfo.imageUrl = sourceUrl;
            feedCardInfo.text = feedText;
            feedCardInfo.optUrl = optUrl;
            return feedCardInfo;
        }

        /**
         * Returns false only when building or sending throws. Chat type 1 builds a direct message
         * and any other value a group message, both addressed to sessionId.
         */
        public final boolean sendMessage(int chatType, String sessionId) {
            boolean success = true;
            String targetType = "";
            try {
                MessageInfo info = buildMessageInfo();
                WBMessage message;
                if (chatType == 1) {
                    message = WBMessage.createMessage(info);
                    targetType = "wb_friend";
                } else {
                    message = WBMessage.createGrpMeesage(info);
                    targetType = "wb_group";
                }
                message.setTo(sessionId);
                // The null second argument means the return value reflects only exceptions thrown
                // by this call, not later delivery.
                MqttChatModel.getInstance().sendChatMessage(message, null);
            } catch (Exception e) {
                e.printStackTrace();
                success = false;
            }
            // The statistic is recorded on success and failure alike, with an empty target type if
            // the failure came before the message was created.
            ChatGameStats.trackShareInApp(getContext(), shareFrom, misc, shareType, targetType, sessionId, feedId, lastPoster, authorUid, feedContent, popType);
            return success;
        }

        private void openChatPage(String targetId, String nickname) {
            Intent intent = new Intent(getContext(), ChatActivity.class);
            intent.putExtra("user_id", targetId);
            intent.putExtra("user_name", nickname);
            startActivity(intent);
        }

        private void openGroupChatPage(final String targetId, final String targetName) {
            Intent intent = new Intent();
            intent.setClass(getContext(), GroupChatActivity.class);
            intent.putExtra("group_id", TextUtils.isEmpty(targetId) ? 0 : Long.valueOf(targetId).longValue());
            intent.putExtra("group_name", targetName);
            startActivity(intent);
        }

        /**
         * Same result shape as the activity's setShareResult; it needs the fragment to be attached
         * so getActivity is not null.
         */
        private void sendResult(boolean success) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("is_success", success);
            resultIntent.putExtra("share_model", shareModel);
            resultIntent.putExtra("sid", sid);
            getActivity().setResult(RESULT_OK, resultIntent);
        }

    }
}

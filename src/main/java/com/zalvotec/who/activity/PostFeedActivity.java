/*
 * Runs one screen for four kinds of post, chosen by the keyPostType extra: a text status, a
 * forward of an existing feed, and an image post with or without a topic. onCreate reads the
 * intent extras into fields, then sets the title and shows or hides the topic, quoted-content and
 * share-to-chat sections for that type. The send menu item calls submit, which branches by type to
 * publishText, forwardFeed or publishWithImage. The publish paths post a PublishFeedEvent on
 * EventBus with the outcome and close the screen on success. The submitting flag blocks a second
 * submit while a request is in flight and is cleared when a request fails. A forward with the
 * checkbox ticked also comments on the feed and may send a chat card to the feed's author.
 */
package com.zalvotec.who.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.beldavia.bean.CommentModel;
import com.beldavia.bean.FeedModel;
import com.beldavia.bean.TopicModel;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.zalvotec.common.util.QiniuUtils;
import com.zalvotec.common.util.RxUtil;
import com.zalvotec.common.util.XMPPCmdHelper;
import com.zalvotec.model.FriendModel;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.response.HttpResult;
import com.zalvotec.protocol.xmpp.message.message.ChatPacketExtension;
import com.zalvotec.who.App;
import com.zalvotec.who.R;
import com.zalvotec.who.Event.PublishFeedEvent;
import com.zalvotec.who.fragment.dialog.TopicTagDialogFragment;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * apiService, subscriptions, showLoading, hideLoading, hideKeyboard, showToast and the toolbar
 * helpers are not declared here and come from BaseActivity.
 */
public class PostFeedActivity extends BaseActivity {

    /**
     * Intent extra keys, read once by initData; keyPostType should carry one of the four type
     * constants below.
     */
    public static final String keyForwardFeed = "key_forward_feed";
    public static final String keyForwardName = "key_forward_name";
    public static final String keyForwardContent = "key_forward_content";
    public static final String keyImageUrl = "key_image_url";
    public static final String keyPostType = "key_post_type";
    public static final String keyTopic = "key_topic";
    /**
     * A missing keyPostType means typePublish. The two content types both upload imageUrl as an
     * image post and differ only in whether the topic row is shown.
     */
    public static final int typePublish = 1;
    public static final int typeForward = 2;
    public static final int typeContentWithTopic = 3;
    public static final int typeContentOnly = 4;
    private static final String tag = "PostFeedActivity";
    /**
     * feed supplies the id to forward and the text and image shared to chat; feedId stays null
     * when no feed extra is given.
     */
    private FeedModel feed;
    private String feedId;
    private String forwardName;
    private String imageUrl;
    private int postType;
    private TopicModel topic;
    /**
     * Set by submit as each request starts; while it is true, onOptionsItemSelected passes the
     * send item to the superclass instead of submitting again.
     */
    private boolean submitting = false;
    private String forwardContentText;

    /**
     * These fields are package-private so the view injector in this package can assign them;
     * ButterKnife.inject in onCreate fills them before any init method uses a view.
     */
    @InjectView(R.id.topic_tag_text)
    TextView topicTagText;
    @InjectView(R.id.topic_tag_layout)
    LinearLayout topicTagLayout;
    @InjectView(R.id.forward_content)
    EditText forwardContent;
    @InjectView(R.id.forward_image)
    ImageView forwardImage;
    @InjectView(R.id.forward_message)
    TextView forwardMessage;
    @InjectView(R.id.forward_content_layout)
    LinearLayout forwardContentLayout;
    @InjectView(R.id.topic_tag_tip_text)
    TextView topicTagTipText;
    @InjectView(R.id.arrow_right_icon)
    ImageView arrowRightIcon;
    @InjectView(R.id.forward_checkbox)
    AppCompatCheckBox forwardCheckbox;
    @InjectView(R.id.forward_check_layout)
    LinearLayout forwardCheckLayout;

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initData must run first so postType, imageUrl and topic are known. The content view and
        // the injection must come before initTitle and initViews, which touch the toolbar and the
        // injected views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forward);
        ButterKnife.inject(this);
        initData();
        initToolbar();
        initTitle();
        initViews();
    }

    private void initTitle() {
        // A postType outside 1 to 4 leaves the title unset, while the cancel icon, navigation and
        // white text are applied in every case.
        if (postType == typePublish) {
            setTitle(getResources().getString(R.string.publish_status));
        } else if (postType == typeForward) {
            setTitle(getResources().getString(R.string.str_forward));
        } else if (postType == typeContentWithTopic || postType == typeContentOnly) {
            setTitle(getResources().getString(R.string.str_add_describe));
        }

        setNavigationIcon(R.drawable.cancel);
        bindNavigation(this);
        setToolbarTextColor(getResources().getColor(R.color.white));
    }

    private void initData() {
        // Each extra may be absent: the objects and strings then become null, and postType falls
        // back to typePublish.
        feed = (FeedModel) getIntent().getSerializableExtra(keyForwardFeed);
        forwardName = getIntent().getStringExtra(keyForwardName);
        imageUrl = getIntent().getStringExtra(keyImageUrl);
        forwardContentText = getIntent().getStringExtra(keyForwardContent);
        postType = getIntent().getIntExtra(keyPostType, typePublish);
        topic = (TopicModel) getIntent().getSerializableExtra(keyTopic);
        if (feed != null) {
            feedId = feed.id;
        }
    }

    private void initViews() {
        // Sections per type: publish shows only the topic row; forward shows the quoted content
        // and the share-to-chat checkbox; content-with-topic shows content and topic; content-only
        // shows content alone. Any other value leaves the layout's own visibility.
        if (postType == typePublish) {
            forwardContentLayout.setVisibility(View.GONE);
            topicTagLayout.setVisibility(View.VISIBLE);
            forwardCheckLayout.setVisibility(View.GONE);
        } else if (postType == typeForward) {
            forwardContentLayout.setVisibility(View.VISIBLE);
            topicTagLayout.setVisibility(View.GONE);
            forwardCheckLayout.setVisibility(View.VISIBLE);
        } else if (postType == typeContentWithTopic) {
            forwardContentLayout.setVisibility(View.VISIBLE);
            topicTagLayout.setVisibility(View.VISIBLE);
            forwardCheckLayout.setVisibility(View.GONE);
        } else if (postType == typeContentOnly) {
            forwardContentLayout.setVisibility(View.VISIBLE);
            topicTagLayout.setVisibility(View.GONE);
            forwardCheckLayout.setVisibility(View.GONE);
        }

        // imageUrl is both the preview here and, for the two content types, the path handed to the
        // upload in publishWithImage.
        if (!TextUtils.isEmpty(imageUrl)) {
            forwardImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(imageUrl).placeholder(App.sImagePlaceholder).into(forwardImage);
        } else {
            forwardImage.setVisibility(View.GONE);
        }

        // For example, forwardName Bob with content hi gives //@Bob:hi, and Bob alone gives
        // //@Bob; with neither, the message keeps the layout's text.
        if (!TextUtils.isEmpty(forwardContentText)) {
            forwardMessage.setText("//@" + forwardName + ":" + forwardContentText);
        } else if (!TextUtils.isEmpty(forwardName)) {
            forwardMessage.setText("//@" + forwardName);
        }

        // A topic passed in is fixed: its name shows without the arrow or drawables and no
        // listeners are set, so it can't be changed or cleared. Without one, tapping the row opens
        // the picker and tapping the shown name clears it.
        if (topic != null && !TextUtils.isEmpty(topic.name)) {
            topicTagText.setText(topic.name);
            topicTagText.setVisibility(View.VISIBLE);
            topicTagTipText.setVisibility(View.GONE);
            arrowRightIcon.setVisibility(View.GONE);
            topicTagText.setCompoundDrawables(null, null, null, null);
        } else {
            topicTagLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog gets typePublish only for text posts; every other type opens it
                    // as typeForward.
                    TopicTagDialogFragment.newInstance(postType == typePublish ? typePublish : typeForward)
                            .show(getSupportFragmentManager(), "TopicTagDialogFragment");
                }
            });

            topicTagText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With topic null, the next submit sends a null topicId.
                    topicTagText.setVisibility(View.GONE);
                    topicTagTipText.setVisibility(View.VISIBLE);
                    topic = null;
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_forward, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        // A null item, any other id, or a tap while submitting goes to the superclass, and its
        // result is returned.
        if (item != null && item.getItemId() == R.id.item_forward && !submitting) {
            submit();
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    private void submit() {
        String content = forwardContent.getText().toString();
        // Only a text post needs non-blank content, and whitespace alone counts as blank here;
        // forwards and image posts may be sent empty.
        if (TextUtils.isEmpty(content.trim()) && postType == typePublish) {
            Toast.makeText(PostFeedActivity.this, getResources().getString(R.string.str_content_not_null), Toast.LENGTH_SHORT).show();
        } else {
            // Loading and submitting are set before the branch, so each request's callbacks must
            // undo them when the screen stays open.
            showLoading();
            // topicId is passed only to the two publish paths; forwardFeed takes no topic.
            final String topicId = topic == null ? null : topic.id;
            submitting = true;

            if (postType == typePublish) {
                publishText(content, topicId);
            } else if (postType == typeForward) {
                // Empty forward text: a default sentence when also shared to chat, else a single space
                content = TextUtils.isEmpty(content) ? (forwardCheckbox.isChecked() ? "转发了这条动态" : " ") : content;
                // isEmpty does not trim, so a whitespace-only forward text is sent as typed and is
                // not replaced.
                forwardFeed(feedId, content);
            } else if (postType == typeContentWithTopic || postType == typeContentOnly) {
                content = TextUtils.isEmpty(content) ? null : content;
                publishWithImage(content, topicId);
            }
        }
    }

    private void publishWithImage(final String content, final String topicId) {
        // The image is uploaded first; the feed is created only from the key s that a successful
        // upload returns.
        QiniuUtils.upload(imageUrl, new UpCompletionHandler() {
            @Override
            public void complete(String s, ResponseInfo responseInfo, JSONObject jsonObject) {
                // A null or non-OK upload posts a failed event with publishType 1 and closes the
                // screen at once, with no API call made.
                if (responseInfo == null || !responseInfo.isOK()) {
                    PublishFeedEvent publishFeedEvent = new PublishFeedEvent();
                    publishFeedEvent.publishType=1;
                    publishFeedEvent.isSucceed=false;
                    publishFeedEvent.desc=getResources().getString(R.string.publish_failed);
                    EventBus.getDefault().post(publishFeedEvent);
                    submitting = false;
                    hideKeyboard();
                    finish();
                } else {
                    // Both the original and the thumbnail names are derived from the same upload
                    // key.
                    String originName = QiniuUtils.getOriginName(s);
                    String thumbName = QiniuUtils.getThumbName(s);
                    subscriptions.add(apiService.publishImageFeedWithTopic(originName, thumbName, content, topicId)
                            .compose(RxUtil.ioMainTransformer())
                            .subscribe(new ResultCallback<String>() {
                                @Override
                                public void onSuccess(String response) {
                                    // An empty response, or a JSONException such as a missing
                                    // "answer" or "desc", hides loading and clears submitting,
                                    // so the send item can be used again.
                                    boolean isEmpty = TextUtils.isEmpty(response);

                                    try {
                                        if (!isEmpty) {
                                            JSONObject jsonObject = new JSONObject(response);
                                            // Only an answer of success closes the screen and
                                            // returns early, skipping the cleanup below. Any other
                                            // answer posts a failed event carrying the server's
                                            // desc, or publish_failed when desc is empty, and
                                            // leaves the screen open to retry.
                                            if ("success".equals(jsonObject.getString("answer"))) {
                                                PublishFeedEvent event = new PublishFeedEvent();
                                                event.publishType=1;
                                                event.isSucceed=true;
                                                EventBus.getDefault().post(event);
                                                hideLoading();
                                                showToast("发布成功");
                                                hideKeyboard();
                                                finish();
                                                return;
                                            } else {
                                                PublishFeedEvent event = new PublishFeedEvent();
                                                event.publishType=1;
                                                event.isSucceed=false;
                                                event.desc=TextUtils.isEmpty(jsonObject.getString("desc")) ? getResources().getString(R.string.publish_failed) : jsonObject.getString("desc");
                                                EventBus.getDefault().post(event);
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    hideLoading();
                                    submitting = false;
                                }

                                @Override
                                protected void onFailure(ApiException e) {
                                    PublishFeedEvent event = new PublishFeedEvent();
                                    event.publishType=1;
                                    event.isSucceed=false;
                                    event.desc=getResources().getString(R.string.publish_failed);
                                    EventBus.getDefault().post(event);
                                    submitting = false;
                                    hideKeyboard();
                                    hideLoading();
                                }
                            }));
                }
            }
        });
    }

    /**
     * Publishes text with an optional topicId; the flow matches the image path's API step, but its
     * events carry publishType 2.
     */
    private void publishText(String content, String topicId) {
        subscriptions.add(apiService.publishStatusWithTopic(content, topicId)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        boolean isEmpty = TextUtils.isEmpty(response);

                        try {
                            if (!isEmpty) {
                                JSONObject jsonObject = new JSONObject(response);
                                // Success closes the screen and returns before the cleanup.
                                // Another answer, an empty response or a JSONException falls
                                // through to clear submitting and hide loading, so the text can be
                                // edited and resent.
                                if ("success".equals(jsonObject.getString("answer"))) {
                                    PublishFeedEvent event = new PublishFeedEvent();
                                    event.publishType=2;
                                    event.isSucceed=true;
                                    EventBus.getDefault().post(event);
                                    hideLoading();
                                    showToast("发布成功");
                                    hideKeyboard();
                                    finish();
                                    return;
                                } else {
                                    PublishFeedEvent event = new PublishFeedEvent();
                                    event.publishType=2;
                                    event.isSucceed=false;
                                    event.desc=TextUtils.isEmpty(jsonObject.getString("desc")) ? getResources().getString(R.string.publish_failed) : jsonObject.getString("desc");
                                    EventBus.getDefault().post(event);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        submitting = false;
                        hideLoading();
                    }

                    @Override
                    protected void onFailure(ApiException e) {
                        PublishFeedEvent event = new PublishFeedEvent();
                        event.publishType=2;
                        event.isSucceed=false;
                        event.desc=getResources().getString(R.string.publish_failed);
                        EventBus.getDefault().post(event);
                        hideKeyboard();
                        submitting = false;
                        hideLoading();
                    }
                }));
    }

    /**
     * Forwards feedId for the current user with content. Any non-empty response closes the screen,
     * whether or not the answer is success, and a non-success answer shows the server's desc as a
     * toast. The success event leaves publishType unset.
     */
    private void forwardFeed(String feedId, final String content) {
        subscriptions.add(apiService.forwardFeed(SettingManager.getInstance().getUserId(), feedId, content)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if ("success".equals(jsonObject.getString("answer"))) {
                                    PublishFeedEvent event = new PublishFeedEvent();
                                    event.isSucceed=true;
                                    EventBus.getDefault().post(event);
                                    Toast.makeText(PostFeedActivity.this, getResources().getString(R.string.str_forward_success), Toast.LENGTH_SHORT).show();
                                    // Sharing to chat happens only after a successful forward; it
                                    // reuses the forward text as a comment with no reply, so the
                                    // chat goes to the feed's author.
                                    if (forwardCheckbox.isChecked()) {
                                        sendForwardMessage(feed, content, null);
                                    }
                                } else {
                                    Toast.makeText(PostFeedActivity.this, jsonObject.getString("desc"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            hideLoading();
                            hideKeyboard();
                            finish();
                        }
                    }

                    @Override
                    protected void onFailure(ApiException e) {
                        hideLoading();
                        Toast.makeText(PostFeedActivity.this, getResources().getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
                        submitting = false;
                    }
                }));
    }

    /**
     * Comments on feed, then on a successful response sends a chat card to reply's uid when a
     * reply is given, or else to the feed's author. Failures of the comment request are ignored,
     * and handleResult does not look at the HttpResult's contents.
     */
    private void sendForwardMessage(final FeedModel feed, final String comment, @Nullable final CommentModel reply) {
        subscriptions.add(apiService.commentFeed(feed.id, comment, SettingManager.getInstance().getUserId(), reply == null ? null : reply.uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultCallback<HttpResult>() {
                    @Override
                    protected void onSuccess(HttpResult st) {
                        handleResult(st);
                    }

                    @Override
                    protected void onFailure(ApiException e) {
                    }

                    protected void handleResult(HttpResult st) {
                        String uid = reply == null ? feed.uid : reply.uid;
                        // The chat is skipped when the target is the current user or is not a
                        // friend.
                        if (!TextUtils.equals(SettingManager.getInstance().getUserId(), uid) && FriendModel.getInstance().isFriend(uid)) {
                            ChatPacketExtension.PCData data = new ChatPacketExtension.PCData();
                            data.v = 1;
                            data.content = feed.getContent();
                            data.feedId = feed.id;
                            String imgUrl = null;
                            String largeImgUrl = null;
                            // Image urls are set only when the feed has a non-empty small icon;
                            // for other feeds both stay null in the chat call.
                            if (feed.imageInfo != null && !TextUtils.isEmpty(feed.imageInfo.iconImg)) {
                                imgUrl = feed.imageInfo.iconImg;
                                largeImgUrl = feed.imageInfo.iconImgLarge;
                                data.imgUrl = feed.imageInfo.iconImg;
                            }

                            if (reply != null) {
                                // A reply wraps the text in brackets with the reply label: with a
                                // label of Reply and the comment nice, the chat reads
                                // [Reply:nice].
                                data.comment = "[" + getResources().getString(R.string.str_reply) + ":" + comment + "]";
                            } else {
                                data.comment = comment;
                            }

                            // The bracketed reply is never blank, so only a blank plain comment is
                            // dropped; with the checkbox ticked and only spaces typed, the spaces
                            // are forwarded and commented but no chat is sent.
                            if (!TextUtils.isEmpty(data.comment.trim())) {
                                XMPPCmdHelper.sendChat(PostFeedActivity.this, uid, "4", null, imgUrl, largeImgUrl, data);
                            }
                        }
                    }
                }));
    }

    /**
     * Null is ignored so an earlier choice stays. The arrow icon and click listeners are left as
     * they are, so the tap-to-clear listener exists only when no topic came with the intent.
     */
    public void setTopic(TopicModel topic) {
        if (topic != null) {
            this.topic = topic;
            topicTagText.setText(this.topic.name);
            topicTagText.setVisibility(View.VISIBLE);
            topicTagTipText.setVisibility(View.GONE);
        }
    }
}
